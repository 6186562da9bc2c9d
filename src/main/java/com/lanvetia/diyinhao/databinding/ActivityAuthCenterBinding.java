/*
 * Holds typed references to the views of the activity_auth_center layout, so callers need no
 * repeated findViewById calls. A caller gets an instance from inflate, which builds the layout and
 * then binds it, or from bind on a view tree it already has. bind looks up all sixteen child ids
 * in a fixed order. If any is absent it throws a NullPointerException naming the first missing id;
 * otherwise the private constructor stores the root and the found views in final fields that are
 * never reassigned.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

/**
 * See {@link ActivityAuthCenterBinding#bind(android.view.View)} to use.
 */
public final class ActivityAuthCenterBinding implements ViewBinding {
    /**
     * Each public field is set once in the constructor from a lookup that bind has already checked
     * for null, so none is null on a constructed binding.
     */
    public final Banner authBanner;
    public final LinearLayout authTishiCal;
    public final LinearLayout authTishiEnter;
    public final TextView authTishiText;
    public final RelativeLayout authTishibox;
    public final RelativeLayout authToolbar;
    public final LinearLayout authcenterDaoyou;
    public final LinearLayout authcenterLvxingshe;
    public final LinearLayout chongxinrenzheng;
    public final ImageView renzhengcenterBack;
    public final LinearLayout renzhengshibaiBox;
    public final TextView renzhengzhongText;
    public final LinearLayout renzhengzong;
    public final TextView shibaiyuanyinText;
    public final LinearLayout weirenzhengBox;
    public final TextView zhinanText;
    /**
     * Root of the layout, exposed only through getRoot; typed as RelativeLayout because bind casts
     * the root to that type.
     */
    private final RelativeLayout rootView;

    /**
     * Private so that instances come only from bind, which ensures every argument is non-null; the
     * argument order must match the call at the end of bind.
     */
    private ActivityAuthCenterBinding(RelativeLayout rootView, Banner authBanner,
            LinearLayout authTishiCal, LinearLayout authTishiEnter, TextView authTishiText,
            RelativeLayout authTishibox, RelativeLayout authToolbar,
            LinearLayout authcenterDaoyou, LinearLayout authcenterLvxingshe,
            LinearLayout chongxinrenzheng, ImageView renzhengcenterBack,
            LinearLayout renzhengshibaiBox, TextView renzhengzhongText, LinearLayout renzhengzong,
            TextView shibaiyuanyinText, LinearLayout weirenzhengBox, TextView zhinanText) {
        this.rootView = rootView;
        this.authBanner = authBanner;
        this.authTishiCal = authTishiCal;
        this.authTishiEnter = authTishiEnter;
        this.authTishiText = authTishiText;
        this.authTishibox = authTishibox;
        this.authToolbar = authToolbar;
        this.authcenterDaoyou = authcenterDaoyou;
        this.authcenterLvxingshe = authcenterLvxingshe;
        this.chongxinrenzheng = chongxinrenzheng;
        this.renzhengcenterBack = renzhengcenterBack;
        this.renzhengshibaiBox = renzhengshibaiBox;
        this.renzhengzhongText = renzhengzhongText;
        this.renzhengzong = renzhengzong;
        this.shibaiyuanyinText = shibaiyuanyinText;
        this.weirenzhengBox = weirenzhengBox;
        this.zhinanText = zhinanText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view tree root that bind received; every bound child view lies under it.
        return rootView;
    }

    @NonNull
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the root gets no layout params from a
        // container and is left detached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params for the root, and attaching is done separately below so bind receives the
        // layout's own root rather than the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_auth_center, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthCenterBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when the block is left by a break it holds the id of the
        // first view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after it, and reaching the
        // return inside means all lookups succeeded.
        missingId: {
            // Lookups stop at the first failure, so with both auth_banner and zhinan_text absent
            // the error names only auth_banner.
            id = R.id.auth_banner;
            Banner authBanner = ViewBindings.findChildViewById(rootView, id);
            if (authBanner == null) {
                break missingId;
            }

            id = R.id.auth_tishi_cal;
            LinearLayout authTishiCal = ViewBindings.findChildViewById(rootView, id);
            if (authTishiCal == null) {
                break missingId;
            }

            id = R.id.auth_tishi_enter;
            LinearLayout authTishiEnter = ViewBindings.findChildViewById(rootView, id);
            if (authTishiEnter == null) {
                break missingId;
            }

            id = R.id.auth_tishi_text;
            TextView authTishiText = ViewBindings.findChildViewById(rootView, id);
            if (authTishiText == null) {
                break missingId;
            }

            id = R.id.auth_tishibox;
            RelativeLayout authTishibox = ViewBindings.findChildViewById(rootView, id);
            if (authTishibox == null) {
                break missingId;
            }

            id = R.id.auth_toolbar;
            RelativeLayout authToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authToolbar == null) {
                break missingId;
            }

            id = R.id.authcenter_daoyou;
            LinearLayout authcenterDaoyou = ViewBindings.findChildViewById(rootView, id);
            if (authcenterDaoyou == null) {
                break missingId;
            }

            id = R.id.authcenter_lvxingshe;
            LinearLayout authcenterLvxingshe = ViewBindings.findChildViewById(rootView, id);
            if (authcenterLvxingshe == null) {
                break missingId;
            }

            id = R.id.chongxinrenzheng;
            LinearLayout chongxinrenzheng = ViewBindings.findChildViewById(rootView, id);
            if (chongxinrenzheng == null) {
                break missingId;
            }

            id = R.id.renzhengcenter_back;
            ImageView renzhengcenterBack = ViewBindings.findChildViewById(rootView, id);
            if (renzhengcenterBack == null) {
                break missingId;
            }

            id = R.id.renzhengshibai_box;
            LinearLayout renzhengshibaiBox = ViewBindings.findChildViewById(rootView, id);
            if (renzhengshibaiBox == null) {
                break missingId;
            }

            id = R.id.renzhengzhong_text;
            TextView renzhengzhongText = ViewBindings.findChildViewById(rootView, id);
            if (renzhengzhongText == null) {
                break missingId;
            }

            id = R.id.renzhengzong;
            LinearLayout renzhengzong = ViewBindings.findChildViewById(rootView, id);
            if (renzhengzong == null) {
                break missingId;
            }

            id = R.id.shibaiyuanyin_text;
            TextView shibaiyuanyinText = ViewBindings.findChildViewById(rootView, id);
            if (shibaiyuanyinText == null) {
                break missingId;
            }

            id = R.id.weirenzheng_box;
            LinearLayout weirenzhengBox = ViewBindings.findChildViewById(rootView, id);
            if (weirenzhengBox == null) {
                break missingId;
            }

            id = R.id.zhinan_text;
            TextView zhinanText = ViewBindings.findChildViewById(rootView, id);
            if (zhinanText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a root of another type fails
            // here with a ClassCastException instead of the missing-view error.
            return new ActivityAuthCenterBinding((RelativeLayout) rootView, authBanner,
                    authTishiCal, authTishiEnter, authTishiText, authTishibox, authToolbar,
                    authcenterDaoyou, authcenterLvxingshe, chongxinrenzheng, renzhengcenterBack,
                    renzhengshibaiBox, renzhengzhongText, renzhengzong, shibaiyuanyinText,
                    weirenzhengBox, zhinanText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a name ending in id/auth_tishi_text rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never hold a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
