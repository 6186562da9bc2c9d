/*
 * Shows the city page for a city the user picked rather than the located one. initfragment copies
 * the "cityname" extra into LocationUtil as the free city and turns the free flag on before it
 * places FragmentCity into the fragment_freecity container. Code that reads LocationUtil, such as
 * the guide shortcut in FragmentCityMenu, therefore sees the chosen city. The back icon just
 * finishes the activity.
 */
package com.lanvetia.diyinhao.pages.city;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.tabbar.FragmentCity;
import com.lanvetia.diyinhao.utils.LocationUtil;

public class FreeCityActivity extends AppCompatActivity {
    FragmentCity fragmentCity;
    FragmentTransaction fragmentTransaction = null;
    LocationUtil locationUtil;
    String cityname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_city);
        locationUtil=new LocationUtil(getApplicationContext());
        System.out.println(locationUtil.getIsFree()+"ffffffffffffffffffffvvvvvvvvvv");
        initBack();
        initfragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("................");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("3333333333333");
    }

    /**
     * The free-city values are stored before the transaction, so they are in place when
     * FragmentCity builds its views.
     */
    private void initfragment() {
        cityname=getIntent().getStringExtra("cityname");
        System.out.println(cityname+"000000000000");
        locationUtil.setFreeCityname(cityname);
        locationUtil.setIsFree(true);

        //初始化fragment容器
        if (fragmentTransaction==null){
            fragmentCity=new FragmentCity();
            fragmentTransaction= getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_freecity,fragmentCity).commit();
        }
    }

    private void initBack() {
        ImageView back=(ImageView)findViewById(R.id.freecity_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
