/*
 * Draws sticky group headers over a RecyclerView, with the group names coming from a
 * GroupListener. The Builder creates one StickyDecoration up front and changes its fields and
 * paints in place, and build() returns that same instance. On each draw, every attached child is
 * compared with the child before it. The first child of each group gets a background bar, a
 * divider and its name, held at the top of the list until the group's last item pushes it up.
 * Other children get only a divider line, and only when dividerHeight is nonzero. The gaps these
 * drawings sit in come from BaseDecoration.getItemOffsets.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyDecoration extends BaseDecoration {

    /**
     * Supplies group names; when it is null, getGroup returns null for every position, so nothing
     * is offset or drawn.
     */
    public GroupListener listener;
    public Paint backgroundPaint;
    public TextPaint textPaint;
    /**
     * textSize and textColor reach textPaint only through the constructor or the Builder setters;
     * assigning these fields directly leaves the paint unchanged.
     */
    public int textSize = 40;
    public int textMargin = 10;
    @ColorInt
    public int textColor = Color.WHITE;

    public static class Builder {
        /**
         * Created in the Builder's constructor, so every setter edits this one object and build()
         * can be called at any point.
         */
        public StickyDecoration decoration;

        public Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        /**
         * 传入数据接口实现，即可建造一个StickyDecoration
         */
        public static Builder of(GroupListener listener) {
            return new Builder(listener);
        }

        public StickyDecoration build() {
            return decoration;
        }

        /**
         * 分割线颜色
         *
         * @param color Color
         */
        public Builder setDividerColor(@ColorInt int color) {
            decoration.dividerColor = color;
            decoration.dividerPaint.setColor(color);
            return this;
        }

        /**
         * 分割线高度
         *
         * @param height int
         */
        public Builder setDividerHeight(int height) {
            decoration.dividerHeight = height;
            return this;
        }

        /**
         * 背景色
         *
         * @param background Color
         */
        public Builder setBackgroundColor(@ColorInt int background) {
            decoration.backgroundColor = background;
            decoration.backgroundPaint.setColor(decoration.backgroundColor);
            return this;
        }

        /**
         * 悬浮栏高度
         *
         * @param groutHeight int
         */
        public Builder setGroupHeight(int groutHeight) {
            decoration.groupHeight = groutHeight;
            return this;
        }

        /**
         * 字体颜色
         *
         * @param color Color
         */
        public Builder setTextColor(@ColorInt int color) {
            decoration.textColor = color;
            decoration.textPaint.setColor(decoration.textColor);
            return this;
        }

        /**
         * 字体大小
         *
         * @param textSize int
         */
        public Builder setTextSize(int textSize) {
            decoration.textSize = textSize;
            decoration.textPaint.setTextSize(decoration.textSize);
            return this;
        }

        /**
         * 字体对齐方式
         *
         * @param align Align
         */
        public Builder setTextAlign(Paint.Align align) {
            // Only read in onDrawOver to choose the x position; textPaint itself stays
            // LEFT-aligned.
            decoration.textAlign = align;
            return this;
        }

        /**
         * 字距，对齐方式左对齐时，则是左边间距
         *
         * @param leftMargin int
         */
        public Builder setTextLeftMargin(int leftMargin) {
            // onDrawOver applies this through Math.abs, so a negative margin acts like its
            // positive value.
            decoration.textMargin = leftMargin;
            return this;
        }

        /**
         * 字体类型，常规，加粗等
         *
         * @param typeface Typeface
         * @see Typeface
         */
        public Builder setTypeface(Typeface typeface) {
            decoration.textPaint.setTypeface(typeface);
            return this;
        }
    }

    public StickyDecoration(GroupListener listener) {
        this.listener = listener;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Kept LEFT so the x given to drawText is the left edge of the text; onDrawOver works out
        // the other alignments itself.
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public String getGroup(int position) {
        if (listener != null) {
            return listener.getGroup(position);
        }
        return null;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Adapter-wide count, used to check that position + 1 exists; childCount only covers views
        // that are currently attached.
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Starting from null means the first visible child with a group always gets a header, even
        // in the middle of its group, which keeps that group's header stuck at the top.
        String preGroupName = null;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String groupName = getGroup(position);
            if (groupName != null && !TextUtils.equals(groupName, preGroupName)) {
                float viewBottom = view.getBottom();
                // Header bottom never goes above groupHeight, so it stays pinned while its item
                // scrolls off; a view top of -30 with groupHeight 80 gives 80.
                float textY = Math.max(groupHeight, view.getTop());
                if (position + 1 < itemCount) {
                    String nextGroupName = getGroup(position + 1);
                    // When this child is the last of its group and its bottom is above the pinned
                    // line, the header follows that bottom; with groupHeight 80 and bottom 50 the
                    // bar spans -30 to 50 and slides off.
                    if (!groupName.equals(nextGroupName) && viewBottom < textY) {
                        //组内最后一个item被推上去时，头部跟随其底部移动
                        textY = viewBottom;
                    }
                }
                //画背景
                canvas.drawRect(left, textY - groupHeight, right, textY, backgroundPaint);
                //画分隔线
                canvas.drawRect(left, textY, right, textY + dividerHeight, dividerPaint);
                //调整绘制文字的坐标
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Centers the text in the bar from textY - groupHeight to textY and turns it into
                // a baseline; with groupHeight 80, font top -37 and bottom 9, the slack is 34, so
                // the baseline is textY - 17 - 9.
                textY = textY - (groupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //绘制文本
                float currentTextWidth = textPaint.measureText(groupName);
                float textX;
                if (textAlign.equals(Paint.Align.LEFT)) {
                    textX = left + Math.abs(textMargin);
                } else if (textAlign.equals(Paint.Align.RIGHT)) {
                    textX = right - currentTextWidth - Math.abs(textMargin);
                } else {
                    // Centering branch, taken for any alignment that is neither LEFT nor RIGHT.
                    textX = left + (right - currentTextWidth) / 2;
                }
                canvas.drawText(groupName, textX, textY, textPaint);
            } else if (dividerHeight != 0) {
                float top = view.getTop();
                // 被悬浮栏遮住的item不画分隔线
                if (top >= groupHeight) {
                    // 在每个item上面留出分隔线绘制
                    canvas.drawRect(left, top - dividerHeight, right, top, dividerPaint);
                }
            }
            // Recorded even when null, so a grouped child that follows an ungrouped one is treated
            // as a group start.
            preGroupName = groupName;
        }
    }
}
