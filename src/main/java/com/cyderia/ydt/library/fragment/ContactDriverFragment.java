/*
 * Shows the drivers attached to one order as a divided list, loaded as a page from orderDriverList
 * with the order id in a JSON body. Auto-load is off, so the list loads only when initData
 * supplies the id, or again when a FamiliarDriverChangeEvent arrives on the main thread. The event
 * subscription lasts from onCreateView to onDestroyView. After a first load that has data, an
 * optional listener receives the page.
 */
package com.cyderia.ydt.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.event.FamiliarDriverChangeEvent;
import com.cyderia.ydt.library.model.OrderDriver;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.WrapContentListFragment;
import com.cyderia.ydt.library.ui.viewbinder.ContactDriverViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OnLoadedListner;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactDriverFragment extends WrapContentListFragment<OrderDriver> {

    /**
     * Optional; notified only when the first page is non-null and has data.
     */
    private OnLoadedListner<PageResult> mOnLoadedListner;
    /**
     * Sent as "order_id" on every load, including reloads triggered by events; it is null until
     * initData runs.
     */
    private String mOrderId;
    private View mEmptyView;

    @Override
    public void loadFirst(APICallback<PageResult<OrderDriver>> callback) {
        RequestBody requestBody = RetrofitJsonBody.create()
                .add("order_id", mOrderId)
                .build();
        APIBuilder.getSoulAPI().orderDriverList(requestBody).enqueue(callback);
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        return new ContactDriverViewBinder(this);
    }

    @Override
    protected void onFirstLoaded(PageResult<OrderDriver> result) {
        super.onFirstLoaded(result);
        // Empty or null results skip the listener and go only through the base class handling.
        if (result != null && result.hasData() && mOnLoadedListner != null) {
            mOnLoadedListner.onLoad(result);
        }
    }

    public void setOnLoadedListner(OnLoadedListner<PageResult> onLoadedListner) {
        mOnLoadedListner = onLoadedListner;
    }

    @Override
    protected void showEmptyView(ViewGroup parentView) {
        // With attachToRoot true, inflate returns parentView itself, so this field holds the
        // parent and the layout is added only on the first call.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_contact_driver, parentView, true);
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean enableAutoLoad() {
        return false;
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line_divider));
        return itemDecoration;
    }

    public void initData(String orderId) {
        // The id is stored before loadFirst, because loadFirst reads it to build the request.
        mOrderId = orderId;
        loadFirst();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListData(FamiliarDriverChangeEvent event) {
        loadFirst();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
