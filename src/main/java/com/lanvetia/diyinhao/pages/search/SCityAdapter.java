/*
 * Shows the cities from a search result as a vertical list of text rows, one per
 * SousuoOne.CityDTO. Tapping a row opens FreeCityActivity and passes that row's city name under
 * the "cityname" extra. The list is kept by reference exactly as the caller passed it.
 */
package com.lanvetia.diyinhao.pages.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.SousuoOne;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;

import java.util.List;

public class SCityAdapter extends RecyclerView.Adapter<SCityAdapter.SCityHolder> {
    Context context;
    /**
     * May be null; getItemCount then reports zero rows, so binding never indexes into it.
     */
    List<SousuoOne.CityDTO> data;

    public SCityAdapter(Context context, List<SousuoOne.CityDTO> data) {
        this.context = context;
        this.data = data;
    }

    public class SCityHolder extends RecyclerView.ViewHolder {
        TextView citytext;

        public SCityHolder(@NonNull View itemView) {
            super(itemView);
            citytext = itemView.findViewById(R.id.city_text);
        }
    }

    @NonNull
    @Override
    public SCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SCityHolder(LayoutInflater.from(context).inflate(R.layout.item_scity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SCityHolder holder, int position) {
        holder.citytext.setText(data.get(position).getCityName());
        // The listener is set again on every bind because holders are recycled between rows. At
        // click time it reads the name from the list at the position captured during this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FreeCityActivity.class);
                intent.putExtra("cityname",data.get(position).getCityName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return data == null ? 0 : data.size();
    }
}
