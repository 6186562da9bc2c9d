/*
 * The form collects a "yue wan" outing (title, departure, destination, age range, gender, cost
 * split, days, date, travel mode, head count, remark, cover image and up to seven daily plan
 * lines) and posts it as one YueWanAdd through Retrofit. Text watchers, wheel listeners, radio
 * listeners and the cover adapter each write straight into the shared yueWanAdd object as the user
 * edits, so that object is always the form's current state. The add button only reveals an
 * agreement overlay. The submit control inside that overlay runs the checks in a fixed order,
 * trims the plan list to the chosen day count, and sends the request. On create, the cover images
 * and the agreement text are also fetched over the network.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.protocol.ProtocolApi;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.XieYi;
import com.lanvetia.diyinhao.bean.YueWanAdd;
import com.lanvetia.diyinhao.bean.YueWanBg;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen for creating a new outing; every view field below is looked up by id in one of the init
 * methods, so none can be used before onCreate has run them.
 */
public class AddYueWanActivity extends AppCompatActivity {

    LinearLayout yuewansub;
    LinearLayout add_planbtn;

    /**
     * Shared Retrofit client with a Gson converter; the submit call, the cover list and the
     * agreement text all create their API proxies from it.
     */
    Retrofit retrofit   = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Containers for the seven plan rows; they are revealed one at a time by the add-plan button,
     * in order from box 1 to box 7.
     */
    LinearLayout plan_box1;
    LinearLayout plan_box2;
    LinearLayout plan_box3;
    LinearLayout plan_box4;
    LinearLayout plan_box5;
    LinearLayout plan_box6;
    LinearLayout plan_box7;

    // 计划七个输入框
    EditText plan_text1;
    EditText plan_text2;
    EditText plan_text3;
    EditText plan_text4;
    EditText plan_text5;
    EditText plan_text6;
    EditText plan_text7;

    // 计划添加个数
    int plannum = 0;
    /**
     * Adapter type is declared below; this field and planrecyc are not assigned anywhere in this
     * class.
     */
    AddPlanAdapter planAdapter;
    RecyclerView planrecyc;

    /**
     * Seven fixed plan slots, index 0 to 6, one per plan EditText; the watchers overwrite slot
     * content in place and submission copies a prefix of this list.
     */
    ArrayList<YueWanAdd.PlanListDTO> planList = new ArrayList<>();

    EditText beizhu;
    EditText chuxingrenshu;

    RelativeLayout chufariqi_box;
    TextView chufariqi_text;

    RelativeLayout chuxingfangshisele;
    RelativeLayout chuxingfangshi_box;
    TextView chuxingfangshi_text;

    RelativeLayout lvxingtianshu_box;
    TextView lvxingtainshu_text;
    RelativeLayout tianshusele;

    RelativeLayout feiyong_box;
    TextView feiyong_text;
    RelativeLayout feiyongsele;

    RelativeLayout nianlingsele;
    LinearLayout startnianlingbox;
    LinearLayout endnianlingbox;
    TextView startnianlingtext;
    TextView endnianlingtext;

    /**
     * Ages picked on the shared age wheel, stored as plain numbers in text form such as "25"; both
     * must be non-null before appliAge becomes "start-end".
     */
    String startnianling;
    String endnianling;

    RadioGroup xingbiegroup;
    RadioButton xiebiebtn;

    RadioButton nianlingbuxian;
    RadioButton ninalingzidingyi;

    EditText mudidi;
    EditText chufadi;
    EditText title;

    TokenUtilss tokenUtilss;
    YueWanAdd yueWanAdd;


    /**
     * True while the "unlimited" age option is checked; the start and end age boxes refuse to open
     * the wheel while it is set.
     */
    boolean nianlingall = true;
    /**
     * Chooses which end of the age range the shared age wheel writes: true writes the start age,
     * false writes the end age; set by whichever age box was tapped last.
     */
    boolean nianlingstart = true;


    RecyclerView fengmianrecyc;

    TextView lvxingxieyi;
    RelativeLayout xieyibox;
    LinearLayout yadd_all_sub;


