/*
 * Binds the album list of the image selector. Each row shows its folder's name, picture count and
 * first picture as cover. selectedPosition marks one row with the select icon. A tap moves the
 * mark to the tapped row, redraws the whole list and then passes the Folder to
 * OnFolderSelectListener.
 */
package com.norvitor.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.entry.Image;

import app.model2.Folder;

import java.util.ArrayList;

/**
 * The album list of the image selector: each album's first picture, name and picture count; the
 * album shown is marked.
 */
public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Folder> folders;
    /**
     * Starts at 0, so the first album is marked before the user taps anything.
     */
    private int selectedPosition = 0;
    private OnFolderSelectListener onFolderSelectListener;

    public FolderAdapter(Context context, ArrayList<Folder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created; views
        // are found again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.module_image_selector_item_folder, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final Folder folder = folders.get(position);
        ArrayList<Image> images = folder.getImages();
        // A folder with a null picture list counts as 0 pictures and gets no cover.
        int count = images == null ? 0 : images.size();
        ((TextView) holder.itemView.findViewById(R.id.tv_folder_name)).setText(folder.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_folder_size)).setText(context.getString(R.string.selector_image_count, count));
        ImageView cover = holder.itemView.findViewById(R.id.iv_folder_image);
        if (count > 0) {
            Image first = images.get(0);
            Glide.with(context).load(first.getUri() != null ? first.getUri() : first.getPath()).into(cover);
        } else {
            // The cover is cleared so that a recycled row does not keep the previous album's
            // picture.
            cover.setImageDrawable(null);
        }
        holder.itemView.findViewById(R.id.iv_folder_select).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, because the bound position may have
                // changed since.
                selectedPosition = holder.getAdapterPosition();
                // The whole list is redrawn so that the row marked before loses its icon.
                notifyDataSetChanged();
                if (onFolderSelectListener != null) {
                    onFolderSelectListener.onFolderSelect(folder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null folder list gives an empty list rather than an error.
        return folders == null ? 0 : folders.size();
    }

    public void setOnFolderSelectListener(OnFolderSelectListener onFolderSelectListener) {
        this.onFolderSelectListener = onFolderSelectListener;
    }

    public interface OnFolderSelectListener {
        void onFolderSelect(Folder folder);
    }
}
