/*
 * Backs the about-screen ListView with a list of HeZuo entries, each row showing the entry's title
 * above its content. Rows use the view-holder pattern: a freshly inflated row stores its two
 * TextViews in its tag, and a reused row reads them back instead of searching the view tree again.
 */
package com.lanvetia.diyinhao.pages.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.HeZuo;

import java.util.List;

public class AboutMineListAdapter extends BaseAdapter {

    private Context context;
    private List<HeZuo> data;

    public AboutMineListAdapter(Context context, List<HeZuo> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list, as handed over when the server sent no data, counts as zero rows, so
        // getView is never called for it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AboutMineListAdapterHolder holder = null;
        // convertView is null only when the ListView has no row to reuse; this is the one place
        // the tag is set, and the else branch depends on it being there.
        if(convertView == null){
            holder = new AboutMineListAdapterHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aboutmine_list, parent, false);
            holder.title = convertView.findViewById(R.id.about_mine_list_item_title);
            holder.subtitle = convertView.findViewById(R.id.about_mine_list_item_subtitle);
            convertView.setTag(holder);
        }else{
            holder =(AboutMineListAdapterHolder) convertView.getTag();
        }
        holder.title.setText(data.get(position).getTitle());
        holder.subtitle.setText(data.get(position).getContent());

        return convertView;
    }

    public final class AboutMineListAdapterHolder{
        TextView title;
        TextView subtitle;
    }
}
