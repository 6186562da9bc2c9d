/*
 * Backs an image-selection grid in LvXingSheZiLiaoActivity that holds at most Count entries. data
 * keeps the chosen image strings, plus a trailing placeholder (defaulturl) while there is still
 * room. addList inserts new entries in front of that placeholder and drops it once the grid is
 * full. The delete button removes an entry and puts the placeholder back. Tapping the placeholder
 * checks permissions and opens the Matisse picker with the remaining quota, using request code 305
 * on the activity. getList strips the placeholder and returns the list for use.
 */
package com.lanvetia.diyinhao.pages.authed.lvxingshe;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ImageAdapter5 extends RecyclerView.Adapter<ImageAdapter5.ImageHolder> {
    LvXingSheZiLiaoActivity context;
    List<String> data;
    /**
     * The maximum number of real images in the grid.
     */
    int Count = 9;
    int size = 0;
    final int TYPE_HEADER = 1001;
    /**
     * Checked before the picker opens and requested together if any is missing.
     */
    String[]  perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * A sentinel entry matched with equals to recognise the add tile; it is also what the add tile
     * displays.
     */
    String defaulturl="https://assets.example/icon/add_image.jpeg";
    public int getSize() {
        return size;
    }

    public ImageAdapter5(LvXingSheZiLiaoActivity context) {
        this.context = context;
    }

    /**
     * The given list is stored without copying, so adding the placeholder also changes the
     * caller's list. A null list is replaced by a new one in addList.
     */
    public ImageAdapter5(LvXingSheZiLiaoActivity context, List<String> data) {
        this.context = context;
        this.data = data;
        addList("https://assets.example/icon/add_image.jpeg");

    }
    public void addList(String s) {
        System.out.println("dd"+s);
        if (data == null) {
            data = new ArrayList<>();
        }
        // An empty list takes s as its only entry, which is how the placeholder gets seeded.
        if (data.size() == 0) {
            data.add(s);
        } else {
            // Inserts in front of the last element, normally the placeholder: [a, +] plus b
            // becomes [a, b, +]. With 8 images and the placeholder, adding a 9th gives 10 entries,
            // so the placeholder is removed and 9 images remain.
            data.add(data.size() - 1, s);
            if (data.size() > Count && data.get(data.size() - 1).equals(defaulturl)) {
                data.remove(data.size() - 1);
            }
        }
        System.out.println(data);
        notifyDataSetChanged();
    }
    public List<String> getList(){
        boolean s=false;
        for(int i=0;i<data.size();i++){
            if (data.get(i).equals(defaulturl)){
                s=true;
            }
        }
        // Removes the last element whenever the placeholder appears anywhere in the list. The
        // returned list is the adapter's own, so afterwards the grid has no add tile.
        if (s){
            data.remove(data.size()-1);
        }
        return data;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ImageHolder imageHolder = new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
        return imageHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {


        System.out.println(data.get(position));
        // Loads either a picked image or the placeholder URL, centre-cropped with corners rounded
        // by 10 pixels.
        Glide.with(context).load(data.get(position)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);
        if (position>=Count){
            System.out.println("bbbbbbb");
            data.remove(data.size()-1);

        }

        // The delete mark is hidden only on the trailing placeholder tile.
        if (position==data.size()-1&&data.get(position).equals(defaulturl)){
            holder.cha.setVisibility(View.GONE);
        }else {
            holder.cha.setVisibility(View.VISIBLE);
        }
        holder.cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Uses the position captured at bind time. If there is then room, the
                    // placeholder is appended: 9 images minus one gives 8, and 8+1 ≤ 9, so the add
                    // tile returns.
                    data.remove(position);
                    if (data.size() +1 <= Count){
                        if (!data.get(data.size() - 1).equals(defaulturl)){
                            data.add(defaulturl);
                        }

                    }
                    notifyDataSetChanged();




            }
        });
          holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trailing placeholder tile responds to taps.
                if (position == data.size() - 1 && data.get(position).equals(defaulturl))  {
                    if (EasyPermissions.hasPermissions(context, perms)) {
                        System.out.println("quanxian11111111111111111111111111");
                        Matisse.from(context)//普通时启动方式
                                .choose(MimeType.ofImage(), false)//只显示图片
                                .countable(true)//有序选择图片 123456...
                                .maxSelectable(Count-(data.size()-1))//最大选择
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao.fileprovider", "test"))
                                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)//图片方向
                                .thumbnailScale(0.85f)//缩放比率
                                .imageEngine(new GlideEngine())//图片加载引擎
                                .forResult(305);//自定义回调code
                    } else {
                        System.out.println("quanxian22222222222222222222222222");
                        // Request code 1; the rationale text is shown if the system asks for one.
                        EasyPermissions.requestPermissions(context, "需要获取您的拍照和读写权限", 1, perms);

                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class HeaderHoler extends RecyclerView.ViewHolder {
        ImageView imageViewadd;

        public HeaderHoler(@NonNull View itemView) {
            super(itemView);
            imageViewadd = itemView.findViewById(R.id.add_image);
        }
    }

    /**
     * image_select shows the picture and image_cha is the delete mark.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView cha;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_select);
            cha=itemView.findViewById(R.id.image_cha);
        }
    }
}
