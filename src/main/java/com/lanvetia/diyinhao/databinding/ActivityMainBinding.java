/*
 * Binds the activity_main layout: a RelativeLayout root holding a FrameLayout, a tabbarBox
 * LinearLayout, and five numbered groups, each of a LinearLayout, an ImageView and a TextView.
 * inflate builds the tree and passes it to bind. bind finds seventeen views by id in a fixed order
 * and calls the private constructor only when all of them are present. The public fields then give
 * callers direct, non-null access to each view, and getRoot() returns the RelativeLayout itself.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot() hands it out typed as RelativeLayout rather than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout tabbarBox;

  @NonNull
  public final TextView tabbarItem1Text;

  /**
   * Field names follow the resource ids, with each underscore dropped and the next letter
   * upper-cased: tabbar_item1box becomes tabbarItem1box, while tabbar_item2_box becomes
   * tabbarItem2Box.
   */
  @NonNull
  public final LinearLayout tabbarItem1box;

  @NonNull
  public final ImageView tabbarItem1image;

  @NonNull
  public final LinearLayout tabbarItem2Box;

  @NonNull
  public final ImageView tabbarItem2Image;

  @NonNull
  public final TextView tabbarItem2Text;

  @NonNull
  public final LinearLayout tabbarItem3Box;

  @NonNull
  public final ImageView tabbarItem3Image;

  @NonNull
  public final TextView tabbarItem3Text;

  @NonNull
  public final LinearLayout tabbarItem4Box;

  @NonNull
  public final ImageView tabbarItem4Image;

  @NonNull
  public final TextView tabbarItem4Text;

  @NonNull
  public final LinearLayout tabbarItem5Box;

  @NonNull
  public final ImageView tabbarItem5Image;

  @NonNull
  public final TextView tabbarItem5Text;

  /**
   * Called only from bind once all seventeen lookups have succeeded; it copies the references and
   * checks nothing.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout tabbarBox,
      @NonNull TextView tabbarItem1Text, @NonNull LinearLayout tabbarItem1box,
      @NonNull ImageView tabbarItem1image, @NonNull LinearLayout tabbarItem2Box,
      @NonNull ImageView tabbarItem2Image, @NonNull TextView tabbarItem2Text,
      @NonNull LinearLayout tabbarItem3Box, @NonNull ImageView tabbarItem3Image,
      @NonNull TextView tabbarItem3Text, @NonNull LinearLayout tabbarItem4Box,
      @NonNull ImageView tabbarItem4Image, @NonNull TextView tabbarItem4Text,
      @NonNull LinearLayout tabbarItem5Box, @NonNull ImageView tabbarItem5Image,
      @NonNull TextView tabbarItem5Text) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabbarBox = tabbarBox;
    this.tabbarItem1Text = tabbarItem1Text;
    this.tabbarItem1box = tabbarItem1box;
    this.tabbarItem1image = tabbarItem1image;
    this.tabbarItem2Box = tabbarItem2Box;
    this.tabbarItem2Image = tabbarItem2Image;
    this.tabbarItem2Text = tabbarItem2Text;
    this.tabbarItem3Box = tabbarItem3Box;
    this.tabbarItem3Image = tabbarItem3Image;
    this.tabbarItem3Text = tabbarItem3Text;
    this.tabbarItem4Box = tabbarItem4Box;
    this.tabbarItem4Image = tabbarItem4Image;
    this.tabbarItem4Text = tabbarItem4Text;
    this.tabbarItem5Box = tabbarItem5Box;
    this.tabbarItem5Image = tabbarItem5Image;
    this.tabbarItem5Text = tabbarItem5Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attach stays false
    // so that root is the RelativeLayout from the layout, which bind later casts, and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true a null parent throws NullPointerException here, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in declaration order and throws at the first id not found, so a partly filled
   * binding is never produced. A view of an unexpected class under a known id throws
   * ClassCastException on assignment instead of the message below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Returning from inside this block is the only success path; every break leads to the throw
    // after it.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabbar_box;
      LinearLayout tabbarBox = ViewBindings.findChildViewById(rootView, id);
      if (tabbarBox == null) {
        break missingId;
      }

      id = R.id.tabbar_item1_text;
      TextView tabbarItem1Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem1Text == null) {
        break missingId;
      }

      id = R.id.tabbar_item1box;
      LinearLayout tabbarItem1box = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem1box == null) {
        break missingId;
      }

      id = R.id.tabbar_item1image;
      ImageView tabbarItem1image = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem1image == null) {
        break missingId;
      }

      // Example: if tabbar_item2_box and tabbar_item5_text were both absent, id holds
      // tabbar_item2_box when the break runs, the eleven later lookups are skipped, and only that
      // id is named.
      id = R.id.tabbar_item2_box;
      LinearLayout tabbarItem2Box = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem2Box == null) {
        break missingId;
      }

      id = R.id.tabbar_item2_image;
      ImageView tabbarItem2Image = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem2Image == null) {
        break missingId;
      }

      id = R.id.tabbar_item2_text;
      TextView tabbarItem2Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem2Text == null) {
        break missingId;
      }

      id = R.id.tabbar_item3_box;
      LinearLayout tabbarItem3Box = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem3Box == null) {
        break missingId;
      }

      id = R.id.tabbar_item3_image;
      ImageView tabbarItem3Image = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem3Image == null) {
        break missingId;
      }

      id = R.id.tabbar_item3_text;
      TextView tabbarItem3Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem3Text == null) {
        break missingId;
      }

      id = R.id.tabbar_item4_box;
      LinearLayout tabbarItem4Box = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem4Box == null) {
        break missingId;
      }

      id = R.id.tabbar_item4_image;
      ImageView tabbarItem4Image = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem4Image == null) {
        break missingId;
      }

      id = R.id.tabbar_item4_text;
      TextView tabbarItem4Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem4Text == null) {
        break missingId;
      }

      id = R.id.tabbar_item5_box;
      LinearLayout tabbarItem5Box = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem5Box == null) {
        break missingId;
      }

      id = R.id.tabbar_item5_image;
      ImageView tabbarItem5Image = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem5Image == null) {
        break missingId;
      }

      id = R.id.tabbar_item5_text;
      TextView tabbarItem5Text = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItem5Text == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all child lookups, so a root of another class
      // throws ClassCastException only once every child has been found.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainer, tabbarBox,
          tabbarItem1Text, tabbarItem1box, tabbarItem1image, tabbarItem2Box, tabbarItem2Image,
          tabbarItem2Text, tabbarItem3Box, tabbarItem3Image, tabbarItem3Text, tabbarItem4Box,
          tabbarItem4Image, tabbarItem4Text, tabbarItem5Box, tabbarItem5Image, tabbarItem5Text);
    }
    // e.g. "com.lanvetia.diyinhao:id/tabbar_item3_text" when the third tab's label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception with the resource name appended, never by a null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
