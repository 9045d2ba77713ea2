/*
 * Binds post records to rows in a recycler list, choosing one of three row layouts from each
 * record's type value: text, text with an image grid, or text with video. convert fills the parts
 * all rows share: content, counts for comments, likes and collects, the creator's avatar and name,
 * the follow button and an optional linked-goods block. Image rows also parse the record's photos
 * into a nine-cell grid, and taps on grid images go to the listener set through
 * setPreClickListener. The mode passed to the constructor decides whether the follow and more
 * controls can appear at all.
 */
package com.aw.auction.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aw.auction.R;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.ImgViewEntity;
import com.aw.auction.listener.ImagePreClickListener;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.ItemImageLongClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class DynamicAdapter extends BaseDelegateMultiAdapter<BBSListEntity.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * 文本
     */
    public static final int TYPE_TEXT = 0;
    /**
     * 图片
     */
    public static final int TYPE_IMAGE = 1;
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 2;

    /**
     * Only the exact value "center" hides the more icon and the follow button; any other value,
     * null included, shows them, because the check calls equals on the constant.
     */
    public String mode;

    /**
     * Gets taps on grid images in image rows and may stay null, in which case taps do nothing; it
     * is read when a tap happens, not when the row is bound.
     */
    public ImagePreClickListener listener;

    public DynamicAdapter(String mode) {
        this.mode = mode;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<BBSListEntity.DataBean.RecordsBean>() {
            @Override
            public int getItemType(@NotNull List<? extends BBSListEntity.DataBean.RecordsBean> data, int position) {
                // A type of 1 gives an image row and 2 gives a video row; every other value, 0
                // included, falls back to a plain text row.
                BBSListEntity.DataBean.RecordsBean entity = data.get(position);
                if (entity.getType() == 1) {
                    return TYPE_IMAGE;
                } else if (entity.getType() == 2) {
                    return TYPE_VIDEO;
                } else {
                    return TYPE_TEXT;
                }
            }
        });
        // Maps each type returned by the delegate above to its layout, so the delegate and this
        // table must use the same constants.
        getMultiTypeDelegate().addItemType(TYPE_TEXT, R.layout.item_dynamic_text)
                .addItemType(TYPE_IMAGE, R.layout.item_dynamic_text_image)
                .addItemType(TYPE_VIDEO, R.layout.item_dynamic_text_video);
        // Taps on these child views go to the adapter's child click listener instead of the row's
        // item click, so the screen using this adapter handles avatar, like, comment, collect,
        // goods and follow actions.
        addChildClickViewIds(R.id.iv_head, R.id.tv_praise, R.id.tv_comment, R.id.tv_collect, R.id.rl_good, R.id.tv_attention);
    }

    /**
     * Loads each grid cell's image from the entity's URL through the app's Glide wrapper; convert
     * sets the tap listeners on the grid separately.
     */
    public NineGridImageViewAdapter<ImgViewEntity> nineGridAdapter = new NineGridImageViewAdapter<ImgViewEntity>() {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, ImgViewEntity imgViewEntity) {
            GlideEngine.createGlideEngine().loadImg(context, imgViewEntity.getUrl(), imageView);
        }

        @Override
        public ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        public void onItemImageClick(Context context, ImageView imageView, int index, List<ImgViewEntity> list) {
        }

        @Override
        public boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<ImgViewEntity> list) {
            return true;
        }
    };

    /**
     * Can be called before or after rows are bound, since grid taps read the field only when they
     * happen.
     */
    public void setPreClickListener(ImagePreClickListener listener) {
        this.listener = listener;
    }

    /**
     * For each child view of the grid, stores its on-screen visible rectangle in the data entry at
     * the same index; a null child gets an empty Rect. Entries must line up one-to-one with the
     * grid's children.
     */
    public final void fillImageBounds(NineGridImageView<ImgViewEntity> gridView, List<ImgViewEntity> data) {
        Rect rect;
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View itemView = gridView.getChildAt(i);
            rect = new Rect();
            if (itemView != null) {
                ((ImageView) itemView).getGlobalVisibleRect(rect);
            }
            data.get(i).setBounds(rect);
            data.get(i).setUrl(data.get(i).getUrl());
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BBSListEntity.DataBean.RecordsBean item) {
        // A null record binds nothing.
        if (item != null) {
            // 文字内容
            ExpandableTextView tv = helper.getView(R.id.tv_content);
            if (TextUtils.isEmpty(item.getContent())) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setContent(item.getContent());
                // A tap on the expand or collapse control is passed on as a click on the whole
                // row, so the row's item click still fires.
                tv.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                    @Override
                    public void onClick(StatusType statusType) {
                        helper.itemView.performClick();
                    }
                }, false);
            }
            // A count of zero shows the localized "comment" label instead of "0"; a count of 5
            // shows "5".
            helper.setText(R.id.tv_comment, item.getCommcount() == 0 ?
                    getContext().getResources().getString(R.string.comment) : String.valueOf(item.getCommcount()));
            // 头像加载
            String url = "https://img.shop.example/pic/" + item.getCreate_user_head();
            GlideEngine.createGlideEngine().loadAppImage(getContext(), url, helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, item.getCreateUser());
            helper.setText(R.id.tv_time, item.getCreateTime());
            TextView attention = helper.getView(R.id.tv_attention);
            // Center mode hides both the more icon and the follow button; in any other mode the
            // more icon is shown and the follow button depends on who is viewing.
            if ("center".equals(mode)) {
                helper.setGone(R.id.iv_more, true);
                attention.setVisibility(View.GONE);
            } else {
                helper.setGone(R.id.iv_more, false);
                // 是否关注
                int userId = item.getCreateUserId();
                // The signed-in user's id is stored as a string under "userid"; when it is empty
                // the follow button is always shown. For example, a stored "42" and a creator id
                // of 42 hide the button on the user's own posts.
                String customerId = (String) SharedPreferencesUtil.getData("userid", "");
                if (!TextUtils.isEmpty(customerId) && Integer.parseInt(customerId) == userId) {
                    // 隐藏关注
                    attention.setVisibility(View.GONE);
                } else {
                    // 显示关注，展示关注状态
                    attention.setVisibility(View.VISIBLE);
                    // An is_fans value of 1 shows the followed style; any other value shows the
                    // add-follow style.
                    if (item.getIs_fans() == 1) {
                        attention.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_tv_attention_y));
                        attention.setText(getContext().getResources().getString(R.string.followed));
                    } else {
                        attention.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_tv_attention_n));
                        attention.setText(getContext().getResources().getString(R.string.add_attention));
                    }
                }
            }

            // 是否点赞
            TextView tv_praise = helper.getView(R.id.tv_praise);
            // Like and collect follow the same pattern as comments: a zero count shows a label,
            // and a flag value of 1 picks the filled icon.
            tv_praise.setText(item.getSuppcount() == 0 ? getContext().getResources().getString(R.string.like) :
                    String.valueOf(item.getSuppcount()));
            if (item.getIs_support() == 1) {
                tv_praise.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_praise_yes), null, null, null);
            } else {
                tv_praise.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_praise), null, null, null);
            }
            // 是否收藏帖子
            TextView tv_collect = helper.getView(R.id.tv_collect);
            tv_collect.setText(item.getCollcount() == 0 ? getContext().getResources().getString(R.string.collect) :
                    String.valueOf(item.getCollcount()));
            if (item.getIs_collect() == 1) {
                tv_collect.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_collect_yes), null, null, null);
            } else {
                tv_collect.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_collect), null, null, null);
            }
            RelativeLayout rl_good = helper.getView(R.id.rl_good);
            // The goods block shows when either id is positive. A positive product id takes
            // precedence and uses the first prefix; only when it is not positive does a positive
            // paiId use the second prefix.
            if (item.getProductId() > 0 || item.getPaiId() > 0) {
                ImageView imageView = helper.getView(R.id.imageView);
                helper.setText(R.id.tv_good_name, item.getProductId() > 0 ?
                        getContext().getResources().getString(R.string.bbs_good_prefix_1) + item.getName() :
                        getContext().getResources().getString(R.string.bbs_good_prefix_2) + item.getName());
                GlideEngine.createGlideEngine().loadAppImage(getContext(), "https://img.shop.example/pic/" + item.getUrl(),
                        imageView);
                rl_good.setVisibility(View.VISIBLE);
            } else {
                rl_good.setVisibility(View.GONE);
            }
            // 附加图片
            if (helper.getItemViewType() != 0) {
                if (helper.getItemViewType() == 1) {
                    // Adapter and listeners are set again on every bind because recycled rows
                    // reuse the same grid view.
                    NineGridImageView gridView = helper.getView(R.id.nineGridImageView);
                    gridView.setAdapter(nineGridAdapter);
                    // Forwards the tapped image view, its index and the whole image list to the
                    // screen's listener, if one is set.
                    gridView.setItemImageClickListener(new ItemImageClickListener<ImgViewEntity>() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List<ImgViewEntity> list) {
                            if (listener != null) {
                                listener.onImageClick(imageView, index, list);
                            }
                        }
                    });
                    gridView.setItemImageLongClickListener(new ItemImageLongClickListener<ImgViewEntity>() {
                        @Override
                        public boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<ImgViewEntity> list) {
                            return true;
                        }
                    });
                    // Photos are expected as a JSON array of relative paths, and each gets the
                    // image host prefix; for example, ["a.jpg","b.jpg"] gives two grid entries.
                    List<ImgViewEntity> list = new ArrayList<>();
                    String images = item.getPhotos();
                    try {
                        JSONArray jsonArray = new JSONArray(images);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String imageUrl = jsonArray.optString(i);
                            imageUrl = "https://img.shop.example/pic/" + imageUrl;
                            list.add(new ImgViewEntity(imageUrl));
                        }
                    } catch (Exception e) {
                    }
                    // If photos is null or not valid JSON, the list stays empty and the grid is
                    // cleared, so a recycled grid does not keep its previous images.
                    gridView.setImagesData(list, 0);
                } else if (helper.getItemViewType() == 2) {

                }
            }
        }
    }
}
