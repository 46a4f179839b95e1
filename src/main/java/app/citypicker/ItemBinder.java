/*
 * Callback contract that fills a list item view with its data and reacts to a click on that item.
 */
package app.citypicker;

import android.view.View;
import android.view.ViewGroup;

public interface ItemBinder<T> {

    void bindItem(ViewGroup parent, View view, T data, int position);

    boolean handleItemClick(ViewGroup parent, View view, T data, int position);
}
