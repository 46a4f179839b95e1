/*
 * Wraps a row view for a RecyclerView and also serves the convertView pattern of list adapters
 * through obtain, which stores the holder in the view's tag. Child views found by id are cached in
 * a SparseArray, so each id is looked up in the row only once. The text setter returns the holder
 * so calls can be chained.
 */
package com.norvitor.maintab.searchcity;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the city picker lists: keeps the row view and the views looked up in it.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache keyed by view id; a null lookup result is stored too, but get returns null for it, so
     * it is looked up again next time.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final Context context;
    private int position;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
    }

    /**
     * The holder of convertView when given, else of a new row inflated from layoutId into parent.
     */
    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(context, itemView);
            // The tag links the view back to this holder, so the else branch can recover it when
            // the view is reused.
            itemView.setTag(holder);
        } else {
            // Precondition: a convertView passed in must have come from obtain, since its tag is
            // cast to ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on both paths, so a reused holder records the row it is now bound to.
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // Searches only inside this row's view, so equal ids in other rows do not clash.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText3(int viewId, String text) {
        // The cast inside getView is unchecked, so viewId must name a TextView.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
