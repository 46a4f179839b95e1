/*
 * Holds a public page counter, starting at zero, for list screens to read and set.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseListViewModel extends ViewModel {
    public int page = 0;

    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
}
