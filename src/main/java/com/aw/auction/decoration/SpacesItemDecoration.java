/*
 * Reserves a strip after each eligible child of a linear list and paints it. hasDivider decides
 * which children are eligible from the adapter position and the header and footer counts.
 * getItemOffsets opens a gap of dividerSize below the child (vertical) or to its right
 * (horizontal), and onDraw fills that gap with paint, inset by the converted margins. Nothing
 * shows until setDivider or one of its alias setters runs, because dividerSize starts at 0 and the
 * paint is transparent.
 */
package com.aw.auction.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line with left / right insets (in dp) after each item of a linear list. The first
 * headerNoShow and the last footerNoShow items get none.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final int orientation;
    private int headerNoShow;
    private int footerNoShow;
    /**
     * Starts with colour 0, which is fully transparent, so onDraw draws nothing until setDivider
     * sets a colour.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerSize;
    private int marginLeft;
    private int marginRight;

    public SpacesItemDecoration(Context context) {
        this(context, LinearLayoutManager.VERTICAL, 0, 0);
    }

    public SpacesItemDecoration(Context context, int orientation, int headerNoShow, int footerNoShow) {
        this.context = context;
        this.orientation = orientation;
        this.headerNoShow = headerNoShow;
        this.footerNoShow = footerNoShow;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0);
    }

    /** Leading and trailing items without a divider. */
    public void setRange(int start, int end) {
        headerNoShow = start;
        footerNoShow = end;
    }

    /** Colour, thickness in px, and the left / right insets in dp. */
    public void setDivider(@ColorRes int color, int size, float marginLeftDp, float marginRightDp) {
        paint.setColor(ContextCompat.getColor(context, color));
        dividerSize = size;
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds dp to whole pixels. For example, 8 dp at density 2.75 gives 22.0 + 0.5, truncated
        // to 22 px, and 1 dp at density 1.5 gives 2.0, which stays 2 px.
        marginLeft = (int) (marginLeftDp * density + 0.5f);
        marginRight = (int) (marginRightDp * density + 0.5f);
    }

    public void setDividerParams(@ColorRes int color, int size, float marginLeftDp, float marginRightDp) {
        setDivider(color, size, marginLeftDp, marginRightDp);
    }

    public void setPaddedDividerStyle(@ColorRes int color, int size, float marginLeftDp, float marginRightDp) {
        setDivider(color, size, marginLeftDp, marginRightDp);
    }

    /** Colour and thickness in px, without insets. */
    public void setDividerStyle(@ColorRes int color, int size) {
        setDivider(color, size, 0, 0);
    }

    private boolean hasDivider(int position, int itemCount) {
        // For example, with 10 items, headerNoShow 1 and footerNoShow 2, only positions 1 to 7 get
        // a divider.
        return position != RecyclerView.NO_POSITION && position >= headerNoShow && position < itemCount - footerNoShow;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // orientation is compared only with HORIZONTAL, so any other value takes the vertical
        // branch.
        if (!hasDivider(parent.getChildAdapterPosition(view), state.getItemCount())) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent colour still reserves space in getItemOffsets, but this early return skips
        // drawing.
        if (dividerSize <= 0 || paint.getAlpha() == 0) {
            return;
        }
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), itemCount)) {
                continue;
            }
            // The child's own margin is added so the strip starts where the gap reserved in
            // getItemOffsets begins.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight() + params.rightMargin;
                // In a horizontal list, marginLeft and marginRight inset the top and bottom of the
                // vertical strip rather than its sides.
                c.drawRect(left, parent.getPaddingTop() + marginLeft, left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom() - marginRight, paint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + marginLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - marginRight, top + dividerSize, paint);
            }
        }
    }
}
