/*
 * Shows one scenery card: an image with large rounded corners above text on a randomly colored
 * panel. Tapping the image opens the matching article. newInstance stores the image link, article
 * id and text as string arguments, onCreate reads them back, and onCreateView builds the card once
 * and caches it.
 */
package com.lanvetia.diyinhao.pages.city;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FengQingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FengQingFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    /**
     * Cached root view; once built, later onCreateView calls return it unchanged, so the color and
     * image are chosen only once per fragment instance.
     */
    View view;
    public FengQingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 图片链接
     * @param param2 文章id
     *@param param3 文章内容
     * @return A new instance of fragment FengQingFragment.
     */
    public static FengQingFragment newInstance(String param1, String param2,String param3) {
        FengQingFragment fragment = new FengQingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }
    //获取颜色
    private String  getColor(){
        // The list and the Random are rebuilt on every call. nextInt(5) yields 0 to 4, so each of
        // the five colors is equally likely; 2 picks "#4CCCAA".
        ArrayList<String>colorList = new ArrayList<>();
        colorList.add("#FFC97C");
        colorList.add("#9F69FF");
        colorList.add("#4CCCAA");
        colorList.add("#FFAD4F");
        colorList.add("#F56956");
        Random random = new Random();
        String index = colorList.get(random.nextInt(colorList.size()));
       return index;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view==null){
            // Inflate the layout for this fragment
            view=LayoutInflater.from(getContext()).inflate(R.layout.fragment_feng_qing, container,false);
            ImageView imageView = view.findViewById(R.id.fengqing_fragment_image);
            TextView textView = view.findViewById(R.id.fragment_fengqing_text);
            LinearLayout linearLayout= view.findViewById(R.id.fragment_fengqing_box);
            textView.setText(mParam3);
            // parseColor accepts the #RRGGBB form that every entry in the list uses.
            linearLayout.setBackgroundColor(Color.parseColor(getColor()));
            // The corner radius here is 30 px, larger than the 10 used in the list cells; the crop
            // runs first, so the corners fall on the visible bitmap.
            Glide.with(getActivity()).load(mParam1).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),new RoundedCorners(30)))).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println(mParam3);
                    //跳转到文章页
                    Intent intent = new Intent(getActivity(),ArticleActivity.class);
                    intent.putExtra("type","free");
                    // mParam2 must be a decimal integer string, or Integer.valueOf throws on tap.
                    // The id goes under "articleid" with type "free", as in the banner adapter's
                    // article path.
                    intent.putExtra("articleid",Integer.valueOf(mParam2));
                    startActivity(intent);
                }
            });
        }
        return view;
    }


}
