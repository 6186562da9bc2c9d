/*
 * Binds the activity_call layout: inflate builds the view tree and passes its root to bind, which
 * looks up the back image, the toolbar and the RecyclerView among the root's descendants. Any
 * missing view stops bind with a NullPointerException naming that id, so a returned binding has
 * all three fields set.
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
 * See {@link ActivityCallBinding#bind(android.view.View)} to use.
 */
public final class ActivityCallBinding implements ViewBinding {
    public final ImageView jinjidianhuaBack;
    public final RelativeLayout liuyanToolbar;
    public final RecyclerView phoneRecyc;
    /**
     * Typed as LinearLayout because bind casts the root to it; a layout with another root type
     * fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    private ActivityCallBinding(LinearLayout rootView, ImageView jinjidianhuaBack,
            RelativeLayout liuyanToolbar, RecyclerView phoneRecyc) {
        this.rootView = rootView;
        this.jinjidianhuaBack = jinjidianhuaBack;
        this.liuyanToolbar = liuyanToolbar;
        this.phoneRecyc = phoneRecyc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching happens below so that bind gets
        // the layout root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view; later
        // ids are not checked.
        int id;
        missingId: {
            id = R.id.jinjidianhua_back;
            ImageView jinjidianhuaBack = ViewBindings.findChildViewById(rootView, id);
            if (jinjidianhuaBack == null) {
                break missingId;
            }

            id = R.id.liuyan_toolbar;
            RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
            if (liuyanToolbar == null) {
                break missingId;
            }

            id = R.id.phone_recyc;
            RecyclerView phoneRecyc = ViewBindings.findChildViewById(rootView, id);
            if (phoneRecyc == null) {
                break missingId;
            }

            return new ActivityCallBinding((LinearLayout) rootView, jinjidianhuaBack, liuyanToolbar,
                    phoneRecyc);
        }
        // Converts the failing id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
