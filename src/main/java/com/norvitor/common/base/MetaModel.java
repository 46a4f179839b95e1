package com.norvitor.common.base;

import java.io.Serializable;

/**
 * Paging facts of a list answer: the total count, the number of the first item on this page and
 * the last page number.
 */
public class MetaModel implements Serializable {
    private int total;
    private int from;
    private int last_page;

    public int getTotal() {
        return total;
    }

    public int getFrom() {
        return from;
    }

    public int getLastPage() {
        return last_page;
    }
}
