/*
 * Collects a travel agency's certification request: two uploaded document images, typed company
 * and contact details, and an SMS code, all gathered into one LvXingSheCommit object. Text
 * watchers and upload callbacks keep that object current, and the yingye flag records which image
 * slot the picker was opened for so that upFile knows where the returned URL belongs. One button
 * runs a two-step submit. The first tap validates the fields, checks the credit code with the
 * server and sends an SMS code. The second tap posts the whole object. Uploads to the license slot
 * also go through OCR, which pre-fills the name, credit code and contact fields.
 */
package com.lanvetia.diyinhao.pages.daoyouorlvxingshe;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.daoyou.DaoYouapi;
import com.lanvetia.diyinhao.api.daoyou.LvXingSheApi;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.LvXingSheCommit;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Yingyezhizhao;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LvXingSheAuthActivity extends AppCompatActivity {
    /**
     * Every API interface used on this screen (LvXingSheApi, DaoYouapi, UploadFile) is created
     * from this one instance, and the Gson converter turns JSON response bodies into Res objects.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Both image views are tap targets that open the picker, and after a successful upload Glide
     * shows the uploaded image in them.
     */
    ImageView yewuxuke;
    ImageView yingyezhizhao;

    EditText xinyongdaima;
    EditText qiyenicheng;
    EditText lianxirenname;
    EditText lianxirennum;
    EditText smscode;

    /**
     * Set visible only after sendCode returns code 200, at the same moment the button label
     * changes to the second step.
     */
    LinearLayout smscodebox;
    LinearLayout commitbt;
    /**
     * The label text holds the submit state. onClick compares it with the two literal labels, so
     * if either label is edited here or in the layout, the comparisons must change to match.
     */
    TextView committext;

    /**
     * True when the picker was opened from the license image and false when it was opened from the
     * permit image. upFile reads it once the picker returns.
     */
    boolean yingye = false;
    /**
     * The single request object that the watchers, the upload callbacks and the final submit all
     * read and write.
     */
    LvXingSheCommit lvXingSheCommit;
    TokenUtilss tokenUtilss;

    //动态权限申明
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_xing_she_auth);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        // Every field is set to "" first so that the validation chain's getX().equals("") calls
        // never hit null, and an empty string means "not provided yet".
        lvXingSheCommit = new LvXingSheCommit();
        lvXingSheCommit.setBusinessLicense("");
        lvXingSheCommit.setBusinessCertificate("");
        lvXingSheCommit.setEnterpriseNickname("");
        lvXingSheCommit.setSocialUniformCode("");
        lvXingSheCommit.setLinkman("");
        lvXingSheCommit.setMobile("");
        lvXingSheCommit.setSmsCode("");
        //设置状态栏样式
        initStatus();
        //初始化组件
        initweget();
        //初始化组件点击事件
        initClick();
        //返回上一层
        initBack();

    }

    /**
     * Wires the back arrow to close the screen without submitting anything.
     */
    private void initBack(){
        ImageView back = findViewById(R.id.lvxingsheauth_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Must run after initweget, because every listener here dereferences the view fields that it
     * assigns.
     */
    private void initClick(){
        yewuxuke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先进行动态权限申请
                if (EasyPermissions.hasPermissions(LvXingSheAuthActivity.this, perms)) {
                    // Both picker launches use request code 100, so this flag is the only thing
                    // that tells the two slots apart when the result comes back.
                    yingye = false;
                    Matisse.from(LvXingSheAuthActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(100);
                } else {
                    System.out.println("quanxian22222222222222222222222222");
                    // This branch only asks for the permissions with request code 1; it does not
                    // open the picker, so the image must be tapped again after they are granted.
                    EasyPermissions.requestPermissions(LvXingSheAuthActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }

            }
        });
        yingyezhizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先进行动态权限申请
                if (EasyPermissions.hasPermissions(LvXingSheAuthActivity.this, perms)) {
                    yingye = true;
                    Matisse.from(LvXingSheAuthActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao","test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(100);
                } else {
                    System.out.println("quanxian22222222222222222222222222");
                    EasyPermissions.requestPermissions(LvXingSheAuthActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }

            }
        });

        // Each watcher copies the whole current text into the commit object on every change.
        // Because setText also fires onTextChanged, values filled in by OCR reach the commit
        // object this way too.
        qiyenicheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvXingSheCommit.setEnterpriseNickname(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keeps the social credit code in sync; the first submit step also sends this value to the
        // existence check.
        xinyongdaima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvXingSheCommit.setSocialUniformCode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lianxirenname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvXingSheCommit.setLinkman(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lianxirennum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvXingSheCommit.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only read in the second step; the first step does not check it.
        smscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvXingSheCommit.setSmsCode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commitbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First step. The checks run in the order the form is laid out, so only the first
                // missing item is reported each time. For example, with both images uploaded but
                // an empty credit code, only the credit-code toast appears.
                if (committext.getText().equals("获取验证码")) {
                    if (lvXingSheCommit.getBusinessLicense().equals("")) {
                        new ToastUtils(getApplicationContext(), "请上传旅行业社业务许可证");
                    } else if (lvXingSheCommit.getBusinessCertificate().equals("")) {
                        new ToastUtils(getApplicationContext(), "请上传旅行社的营业执照");
                    } else if (lvXingSheCommit.getSocialUniformCode().equals("")) {
                        new ToastUtils(getApplicationContext(), "请填写社会信用代码");
                    } else if (lvXingSheCommit.getEnterpriseNickname().equals("")) {
                        new ToastUtils(getApplicationContext(), "请填写企业昵称");
                    } else if (lvXingSheCommit.getLinkman().equals("")) {
                        new ToastUtils(getApplicationContext(), "请填写联系人");
                    } else if (lvXingSheCommit.getMobile().equals("")) {
                        new ToastUtils(getApplicationContext(), "请填写手机号");
                    } else {
                        //检查认证信息是否已经存在
                       retrofit.create(LvXingSheApi.class).checklvxingsheiscunzai(tokenUtilss.getToken(), lvXingSheCommit.getSocialUniformCode()).enqueue(new Callback<Res>() {
                           @Override
                           public void onResponse(Call<Res> call, Response<Res> response) {
                              // A null body (for example on a non-2xx HTTP status) ends the flow
                              // silently, and the button stays on the first step.
                              Res res = response.body();
                              if (res == null) {
                                  return;
                              }
                              // 201 and 203 block the flow with "pending" and "already certified"
                              // toasts. Any other code, including 200, falls through to sending
                              // the SMS code.
                              if (res.getCode() == 201){
                                  new ToastUtils(getApplicationContext(),"正在认证中,请勿重复提交");
                              }else if(res.getCode() == 203){
                                  new ToastUtils(getApplicationContext(),"该营业执照已认证,请勿重复认证");
                              }else {
                                  //通过校验, 发送验证码
                                  retrofit.create(DaoYouapi.class).sendCode(lvXingSheCommit.getMobile()).enqueue(new Callback<Res>() {
                                      @Override
                                      public void onResponse(Call<Res> call, Response<Res> response) {
                                          //200为发送成功,同时展开验证码框,激活提交按钮
                                          Res res = response.body();
                                         // Same silent exit as in the outer callback when no body
                                         // was parsed.
                                         if (res == null) {
                                             return;
                                         }
                                         // Only code 200 moves the form forward. Any other code
                                         // shows the server's message and leaves the first-step
                                         // label in place, so the user can tap again.
                                         if (res.getCode() == 200){
                                             new ToastUtils(getApplicationContext(),"验证码发送成功,请输入验证码后点击提交");
                                             smscodebox.setVisibility(View.VISIBLE);
                                             // Changing this label is what switches the next tap
                                             // into the submit branch.
                                             committext.setText("立即提交认证");
                                         }else {
                                             new ToastUtils(getApplicationContext(),res.getMessage());
                                         }
                                      }

                                      // Network failures here and in the other empty onFailure
                                      // handlers show nothing and leave the state unchanged.
                                      @Override
                                      public void onFailure(Call<Res> call, Throwable t) {

                                      }
                                  });
                              }
                           }

                           @Override
                           public void onFailure(Call<Res> call, Throwable t) {

                           }
                       });

                    }
                } else if (committext.getText().equals("立即提交认证")) {
                    //提交
                    if (lvXingSheCommit.getSmsCode().equals("")){
                        // The SMS code is the only field checked again in the second step.
                        // Everything else was validated before the code was sent, although the
                        // text fields can still have been edited since then.
                        new ToastUtils(getApplicationContext(), "请输入验证码");
                    }else {
                        // Sends the whole commit object, including both uploaded image URLs and
                        // the SMS code, as the request body.
                        retrofit.create(LvXingSheApi.class).commitLvxingshe(tokenUtilss.getToken(),lvXingSheCommit).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                              if (response.body() == null) {
                                  return;
                              }
                              // Closes the screen only on code 200; any other code shows the
                              // server's message and keeps the entered data for a retry.
                              if (response.body().getCode() == 200){
                                  new ToastUtils(getApplicationContext(),"已提交,请留意短信提醒");
                                  finish();
                              }else {
                                  new ToastUtils(getApplicationContext(),response.body().getMessage());
                              }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });
                    }

                }
            }
        });


    }

    /**
     * Binds every view field that the listeners and callbacks use.
     */
    private void initweget(){
        yewuxuke = findViewById(R.id.yewuxukezheng_image);
        yingyezhizhao = findViewById(R.id.yingyezhizhao_image);
        xinyongdaima = findViewById(R.id.xinyongdiama);
        qiyenicheng = findViewById(R.id.qiyenicheng);
        lianxirenname = findViewById(R.id.lianxirenname);
        lianxirennum = findViewById(R.id.lianxirenshoujihao);
        smscode = findViewById(R.id.yanzhengma);
        smscodebox =  findViewById(R.id.yanzhengma_box);
        commitbt =  findViewById(R.id.btn_sub);
        committext = findViewById(R.id.btn_subtext);
    }


    /**
     * Applies the light status bar style through the project's helper.
     */
    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    /**
     * Reacts to any request code that returns RESULT_OK. Only the picker is launched with
     * forResult in this screen, so the request code is just passed on for logging.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            System.out.println(data);
            List<Uri> mSelected = Matisse.obtainResult(data);
            upFile(mSelected, requestCode);
        }
    }

    /**
     * Resolves the picked Uri to a file path, uploads the file as multipart, and then routes the
     * returned URL by the captured slot flag. For the license slot it also re-sends the same part
     * for OCR.
     */
    private void upFile(List<Uri> imglist, int requestCode) {
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        System.out.println("执行上传" + imglist.size());
        System.out.println(requestCode);
        // Only the first Uri is used; the picker is limited to one selection by maxSelectable(1).
        Uri uri = imglist.get(0);
        System.out.println(uri);
        String file_path = getFilePathFromUri(LvXingSheAuthActivity.this, uri);
        System.out.println(file_path);
        // If the Uri cannot be mapped to a file path, the upload is skipped with no message to the
        // user.
        if (file_path == null) {
            return;
        }
        // The flag is copied into a final local so the async callback routes the result to the
        // slot that was picked, even if yingye changes before the response arrives.
        final boolean isYingye = yingye;
        File file = new File(file_path);
        // The file is streamed from disk when the request is written, so it must still exist when
        // the call runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part 和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The first argument is passed as the fixed string "android", and the token comes from a
        // fresh TokenUtilss built above.
        retrofit.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) {
                    return;
                }
                // License branch: show the preview, store the URL, then run OCR on the same
                // multipart part.
                if (isYingye) {
                    //如果是营业执照,则进行OCR校验
                    Glide.with(LvXingSheAuthActivity.this)
                            .load(response.body().getUrl())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                            .into(yingyezhizhao);
                    // Setting the URL here is what makes the license check in the first submit
                    // step pass.
                    lvXingSheCommit.setBusinessCertificate(response.body().getUrl());


                    //OCR校验
                    retrofit.create(UploadFile.class).upFileJiaoYanyingyezhizhao(tokenUtilss.getToken(), body).enqueue(new Callback<Res<Yingyezhizhao>>() {
                        // OCR results only pre-fill the text fields; the stored image URL was
                        // already set before this call.
                        @Override
                        public void onResponse(Call<Res<Yingyezhizhao>> call, Response<Res<Yingyezhizhao>> response) {
                            if (response.body() == null) {
                                return;
                            }
                            // The local variable shadows the yingyezhizhao ImageView field inside
                            // this callback.
                            Yingyezhizhao yingyezhizhao = response.body().getData();
                            System.out.println(response.body().getData());
                           // A response whose data is null counts as a recognition failure, and
                           // the user is asked to upload again or fill in the fields by hand.
                           if (response.body().getData() == null){
                               new ToastUtils(getApplicationContext(), "营业执照识别失败,请重新上传,或者手动填写企业信息");
                           } else {//识别成功
                               // These setText calls fire the text watchers, so name, credit code
                               // and contact also land in lvXingSheCommit.
                               qiyenicheng.setText(yingyezhizhao.getName());
                               xinyongdaima.setText(yingyezhizhao.getRegNum());
                               lianxirenname.setText(yingyezhizhao.getPerson());
                           }

                        }

                        @Override
                        public void onFailure(Call<Res<Yingyezhizhao>> call, Throwable t) {
                            System.out.println(t);
                        }
                    });
                } else if (!isYingye){
                    Glide.with(LvXingSheAuthActivity.this)
                            .load(response.body().getUrl())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                            .into(yewuxuke);
                    lvXingSheCommit.setBusinessLicense(response.body().getUrl());
                }

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {
                System.out.println(t);
            }
        });
    }


    /**
     * Returns a filesystem path for a Uri, or null. A Uri with no scheme or a file scheme gives
     * its own path. A content scheme is looked up through the images DATA column. Any other
     * scheme, or a failed or empty query, gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (null == uri) return null;
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found, so the query does not leak.
                cursor.close();
            }
        }
        return data;
    }
}
