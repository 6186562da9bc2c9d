// Stand-in for WheelView (com.contrarywind.view.WheelView): a vertical scrolling list of the
// adapter's items as TextViews; tapping one selects it (shown dark and bold) and tells the
// OnItemSelectedListener its index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A ScrollView where a tap selects an item and tells the listener. The library's WheelView is a
 * View that draws its items itself. There the listener is told of the item that settles in the
 * centre after a scroll, so calling code gets no selection events here from scrolling alone.
 */
public class WheelView extends ScrollView {
    private final LinearLayout itemBox;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemBox = new LinearLayout(context);
        itemBox.setOrientation(LinearLayout.VERTICAL);
        addView(itemBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    //列表不循环，没有首尾相接
    public void setCyclic(boolean cyclic) {
    }

    //每一项一个TextView
    public void setAdapter(WheelAdapter adapter) {
        itemBox.removeAllViews();
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            TextView textView = new TextView(getContext());
            textView.setText(String.valueOf(adapter.getItem(i)));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, padding, 0, padding);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(index);
                    }
                }
            });
            itemBox.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setCurrentItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    //选中第index项并滚到它
    public void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < itemBox.getChildCount(); i++) {
            TextView textView = (TextView) itemBox.getChildAt(i);
            textView.setTextColor(i == index ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            textView.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        final View selected = itemBox.getChildAt(index);
        if (selected != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, selected.getTop() - (getHeight() - selected.getHeight()) / 2);
                }
            });
        }
    }
}
