// Stand-in for NineGridImageView (com.jaeger.ninegridimageview.NineGridImageView): a ViewGroup
// laying out up to 9 ImageViews from its adapter in a grid of square cells (3 a row, 2 a row
// for 4 images), and passing taps on them back to the adapter.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private NineGridImageViewAdapter<T> adapter;
    private List<T> imagesData;
    private int gap;
    private int columns;
    private int rows;
    private int cellSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //格子间距 4dp
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    //设置图片数据，重新生成格子
    public void setImagesData(List<T> list) {
        // A null list throws at list.size() below, and an empty one leaves a zero-height view. The
        // library hides the view (GONE) in either case.
        imagesData = list;
        removeAllViews();
        int count = Math.min(list.size(), MAX_SIZE);
        // A single image gets one third-width cell like any other. The library can give a lone
        // image its own size.
        columns = count == 4 ? 2 : Math.min(count, 3);
        rows = columns == 0 ? 0 : (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemImageClick(getContext(), index, imagesData);
                }
            });
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, list.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        cellSize = Math.max(0, (inner - gap * 2) / 3);
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cellSize + gap);
            int top = getPaddingTop() + (i / columns) * (cellSize + gap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
