/*
 * Shows the picked images and videos as grid tiles, with an extra add tile at the end while fewer
 * than selectMax are picked. getItemCount and getItemViewType both compare positions against the
 * size of the adapter's own list, so the add tile is always the position just past the last media
 * item. onBindViewHolder either wires the add tile to the listener given at construction or binds
 * one media item with its delete button and click handler. Deleting removes the item from that
 * same list and sends the matching change notifications, including the add tile coming back when
 * the grid was full.
 */
package com.zalvidex.travel.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.zalvidex.travel.R;
import com.zalvidex.travel.databinding.ListItemImageBinding;
import com.zalvidex.travel.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片/视频九宫格: 每个已选文件一格(可删除), 未达上限时末尾多一格"添加"。
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context context;
    private final OnAddPicClickListener onAddPicClickListener;
    /**
     * The adapter's own copy of the picked media. setList refills it, and getData hands out this
     * same list object, so changes a caller makes to it reach the grid with no notification.
     */
    private final List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list reaches this size, the add tile is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    /** 点击"添加"格 */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /** 点击已选文件 */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public ImageGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Copies the entries and sends no change notification, so the caller must refresh the view. A
     * null argument just empties the grid.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 3 items and a maximum of 9 there are 4 tiles, the last being the add tile. With 9
        // items there are exactly 9 tiles.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() only exists while the grid is below the maximum, so TYPE_ADD is
        // never asked for on a full grid.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListItemImageBinding b = holder.binding;
        // Recycled holders are reused across both types, so each branch sets every visibility and
        // click listener itself.
        if (getItemViewType(position) == TYPE_ADD) {
            b.fivImage.setImageResource(R.mipmap.icon_addpic_unfocused);
            b.llDelItem.setVisibility(View.GONE);
            b.videoIcon.setVisibility(View.GONE);
            b.tvDuration.setVisibility(View.GONE);
            b.getRoot().setOnClickListener(v -> {
                if (onAddPicClickListener != null) onAddPicClickListener.onAddPicClick();
            });
            return;
        }
        LocalMedia media = list.get(position);
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        b.llDelItem.setVisibility(View.VISIBLE);
        b.videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        b.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // The duration text is set only for videos; for images the view is hidden instead.
        if (isVideo) b.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        GlideUtils.loadImageWithCenterCrop(context, media.getAvailablePath(), b.fivImage);
        b.llDelItem.setOnClickListener(v -> {
            // The position is read when the tap happens, not when binding, because earlier
            // deletions shift tiles without rebinding this holder. The size check rejects the add
            // tile's position and stale positions.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                // The count is taken before removal to tell whether the add tile must reappear.
                // With a maximum of 9 and 9 items, the count is 9 before and still 9 after, since
                // 8 items plus the add tile is 9. With 5 items it goes from 6 to 5, so nothing is
                // inserted.
                int count = getItemCount();
                list.remove(index);
                notifyItemRemoved(index);
                // A full grid gets its add tile back, so the count stays and that tile is inserted.
                if (getItemCount() == count) notifyItemInserted(list.size());
                // Rebinds the tiles from the removed index onward so those tiles show the items
                // that moved up.
                notifyItemRangeChanged(index, getItemCount());
            }
        });
        b.getRoot().setOnClickListener(v -> {
            // Like the delete handler, this reports the position current at tap time.
            int index = holder.getAbsoluteAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemImageBinding binding;

        ViewHolder(ListItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
