/*
 * Declares a RecyclerView adapter that displays nothing: its holder binds no views and its count
 * is always zero.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageHolder(View view) {
            super(view);


        }
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0, RecyclerView never calls onCreateViewHolder or onBindViewHolder, so
        // their empty bodies are never run.
        return 0;
    }
}
