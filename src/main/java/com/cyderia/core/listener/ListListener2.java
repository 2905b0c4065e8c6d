/*
 * Callback for paged list loads: the first page with its page counts, a refresh, or a further page
 * appended, plus inherited error reporting.
 */
package com.cyderia.core.listener;

import java.util.List;

public interface ListListener2<T> extends ErrorListener {
    void onSuccess(List<T> list,
                   int page,
                   int allPage);

    void onRefreshSuccess(List<T> list);

    void onMoreSuccess(List<T> list);
}
