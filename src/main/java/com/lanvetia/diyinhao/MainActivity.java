/*
 * Hosts the app's five-tab bottom bar and swaps the matching fragment into R.id.fragmentContainer.
 * onCreate builds the status bar and location helpers, recovers tagged fragments after recreation,
 * then initTabbar binds the tab views and selects tab 1 through switchTabbar, which every tab
 * click also calls. Tabs 1, 2, 3 and 5 create their fragment lazily, hide the others and show it
 * in one transaction, then restyle every icon and label; tab 4 instead opens MapActivity.
 * Separately, a remote status check may turn the whole window grayscale, and registered touch
 * listeners see every touch before normal dispatch.
 */
package com.lanvetia.diyinhao;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.bean.Black;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.tabbar.FragmentCity;
import com.lanvetia.diyinhao.pages.tabbar.FragmentCityConsult;
import com.lanvetia.diyinhao.pages.tabbar.FragmentIndex;
import com.lanvetia.diyinhao.pages.tabbar.FragmentMine;
import com.lanvetia.diyinhao.pages.tabbar.MapActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity
  extends AppCompatActivity
{
  ImageView item1image;
  TextView item1text;
  ImageView item2image;
  TextView item2text;
  ImageView item3image;
  TextView item3text;
  ImageView item4image;
  TextView item4text;
  ImageView item5image;
  TextView item5text;
  LocationUtil locationUtil;
  /**
   * Hex strings parsed by Color.parseColor on every tab switch; the selected tab's label gets
   * selectcolor and all other labels get unselectcolor.
   */
  String selectcolor = "#3E8BFF";
  LinearLayout tabbar;
  LinearLayout tabbar1box;
  LinearLayout tabbar2box;
  LinearLayout tabbar3box;
  LinearLayout tabbar4box;
  LinearLayout tabbar5box;
  String unselectcolor = "#B7BFBF";
  
  /**
   * Listeners are kept in registration order, and a duplicate registration is stored twice, so
   * that listener is then called twice per touch.
   */
  public void registerMyTouchListener(MyTouchListener listener)
  {
    myTouchListeners.add(listener);
  }
  
  public void unRegisterMyTouchListener(MyTouchListener listener)
  {
    // ArrayList.remove drops only the first matching entry, so a listener registered twice needs
    // two calls to stop receiving touches.
    myTouchListeners.remove(listener);
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    // Every registered listener sees each touch first, but their boolean results are ignored, so
    // the event always continues to super, which alone decides whether it was consumed. Listeners
    // must not register or unregister from inside onTouchEvent, because the ArrayList iterator
    // fails fast on changes made during this loop.
    Iterator iterator = myTouchListeners.iterator();
    while (iterator.hasNext()) {
      ((MyTouchListener)iterator.next()).onTouchEvent(event);
    }
    return super.dispatchTouchEvent(event);
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    // statusBarUtils must exist before initTabbar runs, because switchTabbar calls
    // statusBarLightMode on every switch.
    statusBarUtils = new StatusBarUtils();
    locationUtil = new LocationUtil(getApplicationContext());
    locationUtil.setIsFree(false);
    statusBarUtils.statusBarLightMode(this);
    System.out.println("cccccccccccccccccccccc");
    // After recreation the fragment manager restores fragments that were added earlier; looking
    // them up by the same tags switchTabbar uses lets them be reused instead of adding second
    // copies.
    if (bundle != null)
    {
      fragment1 = getSupportFragmentManager().findFragmentByTag("tab1");
      fragment2 = getSupportFragmentManager().findFragmentByTag("tab2");
      fragment3 = getSupportFragmentManager().findFragmentByTag("tab3");
      fragment5 = getSupportFragmentManager().findFragmentByTag("tab5");
    }
    // Must run after the lookup above, so that selecting tab 1 shows a restored fragment1 rather
    // than creating a new one.
    initTabbar();
    // The request runs asynchronously on the Retrofit client built in the field initializer; a
    // failure is ignored and leaves the window in normal color.
    retrofit.create(AppApi.class).getBlack().enqueue(new Callback<Res<Black>>()
    {
      @Override
      public void onFailure(Call<Res<Black>> call, Throwable e) {}
      
      @Override
      public void onResponse(Call<Res<Black>> call, Response<Res<Black>> response)
      {
        // Any status other than "0" renders the whole window in grayscale
        if (response.body() != null && !"0".equals(response.body().getData().getStatus()))
        {
          Paint paint = new Paint();
          ColorMatrix matrix = new ColorMatrix();
          // Saturation 0 maps each color to its gray level, and drawing the decor view through a
          // layer with this paint applies the filter to everything in the window.
          matrix.setSaturation(0.0F);
          paint.setColorFilter(new ColorMatrixColorFilter(matrix));
          getWindow().getDecorView().setLayerType(2, paint);
        }
      }
    });
  }
  
  @Override
  protected void onRestart()
  {
    super.onRestart();
    locationUtil.setIsFree(false);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    System.out.println("b>>>>>>>>>>>>>>>");
    // The label refresh below replaces tab 2's text with the location helper's current city name
    // on each resume, overwriting whatever text the layout gave it.
    locationUtil.setIsFree(false);
    ((TextView)findViewById(R.id.tabbar_item2_text)).setText(locationUtil.getCityName());
  }
  
  @Override
  public void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {}
  
  @Override
  public void onBackPressed()
  {
    // quit is set on the first back press and never cleared, so every later press goes to the home
    // screen. The MAIN intent with the HOME category opens the launcher, which moves this task to
    // the background rather than finishing the activity.
    if (quit)
    {
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.HOME");
      startActivity(intent);
      return;
    }
    quit = true;
    new ToastUtils(getApplicationContext(), "再按一次退出应用");
  }
  
  private void initTabbar()
  {
    tabbar = ((LinearLayout)findViewById(R.id.tabbar_box));
    tabbar1box = ((LinearLayout)findViewById(R.id.tabbar_item1box));
    item1text = ((TextView)findViewById(R.id.tabbar_item1_text));
    item1image = ((ImageView)findViewById(R.id.tabbar_item1image));
    tabbar2box = ((LinearLayout)findViewById(R.id.tabbar_item2_box));
    item2image = ((ImageView)findViewById(R.id.tabbar_item2_image));
    item2text = ((TextView)findViewById(R.id.tabbar_item2_text));
    tabbar3box = ((LinearLayout)findViewById(R.id.tabbar_item3_box));
    item3image = ((ImageView)findViewById(R.id.tabbar_item3_image));
    item3text = ((TextView)findViewById(R.id.tabbar_item3_text));
    tabbar4box = ((LinearLayout)findViewById(R.id.tabbar_item4_box));
    item4image = ((ImageView)findViewById(R.id.tabbar_item4_image));
    item4text = ((TextView)findViewById(R.id.tabbar_item4_text));
    tabbar5box = ((LinearLayout)findViewById(R.id.tabbar_item5_box));
    item5image = ((ImageView)findViewById(R.id.tabbar_item5_image));
    item5text = ((TextView)findViewById(R.id.tabbar_item5_text));
    // Selects the first tab before any click listener is attached, so the bar starts on tab 1 with
    // its styling already applied.
    switchTabbar(1);
    tabbar1box.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        switchTabbar(1);
      }
    });
    tabbar2box.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        locationUtil.setIsFree(false);
        switchTabbar(2);
      }
    });
    tabbar3box.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        switchTabbar(3);
      }
    });
    tabbar4box.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        switchTabbar(4);
      }
    });
    tabbar5box.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        switchTabbar(5);
      }
    });
  }
  
  /**
   * Each call opens a fresh transaction; for tabs 1, 2, 3 and 5 it hides every other non-null
   * fragment, shows or adds the chosen one under tag "tabN", commits, and restyles all five icons
   * and labels. Example: the first tap on tab 3 creates FragmentCityConsult, hides fragment1, adds
   * it as "tab3", and colors label 3 with selectcolor and labels 1, 2, 4 and 5 with unselectcolor.
   * Index 4 opens MapActivity without committing anything, and any index outside 1 to 5 only
   * reapplies the status bar mode.
   */
  private void switchTabbar(int index)
  {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    statusBarUtils.statusBarLightMode(this);
    Fragment fragment;
    if (index != 1)
    {
      if (index != 2)
      {
        if (index != 3)
        {
          if (index != 4)
          {
            if (index == 5)
            {
              fragment = fragment5;
              // Created only on the first visit; later calls reuse the same instance, so the tab's
              // state survives switching away and back.
              if (fragment == null) {
                fragment5 = new FragmentMine();
              }
              fragment = fragment1;
              if (fragment != null) {
                transaction.hide(fragment);
              }
              fragment = fragment2;
              if (fragment != null) {
                transaction.hide(fragment);
              }
              fragment = fragment4;
              if (fragment != null) {
                transaction.hide(fragment);
              }
              fragment = fragment3;
              if (fragment != null) {
                transaction.hide(fragment);
              }
              fragment = fragment5;
              // isAdded separates the first visit, which adds the fragment under its tag, from
              // later visits, which only show the already attached instance.
              if (fragment.isAdded()) {
                transaction.show(fragment);
              } else {
                transaction.add(R.id.fragmentContainer, fragment5, "tab5").show(fragment5);
              }
              transaction.commit();
              item5image.setImageResource(R.drawable.tabbar_minese);
              item5text.setTextColor(Color.parseColor(selectcolor));
              item1image.setImageResource(R.drawable.tabbar_indexunse);
              item2image.setImageResource(R.drawable.tabbar_cityunse);
              // Tab 3's icon is an animated image loaded by Glide rather than a drawable resource,
              // so every branch reloads it in either its selected or unselected form.
              Glide.with(this).load("https://assets.example/icon/tabbarunse.gif").into(item3image);
              // Tab 4 keeps the same mapicon in every branch because selecting it never marks it
              // as the current tab.
              item4image.setImageResource(R.drawable.mapicon);
              item1text.setTextColor(Color.parseColor(unselectcolor));
              item2text.setTextColor(Color.parseColor(unselectcolor));
              item3text.setTextColor(Color.parseColor(unselectcolor));
              item4text.setTextColor(Color.parseColor(unselectcolor));
            }
          }
          else {
            // The transaction begun above is left uncommitted, so the previously shown fragment
            // and the bar's styling stay unchanged behind the map screen.
            startActivity(new Intent(this, MapActivity.class));
          }
        }
        else
        {
          fragment = fragment3;
          if (fragment == null)
          {
            System.out.println("创建3");
            fragment3 = new FragmentCityConsult();
          }
          fragment = fragment1;
          if (fragment != null)
          {
            System.out.println("hide1");
            transaction.hide(fragment);
          }
          fragment = fragment2;
          if (fragment != null) {
            transaction.hide(fragment);
          }
          fragment = fragment4;
          if (fragment != null) {
            transaction.hide(fragment);
          }
          fragment = fragment5;
          if (fragment != null) {
            transaction.hide(fragment);
          }
          fragment = fragment3;
          if (fragment.isAdded())
          {
            System.out.println("展示3");
            transaction.show(fragment);
          }
          else
          {
            transaction.add(R.id.fragmentContainer, fragment3, "tab3").show(fragment3);
          }
          transaction.commit();
          Glide.with(this).load("https://assets.example/icon/tabbarse.gif").into(item3image);
          item3text.setTextColor(Color.parseColor(selectcolor));
          item1image.setImageResource(R.drawable.tabbar_indexunse);
          item2image.setImageResource(R.drawable.tabbar_cityunse);
          item4image.setImageResource(R.drawable.mapicon);
          item5image.setImageResource(R.drawable.tabbar_mineunse);
          item1text.setTextColor(Color.parseColor(unselectcolor));
          item2text.setTextColor(Color.parseColor(unselectcolor));
          item4text.setTextColor(Color.parseColor(unselectcolor));
          item5text.setTextColor(Color.parseColor(unselectcolor));
        }
      }
      else
      {
        fragment = fragment2;
        if (fragment == null) {
          fragment2 = new FragmentCity();
        }
        fragment = fragment1;
        if (fragment != null) {
          transaction.hide(fragment);
        }
        fragment = fragment3;
        if (fragment != null) {
          transaction.hide(fragment);
        }
        fragment = fragment4;
        if (fragment != null) {
          transaction.hide(fragment);
        }
        fragment = fragment5;
        if (fragment != null) {
          transaction.hide(fragment);
        }
        fragment = fragment2;
        if (fragment.isAdded()) {
          transaction.show(fragment);
        } else {
          transaction.add(R.id.fragmentContainer, fragment2, "tab2").show(fragment2);
        }
        transaction.commit();
        item2image.setImageResource(R.drawable.tabbar_cityse);
        item2text.setTextColor(Color.parseColor(selectcolor));
        item1image.setImageResource(R.drawable.tabbar_indexunse);
        Glide.with(this).load("https://assets.example/icon/tabbarunse.gif").into(item3image);
        item4image.setImageResource(R.drawable.mapicon);
        item5image.setImageResource(R.drawable.tabbar_mineunse);
        item1text.setTextColor(Color.parseColor(unselectcolor));
        item3text.setTextColor(Color.parseColor(unselectcolor));
        item4text.setTextColor(Color.parseColor(unselectcolor));
        item5text.setTextColor(Color.parseColor(unselectcolor));
      }
    }
    else
    {
      fragment = fragment1;
      if (fragment == null)
      {
        System.out.println("创建");
        fragment1 = new FragmentIndex();
      }
      PrintStream out = System.out;
      String noText = "no";
      out.println(fragment3 == null ? "no" : "yes");
      fragment = fragment2;
      if (fragment != null) {
        transaction.hide(fragment);
      }
      fragment = fragment3;
      if (fragment != null) {
        transaction.hide(fragment);
      }
      fragment = fragment4;
      if (fragment != null) {
        transaction.hide(fragment);
      }
      fragment = fragment5;
      if (fragment != null) {
        transaction.hide(fragment);
      }
      // fragment1 is non-null here because of the creation step above; an instance recovered in
      // onCreate is already added and is only shown.
      if (fragment1.isAdded())
      {
        System.out.println("show");
        System.out.println(fragment3 != null ? "yes" : noText);
        transaction.show(fragment1);
      }
      else
      {
        System.out.println("add");
        transaction.add(R.id.fragmentContainer, fragment1, "tab1").show(fragment1);
      }
      transaction.commit();
      item1image.setImageResource(R.drawable.tabbar_index_se);
      item1text.setTextColor(Color.parseColor(selectcolor));
      item2image.setImageResource(R.drawable.tabbar_cityunse);
      Glide.with(this).load("https://assets.example/icon/tabbarunse.gif").into(item3image);
      item4image.setImageResource(R.drawable.mapicon);
      item5image.setImageResource(R.drawable.tabbar_mineunse);
      item2text.setTextColor(Color.parseColor(unselectcolor));
      item3text.setTextColor(Color.parseColor(unselectcolor));
      item4text.setTextColor(Color.parseColor(unselectcolor));
      item5text.setTextColor(Color.parseColor(unselectcolor));
    }
  }
  
  /**
   * Back-press state for onBackPressed; starts false for each new activity instance.
   */
  boolean quit = false;
  /**
   * Tab fragments by index; each stays null until its tab is first selected or until onCreate
   * recovers it by tag.
   */
  Fragment fragment1 = null;
  Fragment fragment2 = null;
  Fragment fragment3 = null;
  Fragment fragment4 = null;
  Fragment fragment5 = null;
  StatusBarUtils statusBarUtils;
  /**
   * Built during construction with the Gson converter, which turns the JSON reply into Res<Black>
   * for the status request made in onCreate.
   */
  Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
  
  /**
   * Receives every touch event of the activity through dispatchTouchEvent; the returned boolean is
   * not used there.
   */
  public static abstract interface MyTouchListener
  {
    public abstract boolean onTouchEvent(MotionEvent event);
  }
  
  public Fragment[] fragmentList = null;
  private Class<? extends Fragment>[] fs = null;
  private ArrayList<MyTouchListener> myTouchListeners = new ArrayList();
}
