/*
 * Binds each Consult to a list row showing the author's avatar and nickname, the text, an optional
 * grid of images and a follow toggle. Tapping the toggle calls calGuanzhu or addGuanzhu with the
 * author's user id, depending on the item's focus flag. On a response, the flag and the row's two
 * labels flip, while code 600 opens LoginActivity instead. Images come from a comma-separated URL
 * string and are shown through one shared NineGridImageViewAdapter, which opens PreImageActivity
 * for the tapped image. addList appends later pages to the same list and redraws.
 */
package com.lanvetia.diyinhao.pages.cityconsult;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.consult.ConsultApi;
import com.lanvetia.diyinhao.bean.Consult;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.checkimage.PreImageActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConsultRecycleViewAdapter extends RecyclerView.Adapter<ConsultRecycleViewAdapter.ConsultRecycHolder> {
    /**
     * Backing list shared with the caller; addList appends into it, and a null list counts as zero
     * items.
     */
    List<Consult> data;
    Context context;
    /**
     * Separate Retrofit instance, used only by the follow toggle in onBindViewHolder.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    public ConsultRecycleViewAdapter(Context context, List<Consult> data) {
        this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public ConsultRecycHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_city_consult_item_list,parent,false);
        ConsultRecycHolder consultRecycHolder=new ConsultRecycHolder(view);
        return consultRecycHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultRecycHolder holder, int position) {
// The token helper is rebuilt on every bind, and the click callbacks read the token at the moment
// of the tap.
tokenUtilss=new TokenUtilss(context.getApplicationContext());
       holder.guanzhubox.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
             // position is captured at bind time. Because addList only appends, earlier positions
             // keep pointing at the same item.
             if (data.get(position).getForcus()){
                 retrofit.create(ConsultApi.class).calGuanzhu(tokenUtilss.getToken(),data.get(position).getUserId()).enqueue(new Callback<Res>() {
                     @Override
                     public void onResponse(Call<Res> call, Response<Res> response) {
                         if (response.body() == null) return;
                         // Code 600 opens LoginActivity and leaves the flag unchanged. Any other
                         // non-null response flips the item to unfollowed.
                         if (response.body().getCode() == 600){
                             context.startActivity(new Intent(context, LoginActivity.class));
                         }else {
                             holder.guanzhu.setVisibility(View.VISIBLE);
                             holder.noguanzhu.setVisibility(View.GONE);
                             data.get(position).setForcus(false);
                             // notifyDataSetChanged rebinds the rows, so the labels are redrawn
                             // from the updated flag as well as by the direct visibility changes
                             // above.
                             notifyDataSetChanged();
                         }
                         // The server message goes to ToastUtils whether or not the login screen
                         // was opened.
                         ToastUtils toastUtils=new ToastUtils(context.getApplicationContext(),response.body().getMessage());
                     }

                     @Override
                     public void onFailure(Call<Res> call, Throwable t) {

                     }
                 });
             }else {
                 retrofit.create(ConsultApi.class).addGuanzhu(tokenUtilss.getToken(),data.get(position).getUserId()).enqueue(new Callback<Res>() {
                     @Override
                     public void onResponse(Call<Res> call, Response<Res> response) {
                         if (response.body() == null) return;
                         // Mirror of the branch above: code 600 opens LoginActivity, and any other
                         // non-null response marks the item as followed.
                         if (response.body().getCode() == 600){
                             context.startActivity(new Intent(context, LoginActivity.class));
                         }else {
                             holder.guanzhu.setVisibility(View.GONE);
                             holder.noguanzhu.setVisibility(View.VISIBLE);
                             data.get(position).setForcus(true);
                             notifyDataSetChanged();
                         }
                         ToastUtils toastUtils=new ToastUtils(context.getApplicationContext(),response.body().getMessage());
                     }

                     @Override
                     public void onFailure(Call<Res> call, Throwable t) {

                     }
                 });
             }
           }
       });
        // The avatar is center-cropped and then rounded with a 100-pixel corner radius before
        // display.
        Glide.with(context).load(data.get(position).getConsultUser().getUserAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.avater);
        holder.content.setText(data.get(position).getText());
        holder.nickname.setText(data.get(position).getConsultUser().getAuthNickName());
        // A followed item (focus true) shows noguanzhu and hides guanzhu; an unfollowed item shows
        // the reverse.
        if (data.get(position).getForcus()){
            holder.noguanzhu.setVisibility(View.VISIBLE);
            holder.guanzhu.setVisibility(View.GONE);
        }else {
            holder.noguanzhu.setVisibility(View.GONE);
            holder.guanzhu.setVisibility(View.VISIBLE);
        }
        if (data.get(position).getImageUrl() != null){
            // For example, "a.jpg,b.jpg" becomes two URLs, and a string with no comma yields one
            // image.
            List<String> strings = Arrays.asList(data.get(position).getImageUrl().split(","));
            holder.imagebox.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            // All rows share one grid adapter, which holds no per-row state.
            holder.imageView.setAdapter(nineGridImageViewAdapter);
            holder.imageView.setImagesData(strings);
        }else {
            holder.imagebox.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Loads each URL into its grid cell with Glide. A tap starts PreImageActivity with the tapped
     * URL under the "url" extra.
     */
    NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            Glide.with(context).load(s).into(imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        protected void onItemImageClick(Context context, int index, List<String> list) {
            super.onItemImageClick(context, index, list);
            Intent intent=new Intent(context, PreImageActivity.class);
            intent.putExtra("url",list.get(index));
           context.startActivity(intent);
        }
    };



  /**
   * Looks up each child view once when the row is created, so every later bind reuses the same
   * references.
   */
  public class ConsultRecycHolder extends RecyclerView.ViewHolder {
        ImageView avater;
        TextView nickname;
        TextView guanzhu;
        TextView noguanzhu;
        TextView content;
        LinearLayout guanzhubox;
        LinearLayout imagebox;
        NineGridImageView imageView;
        public ConsultRecycHolder(@NonNull View itemView) {
            super(itemView);
      avater=itemView.findViewById(R.id.consult_avater);
      nickname=itemView.findViewById(R.id.consult_nickname);
      guanzhu=itemView.findViewById(R.id.consult_guanzhu);
      noguanzhu=itemView.findViewById(R.id.consult_noguanzhu);
      content=itemView.findViewById(R.id.consult_content);
      imageView=itemView.findViewById(R.id.consult_imagegroup);
      guanzhubox=itemView.findViewById(R.id.consult_guanzhubox);
      imagebox=itemView.findViewById(R.id.consult_image_box);
        }
    }
    /**
     * Appends a further page to the same backing list and redraws every row. The list given to the
     * constructor must be non-null and support addAll.
     */
    public void addList(List<Consult> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Callback type for row clicks, stored by setOnClickRecyclerItemListener.
     */
    public interface onClickRecyclerItemListener {
        void onRecyclerItemClick(int pos, ConsultRecycHolder holder);
    }
    //2、声明接口变量
    private onClickRecyclerItemListener monClickRecyclerItemListener;

    //3、创建一个方法，共setOnClickRecyclerItemListener调用。（用来接收OnClickRecyclerItemListener 实例对象）
    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener monClickRecyclerItemListener) {
        this.monClickRecyclerItemListener = monClickRecyclerItemListener;
    }
}