    /**
     * Order matters here: planList and yueWanAdd must exist before initKongjian, which attaches
     * watchers that index planList and directly sets the default gender and age on yueWanAdd;
     * tokenUtilss must exist before initFenmian sends its token.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_yue_wan);

        tokenUtilss = new TokenUtilss(getApplicationContext());

        // Creates slots 1 to 7 (seven entries) with empty content, so planList.get(0..6) in the
        // text watchers never goes out of range.
        for (int i = 1; i < 8; i++) {
            planList.add(new YueWanAdd.PlanListDTO("",i));
        }

        yueWanAdd = new YueWanAdd();
        initBack();
        initPicker();
        initKongjian();

        initFenmian();
        initXieyi();
    }

    /**
     * True only when the chosen travel date is strictly after today, so picking today's date fails
     * and tomorrow or any later date passes.
     */
    private boolean isdate() {
        boolean result = false;

        // java.time needs API 26; older devices fall back to comparing formatted strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now_date = LocalDate.now();
            // Parses the "yyyy-MM-dd" text written by the date picker; it assumes a date has
            // already been chosen, which the submit handler checks just before calling this.
            LocalDate select_date = LocalDate.parse(yueWanAdd.getTravelDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            result = select_date.isAfter(now_date);
        } else {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // Zero-padded "yyyy-MM-dd" strings sort the same way as the dates they hold, so a
            // positive compareTo means the picked day comes after today.
            result = yueWanAdd.getTravelDate().compareTo(today) > 0;
        }
        return  result;
    }

