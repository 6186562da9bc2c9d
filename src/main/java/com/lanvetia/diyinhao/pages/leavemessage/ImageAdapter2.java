/*
 * Backs a RecyclerView grid of picked image URLs for SubMessageActivity, where the last cell is
 * normally an add-picture placeholder equal to defaulturl. The two-argument constructor seeds the
 * list through addList, so the placeholder is appended. Later addList calls insert each new URL
 * just before the placeholder and drop it once more than Count entries exist. onBindViewHolder
 * loads each URL with Glide, hides the delete mark on the placeholder and wires the delete mark to
 * remove its entry and restore the placeholder. Tapping the placeholder checks camera and storage
 * permissions, then calls context.setbox() or asks for them.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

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

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ImageAdapter2 extends RecyclerView.Adapter<ImageAdapter2.ImageHolder> {

    SubMessageActivity context;

    List<String> data;

    final int TYPE_HEADER = 1001;
    int Count = 9; //最多上传九张图

    public int getSize() {
        return size;
    }

    int size=0;

    /**
     * Worked example: [a, b, placeholder] plus c gives [a, b, c, placeholder]; eight photos plus
     * the placeholder (9 entries) plus a ninth photo gives 10 entries, more than Count, so the
     * trailing placeholder is removed and nine photos remain.
     */
    public void addList(String url) {
        System.out.println("dd"+url);
        // The one-argument constructor leaves data null, so the first call creates the list; a
        // list passed to the other constructor is used as is, so the caller sees every change made
        // here.
        if (data == null) {
            data = new ArrayList<>();
        }
        // 新图片插在末尾的“添加”占位图之前
        if (data.size() != 0) {
            data.add(data.size() - 1, url);
        } else {
            // An empty list just gets the URL appended, which is how the constructor's placeholder
            // becomes the only entry.
            data.add(url);

        }
        System.out.println(data);
        // 已满九张时去掉末尾的“添加”占位图
        if (data.size() > Count && data.get(data.size() - 1).equals(defaulturl)) {
            data.remove(data.size() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * If any entry equals defaulturl, the last entry is removed from the adapter's own list, and
     * that same live list is returned rather than a copy.
     */
    public List<String> getList() {
        boolean hasAddCell=false;
        for (int i = 0; i <data.size() ; i++) {
            if(data.get(i).equals(defaulturl)){
                hasAddCell=true;
            }
        }
        if(hasAddCell){
            data.remove(data.size()-1);
        }
        return data;
    }

    public ImageAdapter2(SubMessageActivity context) {
        this.context = context;
    }

    public ImageAdapter2(SubMessageActivity context, List<String> data) {
        this.context = context;
        this.data = data;
        // Appends the placeholder to the given list; an empty list ends up holding just the
        // placeholder.
        addList("https://images.example/icon/add_image.jpeg");
    }

    public class HeaderHoler extends RecyclerView.ViewHolder {// header部分
        ImageView imageViewadd;

        public HeaderHoler(View view) {
            super(view);
            imageViewadd = (ImageView) view.findViewById(R.id.add_image);
        }
    }

    /**
     * Checked together before the placeholder opens the picker; when missing they are requested
     * with request code 1.
     */
    String[] perms = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    String defaulturl = "https://images.example/icon/add_image.jpeg";

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView cha;

        public ImageHolder(View view) { //照片内容
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image_select);
            cha = (ImageView) view.findViewById(R.id.image_cha);
        }
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {

        System.out.println(data.get(position));
        // CenterCrop runs before RoundedCorners, so the 10-pixel corners are cut from the
        // already-cropped image.
        Glide.with(context)
                .load(data.get(position))
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),new RoundedCorners(10)))
                .into(holder.imageView);
        if (position >= Count) {
            System.out.println("bbbbbbb");
            data.remove(data.size() - 1);
        }
        // Both branches are set because a recycled holder keeps the visibility it had for its
        // previous item.
        if (position == data.size() - 1 && data.get(position).equals(defaulturl)) {
            holder.cha.setVisibility(View.GONE);
        }else{
            holder.cha.setVisibility(View.VISIBLE);
        }

        holder.cha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //更新list
                    data.remove(position);
                    // The placeholder comes back only when there is room (size + 1 ≤ Count) and
                    // the last entry isn't already the placeholder; e.g. deleting one of nine
                    // photos leaves eight, so the placeholder returns as the ninth cell.
                    if (data.size() + 1 <= Count && !data.get(data.size() - 1).equals(defaulturl)) {
                        data.add(defaulturl);
                    }
                    notifyDataSetChanged();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 只有末尾的“添加”占位图可点击
                    if(!(position==data.size()-1&&data.get(position).equals(defaulturl))){
                        return;
                    }
                    // With all three permissions granted, setbox() is called at once; otherwise
                    // EasyPermissions shows the request and this tap ends there.
                    if (EasyPermissions.hasPermissions(context, perms)) {
                        System.out.println("quanxian11111111111111111111111111");
                        context.setbox();
                    } else {
                        System.out.println("quanxian22222222222222222222222222");
                        EasyPermissions.requestPermissions(context, "需要获取您的拍照和读写权限", 1, perms);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        // A null list, as left by the one-argument constructor before any addList call, shows no
        // cells.
        return data == null ? 0 : data.size();
    }
}
