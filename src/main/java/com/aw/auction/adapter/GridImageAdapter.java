/*
 * Shows picked media as grid cells, with a trailing "add" cell while fewer than maxSelectNum items
 * are picked. Both cell types use the same layout: the add cell calls the constructor's callback,
 * and a picture cell shows a thumbnail, a video badge for known video extensions and a delete
 * button that removes the item and notifies the list. The medias list is the single source for
 * count, cell type and binding.
 */
package com.aw.auction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.listener.OnItemClickListener;
import com.aw.auction.listener.OnItemLongClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    public LayoutInflater inflater;
    /**
     * Starts empty; setData replaces it with the caller's own list, so removals made here also
     * change that list.
     */
    public List<LocalMedia> medias = new ArrayList<>();
    /**
     * Seven by default. When the list reaches this size, the add cell disappears.
     */
    public int maxSelectNum = 7;

    public onAddPicClickListener addPicClickListener;

    public OnItemClickListener itemClickListener;

    public OnItemLongClickListener itemLongClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Changes no cells by itself; the caller refreshes the adapter after swapping data.
     */
    public void setData(List<LocalMedia> data) {
        this.medias = data;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, int position) {
        // The add cell keeps the delete view INVISIBLE instead of GONE, so it still holds its
        // space and the cell layout matches picture cells.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.ic_add_image);
            holder.imageView.setOnClickListener(this::onAddPicClick);
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));
            String path = this.medias.get(position).getRealPath();
            if (path != null && !TextUtils.isEmpty(path)) {
                // Among these extensions only .mp4 is also matched in upper case; all the others
                // match lower case only. The edit label is hidden either way.
                if (path.endsWith(".mp4") || path.endsWith(".MP4") || path.endsWith(".3gp") || path.endsWith(".wmv") || path.endsWith(".avi") || path.endsWith(".mpeg") || path.endsWith(".rm") || path.endsWith(".rmvb") || path.endsWith(".flv") || path.endsWith(".mov") || path.endsWith(".mkv") || path.endsWith(".mod")) {
                    holder.videoIcon.setVisibility(View.VISIBLE);
                    holder.editView.setVisibility(View.GONE);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                    holder.editView.setVisibility(View.GONE);
                }

                // Skips Glide's memory cache but keeps automatic disk caching, and shows a color
                // placeholder until the thumbnail loads.
                Glide.with(holder.itemView.getContext()).load(path).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().placeholder(R.color.color6).into(holder.imageView);

                // Listeners are attached only if they were set before this bind; one set later
                // reaches existing cells only when they are bound again.
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, v));
                }
            }
        }
    }

    /**
     * Relies on the callback passed to the constructor, which the add cell always uses.
     */
    private void onAddPicClick(View view) {
        addPicClickListener.onAddPicClick();
    }

    private void onDeleteClick(GridImageAdapter.ViewHolder holder, View view) {
        // The position is read when the tap happens, so it reflects earlier removals, and
        // NO_POSITION or an out-of-range index is ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION
                && medias.size() > position) {
            medias.remove(position);
            notifyItemRemoved(position);
            // Rebinds the cells after the removed one so their click handlers and types match
            // their new positions.
            notifyItemRangeChanged(position, medias.size());
        }
    }

    private void onItemClick(GridImageAdapter.ViewHolder holder, View view) {
        // Uses the holder's position when tapped rather than when bound, so it stays correct after
        // deletions.
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    private boolean onItemLongClick(GridImageAdapter.ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, view);
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView, deleteView, videoIcon;
        public TextView editView, durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
            videoIcon = itemView.findViewById(R.id.iv_video);
            editView = itemView.findViewById(R.id.tv_edit);
        }
    }

    public List<LocalMedia> getData() {
        // A null list gives a new empty list, which is not stored back into the field.
        return medias == null ? new ArrayList<>() : medias;
    }

    /**
     * Removes from the data only, with no adapter notification, so the caller must refresh the
     * grid.
     */
    public void removeMediaAt(int position) {
        if (medias != null && position < medias.size()) {
            medias.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public final boolean isAddPosition(int position) {
        // The ternary always equals medias.size(), so the add cell sits just after the last item;
        // with 2 items, position 2 is the add cell.
        return position == (medias.size() == 0 ? 0 : medias.size());
    }

    /**
     * Same removal and notification as the delete button, but for a position given by the caller,
     * with any exception printed.
     */
    public void removeItem(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && medias.size() > position) {
                medias.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, medias.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // With 3 items and a limit of 7 the grid shows 4 cells, the fourth being the add cell;
        // with 7 items it shows exactly 7 and no add cell.
        if (this.medias.size() < maxSelectNum) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

}
