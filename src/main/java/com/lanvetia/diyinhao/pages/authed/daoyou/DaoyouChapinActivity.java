/*
 * Lets a signed-in guide list, add, edit and delete their products. initData first fetches the
 * guide's own profile to get tourId, then initChanpin loads that guide's products into the shared
 * data list that the adapter renders. Adding and editing share one overlay: showAddBox records the
 * product object and its index, an optional image upload writes the image URL onto that object,
 * and submit sends the whole list with the new or edited entry included, then reloads it. Delete
 * calls the server for one product and drops it locally on success.
 */
package com.lanvetia.diyinhao.pages.authed.daoyou;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.setdaolv.SetDaoYou;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.DaoouChanpin;
import com.lanvetia.diyinhao.bean.Daoyouinfo;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//导游的产品:列表、添加、编辑、删除
public class DaoyouChapinActivity extends AppCompatActivity {
    /**
     * One Retrofit instance with Gson conversion serves the profile, product and upload requests.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    /**
     * Null until the profile response arrives; initData calls initChanpin only after setting it.
     */
    Integer tourId;
    /**
     * Rendered by the adapter, refilled by initChanpin and shrunk by a successful delete.
     */
    List<DaoouChanpin> data = new ArrayList<>();
    ChanpinAdapter adapter;
    RecyclerView recyclerView;
    RelativeLayout addbox;
    ImageView addimage;
    EditText addtitle;
    EditText addjieshao;
    EditText addurl;
    EditText addstarttime;
    EditText addendtime;
    //正在添加或编辑的产品,editposi为-1时是新加的
    DaoouChanpin chanpin;
    /**
     * Any value other than -1 is an index into data, which submit replaces in its copy of the
     * list.
     */
    int editposi = -1;
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daoyou_chapin);
        new StatusBarUtils().statusBarLightMode(this);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        initView();
        initData();
    }

    private void initView() {
        recyclerView = findViewById(R.id.dchanpin_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChanpinAdapter(this);
        recyclerView.setAdapter(adapter);
        addbox = findViewById(R.id.dchanpin_add_box);
        addimage = findViewById(R.id.dchanpin_add_image);
        addtitle = findViewById(R.id.dchanpin_add_title);
        addjieshao = findViewById(R.id.dchanpin_add_jieshao);
        addurl = findViewById(R.id.dchanpin_add_url);
        addstarttime = findViewById(R.id.dchanpin_add_starttime);
        addendtime = findViewById(R.id.dchanpin_add_endtime);
        //添加框打开时返回只关闭添加框
        findViewById(R.id.dchanpin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the overlay is open, back closes only the overlay and keeps the activity.
                if (addbox.getVisibility() == View.VISIBLE) {
                    addbox.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });
        findViewById(R.id.dchanpin_addservice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank product with index -1, so submit appends it instead of replacing an
                // entry.
                showAddBox(new DaoouChanpin(), -1);
            }
        });
        addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(DaoyouChapinActivity.this, perms)) {
                    Matisse.from(DaoyouChapinActivity.this)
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
                    EasyPermissions.requestPermissions(DaoyouChapinActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        findViewById(R.id.dchanpin_add_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is required; the other fields may be empty.
                if (addtitle.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "产品标题不能为空");
                    return;
                }
                // When editing, chanpin is the same object held in data, so these setters change
                // that entry directly.
                chanpin.setTitle(addtitle.getText().toString());
                chanpin.setArticle(addjieshao.getText().toString());
                chanpin.setLinkedUrl(addurl.getText().toString());
                chanpin.setStartTime(addstarttime.getText().toString());
                chanpin.setEndTime(addendtime.getText().toString());
                //整个产品列表一起提交
                List<DaoouChanpin> list = new ArrayList<>(data);
                if (editposi == -1) {
                    list.add(chanpin);
                } else {
                    list.set(editposi, chanpin);
                }
                retrofit.create(SetDaoYou.class).adddaoyouchanpin(tokenUtilss.getToken(), list).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        if (response.body().getCode() == 200) {
                            addbox.setVisibility(View.GONE);
                            // On success the overlay closes and the list is reloaded from the
                            // server rather than updated locally.
                            initChanpin();
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    private void showAddBox(DaoouChanpin item, int posi) {
        // The item is kept by reference, so later field and image changes land on this object.
        chanpin = item;
        editposi = posi;
        addtitle.setText(item.getTitle());
        addjieshao.setText(item.getArticle());
        addurl.setText(item.getLinkedUrl());
        addstarttime.setText(item.getStartTime());
        addendtime.setText(item.getEndTime());
        Glide.with(this).load(item.getImageUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(addimage);
        addbox.setVisibility(View.VISIBLE);
    }

    //先取自己的导游id,再取产品
    private void initData() {
        retrofit.create(SetDaoYou.class).getDaoyouSelf(tokenUtilss.getToken()).enqueue(new Callback<Res<Daoyouinfo>>() {
            @Override
            public void onResponse(Call<Res<Daoyouinfo>> call, Response<Res<Daoyouinfo>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // The guide's own tourId is needed because the product query is keyed by it.
                tourId = response.body().getData().getTourId();
                initChanpin();
            }

            @Override
            public void onFailure(Call<Res<Daoyouinfo>> call, Throwable t) {

            }
        });
    }

    private void initChanpin() {
        retrofit.create(SetDaoYou.class).getDaoYouChanPin(tokenUtilss.getToken(), tourId).enqueue(new Callback<Res<List<DaoouChanpin>>>() {
            @Override
            public void onResponse(Call<Res<List<DaoouChanpin>>> call, Response<Res<List<DaoouChanpin>>> response) {
                // The list is cleared and refilled, then the adapter is notified once, so a
                // response without data shows an empty list.
                data.clear();
                if (response.body().getData() != null) {
                    data.addAll(response.body().getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Res<List<DaoouChanpin>>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // maxSelectable is 1, so only the first URI is used.
            upFile(Matisse.obtainResult(data).get(0));
        }
    }

    //上传产品图片
    private void upFile(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // The whole image is read into memory as the request body before the stream is closed.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            retrofit.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) return;
                    if (response.body().getCode() == 200) {
                        // The URL is stored only on the product in the overlay; it reaches the
                        // server with the next submit.
                        chanpin.setImageUrl(response.body().getUrl());
                        Glide.with(DaoyouChapinActivity.this).load(response.body().getUrl())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(addimage);
                    } else {
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Res> call, Throwable t) {
                    System.out.println(t);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    class ChanpinAdapter extends RecyclerView.Adapter<ChanpinAdapter.Holder> {
        Context context;

        public ChanpinAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chanpin, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The item and position captured here are used later by the edit and delete clicks.
            DaoouChanpin item = data.get(position);
            holder.title.setText(item.getTitle());
            Glide.with(context).load(item.getImageUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.img);
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This position becomes editposi, the index that submit replaces.
                    showAddBox(item, position);
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request is sent on tap, with no confirmation, using the item's
                    // productId.
                    retrofit.create(SetDaoYou.class).delDaoYouChanPin(tokenUtilss.getToken(), item.getProductId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                            if (response.body().getCode() == 200) {
                                // Removing by object rather than by index targets the right entry
                                // even if positions have shifted since this bind.
                                data.remove(item);
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView title;
            LinearLayout edit;
            LinearLayout del;

            public Holder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.editchanpin_img);
                title = itemView.findViewById(R.id.editchanpin_title);
                edit = itemView.findViewById(R.id.editchanpin_edit);
                del = itemView.findViewById(R.id.editchanpin_del);
            }
        }
    }
}
