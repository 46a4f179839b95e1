/*
 * Wraps another RecyclerView adapter, putting header rows before its items and footer views after
 * them in one position space. Each header is stored under view type 1000000 plus its insertion
 * index as a one-entry map from a layout id to its data, and footers under 2000000 plus their
 * index. getItemViewType, onCreateViewHolder and onBindViewHolder use these keys to tell header,
 * footer and inner rows apart: headers are inflated from their layout id and their data goes to
 * the subclass's bindHeader, while inner positions are shifted back by the header count before
 * being forwarded. Grid and staggered-grid layouts are made to give headers and footers the whole
 * row.
 */
package com.norvitor.maintab.searchcity;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter innerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    private static final int BASE_ITEM_TYPE_HEADER = 1000000;
    private static final int BASE_ITEM_TYPE_FOOTER = 2000000;

    /**
     * Keyed by view type; each value's single key is the header's layout id, which also serves as
     * its headerId.
     */
    private SparseArrayCompat<SparseArrayCompat> headers = new SparseArrayCompat<SparseArrayCompat>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<View>();

    private int getInnerItemCount() {
        return innerAdapter != null ? innerAdapter.getItemCount() : 0;
    }

    public void addFooterView(View v) {
        // Keys grow with the count, e.g. two footers get 2000000 and 2000001; after
        // removeFooterViews numbering restarts at 2000000.
        footerViews.put(footerViews.size() + BASE_ITEM_TYPE_FOOTER, v);
    }
    public void addHeader(int headerId, Object data) {
        SparseArrayCompat arrayCompat = new SparseArrayCompat();
        arrayCompat.put(headerId, data);
        headers.put(headers.size() + BASE_ITEM_TYPE_HEADER, arrayCompat);
    }
    public void removeFooterViews() {
        footerViews.clear();
    }
    public void removeHeaders() {
        headers.clear();
    }
    public int getFooterCount() {
        return footerViews.size();
    }

    @Override
    public int getItemCount() {
        // E.g. two headers, ten inner items and one footer give 13 rows.
        return getInnerItemCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Header keys were added in increasing order, so the key at index position is that
            // header's view type, e.g. position 1 gives 1000001.
            return headers.keyAt(position);
        } else if (isFooterPosition(position)) {
            // With two headers and ten inner items, position 12 maps to footer index 0.
            return footerViews.keyAt(position - getInnerItemCount() - getHeaderCount());
        }
        // The inner adapter sees its own positions starting at 0.
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getInnerItemCount();

    }
    public boolean isHeaderPosition(int position) {
        return getHeaderCount() > position;
    }
    public void setFooterView(View view) {
        removeFooterViews();
        addFooterView(view);
    }
    public void setHeader(int headerPos, int headerId, Object data) {
        // Replacing an existing index keeps that header's view type key; any index at or beyond
        // the current size appends a new header at the end.
        if (headers.size() > headerPos) {
            SparseArrayCompat arrayCompat = new SparseArrayCompat();
            arrayCompat.put(headerId, data);
            headers.setValueAt(headerPos, arrayCompat);
        } else if (headers.size() == headerPos) {
            addHeader(headerId, data);
        } else {
            addHeader(headerId, data);
        }
    }
    public void updateHeaderData(int headerId, Object data) {
        boolean existed = false;
        // Every header whose layout id equals headerId gets the new data; if none matches, a new
        // header is appended.
        for (int i = 0; i < headers.size(); i++) {
            SparseArrayCompat arrayCompat = headers.valueAt(i);
            if (headerId == arrayCompat.keyAt(0)) {
                arrayCompat.setValueAt(0, data);
                existed = true;
            }
        }
        if (!existed) addHeader(headerId, data);
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            final GridLayoutManager.SpanSizeLookup originalLookup = gridManager.getSpanSizeLookup();
            // Headers and footers span all columns; other rows defer to the lookup that was
            // installed before, or take one column.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (headers.get(viewType) != null) return gridManager.getSpanCount();
                    else if (footerViews.get(viewType) != null) return gridManager.getSpanCount();
                    else if (originalLookup != null) return originalLookup.getSpanSize(position);
                    else return 1;
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // The header's layout id is read from its one-entry map and then used to fetch its
            // data.
            int headerId = headers.get(getItemViewType(position)).keyAt(0);
            bindHeader((ViewHolder) holder, position, headerId, headers.get(getItemViewType(position)).get(headerId));
            return;
        }
        // Footer views are supplied whole when added, so they need no binding.
        if (isFooterPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    public abstract void bindHeader(ViewHolder holder, int position, int headerId, Object data);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headers.get(viewType) != null) {
            // The header's layout id doubles as the layout to inflate.
            return ViewHolder.obtain(parent.getContext(), null, parent, headers.get(viewType).keyAt(0), -1);
        } else if (footerViews.get(viewType) != null) {
            return new ViewHolder(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);

        // In a staggered grid, headers and footers are marked full-span once attached, since span
        // lookups apply only to GridLayoutManager.
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }
}
