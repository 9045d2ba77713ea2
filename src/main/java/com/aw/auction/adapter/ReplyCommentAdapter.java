/*
 * Binds reply comments: author, time, content, avatar, praise count and praise icon. The
 * constructor registers ll_praise_2 for child clicks, so taps on it reach the base adapter's
 * item-child-click listener instead of the row click.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.CommentEntity;
import com.aw.auction.utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ReplyCommentAdapter extends BaseQuickAdapter<CommentEntity.DataBean.RecordsBean, BaseViewHolder> {
    public ReplyCommentAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.ll_praise_2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CommentEntity.DataBean.RecordsBean item) {
        if (item != null) {
            holder.setText(R.id.tv_name, item.getCreate_user());
            holder.setText(R.id.tv_date, item.getCreateTime());
            holder.setText(R.id.tv_content, item.getContent());
            ImageView image = (ImageView) holder.getView(R.id.iv_head);
            // The avatar value is appended to the fixed image host prefix.
            String address = "https://imgs.example/pic/" + item.getCreate_user_head();
            GlideEngine.createGlideEngine().loadAppImage(getContext(), address, image);
            int count=item.getSuppcount();
            // A positive count is shown as a number, for example 5 shows "5". Zero or a negative
            // count clears the text.
            if (count>0){
                holder.setText(R.id.tv_praise,String.valueOf(count));
            }else {
                holder.setText(R.id.tv_praise,"");
            }

            // 1 selects the filled praise icon. Any other value selects the plain one.
            if (item.getIs_support()==1){
                holder.setImageResource(R.id.iv_praise,R.mipmap.ic_praise_yes);
            }else {
                holder.setImageResource(R.id.iv_praise,R.mipmap.ic_praise);
            }
        }
    }
}
