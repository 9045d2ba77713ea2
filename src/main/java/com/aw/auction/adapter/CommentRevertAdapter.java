/*
 * Binds a comment reply row: name, date and content are always set, then isRevert chooses between
 * a single reply line and a quoted comment block with a title and description.
 */
package com.aw.auction.adapter;

import com.aw.auction.R;
import com.aw.auction.entity.CommentRevertEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CommentRevertAdapter extends BaseQuickAdapter<CommentRevertEntity, BaseViewHolder> {

    public CommentRevertAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CommentRevertEntity entity) {
        // The entity must be non-null here, because this convert has no null guard before reading
        // its fields.
        holder.setText(R.id.tv_name, entity.getName());
        holder.setText(R.id.tv_date, entity.getDate());
        holder.setText(R.id.tv_content, entity.getContent());

        // setGone(true) hides a view, so each branch shows one of tv_comment and rl_comment and
        // hides the other, and a recycled row never shows both.
        if (entity.isRevert()) {
            holder.setGone(R.id.tv_comment, false);
            holder.setGone(R.id.rl_comment, true);
            holder.setText(R.id.tv_comment, entity.getRevertText());
        } else {
            holder.setGone(R.id.tv_comment, true);
            holder.setGone(R.id.rl_comment, false);
            holder.setText(R.id.tv_title, entity.getCommentTitle());
            holder.setText(R.id.tv_describe, entity.getCommentText());
        }

    }
}
