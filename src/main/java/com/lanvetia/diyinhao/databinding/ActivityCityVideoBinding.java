/*
 * Binds the activity_city_video layout: a LinearLayout root containing a back image, a
 * RecyclerView and a toolbar RelativeLayout. inflate builds the view tree and passes it to bind,
 * which resolves each id in order. bind throws a NullPointerException naming the first missing id,
 * so every field is non-null on any returned binding.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * See {@link ActivityCityVideoBinding#bind(android.view.View)} to use.
 */
public final class ActivityCityVideoBinding implements ViewBinding {
    public final ImageView cityvideoBack;
    public final RecyclerView cityvideoRecycleview;
    public final RelativeLayout cityvideoToolbar;
    /**
     * Private root, reached through getRoot; its type must match the cast in bind.
     */
    private final LinearLayout rootView;

    private ActivityCityVideoBinding(LinearLayout rootView, ImageView cityvideoBack,
            RecyclerView cityvideoRecycleview, RelativeLayout cityvideoToolbar) {
        this.rootView = rootView;
        this.cityvideoBack = cityvideoBack;
        this.cityvideoRecycleview = cityvideoRecycleview;
        this.cityvideoToolbar = cityvideoToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind sees the layout root instead of the parent; a
        // parent, when given, still sets the root's layout params.
        View root = inflater.inflate(R.layout.activity_city_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityVideoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report which id failed.
        int id;
        missingId: {
            id = R.id.cityvideo_back;
            ImageView cityvideoBack = ViewBindings.findChildViewById(rootView, id);
            if (cityvideoBack == null) {
                break missingId;
            }

            id = R.id.cityvideo_recycleview;
            RecyclerView cityvideoRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (cityvideoRecycleview == null) {
                break missingId;
            }

            id = R.id.cityvideo_toolbar;
            RelativeLayout cityvideoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (cityvideoToolbar == null) {
                break missingId;
            }

            return new ActivityCityVideoBinding((LinearLayout) rootView, cityvideoBack,
                    cityvideoRecycleview, cityvideoToolbar);
        }
        // getResourceName gives the full resource name, so the message shows the id's entry name
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
