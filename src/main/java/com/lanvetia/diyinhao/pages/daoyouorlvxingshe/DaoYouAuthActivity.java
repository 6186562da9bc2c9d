/*
 * Collects a tour guide's identity-verification submission into one shared DaoYouCommit object.
 * Four image slots each open a Matisse picker with their own request code (100 front of ID card,
 * 200 back, 300 hand-held ID, 400 guide certificate). onActivityResult hands the chosen image to
 * upFile, which uploads it and stores the returned URL in the slot's field. Text watchers copy
 * each input field into the same object as it changes. The confirm button validates the object and
 * then runs a two-stage flow: it checks the ID number and sends an SMS code, and on the next tap
 * it submits everything.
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
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.DaoYouCommit;
import com.lanvetia.diyinhao.bean.IdCard;
import com.lanvetia.diyinhao.bean.Res;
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

public class DaoYouAuthActivity extends AppCompatActivity {

    /**
     * Shared by every network call in this activity; the Gson converter parses each response body
     * into Res, or Res<IdCard> for ID-card recognition.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    ImageView idcard;
    ImageView idcardfan;
    ImageView idcardjupai;
    ImageView daoyouzheng;
    EditText realname;
    EditText cardnum;
    EditText xingbie;
    EditText nianling;
    EditText phonenumber;
    EditText smscode;
     LinearLayout daoyounext;
    LinearLayout smscodebox;
    TextView daoyousubtext;
    /**
     * All three permissions must already be granted before any image slot opens the picker, so the
     * camera capture and file reads in upFile can work.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    TokenUtilss tokenUtilss;
    /**
     * Holds the whole form state between taps and callbacks. The watchers, the upload callbacks
     * and the confirm handler all read and write this one instance.
     */
    DaoYouCommit daoYouCommit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dao_you_auth);
        // Every field starts as an empty string, so the confirm handler's equals and matches calls
        // see "" instead of null for anything the user never touched.
        daoYouCommit = new DaoYouCommit();
        daoYouCommit.setSmscode("");
        daoYouCommit.setGender("");
        daoYouCommit.setMobile("");
        daoYouCommit.setAge("");
        daoYouCommit.setIdNumber("");
        daoYouCommit.setRealName("");
        daoYouCommit.setTourUrl("");
        daoYouCommit.setHoldIdcard2("");
        daoYouCommit.setIdcardContraryUrl("");
        daoYouCommit.setIdcardFrontUrl("");
        tokenUtilss = new TokenUtilss(getApplicationContext());
        // Must run before initClick, because initClick attaches listeners to the view fields that
        // initWeiget fills; run the other way round, those fields are still null.
        initWeiget();
        initClick();

        initBack();
    }



    /**
     * Wires the header back icon to close the activity without submitting anything.
     */
    private void initBack() {
        ImageView daoyouauthback = (ImageView)findViewById(R.id.daoyouauth_back);

        daoyouauthback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds each form view once from the layout; the image views are later also the targets of the
     * upload previews.
     */
    private void initWeiget() {
        idcard = (ImageView)findViewById(R.id.daoyou_card);
        idcardfan = (ImageView)findViewById(R.id.daoyou_idcard_fan);
        idcardjupai = (ImageView)findViewById(R.id.daoyou_idcard_jupai);
        daoyouzheng = (ImageView)findViewById(R.id.daoyou_daoyouzheng);
        realname = (EditText)findViewById(R.id.daoyou_realname);
        cardnum = (EditText)findViewById(R.id.daoyou_cardnum);
        xingbie = (EditText)findViewById(R.id.daoyou_xingbie);
         daoyounext = (LinearLayout) findViewById(R.id.daoyou_next);
        nianling = (EditText)findViewById(R.id.daoyou_ninaling);
        phonenumber = (EditText)findViewById(R.id.daoyou_phonenumber);
        daoyousubtext = (TextView)findViewById(R.id.daoyou_sub_text);
        smscode = (EditText)findViewById(R.id.daoyou_smscode);
        smscodebox  = (LinearLayout)findViewById(R.id.daoyou_smscode_box);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            System.out.println(data);
            // Returns the URIs picked in Matisse; with maxSelectable(1) the list holds a single
            // entry when the user confirms.
            List<Uri> mSelected = Matisse.obtainResult(data);
            upFile(mSelected, requestCode);

        }
    }

    /**
     * Attaches the picker launchers, the field watchers and the confirm handler. Each image slot
     * differs only in its view and its request code.
     */
    private void initClick() {
        idcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(DaoYouAuthActivity.this, perms)) {
                    // Images only, one at a time, with an in-picker camera option; request code
                    // 100 marks the result as the front of the ID card.
                    Matisse.from(DaoYouAuthActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(100);
                } else {
                    System.out.println("quanxian22222222222222222222222222");
                    // Without all permissions, EasyPermissions shows the rationale and asks with
                    // request code 1; this tap does not open the picker, so the user taps the slot
                    // again afterwards.
                    EasyPermissions.requestPermissions(DaoYouAuthActivity.this, "需要获取您的拍照和读写权限", 1, perms);

                }
            }
        });
        idcardfan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(DaoYouAuthActivity.this, perms)) {
                    // Same picker setup; request code 200 routes the upload to the back-of-card
                    // field and preview.
                    Matisse.from(DaoYouAuthActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(200);
                } else {
                    System.out.println("quanxian22222222222222222222222222");
                    EasyPermissions.requestPermissions(DaoYouAuthActivity.this, "需要获取您的拍照和读写权限", 1, perms);

                }
            }
        });
        idcardjupai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(DaoYouAuthActivity.this, perms)) {
                    // Request code 300 routes the upload to the hand-held ID field and preview.
                    Matisse.from(DaoYouAuthActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(300);
                } else {
                    System.out.println("quanxian22222222222222222222222222");
                    EasyPermissions.requestPermissions(DaoYouAuthActivity.this, "需要获取您的拍照和读写权限", 1, perms);

                }
            }
        });
        daoyouzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(DaoYouAuthActivity.this, perms)) {
                    // Request code 400 routes the upload to the guide-certificate field and
                    // preview.
                    Matisse.from(DaoYouAuthActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(400);
                } else {
                    System.out.println("quanxian22222222222222222222222222");
                    EasyPermissions.requestPermissions(DaoYouAuthActivity.this, "需要获取您的拍照和读写权限", 1, perms);

                }
            }
        });
        daoyounext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(daoYouCommit);
            }
        });
        // Each watcher copies the full current text into the commit on every change. Because
        // EditText.setText also fires the watchers, the values that ID-card recognition fills in
        // reach the commit too.
        realname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                daoYouCommit.setRealName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        cardnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                daoYouCommit.setIdNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        xingbie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                daoYouCommit.setGender(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        nianling.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                daoYouCommit.setAge(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                daoYouCommit.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        smscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                daoYouCommit.setSmscode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Confirm handler. Checks run in a fixed order, and only the first failing check shows its
        // toast. Example: with every image uploaded, mobile filled and age "abc", the user sees
        // only the age message, even if the name is also blank.
        daoyounext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认 点击时 验证表单
                if (daoYouCommit.getIdcardFrontUrl().equals("")) {
                    new ToastUtils(getApplicationContext(), "请选择身份证照片");
                } else if (daoYouCommit.getTourUrl().equals("")) {
                    new ToastUtils(getApplicationContext(), "请上传导游证");
                } else if (daoYouCommit.getMobile().equals("")) {
                    new ToastUtils(getApplicationContext(), "请填写手机号");
                } else if (daoYouCommit.getAge().matches("[0-9]+") == false) {
                    new ToastUtils(getApplicationContext(), "年龄只能为纯数字");
                } else if (!daoYouCommit.getGender().equals("男") && !daoYouCommit.getGender().equals("女")) {
                    new ToastUtils(getApplicationContext(), "性别只能为男或女");
                } else if (daoYouCommit.getRealName().equals("")) {
                    new ToastUtils(getApplicationContext(), "请填写真实姓名");
                } else if (daoYouCommit.getIdcardContraryUrl().equals("")) {
                    new ToastUtils(getApplicationContext(), "请上传身份证背面");
                } else if (daoYouCommit.getHoldIdcard2().equals("")) {
                    new ToastUtils(getApplicationContext(), "请上传手持身份证照片");
                } else if (daoYouCommit.getIdNumber().equals("")) {
                    new ToastUtils(getApplicationContext(), "请填写身份证号码");
                } else {
                    // Trimming writes back into the commit without firing the watcher, so the ID
                    // number that is sent has no surrounding spaces even if the field text still
                    // does.
                    daoYouCommit.setIdNumber(daoYouCommit.getIdNumber().trim());
                    // The button label is the only record of which stage the form is in. Its
                    // initial text means check and send the code; after a successful send it is
                    // changed to the submit label, so the next tap takes the second branch.
                    if (daoyousubtext.getText().equals("获取验证码")) {
                        System.out.println("............");
                        // Asks the server about this ID number using the stored token. Codes 201,
                        // 202 and 203 each show a toast and stop. Only 204 goes on to request an
                        // SMS code for the entered mobile number. A null body or any other code
                        // does nothing.
                        retrofit.create(DaoYouapi.class).checkdaoyouiscunzai(tokenUtilss.getToken(),daoYouCommit.getIdNumber()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                Res res = response.body();
                                if (res == null) {
                                    return;
                                }
                                System.out.println(response.body());
                                if (res.getCode() == 201) {
                                    new ToastUtils(getApplicationContext(), "正在认证中,请勿重复提交");
                                } else if (res.getCode() == 202) {
                                    new ToastUtils(getApplicationContext(), "该号码认证未通过");
                                } else if (res.getCode() == 203) {
                                    new ToastUtils(getApplicationContext(), "该身份证已认证,请勿重复认证");
                                } else if (res.getCode() == 204) {
                                    // On a 200 reply the label switches to the submit stage and
                                    // the SMS code box appears. Until then the code field is
                                    // hidden and its commit value stays "".
                                    retrofit.create(DaoYouapi.class).sendCode(daoYouCommit.getMobile()).enqueue(new Callback<Res>() {
                                        @Override
                                        public void onResponse(Call<Res> call, Response<Res> response) {
                                            if (response.body() == null) return;
                                            if (response.body().getCode() == 200) {
                                                new ToastUtils(getApplicationContext(), "验证码发送成功,请填写验证码后再次提交");
                                                daoyousubtext.setText("立即提交认证");
                                                smscodebox.setVisibility(View.VISIBLE);

                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Res> call, Throwable t) {
                                            System.out.println(t);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });

                    } else if (daoyousubtext.getText().equals("立即提交认证")) {

                        // Sends the whole commit, including the SMS code, with the token. A 200
                        // reply shows a success toast and closes the activity; any other code
                        // shows the server's own message, and the form stays open for another try.
                        retrofit.create(DaoYouapi.class).sendDaoYou(tokenUtilss.getToken(), daoYouCommit).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                System.out.println("+++++++++" + String.valueOf(response.body()));
                                if (response.body().getCode() == 200) {
                                    new ToastUtils(getApplicationContext(), "提交成功,请留意短信");
                                    finish();
                                } else {
                                    new ToastUtils(getApplicationContext(), response.body().getMessage());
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
     * Uploads the chosen image and files the returned URL into the slot picked by requestCode. It
     * uses only the first URI, since the picker allows one. It resolves the URI to a file path,
     * wraps the file as multipart form field "file", and calls the upload API with the fixed first
     * argument "android" and the token.
     */
    private void upFile(List<Uri> mSelected, int requestCode) {
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        System.out.println("执行上传"+mSelected.size());
        System.out.println(requestCode);

        Uri temp = mSelected.get(0);
        System.out.println(temp);

        //创建file,filepath为String类型的文件路径
        System.out.println(getFilePathFromUri(this,temp));
        String filePath = getFilePathFromUri(this,temp);
        // A null path, for example when a content URI has no DATA column, returns silently:
        // nothing is uploaded and no message is shown.
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);

        //创建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建上传的文件（MultipartBody.Part.createFormData的三个参数分别是：表单字段名、文件名称、请求体）
        MultipartBody.Part imgFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        String baa = "android";
        retrofit.create(UploadFile.class).upFile(baa,tokenUtilss.getToken(),imgFile).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                // For the card front, the URL is stored and previewed, then the same multipart
                // part is sent to the recognition endpoint to pre-fill name, ID number and sex.
                if(requestCode==100){
                    if (response.body() == null) return;
                    daoYouCommit.setIdcardFrontUrl(response.body().getUrl());
                    // Each preview is center-cropped and given 10-pixel rounded corners before it
                    // goes into the slot's ImageView.
                    Glide.with(DaoYouAuthActivity.this)
                            .load(response.body().getUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(10)))
                            .into(idcard);
                    retrofit.create(UploadFile.class).upFileJiaoYan(tokenUtilss.getToken(),imgFile).enqueue(new Callback<Res<IdCard>>() {
                        @Override
                        public void onResponse(Call<Res<IdCard>> call, Response<Res<IdCard>> responsea) {

                            // A missing body or missing data both show the same re-upload message;
                            // the front URL stored above stays set either way.
                            if (responsea.body() == null || responsea.body().getData() == null) {
                                new ToastUtils(getApplicationContext(), "身份证识别有误,请重新上传");
                                return;
                            }
                            System.out.println(responsea.body().getData());
                            IdCard data = responsea.body().getData();
                            // Accepts the recognition only when its code is "0", inner data is
                            // present and the name is non-empty. The setText calls then flow
                            // through the watchers into the commit. Anything else shows the
                            // re-upload message and leaves the fields as they were.
                            if(data.getCode().equals("0")&&data.getData()!=null&&!data.getData().getName().equals("")){
                                realname.setText(data.getData().getName());
                                cardnum.setText(data.getData().getId_number());
                                xingbie.setText(data.getData().getSex());
                            }else{
                                new ToastUtils(getApplicationContext(), "身份证识别有误,请重新上传");
                            }


                        }

                        @Override
                        public void onFailure(Call<Res<IdCard>> call, Throwable t) {

                        }
                    });


                }else if(requestCode==200){
                    // Back of the ID card: the preview is loaded and the URL stored for the
                    // back-of-card check in the confirm handler.
                    Glide.with(DaoYouAuthActivity.this)
                            .load(response.body().getUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(10)))
                            .into(idcardfan);
                    daoYouCommit.setIdcardContraryUrl(response.body().getUrl());

                }else if(requestCode==300){
                    // Hand-held ID photo, checked by the confirm handler through getHoldIdcard2.
                    Glide.with(DaoYouAuthActivity.this)
                            .load(response.body().getUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(10)))
                            .into(idcardjupai);
                    daoYouCommit.setHoldIdcard2(response.body().getUrl());

                }else if(requestCode==400){
                    // Guide certificate, checked by the confirm handler through getTourUrl.
                    Glide.with(DaoYouAuthActivity.this)
                            .load(response.body().getUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(10)))
                            .into(daoyouzheng);
                    daoYouCommit.setTourUrl(response.body().getUrl());

                }


            }

            // A failed upload is only printed, so the slot keeps its previous URL, or "" if
            // nothing was uploaded before.
            @Override
            public void onFailure(Call<Res> call, Throwable t) {
                System.out.println(t);
            }
        });
    }

    /**
     * Turns a picked URI into a file path, or null. A null URI gives null. A missing scheme or the
     * file scheme uses the URI's path part. The content scheme queries the MediaStore DATA column
     * and reads its first row. Any other scheme gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            // The query can return null, and then the path stays null; an empty cursor fails
            // moveToFirst and also leaves it null.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider does not expose the DATA column,
                    // and then no path is read.
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                // The cursor is closed once the first row has been read, whether or not a path was
                // found.
                cursor.close();
            }
        }

        return filePath;
    }

}
