/*
 * Binds a list of notices to rows that each show only the notice's title. Tapping a title starts
 * NoticeInfoActivity with that notice's content in the "content" extra, so the detail page needs
 * no second request. The list is kept as given, and a null list counts as zero rows.
 */
package com.lanvetia.diyinhao.pages.notice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Notice;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeHolder> {
    Context context;
    List<Notice> data;

    public NoticeAdapter(Context context, List<Notice> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from item_notice_list with attachToRoot false, since RecyclerView
        // attaches each row itself.
        return new NoticeHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeHolder holder, int position) {
        holder.textView.setText(data.get(position).getNoticeTitle());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                跳转到内容详细界面
                Intent intent = new Intent(context, NoticeInfoActivity.class);
                // The full content travels in the intent, and NoticeInfoActivity reads it back
                // under the same "content" key.
                intent.putExtra("content",data.get(position).getNoticeContent());
                // context must be able to start an activity; NoticeActivity passes itself here.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A reply whose data is null gives zero rows instead of a NullPointerException.
        return data==null?0:data.size();
    }

    public class NoticeHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.notice_item_text);
        }
    }
}
