/*
 * Binds collected posts and picks one of three layouts from each record's type field: 1 means
 * image, 2 means video, and anything else means text. Every row gets its content text, hidden when
 * empty, plus an avatar built from the host path and the record's head name, the author and the
 * time. Image rows also fill a nine-grid from the JSON imgs array, rendered through the shared
 * imageAdapter. When a preClickListener is set, tapping a grid image first records each grid
 * child's on-screen bounds into the image entities through refreshImageBounds and
 * computeImageBounds. It then opens a numbered preview at the tapped index.
 */
package com.aw.auction.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aw.auction.R;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.entity.ImgViewEntity;
import com.aw.auction.listener.ImagePreClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.ItemImageLongClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * 收藏
 */
public class CollectDynamicAdapter extends BaseDelegateMultiAdapter<AGDCollectEntity.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * These ids double as the record type values compared in getItemType, and any unknown type
     * falls back to TYPE_TEXT.
     */
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;

    /**
     * convert only tests this for null, and a non-null value enables the image preview on tap; it
     * is assigned through setPreClickListener.
     */
    public ImagePreClickListener preClickListener;

    public CollectDynamicAdapter() {
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AGDCollectEntity.DataBean.RecordsBean>() {
            @Override
            public int getItemType(@NotNull List<? extends AGDCollectEntity.DataBean.RecordsBean> list, int i) {
                // Example: type 1 gives TYPE_IMAGE, type 2 gives TYPE_VIDEO, and 0 or 5 gives
                // TYPE_TEXT.
                AGDCollectEntity.DataBean.RecordsBean entity = list.get(i);
                if (entity.getType() == TYPE_IMAGE) {
                    return TYPE_IMAGE;
                } else if (entity.getType() == TYPE_VIDEO) {
                    return TYPE_VIDEO;
                } else {
                    return TYPE_TEXT;
                }
            }
        });

        this.getMultiTypeDelegate()
                .addItemType(TYPE_TEXT, R.layout.item_dynamic_text)
                .addItemType(TYPE_IMAGE, R.layout.item_dynamic_text_image)
                .addItemType(TYPE_VIDEO, R.layout.item_dynamic_text_video);

        // Registers these views so their clicks reach the child click listener set on the adapter,
        // together with the row position.
        this.addChildClickViewIds(R.id.iv_head, R.id.tv_praise, R.id.tv_comment, R.id.tv_collect);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AGDCollectEntity.DataBean.RecordsBean entity) {
        if (entity == null) {
            return;
        }
        ExpandableTextView tv_content = holder.getView(R.id.tv_content);
        String content = entity.getContent();
        // Hides the text for posts without content; the else branch restores VISIBLE because views
        // are recycled between rows.
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setContent(content);
        }

        String createUserHead = "https://imgs3.media-host.example/pic/" + entity.getCreateUserHead();
        Glide.with(getContext())
                .load(createUserHead)
                .into((ImageView) holder.getView(R.id.iv_head));

        holder.setText(R.id.tv_name, entity.getCreateUser());
        holder.setText(R.id.tv_time, entity.getCreateTime());


        // 图片动态
        if (holder.getItemViewType() == TYPE_TEXT) {

        } else if (holder.getItemViewType() == TYPE_IMAGE) {
            NineGridImageView<ImgViewEntity> nineGridImageView = holder.getView(R.id.nineGridImageView);
            // All image rows share the one imageAdapter instance, which keeps no per-row state.
            nineGridImageView.setAdapter(imageAdapter);

            // A new listener is set on every bind, so it captures this row's grid rather than a
            // recycled row's.
            nineGridImageView.setItemImageClickListener(new ItemImageClickListener<ImgViewEntity>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List<ImgViewEntity> list) {
                    if (preClickListener != null) {
                        // Bounds are written into the entities before start(), so the preview
                        // receives each thumbnail's on-screen position.
                        refreshImageBounds(CollectDynamicAdapter.this, nineGridImageView, list);
                        GPreviewBuilder.from((Activity) context)
                                .setData(list)
                                .setIsScale(false)
                                .setSingleFling(true)
                                .setSingleShowType(false)
                                .setCurrentIndex(index)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                }
            });
            // Consumes long presses without taking any action.
            nineGridImageView.setItemImageLongClickListener(new ItemImageLongClickListener<ImgViewEntity>() {
                @Override
                public boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<ImgViewEntity> list) {
                    return true;
                }
            });

            List<ImgViewEntity> data = new ArrayList<>();
            String imgs = entity.getImgs();
            // A null or malformed image list throws and is swallowed, leaving the list empty, so
            // the grid is cleared rather than keeping a recycled row's images.
            try {
                JSONArray jsonArray = new JSONArray(imgs);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array entry is a file name that gets appended to the image host path.
                    String url = "https://imgs3.media-host.example/pic/" + jsonArray.optString(i);
                    data.add(new ImgViewEntity(url));
                }
            } catch (Exception e) {
            }
            nineGridImageView.setImagesData(data, 0);

        } else if (holder.getItemViewType() == TYPE_VIDEO) {

        }
    }


    /**
     * Grid adapter shared by all image rows: it loads each entity's URL with Glide and shows an
     * error picture if the load fails. Its own click handler does nothing, and its long-press
     * handler returns true.
     */
    public NineGridImageViewAdapter<ImgViewEntity> imageAdapter = new NineGridImageViewAdapter<ImgViewEntity>() {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, ImgViewEntity entity) {
            Glide.with(context)
                    .load(entity.getUrl())
                    .apply(new RequestOptions().error(R.mipmap.ic_picture_error))
                    .into(imageView);
        }

        @Override
        public ImageView generateImageView(Context context) {
            // Keeps the library's default image view creation.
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

    // Stores each child's on-screen bounds so the preview can animate from it
    public final void computeImageBounds(NineGridImageView<ImgViewEntity> nineGridImageView, List<ImgViewEntity> images) {
        // Pairs child i with image i, so the images list needs at least as many entries as the
        // grid has children.
        for (int i = 0; i < nineGridImageView.getChildCount(); i++) {
            final View ChildView = nineGridImageView.getChildAt(i);
            Rect rect = new Rect();
            // A null child leaves an empty Rect as that image's bounds.
            if (ChildView != null) {
                ((ImageView) ChildView).getGlobalVisibleRect(rect);
            }
            images.get(i).setBounds(rect);
            images.get(i).setUrl(images.get(i).getUrl());
        }
    }

    /**
     * Static entry point used by the grid click listener; it forwards to computeImageBounds on the
     * given adapter.
     */
    public static void refreshImageBounds(CollectDynamicAdapter collectDynamicAdapter, NineGridImageView<ImgViewEntity> nineGridImageView, List<ImgViewEntity> images) {
        collectDynamicAdapter.computeImageBounds(nineGridImageView, images);
    }

    public void setPreClickListener(ImagePreClickListener preClickListener) {
        this.preClickListener = preClickListener;
    }

    /**
     * Returns the adapter's listener field, which is null until setPreClickListener has been
     * called.
     */
    public static ImagePreClickListener getPreClickListener(CollectDynamicAdapter adapter) {
        return adapter.preClickListener;
    }
}
