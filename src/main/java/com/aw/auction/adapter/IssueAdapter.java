/*
 * Shows picked media as thumbnails, with one trailing "add" tile while the list is below maxCount.
 * getItemCount and isAddPosition together define that tile: its position equals data.size(), so it
 * always comes after the last image. onBindViewHolder sends taps on the add tile to
 * addPicClickListener, and wires the delete, click and long-click handlers on image tiles.
 * Deleting removes the entry from the shared data list in place and then notifies both
 * RecyclerView and deleteImgListener.
 */
package com.aw.auction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.listener.OnItemClickListener;
import com.aw.auction.listener.OnItemLongClickListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.MediaViewHolder> {

    public Context context;
    public List<LocalMedia> data = new ArrayList<>();
    /**
     * Upper limit on images. Once data reaches it, getItemCount stops adding the extra add tile.
     */
    public int maxCount = 9;
    public onAddPicClickListener addPicClickListener;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;

    public OnItemClickListener itemClickListener;

    public OnItemLongClickListener itemLongClickListener;

    public DeleteImgListener deleteImgListener;

    public void setDeleteImgListener(DeleteImgListener deleteImgListener) {
        this.deleteImgListener = deleteImgListener;
    }
    /**
     * Fired after a delete tap has removed an entry from data and the removal has been notified.
     */
    public interface DeleteImgListener{
        void onImageDeleted();
    }

    public IssueAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows. A null field
     * gives a new empty list that is not attached to the adapter.
     */
    public List<LocalMedia> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    @Override
    public int getItemCount() {
        // For example, with 3 items and maxCount 9 there are 4 rows and row 3 is the add tile.
        // With 9 items there are 9 rows and no add tile.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }

    public final boolean isAddPosition(int position) {
        // Both branches give data.size(), so only the slot just past the last image counts as the
        // add position.
        int size = data.size() == 0 ? 0 : data.size();
        return position == size;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder sets them apart.
        View view = LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false);
        MediaViewHolder holder = new MediaViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            holder.image.setOnClickListener(this::onAddPicClicked);
            // INVISIBLE hides the delete icon but keeps its space, so the add tile lines up with
            // the image tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            // The position is read when the tap happens rather than captured at bind time, so it
            // stays correct after earlier removals shift the rows.
            holder.deleteView.setOnClickListener(v -> onDeleteClicked(holder, v));
            LocalMedia media = data.get(position);
            String path = media.getPath();
            if (path != null && !TextUtils.isEmpty(path)) {
                Glide.with(holder.itemView.getContext())
                          .load(path)
                          .skipMemoryCache(true)
                          .centerCrop()
                          .placeholder(R.color.colorF5F5F5)
                          .into(holder.image);
                // Listeners are attached only if they were already set when the row was bound.
                // Setting one later affects only rows bound after that.
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> onItemLongClicked(holder, v));
                }
            }
        }
    }

    private void onAddPicClicked(View view) {
        addPicClickListener.onAddPicClick();
    }

    private void onDeleteClicked(MediaViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to a row, for example while it is being
        // removed, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // This check skips the add tile's position, which has no entry in data.
        if (data.size() > position) {
            data.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed index onward. For example, deleting index 1 of 4
            // leaves 3 items and refreshes rows 1 to 3, which include the add tile.
            notifyItemRangeChanged(position, data.size());
            if (deleteImgListener!=null){
                deleteImgListener.onImageDeleted();
            }
        }
    }

    private void onItemClicked(MediaViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    private boolean onItemLongClicked(MediaViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, view);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView image, deleteView;
        public TextView durationView;
        public ImageView videoView;
        public TextView editView;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
            videoView = itemView.findViewById(R.id.iv_video);
            editView = itemView.findViewById(R.id.tv_edit);
        }
    }

    /**
     * Callback for a tap on the add tile.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Stores the given list reference without notifying, so the caller has to refresh the view.
     */
    public void setData(List<LocalMedia> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
