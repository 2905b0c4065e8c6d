/*
 * Contract for a paged list: load the first page, load following pages by item ids, and choose a
 * view type and a binder for each item.
 */
package com.cyderia.ydt.library.ui;

import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APICallback;

/**
 * 展示列表的抽象接口定义，并提供创建列表项绑定view的入口
 */
public interface IList<T> {

    void loadFirst(APICallback<PageResult<T>> callback);

    void loadNext(String firstId, String lastId, APICallback<PageResult<T>> callback);

    int getItemViewType(Object itemObject, int position);

    BaseViewBinder createBaseViewBinder(int viewType);

}
