/*
 * Gives grid and staggered-grid items offsets that make the gaps equal. getItemOffsets skips the
 * configured leading and trailing items and renumbers the rest from zero. It takes the span count
 * and span index from the layout manager and splits spacing between each cell's left and right
 * sides so every column loses the same width. All the range setters write startFromSize and
 * endFromSize, which are read again on every layout pass.
 */
package com.aw.auction.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal spacing between grid cells (and around the grid when includeEdge). The first
 * startFromSize items (headers) and the last endFromSize items (footers) get no spacing.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;
    private int startFromSize;
    private int endFromSize;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /** Number of leading items without spacing. */
    public void setStartFromSize(int startFromSize) {
        this.startFromSize = startFromSize;
    }

    public void setStartPosition(int startPosition) {
        setStartFromSize(startPosition);
    }

    public void setStartFrom(int startFrom) {
        setStartFromSize(startFrom);
    }

    public void setSpanOffset(int offset) {
        setStartFromSize(offset);
    }

    /** Number of trailing items without spacing. */
    public void setEndFromSize(int endFromSize) {
        this.endFromSize = endFromSize;
    }

    /** Leading and trailing items without spacing. */
    public void setSpaceRange(int start, int end) {
        startFromSize = start;
        endFromSize = end;
    }

    public void setMargin(int start, int end) {
        setSpaceRange(start, end);
    }

    public void setEdgeSpacing(int start, int end) {
        setSpaceRange(start, end);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // A view being removed can report NO_POSITION. For example, with 10 items and endFromSize
        // 2, positions 8 and 9 get zero offsets.
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition < startFromSize
                || adapterPosition >= itemCount - endFromSize) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // position counts from the first spaced item, so firstRow means the first row after the
        // skipped leading items.
        int position = adapterPosition - startFromSize;
        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // Other layout managers keep spanCount 1 and column 0. A negative span index falls back to
        // position modulo spanCount.
        if (column < 0) {
            column = position % spanCount;
        }
        boolean firstRow = position < spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right come to 30/10, 20/20 and 10/30. Every cell
            // loses 40, each inner gap is 30 and the outer edges get the full 30. Integer division
            // rounds down when spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns, left/right come to 0/20, 10/10 and 20/0. Each inner
            // gap adds up to 30, the outer edges get none and every cell loses 20.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? 0 : spacing;
            outRect.bottom = 0;
        }
    }
}
