/*
 * Runs a ten-question quiz for the id passed in the launching Intent's "id" extra, fetching one
 * question at a time from the quiz service and scoring 10 points for each correct answer. The
 * dati_ing flag gates the four option rows: only a loaded question clears it, and the first tap
 * sets it again, so each question takes one answer. After each answer, checkNum either reveals the
 * next button or, from the tenth question on, submits the total. A score of 80 or more then opens
 * SXunBaoChouJiangActivity, and a lower score shows the finish box. The next button resets the
 * option styling, advances num and loads another question and display name.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.Fen;
import com.lanvetia.diyinhao.bean.xunbao.Timu;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.lanvetia.diyinhao.widget.MyTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DaTiActivity extends AppCompatActivity {
    /**
     * Each activity builds its own Retrofit client for the quiz service, with Gson turning JSON
     * bodies into the Res wrappers used by every call here.
     */
    Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl("https://quiz-api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    ImageView back;
    RelativeLayout next;

    /**
     * Shows the name returned by getRandomName, which is requested when the page opens and again
     * on every next tap.
     */
    MyTextView vname;

    JzvdStd video;
    ImageView image;

    TextView timu;
    TextView d1;
    TextView d2;
    TextView d3;
    TextView d4;
    /**
     * Tappable rows for options 1 to 4; their click handlers compare the row's number with the
     * question's D_ok value.
     */
    RelativeLayout dc1;
    RelativeLayout dc2;
    RelativeLayout dc3;
    RelativeLayout dc4;

    /**
     * Row backgrounds, switched between datibtn (unanswered), dati_dui (the correct-answer look)
     * and dati_cuo (the wrong-pick look).
     */
    ImageView d1bg;
    ImageView d2bg;
    ImageView d3bg;
    ImageView d4bg;

    /**
     * Marker icons shown after an answer: dati_yes on the correct option and dati_no on a wrong
     * pick.
     */
    ImageView d1image;
    ImageView d2image;
    ImageView d3image;
    ImageView d4image;

    TextView tihao;

    /**
     * Id read from the launching Intent, 0 when absent; sent with every question request and with
     * the score submission.
     */
    Integer id;

    /**
     * Stays hidden until the server accepts a final score below 80.
     */
    RelativeLayout datibox;

    /**
     * Question currently on screen; each getTimu response replaces it, and the option handlers
     * read D_ok from it.
     */
    Timu timuobj;

    LinearLayout datifin;

    /**
     * Number of the question on screen, starting at 1; next increments it before fetching, and
     * checkNum treats 10 as the last question.
     */
    Integer num = 1;
    /**
     * Running score of 10 per correct answer, so ten questions give at most 100.
     */
    Integer fen = 0;

    /**
     * True while taps must be ignored: before the first question arrives, after an answer is
     * picked, and while the next question loads.
     */
    boolean dati_ing = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_da_ti);
        initView();
        // The question request runs alongside the name request started in initView; option taps
        // stay ignored until the question arrives.
        getTimu();
    }

    private void initView() {
        datibox = findViewById(R.id.dati_box);

        datifin = findViewById(R.id.dati_allsub);

        // Tapping the result row only closes the quiz; it triggers no further submission.
        datifin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vname = findViewById(R.id.dati_vname);

        back = findViewById(R.id.dati_back);

        video = findViewById(R.id.dati_video);
        image = findViewById(R.id.dati_image);

        timu = findViewById(R.id.dati_timu);

        d1 = findViewById(R.id.dati_d1);
        d2 = findViewById(R.id.dati_d2);
        d3 = findViewById(R.id.dati_d3);
        d4 = findViewById(R.id.dati_d4);

        dc1 = findViewById(R.id.dati_dc1);
        dc2 = findViewById(R.id.dati_dc2);
        dc3 = findViewById(R.id.dati_dc3);
        dc4 = findViewById(R.id.dati_dc4);

        d1bg = findViewById(R.id.dati_d1bg);
        d2bg = findViewById(R.id.dati_d2bg);
        d3bg = findViewById(R.id.dati_d3bg);
        d4bg = findViewById(R.id.dati_d4bg);

        d1image = findViewById(R.id.dati_d1image);
        d2image = findViewById(R.id.dati_d2image);
        d3image = findViewById(R.id.dati_d3image);
        d4image = findViewById(R.id.dati_d4image);

        tihao = findViewById(R.id.dati_tit);

        next = findViewById(R.id.dati_next);

        // The back arrow asks for confirmation first; choosing cancel leaves the quiz state
        // untouched.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DaTiActivity.this);

                // 设置对话框标题
                builder.setTitle("提示");

                // 设置对话框内容
                builder.setMessage("确定退出答题吗?");

                // 设置确定按钮及其点击事件
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 在用户点击确定按钮时停止视频并关闭页面
                        video.reset();
                        finish();
                    }
                });

                // 设置取消按钮及其点击事件（可选）
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                // 显示对话框
                builder.create().show();

            }
        });

        // Fills the name label once on open; a null body or a network failure leaves the label
        // unchanged.
        retrofit.create(XunBaoApi.class).getRandomName(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                vname.setText((String) response.body().getData());
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

        // Order matters here. The player is reset and dati_ing is raised before the fetch, so no
        // tap on the old options counts. setInit then clears the last answer's marks, and num is
        // incremented before getTimu so initTiMu labels the new question with the right number.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video.reset();
                dati_ing = true;
                setInit();
                num ++;
                getTimu();
                retrofit.create(XunBaoApi.class).getRandomName(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        vname.setText((String) response.body().getData());
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });


        // Option 1 is correct when D_ok equals 1. A correct pick gets the right-answer look and
        // adds 10 points. A wrong pick gets the wrong-answer look, and setdui then marks the
        // correct row. Either way, checkNum decides between showing next and submitting.
        dc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps made before the question loads or after this question's first answer.
                if (dati_ing) return;
                dati_ing = true;
                if (Integer.valueOf(timuobj.getD_ok())*1 == 1) {
                    d1bg.setImageResource(R.drawable.dati_dui);
                    d1.setTextColor(Color.parseColor("#ffffff"));
                    d1image.setImageResource(R.drawable.dati_yes);
                    d1image.setVisibility(View.VISIBLE);
                    fen += 10;
                    checkNum();
                } else {
                    d1bg.setImageResource(R.drawable.dati_cuo);
                    d1.setTextColor(Color.parseColor("#ffffff"));
                    d1image.setImageResource(R.drawable.dati_no);
                    d1image.setVisibility(View.VISIBLE);
                    checkNum();
                    setdui(timuobj.getD_ok());
                }
            }
        });
        // Same handling as option 1, matching D_ok against 2; here setdui runs before checkNum.
        dc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dati_ing) return;
                dati_ing = true;
                if (Integer.valueOf(timuobj.getD_ok())*1 == 2) {
                    d2bg.setImageResource(R.drawable.dati_dui);
                    d2.setTextColor(Color.parseColor("#ffffff"));
                    d2image.setImageResource(R.drawable.dati_yes);
                    d2image.setVisibility(View.VISIBLE);
                    fen += 10;
                    checkNum();
                } else {
                    d2bg.setImageResource(R.drawable.dati_cuo);
                    d2.setTextColor(Color.parseColor("#ffffff"));
                    d2image.setImageResource(R.drawable.dati_no);
                    d2image.setVisibility(View.VISIBLE);
                    setdui(timuobj.getD_ok());
                    checkNum();
                }
            }
        });
        // Option 3 is correct when D_ok is 3; initTiMu shows this row only when the question has a
        // third option.
        dc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dati_ing) return;
                dati_ing = true;
                if (Integer.valueOf(timuobj.getD_ok())*1 == 3) {
                    d3bg.setImageResource(R.drawable.dati_dui);
                    d3.setTextColor(Color.parseColor("#ffffff"));
                    d3image.setImageResource(R.drawable.dati_yes);
                    d3image.setVisibility(View.VISIBLE);
                    fen += 10;
                    checkNum();
                } else {
                    d3bg.setImageResource(R.drawable.dati_cuo);
                    d3.setTextColor(Color.parseColor("#ffffff"));
                    d3image.setImageResource(R.drawable.dati_no);
                    d3image.setVisibility(View.VISIBLE);
                    setdui(timuobj.getD_ok());
                    checkNum();
                }
            }
        });
        // Option 4 is correct when D_ok is 4; initTiMu hides this row, like option 3, when the
        // question has no fourth option.
        dc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dati_ing) return;
                dati_ing = true;
                if (Integer.valueOf(timuobj.getD_ok())*1 == 4) {
                    d4bg.setImageResource(R.drawable.dati_dui);
                    d4.setTextColor(Color.parseColor("#ffffff"));
                    d4image.setImageResource(R.drawable.dati_yes);
                    d4image.setVisibility(View.VISIBLE);
                    fen += 10;
                    checkNum();
                } else {
                    d4bg.setImageResource(R.drawable.dati_cuo);
                    d4.setTextColor(Color.parseColor("#ffffff"));
                    d4image.setImageResource(R.drawable.dati_no);
                    d4image.setVisibility(View.VISIBLE);
                    setdui(timuobj.getD_ok());
                    checkNum();
                }
            }
        });
    }

    /**
     * Called after every answer and from the retry dialog. Before the tenth question it only
     * reveals next; from the tenth on, it posts fen together with id. For example, 8 correct
     * answers give fen 80, which meets the threshold and opens the draw screen. Seven correct
     * answers give 70, so next is hidden and datibox is shown. A reply whose code is not 200
     * leaves the screen as it is.
     */
    private void checkNum() {
        if (num >= 10) {
            Fen f = new Fen();
            f.setId(id);
            f.setFen(fen);
            // A failed HTTP status, a missing body or a network error goes to showSubFail, whose
            // retry calls this method again with the same num and fen.
            retrofit.create(XunBaoApi.class).subFen(new TokenUtilss(getApplicationContext()).getToken(), f).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        showSubFail();
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        // Reads the score from the submitted Fen object, which holds fen as it was
                        // when the request was built.
                        if (f.getFen() >= 80) {
                            Intent it = new Intent(DaTiActivity.this, SXunBaoChouJiangActivity.class);
                            it.putExtra("id", id);
                            startActivity(it);
                        } else {
                            next.setVisibility(View.GONE);
                            datibox.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Res> call, Throwable t) {
                    showSubFail();
                }
            });
        } else {
            next.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        video.reset();
        super.onBackPressed();
    }

    /**
     * After a wrong pick, marks the row whose number is dni with the correct-answer look; any
     * value other than 1 to 4 changes no row. It also reveals next before the tenth question, the
     * same rule checkNum applies.
     */
    private void setdui(Integer dni) {
        if (num < 10) next.setVisibility(View.VISIBLE);
        switch (dni) {
            case 1:
                d1bg.setImageResource(R.drawable.dati_dui);
                d1.setTextColor(Color.parseColor("#ffffff"));
                d1image.setImageResource(R.drawable.dati_yes);
                d1image.setVisibility(View.VISIBLE);
                break;
            case 2:
                d2bg.setImageResource(R.drawable.dati_dui);
                d2.setTextColor(Color.parseColor("#ffffff"));
                d2image.setImageResource(R.drawable.dati_yes);
                d2image.setVisibility(View.VISIBLE);
                break;
            case 3:
                d3bg.setImageResource(R.drawable.dati_dui);
                d3.setTextColor(Color.parseColor("#ffffff"));
                d3image.setImageResource(R.drawable.dati_yes);
                d3image.setVisibility(View.VISIBLE);
                break;
            case 4:
                d4bg.setImageResource(R.drawable.dati_dui);
                d4.setTextColor(Color.parseColor("#ffffff"));
                d4image.setImageResource(R.drawable.dati_yes);
                d4image.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Retry calls checkNum again, which resubmits because num is still 10 or more. Cancel only
     * dismisses the dialog.
     */
    private void showSubFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DaTiActivity.this);
        builder.setTitle("提示");
        builder.setMessage("成绩提交失败，是否重试?");
        builder.setPositiveButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkNum();
            }
        });
        builder.setNeutralButton("取消", null);
        builder.create().show();
    }

    /**
     * A question that cannot be loaded ends the quiz, and the player is stopped before the
     * activity closes.
     */
    private void onTimuFail() {
        Toast.makeText(this, "题目加载失败", Toast.LENGTH_SHORT).show();
        video.reset();
        finish();
    }

    /**
     * Restores all four rows to their unanswered look and hides next. It runs before each new
     * question so the previous answer's marks do not carry over.
     */
    private void setInit() {
        next.setVisibility(View.GONE);
        d1bg.setImageResource(R.drawable.datibtn);
        d1.setTextColor(Color.parseColor("#000000"));
        d1image.setVisibility(View.GONE);

        d2bg.setImageResource(R.drawable.datibtn);
        d2.setTextColor(Color.parseColor("#000000"));
        d2image.setVisibility(View.GONE);

        d3bg.setImageResource(R.drawable.datibtn);
        d3.setTextColor(Color.parseColor("#000000"));
        d3image.setVisibility(View.GONE);

        d4bg.setImageResource(R.drawable.datibtn);
        d4.setTextColor(Color.parseColor("#000000"));
        d4image.setVisibility(View.GONE);
    }



    /**
     * Renders timuobj: the title, the question number, and the image, video or option rows only
     * when their values are non-null and non-empty. Options 1 and 2 are always filled. Rows 3 and
     * 4 are hidden for empty values, which also keeps their click handlers out of reach.
     */
    private void initTiMu() {
        timu.setText(timuobj.getTitle());
        tihao.setText("第" + num + "题");

        if (timuobj.getImage() != null && !"".equals(timuobj.getImage())) {
            image.setVisibility(View.VISIBLE);
            Glide.with(this).load(timuobj.getImage()).into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        if (timuobj.getVideo() != null && !"".equals(timuobj.getVideo())) {
            video.setVisibility(View.VISIBLE);
            // The player gets the video URL with an empty title, and its fullscreen button is
            // hidden.
            video.setUp(timuobj.getVideo(),"");
            video.fullscreenButton.setVisibility(View.GONE);
        } else {
            video.setVisibility(View.GONE);
        }

        d1.setText((String) timuobj.getD1());
        d2.setText((String) timuobj.getD2());

        if (timuobj.getD3() != null && !"".equals(timuobj.getD3())) {
            d3.setText((String) timuobj.getD3());
            dc3.setVisibility(View.VISIBLE);
        } else {
            dc3.setVisibility(View.GONE);
        }

        if (timuobj.getD4() != null && !"".equals(timuobj.getD4())) {
            d4.setText((String) timuobj.getD4());
            dc4.setVisibility(View.VISIBLE);
        } else {
            dc4.setVisibility(View.GONE);
        }
    }
    /**
     * Loads a question for id. dati_ing is cleared only after initTiMu has filled the views, so a
     * tap is never checked against a question that has not been shown. A bad status, an empty body
     * or missing data ends the quiz through onTimuFail.
     */
    private void getTimu() {
        retrofit.create(XunBaoApi.class).getTimuByXunbaoId(new TokenUtilss(getApplicationContext()).getToken(), id).enqueue(new Callback<Res<Timu>>() {
            @Override
            public void onResponse(Call<Res<Timu>> call, Response<Res<Timu>> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    onTimuFail();
                    return;
                }
                System.out.println(response.body().getData());
                timuobj = response.body().getData();
                System.out.println(timuobj);
                initTiMu();
                dati_ing = false;
            }

            @Override
            public void onFailure(Call<Res<Timu>> call, Throwable t) {
                onTimuFail();
            }
        });
    }


}