    /**
     * 协议区域
     */
    private void initXieyi() {
        // Submit control inside the agreement overlay; it runs all the checks and sends the
        // request.
        yadd_all_sub = findViewById(R.id.yadd_allsub);
        yadd_all_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println(yueWanAdd);
                if(yueWanAdd.getTitle() == null || yueWanAdd.getTitle().equals("")) {
                    new ToastUtils(getApplicationContext(), "标题不能为空");
                    return;
                }

                if(yueWanAdd.getDeparture() == null || yueWanAdd.getDeparture().equals("")) {
                    new ToastUtils(getApplicationContext(), "出发地不能为空");
                    return;
                }

                if(yueWanAdd.getDestination() == null || yueWanAdd.getDestination().equals("")) {
                    new ToastUtils(getApplicationContext(), "目的地不能为空");
                    return;
                }

                if(yueWanAdd.getAppliAge() == null || yueWanAdd.getAppliAge().equals("")) {
                    new ToastUtils(getApplicationContext(), "年龄不能为空");
                    return;
                }

                if(yueWanAdd.getAppliGender() == null || yueWanAdd.getAppliGender().equals("")) {
                    new ToastUtils(getApplicationContext(), "性别不能为空");
                    return;
                }


                if(yueWanAdd.getTravelCostId() == null || yueWanAdd.getTravelCostId().equals("")) {
                    new ToastUtils(getApplicationContext(), "费用分配不能为空");
                    return;
                }

                if(yueWanAdd.getDays() == null || yueWanAdd.getDays().equals("")) {
                    new ToastUtils(getApplicationContext(), "旅行天数不能为空");
                    return;
                }

                if(yueWanAdd.getTravelDate() == null || yueWanAdd.getTravelDate().equals("")) {
                    new ToastUtils(getApplicationContext(), "出发日期不能为空");
                    return;
                }

                // Runs only after the empty-date check above, so isdate always has a date string
                // to parse.
                if(!isdate()) {
                    new ToastUtils(getApplicationContext(), "出发日期必须为明天及以后");
                    return;
                }

                if(yueWanAdd.getTravelWayId() == null || yueWanAdd.getTravelWayId().equals("")) {
                    new ToastUtils(getApplicationContext(), "出行方式不能为空");
                    return;
                }


                if(yueWanAdd.getTravelCount() == null || yueWanAdd.getTravelCount().equals("")) {
                    new ToastUtils(getApplicationContext(), "出行人数不能为空");
                    return;
                }


                // Keeps only the first getDays() slots. For example, with 3 days and text typed in
                // boxes 1 and 3, sub gets slots 1 to 3, and the loop below drops slot 2 because
                // its content is empty.
                ArrayList<YueWanAdd.PlanListDTO> sub = new ArrayList<>();
                for (int i = 0; i < yueWanAdd.getDays(); i++) {
                    sub.add(planList.get(i));
                }

                // Removing through the iterator is needed because removing from the list directly
                // while iterating over it would throw ConcurrentModificationException.
                for (Iterator<YueWanAdd.PlanListDTO> iterator = sub.iterator(); iterator.hasNext(); ) {
                    if(iterator.next().getContent().equals("")) {
                        iterator.remove();
                    }
                }


                // The trimmed list replaces any earlier plan list, so pressing submit again after
                // an edit re-sends the current plan text.
                yueWanAdd.setPlanList(sub);

                // Sends the token from TokenUtilss together with the filled YueWanAdd; the result
                // comes back on the main thread through the callback.
                retrofit.create(YueWanApi.class)
                        .addYueWan(tokenUtilss.getToken(), yueWanAdd)
                        .enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {

                                // Success requires both a parsed body and an application code of
                                // 200; only then is the screen closed.
                                if (response.body() != null && response.body().getCode() == 200) {
                                    new ToastUtils(getApplicationContext(), "创建成功");
                                    finish();
                                } else {
                                    // Shows the server's own message when there is a body, and a
                                    // generic failure text when the body is missing, such as on a
                                    // non-2xx HTTP status.
                                    new ToastUtils(getApplicationContext(), response.body() == null ? "创建失败" : response.body().getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {
                            }
                        });

            }
        });

        // Agreement overlay: the add button makes it visible, and tapping the overlay itself hides
        // it again.
        lvxingxieyi = findViewById(R.id.yadd_xieyi);
        xieyibox = findViewById(R.id.yadd_xieyibox);
        xieyibox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieyibox.setVisibility(View.GONE);
            }
        });


        // Loads the agreement text into the overlay once, while the screen is created; if the body
        // or its data is missing, the label keeps its layout text.
        retrofit.create(ProtocolApi.class)
                .getYueWan()
                .enqueue(new Callback<Res<XieYi>>() {
                    @Override
                    public void onResponse(Call<Res<XieYi>> call, Response<Res<XieYi>> response) {
                        Res<XieYi> body = response.body();


                        if (body != null && body.getData() != null) {
                            lvxingxieyi.setText(body.getData().getContent());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<XieYi>> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the selectable cover images into a horizontal list and preselects the first one.
     */
    private void initFenmian() {
        fengmianrecyc = findViewById(R.id.yadd_fengmian_recyc);

        // The orientation is set to horizontal so the covers scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fengmianrecyc.setLayoutManager(layoutManager);

        // The cover list request needs the user token, which is why tokenUtilss is created before
        // this runs.
        retrofit.create(YueWanApi.class)
                .getYueWanBg(tokenUtilss.getToken())
                .enqueue(new Callback<Res<List<YueWanBg>>>() {
                    @Override
                    public void onResponse(Call<Res<List<YueWanBg>>> call, Response<Res<List<YueWanBg>>> response) {
                        Res<List<YueWanBg>> body = response.body();
                        // A missing body and a missing data list are both treated as "nothing to
                        // show", and the list is left without an adapter.
                        List<YueWanBg> data = body == null ? null : body.getData();
                        if (data != null) {
                            System.out.println(data);
                            // The first cover becomes the default image, matching the adapter's
                            // preselected index 0; an empty list leaves imageUrl unset.
                            if (!data.isEmpty()) {
                                yueWanAdd.setImageUrl(data.get(0).getImageUrl());
                            }
                            FengMianAdapter fengMianAdapter = new FengMianAdapter(data);
                            fengmianrecyc.setAdapter(fengMianAdapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<List<YueWanBg>>> call, Throwable t) {

                    }
                });
    }

    /**
     * 滚轮
     */
    private void initPicker() {
        // Sets up the four wheels: travel mode, number of days, cost split and age. Each listener
        // mirrors the picked item into yueWanAdd and into its label.
        WheelView wheelView = (WheelView) findViewById(R.id.yadd_chuxingfangshi_wheelview);
        wheelView.setCyclic(false);

        List<String> list = new ArrayList<>();
        list.add("自驾");
        list.add("大巴");
        list.add("火车");
        list.add("另行商议");

        // Travel-mode wheel with four text options; the chosen text itself, not its index, is
        // stored as the travel-way id.
        wheelView.setAdapter(new ArrayWheelAdapter(list));

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each index maps to the same string that the list shows at that position, so
                // keeping this switch in step with the list above matters when options change.
                switch (index) {
                    case 0:
                        yueWanAdd.setTravelWayId("自驾");
                        chuxingfangshi_text.setText("自驾");
                        break;
                    case 1:
                        yueWanAdd.setTravelWayId("大巴");
                        chuxingfangshi_text.setText("大巴");
                        break;
                    case 2:
                        yueWanAdd.setTravelWayId("火车");
                        chuxingfangshi_text.setText("火车");
                        break;
                    case 3:
                        yueWanAdd.setTravelWayId("另行商议");
                        chuxingfangshi_text.setText("另行商议");
                        break;
                    default:
                        break;
                }
            }
        });


        // Day-count wheel offering 1 to 7 days, matching the seven plan slots and plan boxes.
        WheelView tianshuWheelView = (WheelView) findViewById(R.id.yadd_tianshu_wheelview);
        tianshuWheelView.setCyclic(false);

        List<String> tlist = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            tlist.add(i + "天");
        }
        tianshuWheelView.setAdapter(new ArrayWheelAdapter(tlist));
        tianshuWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel indexes start at 0, so index 2 stores 3 days and shows "3天"; the stored
                // count caps both the visible plan boxes and the plan slots sent.
                yueWanAdd.setDays(index + 1);
                lvxingtainshu_text.setText(index + 1 + "天");
            }
        });

        // Cost-split wheel; as with travel mode, the displayed text is stored as the cost id.
        WheelView feiyongWheelView = (WheelView) findViewById(R.id.yadd_feiyong_wheelview);
        feiyongWheelView.setCyclic(false);

        List<String> fylist = new ArrayList<>();
        fylist.add("发起者承担");
        fylist.add("AA制");
        fylist.add("另行商议");

        feiyongWheelView.setAdapter(new ArrayWheelAdapter(fylist));
        feiyongWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                switch (index) {
                    case 0:
                        yueWanAdd.setTravelCostId("发起者承担");
                        feiyong_text.setText("发起者承担");
                        break;
                    case 1:
                        yueWanAdd.setTravelCostId("AA制");
                        feiyong_text.setText("AA制");
                        break;
                    case 2:
                        yueWanAdd.setTravelCostId("另行商议");
                        feiyong_text.setText("另行商议");
                        break;
                    default:

                }
            }
        });

        // One shared age wheel serves both ends of the range; nianlingstart, set by the box the
        // user tapped, decides which end it updates.
        WheelView nianlingWheelView = (WheelView) findViewById(R.id.yadd_start_wheelview);
        nianlingWheelView.setCyclic(false);

        List<String> nllist = new ArrayList<>();

        // Ages 18 to 65, 48 entries in all, so index 0 is 18 and index 7 is 25.
        for (int i = 18; i < 66; i++) {
            nllist.add(i + "岁");
        }

        nianlingWheelView.setAdapter(new ArrayWheelAdapter(nllist));

        nianlingWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The start-age branch writes startnianling and its label; the combined range is
                // only stored once the end age also exists.
                if (nianlingstart) {
                    startnianling = (index + 18) + "";
                    startnianlingtext.setText((index + 18) + "");

                    // For example, picking 25 for the start and 30 for the end stores "25-30". The
                    // ends are not reordered, so picking 30 then 25 stores "30-25".
                    if(startnianling != null && endnianling != null) {
                        yueWanAdd.setAppliAge(startnianling + "-" + endnianling);
                    }
                } else {
                    // The end-age branch mirrors the start branch, and the same combined string
                    // format is produced.
                    endnianling = (index + 18) + "";
                    endnianlingtext.setText((index + 18) + "");

                    if(startnianling != null && endnianling != null) {
                        yueWanAdd.setAppliAge(startnianling + "-" + endnianling);
                    }
                }

            }
        });
    }

    /**
     * 判断输入是否全为数字
     */
    private boolean isNumber(String str) {
        // Returns true for the empty string, because the loop never runs; the head-count watcher
        // relies on this and handles "" itself.
        for (int i = 0; i < str.toString().length(); i++) {
            if(!Character.isDigit((str.toString().charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     *  关闭退出键盘
     */
    private void closeKeyBoard() {
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly rather than
            // by focusing a field.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 控件区域
     */
    private void initKongjian() {


        // Plan rows start hidden and are revealed in order by the add-plan button.
        plan_box1 = findViewById(R.id.yadd_plan_1);
        plan_box2 = findViewById(R.id.yadd_plan_2);
        plan_box3 = findViewById(R.id.yadd_plan_3);
        plan_box4 = findViewById(R.id.yadd_plan_4);
        plan_box5 = findViewById(R.id.yadd_plan_5);
        plan_box6 = findViewById(R.id.yadd_plan_6);
        plan_box7 = findViewById(R.id.yadd_plan_7);

        // Each plan EditText is tied to the planList slot with the same number, minus one.
        plan_text1 = findViewById(R.id.yadd_plan_text_1);
        plan_text2 = findViewById(R.id.yadd_plan_text_2);
        plan_text3 = findViewById(R.id.yadd_plan_text_3);
        plan_text4 = findViewById(R.id.yadd_plan_text_4);
        plan_text5 = findViewById(R.id.yadd_plan_text_5);
        plan_text6 = findViewById(R.id.yadd_plan_text_6);
        plan_text7 = findViewById(R.id.yadd_plan_text_7);


        // Writes every keystroke into slot 0. The text is stored even while the box is hidden;
        // whether it is sent depends only on the day count and on the text being non-empty.
        plan_text1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(0).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        plan_text2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(1).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        plan_text3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(2).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        plan_text4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(3).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        plan_text5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(4).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        plan_text6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(5).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        plan_text7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                planList.get(6).setContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The add button does not submit; it only opens the agreement overlay, whose own control
        // then sends the request.
        yuewansub = findViewById(R.id.yadd_addbtn);
        yuewansub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieyibox.setVisibility(View.VISIBLE);
            }
        });

        add_planbtn = findViewById(R.id.yadd_jihua_add);
        add_planbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Days stays null until the day wheel has fired, so plans cannot be added before a
                // duration is chosen.
                Integer days = yueWanAdd.getDays();
                if (days == null) {
                    new ToastUtils(getApplicationContext(), "请先选择旅行天数");
                } else if(plannum >= days) {
                    new ToastUtils(getApplicationContext(), "计划已到上限");
                } else {
                    // plannum counts how many boxes are shown. For example, with 3 days three taps
                    // reveal boxes 1 to 3 and the fourth tap shows the "limit reached" toast.
                    plannum++;
                    if(plannum == 1) {
                        plan_box1.setVisibility(View.VISIBLE);
                    } else if (plannum==2) {
                        plan_box2.setVisibility(View.VISIBLE);
                    } else if (plannum==3) {
                        plan_box3.setVisibility(View.VISIBLE);
                    } else if (plannum ==4) {
                        plan_box4.setVisibility(View.VISIBLE);
                    } else if(plannum ==5) {
                        plan_box5.setVisibility(View.VISIBLE);
                    } else if (plannum ==6) {
                        plan_box6.setVisibility(View.VISIBLE);
                    } else if(plannum == 7) {
                        plan_box7.setVisibility(View.VISIBLE);
                        // After the seventh box there is nothing more to reveal, so the button
                        // itself is hidden.
                        add_planbtn.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Remark is optional and is not checked on submit; every edit overwrites it.
        beizhu = findViewById(R.id.yadd_beizhu);
        beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                yueWanAdd.setRemark(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Head-count field: only plain digits are accepted, and they are converted to an Integer
        // on every change.
        chuxingrenshu = findViewById(R.id.yadd_chuxingrenshu);
        chuxingrenshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-digit input clears the whole field instead of just removing the bad
                // character.
                if (isNumber(charSequence.toString())) {
                    // 输入为数字
                    if(charSequence.toString().equals("")) {
                        // An emptied field clears the count, so the submit check treats it as
                        // missing.
                        yueWanAdd.setTravelCount(null);
                    } else {
                        try {
                            // Integer.valueOf throws for values past Integer.MAX_VALUE, such as
                            // "9999999999", which leads to the "too large" branch below.
                            yueWanAdd.setTravelCount(Integer.valueOf(charSequence.toString()));
                        } catch (NumberFormatException e) {
                            yueWanAdd.setTravelCount(null);
                            new ToastUtils(getApplicationContext(), "人数过大");
                            // Calling setText from inside onTextChanged fires this watcher again
                            // with "", which goes through the empty branch and leaves the count
                            // null.
                            chuxingrenshu.setText("");
                        }
                    }
                } else {
                    // 输入不是纯数字
                    new ToastUtils(getApplicationContext(), "人数应为纯数字");
                    // Clearing the field re-enters this watcher with an empty string, which passes
                    // isNumber and resets the count to null.
                    chuxingrenshu.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Date row: it opens a date picker, and the picked date is stored as "yyyy-MM-dd", the
        // format that isdate parses.
        chufariqi_box = findViewById(R.id.yadd_chufariqi_box);
        chufariqi_text = findViewById(R.id.yadd_chufariqi_text);
        chufariqi_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard();
                // A new picker is built on every tap, so it starts from its default date each time
                // rather than the last one picked.
                TimePickerView timePickerView = new TimePickerBuilder(AddYueWanActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(date);
                        chufariqi_text.setText(format);
                        yueWanAdd.setTravelDate(format);
                    }
                }).build();
                timePickerView.show();
            }
        });

        // Each selector follows the same pattern: tapping the row shows a wheel container, and
        // tapping the container hides it again.
        chuxingfangshisele = findViewById(R.id.yadd_chuxingfangshi_sele_box);
        chuxingfangshi_box = findViewById(R.id.yadd_chuxingfangshi_box);
        chuxingfangshi_text = findViewById(R.id.yadd_chuxingfangshi_text);

        // Any tap that lands on the container itself closes it.
        chuxingfangshisele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chuxingfangshisele.setVisibility(View.GONE);
            }
        });

        // The keyboard is closed first so it does not cover the wheel.
        chuxingfangshi_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard();
                chuxingfangshisele.setVisibility(View.VISIBLE);
            }
        });

        // Day-count selector; it uses the same show and hide pattern as travel mode.
        tianshusele = findViewById(R.id.yadd_tianshu_sele_box);
        lvxingtianshu_box = findViewById(R.id.yadd_tianshu_box);
        lvxingtainshu_text = findViewById(R.id.yadd_tianshu_text);

        // Unlike the other rows, this one does not close the keyboard when opening; the keyboard
        // is closed instead when the container is dismissed.
        lvxingtianshu_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tianshusele.setVisibility(View.VISIBLE);
            }
        });

        // Closes the keyboard and hides the day wheel.
        tianshusele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard();
                tianshusele.setVisibility(View.GONE);
            }
        });

        // Cost-split selector; it uses the same show and hide pattern as travel mode.
        feiyong_box = findViewById(R.id.yadd_feiyong_box);
        feiyong_text = findViewById(R.id.yadd_feiyong_text);
        feiyongsele = findViewById(R.id.yadd_feiyong_sele_box);

        // A tap on the container hides the cost wheel.
        feiyongsele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feiyongsele.setVisibility(View.GONE);
            }
        });

        feiyong_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard();
                feiyongsele.setVisibility(View.VISIBLE);
            }
        });

        // Container for the shared age wheel; tapping it hides the wheel.
        nianlingsele = findViewById(R.id.yadd_ninaling_sele_box);

        nianlingsele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nianlingsele.setVisibility(View.GONE);
            }
        });

        // Start and end age boxes; both open the same wheel, and each sets nianlingstart to say
        // which end is being edited.
        startnianlingbox = findViewById(R.id.yadd_s_nianling);
        endnianlingbox = findViewById(R.id.yadd_e_nianling);
        startnianlingtext = findViewById(R.id.yadd_s_nianling_text);
        endnianlingtext = findViewById(R.id.yadd_e_nianling_text);

        startnianlingbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard();
                // While "unlimited" is checked the range cannot be edited, and a toast asks the
                // user to pick the custom option first.
                if (nianlingall) {
                    new ToastUtils(getApplicationContext(), "请先选中自定义");
                } else {
                    nianlingsele.setVisibility(View.VISIBLE);
                    // Routes the next wheel selections to the start age.
                    nianlingstart = true;
                }
            }
        });

        endnianlingbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard();
                if (nianlingall) {
                    new ToastUtils(getApplicationContext(), "请先选中自定义");
                } else {
                    nianlingsele.setVisibility(View.VISIBLE);
                    // Routes the next wheel selections to the end age.
                    nianlingstart = false;
                }

            }
        });

        // Gender group; its stored code comes from the checked button's position among the group's
        // children.
        xingbiegroup = findViewById(R.id.yadd_xignbiegroup);
        xiebiebtn = findViewById(R.id.yadd_xingbiebutton);

        // Checking happens before the listener is attached, so the default code below has to be
        // set by hand.
        xiebiebtn.setChecked(true);

        // Default code 2 matches the first button, which is the one checked above.
        yueWanAdd.setAppliGender(2);
        // The first child maps to 2, the second to 1, and any other position to 0. Reordering
        // children in the layout changes the codes that are sent.
        xingbiegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                System.out.println(i);
                // i是选中按钮的id，换成它是第几个按钮（从1起）
                i = radioGroup.indexOfChild(radioGroup.findViewById(i)) + 1;
                // For example, checking the second child gives indexOfChild 1, so i becomes 2 and
                // the code stored is 1.
                if(i == 1) {
                    yueWanAdd.setAppliGender(2);
                } else if(i == 2) {
                    yueWanAdd.setAppliGender(1);
                } else {
                    yueWanAdd.setAppliGender(0);
                }
            }
        });


        // The two age options uncheck each other in their listeners, which keeps exactly one
        // checked after a user tap.
        nianlingbuxian = findViewById(R.id.yadd_nianling_buxian);
        // Like the gender default, this is checked before its listener exists, so the age is set
        // directly on the next line.
        nianlingbuxian.setChecked(true);
        // "不限" means no age limit, and it is also the value restored whenever this option is
        // checked again.
        yueWanAdd.setAppliAge("不限");

        // Only reacts to becoming checked; becoming unchecked is handled by the custom option's
        // listener.
        nianlingbuxian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    nianlingall = true;
                    yueWanAdd.setAppliAge("不限");
                    // The custom option field is assigned further down, which is fine because this
                    // listener only runs after a user tap.
                    ninalingzidingyi.setChecked(false);
                    startnianlingtext.setText("起始年龄");
                    endnianlingtext.setText("结束年龄");
                }
            }
        });

        ninalingzidingyi = findViewById(R.id.yadd_nianling_zidingyi);
        // Choosing custom clears the age, so submission is blocked until both ends are picked
        // again. The old start and end strings are kept, so picking just one end can restore a
        // full range.
        ninalingzidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    nianlingall = false;
                    yueWanAdd.setAppliAge(null);
                    nianlingbuxian.setChecked(false);
                }
            }
        });

        // Destination, departure and title each copy the raw text into yueWanAdd on every change,
        // and the submit handler checks them for null or "".
        mudidi = findViewById(R.id.yadd_mudidi);
        mudidi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                yueWanAdd.setDestination(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Departure text, copied into yueWanAdd as typed.
        chufadi = findViewById(R.id.yadd_chufadi);
        chufadi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                yueWanAdd.setDeparture(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Title text, copied into yueWanAdd as typed.
        title = findViewById(R.id.yadd_title);
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                yueWanAdd.setTitle(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The back arrow closes the screen without saving or submitting anything.
     */
    private void initBack() {
        ImageView back = findViewById(R.id.yuewanadd_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Cover picker adapter; it shows the fetched images and marks one as selected, writing its URL
     * into yueWanAdd.
     */
    private class FengMianAdapter extends RecyclerView.Adapter<FengMianAdapter.Holder> {

        /**
         * Position of the selected cover; it starts at 0 to match the default image set in
         * initFenmian.
         */
        Integer index = 0;

        /**
         * List as returned by the cover request; the adapter reads it but never changes it.
         */
        List<YueWanBg>  data;

        public FengMianAdapter(List<YueWanBg> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates without attaching to the parent, as RecyclerView requires, while still
            // using the parent for layout params.
            View inflate = LayoutInflater.from(AddYueWanActivity.this).inflate(R.layout.item_fengmian, parent, false);
            return new Holder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull FengMianAdapter.Holder holder, int position) {

            // Only the selected position shows its check label; every other row hides it, because
            // recycled holders keep their old visibility otherwise.
            if (position == index) {
                holder.check.setVisibility(View.VISIBLE);
            } else {
                holder.check.setVisibility(View.GONE);
            }

            // Center-crops the image and then rounds its corners by 10 pixels, in that order, so
            // the rounding applies to the cropped frame.
            Glide.with(AddYueWanActivity.this)
                    .load(data.get(position).getImageUrl())
                    .apply(new RequestOptions().transform(
                            new CenterCrop(), new RoundedCorners(10)
                    ))
                    .into(holder.img);




            // The click records the bound position, updates the outgoing image URL, and rebinds
            // all rows so the check mark moves.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Changing index alone does not redraw anything; notifyDataSetChanged below
                    // triggers the rebind.
                    index = position;
                    yueWanAdd.setImageUrl(data.get(position).getImageUrl());
                    // Rebinding every row clears the old check mark and shows the new one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is treated as an empty one, with zero rows.
            return data == null ? 0 : data.size();
        }


        /**
         * Holds the item view's container, the image, and the check label that marks the selected
         * cover.
         */
        public class Holder extends RecyclerView.ViewHolder {
            RelativeLayout box;
            ImageView img;
            TextView check;

            public Holder(@NonNull View itemView) {
                super(itemView);

                box = itemView.findViewById(R.id.fengmain_box);
                img = itemView.findViewById(R.id.fengmian_bg);
                check = itemView.findViewById(R.id.fengmian_text);
            }
        }


    }


    /**
     * Adapter for item_addplan rows backed by a plan list; its rows are inflated but given no
     * content when bound.
     */
    private class AddPlanAdapter extends RecyclerView.Adapter<AddPlanAdapter.Holder> {
        List<YueWanAdd.PlanListDTO>  data;

        /**
         * Keeps the caller's list itself, so addList appends to that same list.
         */
        public AddPlanAdapter(ArrayList<YueWanAdd.PlanListDTO> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View inflate = LayoutInflater.from(AddYueWanActivity.this).inflate(R.layout.item_addplan, parent, false);
            return new Holder(inflate);
        }

        /**
         * Intentionally empty binding: rows show only the inflated layout.
         */
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
        }

        /**
         * Appends a blank plan entry, then redraws the whole list.
         */
        public void addList() {
            data.add(new YueWanAdd.PlanListDTO());
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list is treated as an empty one, with zero rows.
            return data == null ? 0 : data.size();
        }


        /**
         * Holder for the plan rows; it keeps no child view references.
         */
        public class Holder extends RecyclerView.ViewHolder {

            public Holder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
