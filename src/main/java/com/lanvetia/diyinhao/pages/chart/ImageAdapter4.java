/*
 * Backs a grid of picked image URLs that always ends in a fixed placeholder tile while there is
 * room for more. Tapping that tile opens the Matisse picker for the slots still free, and picked
 * URLs are expected to come back through addList, which inserts them before the placeholder. The
 * list is capped at Count images: when it is full the placeholder is dropped, and deleting an
 * image brings it back. getList returns the list without the placeholder, so callers get only real
 * images.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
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

public class ImageAdapter4 extends RecyclerView.Adapter<ImageAdapter4.ImageHolder> {

    List<String> data;

    TouSuActivity context;

    final int TYPE_HEADER = 1001;
    /**
     * Image cap; the placeholder tile only takes up a slot while fewer than this many images are
     * held.
     */
    int Count = 9;

    int size = 0;

    public int getSize() {
        return size;
    }

    /**
     * Inserts before the current last entry, which is the placeholder, so the placeholder stays at
     * the end. Example with Count 9: [a, placeholder] plus b gives [a, b, placeholder]. With nine
     * images already listed the list reaches ten entries, which exceeds Count, so the trailing
     * placeholder is removed. A null list is created first, and on an empty list the URL becomes
     * the only entry.
     */
    public void addList(String url){
        System.out.println("dd"+url);

        if (this.data == null){
            this.data = new ArrayList<>();
        }
        if (this.data.size()==0){
            this.data.add(url);
        }else{
            this.data.add(this.data.size()-1,url);
        }
        if (this.data.size()>Count && this.data.get(this.data.size()-1).equals(defaulturl)){
            this.data.remove(this.data.size()-1);
        }
        System.out.println(this.data);
        notifyDataSetChanged();
    }

    /**
     * Assumes the placeholder can only sit at the end: if it appears anywhere, the last entry is
     * removed. The adapter's own list is returned, so later changes by the caller also reach the
     * grid's data.
     */
    public List<String> getList(){
        // 这里是为了删除最后一个图片默认的地址
        boolean flag = false;
        for (int i=0;i<data.size();i++){
            if (data.get(i).equals(defaulturl)){
                flag = true;
            }
        }
        if (flag){
            data.remove(data.size()-1);
        }
        return data;
    }

    // 权限
    String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 默认的图片
    String defaulturl = "https://images.example/icon/add_image.jpeg";

    public ImageAdapter4(TouSuActivity context, List<String> data) {
        this.context = context;
        this.data = data;
            // On an empty list this makes the placeholder the first and only tile.
            addList(defaulturl);

    }
    /**
     * Leaves data null, so getItemCount reports zero until addList creates the list.
     */
    public ImageAdapter4(TouSuActivity context) {
        this.context = context;

    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, @SuppressLint("RecyclerView") int position) {


        System.out.println(data.get(position));

        Glide.with(context).load(data.get(position)).apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10))).into(holder.imageView);

        // Trims the last entry once a position at or beyond Count is bound, which keeps the grid
        // at Count tiles.
        if (position>=Count){
            System.out.println("bbbbbbb");
            data.remove(data.size()-1);
        }

        // Only the trailing placeholder tile hides the delete mark.
        if (position ==data.size()-1 && data.get(position).equals(defaulturl)){
            holder.cha.setVisibility(View.GONE);
        }else{
            holder.cha.setVisibility(View.VISIBLE);
        }

        holder.cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the tile was bound. notifyDataSetChanged
                // rebinds every tile, so later clicks see current positions. After the removal, if
                // the images plus one placeholder still fit in Count and the last entry is an
                // image, the placeholder is appended again. For example, deleting one of nine
                // images leaves 8, and 8+1 ≤ 9 brings the add tile back.
                data.remove(position);
                if (data.size()+1<=Count){
                    if (!data.get(data.size()-1).equals(defaulturl)){
                        data.add(defaulturl);
                    }
                }
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does something only on the trailing placeholder; other tiles ignore it.
                if (position == data.size()-1 && data.get(position).equals(defaulturl)){
                    if (EasyPermissions.hasPermissions(context,perms)){
                        System.out.println("quanxian11111111111111111111111111");
                        // The free slots are Count minus the images already held: [a, b,
                        // placeholder] has size 3, which gives 9-2 = 7. The result goes to the
                        // activity under request code 300.
                        Matisse.from(context)
                                .choose(MimeType.ofImage(),false)
                                .countable(true)
                                .maxSelectable(Count-(data.size()-1))
                                .capture(true) // 开启相机
                                .captureStrategy(new CaptureStrategy(true,"com.lanvetia.diyinhao.fileprovider","test"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(300);
                    }else {
                        System.out.println("quanxian22222222222222222222222222");
                        // Without camera and storage permission, the tap asks for them (request
                        // code 1) instead of opening the picker.
                        EasyPermissions.requestPermissions(context,"需要获取您的拍照和读写权限",1,perms);
                    }
                }

            }
        });

        
        
    }

    @Override
    public int getItemCount() {
        return data == null?0:data.size();
    }

    public class HeaderHoler extends RecyclerView.ViewHolder{

        ImageView imageViewadd;

        public HeaderHoler(@NonNull View itemView) {
            super(itemView);
            imageViewadd = itemView.findViewById(R.id.add_image);
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        ImageView cha;
        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_select);
            cha = itemView.findViewById(R.id.image_cha);
        }
    }


}
