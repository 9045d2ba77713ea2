// Stand-in for the NineGridImageView library (not served by any registry): only the members this app calls.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** Up to nine images in a grid (one per item, in item order), loaded through the adapter. */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> itemImageClickListener;
    private ItemImageLongClickListener<T> itemImageLongClickListener;
    private List<T> imgDataList = new ArrayList<>();
    private int columnCount;
    private int gridSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.itemImageClickListener = listener;
    }

    public void setItemImageLongClickListener(ItemImageLongClickListener<T> listener) {
        this.itemImageLongClickListener = listener;
    }

    /**
     * spanType is ignored in this stub, so every count gets the plain grid, unlike the library,
     * where it picks a layout in which one image spans several cells.
     */
    public void setImagesData(List<T> lists, int spanType) {
        removeAllViews();
        imgDataList = new ArrayList<>();
        if (lists == null || lists.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(lists.size(), MAX_SIZE);
        imgDataList = new ArrayList<>(lists.subList(0, count));
        columnCount = count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = createImageView(i);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            adapter.onDisplayImage(getContext(), imageView, imgDataList.get(i));
        }
        requestLayout();
    }

    private ImageView createImageView(final int position) {
        final ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onItemImageClick(getContext(), imageView, position, imgDataList);
                if (itemImageClickListener != null) {
                    itemImageClickListener.onItemImageClick(getContext(), imageView, position, imgDataList);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = adapter.onItemImageLongClick(getContext(), imageView, position, imgDataList);
                if (itemImageLongClickListener != null) {
                    consumed = itemImageLongClickListener.onItemImageLongClick(getContext(), imageView, position, imgDataList)
                            || consumed;
                }
                return consumed;
            }
        });
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0 && available > 0) {
            gridSize = (available - gap * 2) / 3;
            if (count == 1) {
                gridSize = gridSize * 2 + gap;
            }
            int rows = (count + columnCount - 1) / columnCount;
            height += gridSize * rows + gap * (rows - 1);
            int spec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gap) * column;
            int top = getPaddingTop() + (gridSize + gap) * row;
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
