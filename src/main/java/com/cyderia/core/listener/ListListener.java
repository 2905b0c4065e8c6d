package com.cyderia.core.listener;

import java.util.List;

/**
 * List callbacks: the first page, a refresh of it, the next page; failures through onError.
 */
public interface ListListener<T> extends ErrorListener {
    void onSuccess(List<T> dataList);

    void onRefreshSuccess(List<T> dataList);

    void onMoreSuccess(List<T> dataList);
}
