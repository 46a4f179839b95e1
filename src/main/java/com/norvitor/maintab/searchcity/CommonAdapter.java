/*
 * Generic RecyclerView adapter that holds a list of items, inflates every row from one layout id
 * through ViewHolder.obtain, and hands each item to the subclass's convert to fill the row.
 * onBindViewHolder records the position, wires click and long-click listeners that forward to the
 * ItemBinder given to setItemClickListener, and then calls convert. The first parent passed to
 * onCreateViewHolder is kept and passed to the binder as the parent view. addDatas, setDatas and
 * remove change the shared list and refresh every row with notifyDataSetChanged.
 */
package com.norvitor.maintab.searchcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.citypicker.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public LayoutInflater inflater;
    public int layoutId;
    /**
     * May be null: getItemCount then reports 0, and addDatas or setDatas adopt a list.
     */
    public List<T> datas;
    public Context context;
    public ViewGroup parentView;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public void addDatas(List<T> datas) {
        if (datas != null) {
            // The input is copied first, so when no list existed yet the adapter owns a list
            // separate from the caller's; otherwise the items are appended to the current list.
            List<T> _datas = new ArrayList<T>();
            _datas.addAll(datas);
            if (this.datas != null) {
                this.datas.addAll(_datas);
            } else {
                this.datas = _datas;
            }
            notifyDataSetChanged();
        }
    }

    public List<T> getDatas() { return datas; }

    public T getItem(int pos) {
        // Negative, out-of-range or list-less lookups return null, e.g. pos 3 with three items
        // gives null.
        if (pos > -1 && datas != null && datas.size() > pos) {
            return datas.get(pos);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are bound before convert, so a subclass that sets its own click listener in
        // convert replaces the one from bindClickListeners.
        holder.setPosition(position);
        bindClickListeners(position, holder);
        convert(holder, datas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final ViewHolder viewHolder = ViewHolder.obtain(context, null, parent, layoutId, -1);
        // Only the first parent is kept; later calls leave it unchanged.
        if (parentView == null) parentView = parent;
        return viewHolder;
    }
    /**
     * Subclasses return false for a view type to leave those rows without click handling.
     */
    public boolean isClickEnabled(int viewType) { return true; }
    public void bindClickListeners(final int pos, final ViewHolder viewHolder) {
        if (!isClickEnabled(getItemViewType(pos))) {
            return;
        }
        // The click handler uses the position captured at bind time, while the long-click handler
        // below asks the holder for its current adapter position when the press happens.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.bindItem(parentView, v, datas.get(pos), pos);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean result = false;
                if (itemClickListener != null) {
                    int position = getViewHolderPosition(viewHolder);
                    result = itemClickListener.handleItemClick(parentView, v, datas.get(position), position);
                }
                return result;
            }
        });
    }
    @Deprecated
    public void bindLegacyClickListeners(final ViewGroup parent, final ViewHolder holder, int viewType) {
        if (!isClickEnabled(viewType)) {
            return;
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    int position = getViewHolderPosition(holder);
                    itemClickListener.bindItem(parent, v, datas.get(position), position);
                }
            }
        });

        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean result = false;
                if (itemClickListener != null) {
                    int position = getViewHolderPosition(holder);
                    result = itemClickListener.handleItemClick(parent, v, datas.get(position), position);
                }
                return result;
            }
        });
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
    public abstract void convert(ViewHolder holder, T t);
    private ItemBinder itemClickListener;

    public ItemBinder getItemClickListener() {
        return itemClickListener;
    }

    public CommonAdapter setItemClickListener(ItemBinder itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void setDatas(List<T> datas) {
        // When a list already exists it is refilled in place, so outside references to it see the
        // new items; the copy is taken before clear, so passing the adapter's own list keeps its
        // items. A null argument empties the list, and with no list yet the caller's list is
        // adopted directly.
        if (this.datas != null) {
            if (datas != null) {
                List<T> _datas = new ArrayList<T>();
                _datas.addAll(datas);
                this.datas.clear();
                this.datas.addAll(_datas);
            } else {
                this.datas.clear();
            }
        } else {
            this.datas = datas;
        }
        notifyDataSetChanged();
    }


    public void remove(int position) {

        // Out-of-range positions are ignored and trigger no refresh.
        if (datas != null && datas.size() > position && position > -1) {
            datas.remove(position);
            notifyDataSetChanged();
        }
    }
}
