/*
 * Binds the activity_city_video_info layout: a RelativeLayout root with ten child views, namely
 * text views, a RecyclerView, several LinearLayout and RelativeLayout containers, a back image and
 * a JzvdStd view. Callers go through inflate, which builds the tree and calls bind, or call bind
 * on an existing root. bind resolves the ten ids one after another and stops at the first absent
 * one with a NullPointerException carrying its resource name. If all are present, the private
 * constructor stores them in final fields, so a binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;

/**
 * See {@link ActivityCityVideoInfoBinding#bind(android.view.View)} to use.
 */
public final class ActivityCityVideoInfoBinding implements ViewBinding {
    /**
     * Each field is assigned once from a non-null lookup in bind and never reassigned.
     */
    public final RelativeLayout videoinfoBackBox;
    public final TextView videoinfoDesc;
    public final RecyclerView videoinfoList;
    public final LinearLayout videoinfoQqShare;
    public final LinearLayout videoinfoShare;
    public final RelativeLayout videoinfoSharebox;
    /**
     * findChildViewById returns a generic type, so the JzvdStd type is checked only when bind
     * assigns it; a view of another class under this id raises ClassCastException there.
     */
    public final JzvdStd videoinfoVideo;
    public final TextView videoinfoVideoName;
    public final LinearLayout videoinfoWechatShare;
    /**
     * Matches the id videonfo_back looked up in bind; the container videoinfoBackBox comes from a
     * separate id.
     */
    public final ImageView videonfoBack;
    private final RelativeLayout rootView;

    /**
     * Private; arguments arrive in the order bind passes them, and each has already been checked
     * for null.
     */
    private ActivityCityVideoInfoBinding(RelativeLayout rootView, RelativeLayout videoinfoBackBox,
            TextView videoinfoDesc, RecyclerView videoinfoList, LinearLayout videoinfoQqShare,
            LinearLayout videoinfoShare, RelativeLayout videoinfoSharebox, JzvdStd videoinfoVideo,
            TextView videoinfoVideoName, LinearLayout videoinfoWechatShare,
            ImageView videonfoBack) {
        this.rootView = rootView;
        this.videoinfoBackBox = videoinfoBackBox;
        this.videoinfoDesc = videoinfoDesc;
        this.videoinfoList = videoinfoList;
        this.videoinfoQqShare = videoinfoQqShare;
        this.videoinfoShare = videoinfoShare;
        this.videoinfoSharebox = videoinfoSharebox;
        this.videoinfoVideo = videoinfoVideo;
        this.videoinfoVideoName = videoinfoVideoName;
        this.videoinfoWechatShare = videoinfoWechatShare;
        this.videonfoBack = videonfoBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, and a given parent still
        // supplies its layout params; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_city_video_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityVideoInfoBinding bind(@NonNull View rootView) {
        // After a break this holds the id of the failing lookup, because each id is assigned just
        // before its lookup.
        int id;
        missingId: {
            // Ten lookups run in fixed order; with videoinfo_desc and videonfo_back both absent,
            // only videoinfo_desc is reported because the block is left at the first failure.
            id = R.id.videoinfo_back_box;
            RelativeLayout videoinfoBackBox = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoBackBox == null) {
                break missingId;
            }

            id = R.id.videoinfo_desc;
            TextView videoinfoDesc = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoDesc == null) {
                break missingId;
            }

            id = R.id.videoinfo_list;
            RecyclerView videoinfoList = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoList == null) {
                break missingId;
            }

            id = R.id.videoinfo_qq_share;
            LinearLayout videoinfoQqShare = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoQqShare == null) {
                break missingId;
            }

            id = R.id.videoinfo_share;
            LinearLayout videoinfoShare = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoShare == null) {
                break missingId;
            }

            id = R.id.videoinfo_sharebox;
            RelativeLayout videoinfoSharebox = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoSharebox == null) {
                break missingId;
            }

            id = R.id.videoinfo_video;
            JzvdStd videoinfoVideo = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoVideo == null) {
                break missingId;
            }

            id = R.id.videoinfo_videoName;
            TextView videoinfoVideoName = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoVideoName == null) {
                break missingId;
            }

            id = R.id.videoinfo_wechat_share;
            LinearLayout videoinfoWechatShare = ViewBindings.findChildViewById(rootView, id);
            if (videoinfoWechatShare == null) {
                break missingId;
            }

            id = R.id.videonfo_back;
            ImageView videonfoBack = ViewBindings.findChildViewById(rootView, id);
            if (videonfoBack == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ActivityCityVideoInfoBinding((RelativeLayout) rootView, videoinfoBackBox,
                    videoinfoDesc, videoinfoList, videoinfoQqShare, videoinfoShare,
                    videoinfoSharebox, videoinfoVideo, videoinfoVideoName, videoinfoWechatShare,
                    videonfoBack);
        }
        // The resource name makes the error readable, and throwing instead of returning null keeps
        // any partial binding from reaching callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
