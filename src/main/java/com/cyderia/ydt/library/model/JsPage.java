package com.cyderia.ydt.library.model;

import java.util.List;

/**
 * One page of a list handed to a web page: the page number (from 1), the items, and whether more
 * pages follow.
 */
public class JsPage<T> {

    private int page;

    private boolean hasMore;

    private List<T> list;

    public JsPage(int page, List<T> list, boolean hasMore) {
        this.page = page;
        this.list = list;
        this.hasMore = hasMore;
    }
}
