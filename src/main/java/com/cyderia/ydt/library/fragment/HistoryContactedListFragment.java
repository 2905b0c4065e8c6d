/*
 * Pages through the user's orders of deed type ORDER_LINK using the library API's userOrderList
 * call, and shows each one with OrderViewBinder. The first page sends only the deed type. Later
 * pages send the same type plus the id argument. Both requests run asynchronously and pass their
 * result or failure to the callback supplied by the list base class.
 */
package com.cyderia.ydt.library.fragment;

import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.OrderViewBinder;

import okhttp3.RequestBody;

/**
 * 联系过的历史订单
 */
public class HistoryContactedListFragment extends BaseListFragment<ESOrder> {

    @Override
    public void loadFirst(APICallback<PageResult<ESOrder>> callback) {
        RequestBody body = RetrofitJsonBody.create()
                .add("deedType", "ORDER_LINK")
                .build();
        APIBuilder.getLibraryAPI().userOrderList(body)
                .enqueue(callback);
    }

    /**
     * The body differs from loadFirst only by the added id, so both pages come from the same
     * ORDER_LINK list.
     */
    @Override
    public void loadNext(String sinceId, String id, APICallback<PageResult<ESOrder>> callback) {
        RequestBody body = RetrofitJsonBody.create()
                .add("deedType", "ORDER_LINK")
                .add("id", id)
                .build();
        APIBuilder.getLibraryAPI().userOrderList(body)
                .enqueue(callback);
    }


    @Override
    public BaseViewBinder createBaseViewBinder(int adapterType) {
        return new OrderViewBinder(this);
    }
}
