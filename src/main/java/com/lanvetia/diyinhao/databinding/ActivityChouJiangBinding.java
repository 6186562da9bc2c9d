/*
 * Binds the activity_chou_jiang layout, exposing no child views, only its ConstraintLayout root.
 * bind therefore does no id lookups; it only checks the root for null and casts it.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvetia.diyinhao.R;

/**
 * See {@link ActivityChouJiangBinding#bind(android.view.View)} to use.
 */
public final class ActivityChouJiangBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityChouJiangBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChouJiangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChouJiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chou_jiang, parent, false);
        // attachToParent true requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChouJiangBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this check is the only guard: a null root gives a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityChouJiangBinding((ConstraintLayout) rootView);
    }
}
