/*
 * Binds the activity_check_protocol layout: a LinearLayout root with a protocol TextView, an
 * androidx Toolbar and a title TextView. inflate creates the view tree and defers to bind, which
 * resolves the three ids in turn. bind throws a NullPointerException with the resource name of the
 * first absent id, so a returned binding has no null fields.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * See {@link ActivityCheckProtocolBinding#bind(android.view.View)} to use.
 */
public final class ActivityCheckProtocolBinding implements ViewBinding {
    public final TextView protocolText;
    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so code
     * using this field gets the appcompat type.
     */
    public final Toolbar toolbar;
    public final TextView tooltitle;
    private final LinearLayout rootView;

    private ActivityCheckProtocolBinding(LinearLayout rootView, TextView protocolText,
            Toolbar toolbar, TextView tooltitle) {
        this.rootView = rootView;
        this.protocolText = protocolText;
        this.toolbar = toolbar;
        this.tooltitle = tooltitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_check_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckProtocolBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means the current id was not found; falling through to the
        // return means all three were found.
        missingId: {
            id = R.id.protocol_text;
            TextView protocolText = ViewBindings.findChildViewById(rootView, id);
            if (protocolText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tooltitle;
            TextView tooltitle = ViewBindings.findChildViewById(rootView, id);
            if (tooltitle == null) {
                break missingId;
            }

            return new ActivityCheckProtocolBinding((LinearLayout) rootView, protocolText, toolbar,
                    tooltitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
