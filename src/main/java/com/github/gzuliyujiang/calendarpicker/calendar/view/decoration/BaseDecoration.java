/*
 * Reserves vertical space above RecyclerView items so group headers can be drawn there. An item
 * whose group name differs from the item before it gets a gap of groupHeight. Other items in a
 * group get dividerHeight, and items whose group is null get no offset. Subclasses supply
 * getGroup, the one source used both by isGroupStart and by getItemOffsets.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view.decoration;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height of the gap left above the first item of each group; drawing subclasses paint
     * their header bar inside it.
     */
    public int groupHeight = 80;
    public Paint.Align textAlign = Paint.Align.LEFT;
    @ColorInt
    public int dividerColor = Color.parseColor("#CCCCCC");
    /**
     * At zero, items after the first in a group sit directly under each other with no gap.
     */
    public int dividerHeight = 0;
    @ColorInt
    public int backgroundColor = Color.parseColor("#00000000");
    public Paint dividerPaint;

    /**
     * Names are compared with TextUtils.equals, so two null neighbours count as the same group;
     * names "A", "A", "B" make only positions 0 and 2 group starts.
     */
    public final boolean isGroupStart(int pos) {
        if (pos == 0) {
            return true;
        } else {
            String prevGroupName = getGroup(pos - 1);
            String groupName = getGroup(pos);
            return !TextUtils.equals(prevGroupName, groupName);
        }
    }

    /**
     * The paint copies dividerColor once here; assigning the field later does not recolor the
     * paint by itself.
     */
    public BaseDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        String groupName = getGroup(pos);
        // 只对当有名字的group生效
        if (groupName == null) {
            return;
        }
        if (pos == 0 || isGroupStart(pos)) {
            //在每个item上面留出groutHeight的空白，用来绘制头部
            outRect.top = groupHeight;
        } else {
            outRect.top = dividerHeight;
        }
    }

    public abstract String getGroup(int position);

}
