/*
 * Binds the activity_can_yu layout, whose RelativeLayout root holds a back image, a RecyclerView
 * and a toolbar. Both inflate overloads end in bind, which finds each view by id. It either builds
 * the binding with all three references or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * See {@link ActivityCanYuBinding#bind(android.view.View)} to use.
 */
public final class ActivityCanYuBinding implements ViewBinding {
    public final ImageView canyuBack;
    public final RecyclerView canyuRecyc;
    public final RelativeLayout liuyanToolbar;
    private final RelativeLayout rootView;

    /**
     * Private; only bind calls it, after checking that each view is non-null.
     */
    private ActivityCanYuBinding(RelativeLayout rootView, ImageView canyuBack,
            RecyclerView canyuRecyc, RelativeLayout liuyanToolbar) {
        this.rootView = rootView;
        this.canyuBack = canyuBack;
        this.canyuRecyc = canyuRecyc;
        this.liuyanToolbar = liuyanToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCanYuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCanYuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root even when a
        // parent is given; the parent, if any, still sets its layout params.
        View root = inflater.inflate(R.layout.activity_can_yu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCanYuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if canyu_back and canyu_recyc are
            // both absent, the message names canyu_back.
            id = R.id.canyu_back;
            ImageView canyuBack = ViewBindings.findChildViewById(rootView, id);
            if (canyuBack == null) {
                break missingId;
            }

            id = R.id.canyu_recyc;
            RecyclerView canyuRecyc = ViewBindings.findChildViewById(rootView, id);
            if (canyuRecyc == null) {
                break missingId;
            }

            id = R.id.liuyan_toolbar;
            RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
            if (liuyanToolbar == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityCanYuBinding((RelativeLayout) rootView, canyuBack, canyuRecyc,
                    liuyanToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
