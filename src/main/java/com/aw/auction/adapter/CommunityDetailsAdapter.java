/*
 * Binds a community comment row with the avatar, author, time and text, a reply-count link, a
 * praise count, and a praise icon that reflects the record's support flag. The reply link and the
 * praise area are registered for child clicks.
 */
package com.aw.auction.adapter;

import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.CommentEntity;
import com.aw.auction.utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CommunityDetailsAdapter extends BaseQuickAdapter<CommentEntity.DataBean.RecordsBean, BaseViewHolder> {

    public CommunityDetailsAdapter(int layoutResId) {
        super(layoutResId);
        // Clicks on the reply link and the praise area go to the adapter's child click listener.
        addChildClickViewIds(R.id.tv_reply, R.id.ll_praise);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CommentEntity.DataBean.RecordsBean bean) {
        if(bean != null) {
            ImageView iv_head = holder.getView(R.id.iv_head);
            String avatarUrl = "https://imgs3.media-host.example/pic/" + bean.getCreate_user_head();
            // The avatar URL is the image host path plus the record's head name, loaded through
            // the project's Glide engine.
            GlideEngine.createGlideEngine().loadAppImage(getContext(), avatarUrl, iv_head);
            holder.setText(R.id.tv_name, bean.getCreate_user());
            holder.setText(R.id.tv_date, bean.getCreateTime());
            holder.setText(R.id.tv_content, bean.getContent());

            int subcount = bean.getSubcount();
            // Example: subcount 3 shows "3条回复>", while 0 hides the link.
            if (subcount > 0) {
                holder.setGone(R.id.tv_reply, false);
                holder.setText(R.id.tv_reply, subcount + "条回复>");
            } else {
                holder.setGone(R.id.tv_reply, true);
            }

            int suppcount = bean.getSuppcount();
            // A count of zero or less shows blank text instead of a number.
            if (suppcount > 0) {
                holder.setText(R.id.tv_praise, String.valueOf(suppcount));
            } else {
                holder.setText(R.id.tv_praise, "");
            }

            // is_support equal to 1 selects the praise-yes icon, and any other value selects the
            // default comment praise drawable.
            if (bean.getIs_support() == 1) {
                holder.setImageResource(R.id.iv_praise, R.mipmap.ic_praise_yes);
            } else {
                holder.setImageResource(R.id.iv_praise, R.drawable.ic_comment_praise);
            }
        }
    }
}
