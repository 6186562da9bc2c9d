/*
 * A launch screen that first gates the app on accepting the user agreement, then checks the
 * server's version record. On first launch the agreement box is shown, and checkVersion runs only
 * after "ok". Otherwise checkVersion runs at once. If the reported version name differs from
 * "2.8.2", an update box is shown. Its button downloads the package through DownloadManager once
 * storage permissions are granted. A receiver then waits for that download, verifies that the
 * package's signatures match the installed app's, and opens the installer. With no update, or when
 * the check fails, jumpPage moves on to TwoActivity after one second. A separate request can
 * switch the whole window to greyscale.
 */
package com.lanvetia.diyinhao.pages.start;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.bean.Black;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Version;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StartActivity extends AppCompatActivity {
    RelativeLayout xieyibox;
    LocationUtil locationUtil;
    TextView quit;
    TextView ok;
    TextView fuwuxieyi;
    TextView yinsizhengce;
    RelativeLayout updatebox;
    LinearLayout updatebtn;
    RelativeLayout updatetishi;
    /**
     * The id returned by DownloadManager.enqueue; the completion receiver compares incoming
     * broadcasts against it.
     */
    long downloadId ;
    File file;
    /**
     * Set true only once the receiver is registered; onDestroy checks it, because unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    boolean isre = false;
    /**
     * Storage permissions checked through EasyPermissions before any download starts.
     */
    String[] perms = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Fetched from the system on the first download and reused after that.
     */
    DownloadManager downloadManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        isre = false;
        xieyibox = (RelativeLayout)findViewById(R.id.start_xieyi);
        quit = (TextView)findViewById(R.id.start_xieyi_close);
        ok = (TextView)findViewById(R.id.start_xieyi_ok);
        updatebox = (RelativeLayout)findViewById(R.id.start_update_box);
        updatebtn = (LinearLayout)findViewById(R.id.start_update_btn);
        updatetishi = (RelativeLayout)findViewById(R.id.start_update_tishi);
        locationUtil  = new LocationUtil(getApplicationContext());
        fuwuxieyi = (TextView)findViewById(R.id.fuwuxieyi);
        yinsizhengce = (TextView)findViewById(R.id.yinsizhengce);
        //黑白模式的请求
        AppApi appApi = retrofit.create(AppApi.class);
        Call<Res<Black>> black = appApi.getBlack();
        black.enqueue(new Callback<Res<Black>>() {
            @Override
            public void onResponse(Call<Res<Black>> call, Response<Res<Black>> response) {
                // Any status other than "0" turns greyscale on. A saturation-0 colour filter on
                // the decor view's hardware layer renders the whole window in grey. For example,
                // "1" gives grey and "0" leaves the colours unchanged.
                if(response.body() != null && response.body().getData() != null
                        && !"0".equals(response.body().getData().getStatus())){
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE,paint);
                }
            }

            @Override
            public void onFailure(Call<Res<Black>> call, Throwable t) {

            }
        });
        // Both protocol links open the same viewer; only the protocol_type extra differs.
        fuwuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, CheckProtocol.class);
                intent.putExtra("protocol_type", "user_protocol");
                startActivity(intent);
            }
        });
        yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, CheckProtocol.class);
                intent.putExtra("protocol_type", "private_protocol");
                startActivity(intent);
            }
        });
        // The first-launch flag decides whether the version check waits for the user to accept the
        // agreement or runs immediately.
        if(locationUtil.getIsFrist()){
            xieyibox.setVisibility(View.VISIBLE);
        }else{
            checkVersion();
        }
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without accepting leaves the flag set, so the box appears again on the
                // next launch.
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is saved before the version check, so the box is skipped from then
                // on.
                locationUtil.setIsFrist(false);
                xieyibox.setVisibility(View.GONE);
                checkVersion();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the box again when returning here with the agreement still unaccepted, for example
        // after reading a protocol page.
        if(locationUtil.getIsFrist()){
            xieyibox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * downurl is a one-element array so that the anonymous callbacks can write to it; it stays ""
     * until a reply with a different version arrives.
     */
    private void checkVersion(){
        final String[] downurl = {""};
        AppApi appApi = retrofit.create(AppApi.class);
        Call<Res<Version>> version = appApi.getVersion();
        version.enqueue(new Callback<Res<Version>>() {
            @Override
            public void onResponse(Call<Res<Version>> call, Response<Res<Version>> response) {
                // With no body or no data, the app carries on as if no update exists.
                if (response.body() == null || response.body().getData() == null) {
                    jumpPage();
                    return;
                }
                Version data = response.body().getData();
                System.out.println(data);
                // Any version name other than "2.8.2", including null, keeps the user here with
                // the update box; an equal name continues to TwoActivity.
                if (!"2.8.2".equals(data.getVersionName())) {
                    updatebox.setVisibility(View.VISIBLE);

                    downurl[0] = data.getDownloadAddress();
                } else {
                    updatebox.setVisibility(View.GONE);
                    jumpPage();
                }

            }

            @Override
            public void onFailure(Call<Res<Version>> call, Throwable t) {
                jumpPage();
            }
        });

        // The listener is set before the reply arrives; a tap while downurl is still "" only gets
        // the address-error toast.
        updatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("".equals(downurl[0])){
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"下载地址错误");
                }else{
                    // With permissions held, the update box is swapped for the downloading hint
                    // and the download starts. Without them, this branch only asks for permissions
                    // with request code 1.
                    if(EasyPermissions.hasPermissions(StartActivity.this, perms)) {
                        updatebox.setVisibility(View.GONE);
                        updatetishi.setVisibility(View.VISIBLE);
                        //文件写入权限成功,下载文件
                        downloadAPK(downurl[0]);
                    }else{
                        System.out.println("quanxian22222222222222222222222222");
                        EasyPermissions.requestPermissions(
                                StartActivity.this,
                                "需要获取读写权限用来更新,请授权",
                                1,
                                perms
                        );
                    }


                }

            }
        });
    }
    /**
     * Queues the package for download to a fixed file name in the public Downloads directory and
     * registers a completion listener for it.
     */
    private void downloadAPK(String url){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //显示在通知栏的状态
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //显示在通知栏的标题
        request.setTitle("低音号");
        //显示在通知栏的描述
        request.setDescription("版本更新中");
        //显示在系统下载Ui
        request.setVisibleInDownloadsUi(true);
        //设置存放文件下载的目录
        File oldApk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"diynhao2.8.2.apk");
        // Removes the earlier file of the same name, so that installAPK, which looks up that fixed
        // name, finds the new download.
        if(oldApk.exists()){
            oldApk.delete();
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"diynhao2.8.2.apk");
        if(downloadManager==null){
            downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // The id is passed to listener so that only this download's completion triggers the
        // install.
        downloadId = downloadManager.enqueue(request);
        listener(downloadId);
    }
    private void listener(final long id){
        //广播接收器(接收器下载完成后的广播)
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long longExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Broadcasts for other download ids are ignored; the default of -1 never equals an
                // id returned by enqueue.
                if(longExtra == id){
                    installAPK();
                }
            }
        };
        // Marked before registering, so onDestroy will unregister this receiver.
        isre = true;
        registerReceiver(broadcastReceiver,intentFilter);
    }

    private BroadcastReceiver broadcastReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        //页面销毁时，取消已注册的广播接收器
        if(isre) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Rebuilds the path from the external storage root and the Downloads folder, and expects the
     * same file name that downloadAPK set as the destination.
     */
    private void installAPK(){
        String path = Environment.getExternalStorageDirectory()+"/"+Environment.DIRECTORY_DOWNLOADS;
        File file = new File(path,"diynhao2.8.2.apk");
        if(!file.exists()){
            Toast.makeText(getApplicationContext(),"安装包文件不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        // Installation goes ahead only when the downloaded package's signatures match the running
        // app's.
        if(!matchesInstalledSignature(file)){
            Toast.makeText(getApplicationContext(),"安装包校验失败",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //从非Activity上下文启动时需要新任务标志
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Returns false if the archive cannot be parsed, carries no signatures, or declares a
     * different package name. Otherwise it compares the installed app's signature array with the
     * archive's using Arrays.equals, so the count and order must match too.
     */
    private boolean matchesInstalledSignature(File apk){
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if(archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)){
            return false;
        }
        try {
            PackageInfo selfInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(selfInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts TwoActivity from a Timer thread after 1000 ms; this activity is not finished here.
     */
    private void jumpPage(){
        Intent it = new Intent(StartActivity.this,TwoActivity.class);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(it);
            }
        },1000);

    }
}
