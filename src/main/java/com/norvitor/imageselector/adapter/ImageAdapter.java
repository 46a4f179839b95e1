package com.norvitor.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * The picture grid of the image selector, with a camera cell first when the folder allows it.
 * Positions given to the listeners index getData() (the camera cell not counted).
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_IMAGE = 2;

    private final Context context;
    private final LayoutInflater inflater;
    private final int maxCount;
    private final boolean isSingle;
    private final boolean isViewImage;
    private boolean useCamera;
    private ArrayList<Image> images = new ArrayList<>();
    /** The chosen pictures, in the order they were chosen. */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /** Largest file that may be chosen, in MB (0: no limit). */
    public long maxSizeMb;
    private OnImageSelectListener onImageSelectListener;
    private OnItemClickListener onItemClickListener;

    /**
     * @param maxCount    at most this many may be chosen (0 or less: no limit)
     * @param isSingle    one picture only: choosing another replaces it
     * @param isViewImage a tap on a picture opens the preview; otherwise it chooses the picture
     */
    public ImageAdapter(Context context, int maxCount, boolean isSingle, boolean isViewImage) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.maxCount = maxCount;
        this.isSingle = isSingle;
        this.isViewImage = isViewImage;
    }

    @Override
    public int getItemViewType(int position) {
        return useCamera && position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_CAMERA ? R.layout.module_image_selector_item_camera : R.layout.module_image_selector_item_image;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onCameraClick();
                    }
                }
            });
            return;
        }
        final Image image = images.get(dataPosition(position));
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        Glide.with(context).load(image.getUri() != null ? image.getUri() : image.getPath()).into(imageView);
        boolean selected = selectedImages.contains(image);
        ((ImageView) holder.itemView.findViewById(R.id.iv_select)).setImageResource(selected
                ? R.drawable.module_selector_ic_image_checked : R.drawable.module_selector_ic_image_unchecked);
        holder.itemView.findViewById(R.id.v_masking).setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkImage(image, dataPosition(holder.getAdapterPosition()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = dataPosition(holder.getAdapterPosition());
                if (isViewImage) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(image, index);
                    }
                } else {
                    checkImage(image, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size() + (useCamera ? 1 : 0);
    }

    private int dataPosition(int adapterPosition) {
        return useCamera ? adapterPosition - 1 : adapterPosition;
    }

    /**
     * Unchecks a chosen picture, or checks it within the rules: a file over maxSizeMb is refused
     * (the listener gets the picture with -1, -1); in single mode the picture chosen before is
     * unchecked first; past maxCount the listener gets (null, true, maxCount, maxCount).
     */
    private void checkImage(Image image, int position) {
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
            notifySelect(image, false, selectedImages.size(), position);
        } else if (maxSizeMb > 0 && image.getSize() > maxSizeMb * 1024 * 1024) {
            notifySelect(image, true, -1, -1);
        } else if (isSingle) {
            for (Image old : new ArrayList<>(selectedImages)) {
                selectedImages.remove(old);
                notifySelect(old, false, 0, images.indexOf(old));
            }
            selectedImages.add(image);
            notifySelect(image, true, 1, position);
        } else if (maxCount <= 0 || selectedImages.size() < maxCount) {
            selectedImages.add(image);
            notifySelect(image, true, selectedImages.size(), position);
        } else {
            notifySelect(null, true, maxCount, maxCount);
        }
        notifyDataSetChanged();
    }

    private void notifySelect(Image image, boolean isChecked, int checkedCount, int position) {
        if (onImageSelectListener != null) {
            onImageSelectListener.onImageSelect(image, isChecked, checkedCount, position);
        }
    }

    public ArrayList<Image> getData() {
        return images;
    }

    /** The picture at an adapter position (the first picture for the camera cell), or null. */
    public Image getImage(int position) {
        if (images.isEmpty()) {
            return null;
        }
        int index = Math.max(0, Math.min(dataPosition(position), images.size() - 1));
        return images.get(index);
    }

    public ArrayList<Image> getSelectedImages() {
        return selectedImages;
    }

    /** Shows another folder's pictures; the choice made so far stays. */
    public void refresh(ArrayList<Image> data, boolean useCamera) {
        this.images = data == null ? new ArrayList<Image>() : data;
        this.useCamera = useCamera;
        notifyDataSetChanged();
    }

    /** Checks the pictures whose paths are given (the first one only in single mode). */
    public void setSelectedPaths(ArrayList<String> paths) {
        for (Image image : images) {
            if (paths.contains(image.getPath()) && !selectedImages.contains(image)
                    && !(isSingle && selectedImages.size() > 0)) {
                selectedImages.add(image);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnImageSelectListener(OnImageSelectListener onImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnImageSelectListener {
        void onImageSelect(Image image, boolean isChecked, int checkedCount, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Image image, int position);

        void onCameraClick();
    }
}
