/*
 * Shows a paged list of orders filtered by an OrderFilterData, fetching each page on a background
 * task and handing it to the base list class through an APICallback. Nothing loads until a filter
 * is set through updateOrderFilterData, because auto-loading is off and loadFirst returns early
 * while the filter is null. Every fetched page has each order stamped with a view-source value
 * before delivery, and rows are drawn by one of four view binders chosen from the item's class.
 * The fragment listens on the default EventBus while its view exists, reloading on
 * OrderRefreshEvent and replacing one row on OrderStatusRefrshEvent.
 */
package com.cyderia.ydt.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.GsonUtil;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.OrderRefreshEvent;
import com.cyderia.ydt.library.event.OrderStatusRefrshEvent;
import com.cyderia.ydt.library.model.DividerOrder;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.FilterType;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.RouteOrder;
import com.cyderia.ydt.library.model.TYOrder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.OrderListService;
import com.cyderia.ydt.library.service.OrderSearchListService;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.DividerOrderViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.OrderViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.RouteOrderViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.TYOrderViewBinder;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment<ESOrder> {
    /**
     * View-type codes returned by getItemViewType and mapped to view binders in
     * createBaseViewBinder.
     */
    public final static int ORDER_TYPE_NORMAL = 0;
    public final static int ORDER_TYPE_EXTERNAL = 1;
    public final static int ORDER_TYPE_DIVIDER = 2;
    public final static int ORDER_TYPE_ROUTE = 3;
    public final static int ORDER_TYPE_TY = 4;


    /**
     * Null until updateOrderFilterData sets it; loadFirst, loadNext, appendOrderViewFromField and
     * getRequestMap all read it.
     */
    public OrderFilterData mOrderFilterData = null;

    /**
     * Cached empty-state view, cleared in onDestroyView so that a recreated view inflates a fresh
     * one.
     */
    private View mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so events reach the fragment only while its
        // view exists; EventBus rejects registering the same subscriber twice, so the pair must
        // stay balanced.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected boolean enableMoreLoading() {
        return true;
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected boolean enableAutoLoad() {
        // With auto-load off, the first page is requested only when updateOrderFilterData, a
        // refresh event or the empty view's button calls loadFirst.
        return false;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mEmptyView = null;
        super.onDestroyView();
    }

    /**
     * Returns without calling the callback when no filter is set. Otherwise it picks the search
     * service from the filter type, fetches with null cursors, and stamps the page on the main
     * thread before passing it on.
     */
    @Override
    public void loadFirst(final APICallback<PageResult<ESOrder>> callback) {
        if (mOrderFilterData == null) {
            return;
        }
        // The request map and filter type are captured on the calling thread, so a filter change
        // made while the task runs does not alter this request.
        final HashMap<String, String> requestMap = getRequestMap();
        final FilterType filterType = mOrderFilterData.getFilterType();
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                // Any filter other than ALL goes to the new-search list; ALL goes to the
                // all-search list.
                if (filterType != FilterType.ALL) {
                    final PageResult<ESOrder> orders = OrderSearchListService.getNewSearchList(null, null, requestMap);
                    callback.respData(orders);
                } else {
                    final PageResult<ESOrder> orders = OrderSearchListService.getAllSearchList(null, null, requestMap);
                    callback.respData(orders);
                }
            }
        }, new BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>>() {
            @Override
            protected void onData(PageResult<ESOrder> orderList) {
                callback.onData(appendOrderViewFromField(orderList));
            }

            @Override
            protected void onFail(int errCode, String msg) {
                callback.onFail(msg);
            }
        });

        // The analytics event is sent as soon as the fetch is scheduled, whether or not it later
        // succeeds, and carries the request parameters as JSON.
        EventService.sendEvent("23", null, GsonUtil.createGson().toJson(requestMap));

    }


    /**
     * Fetches the page after the current list using the start and end cursors. Under a non-ALL
     * filter it continues the new-search list. Under ALL, once the last shown order is a
     * recommended one, it pages the recommend list; otherwise it pages the all-search list. The
     * new-search call takes start then end, while the other two take end then start.
     */
    @Override
    public void loadNext(final String start, final String end, final APICallback<PageResult<ESOrder>> callback) {
        // The last adapter item is read on the main thread before the task runs, and it decides
        // whether paging continues into the recommend list.
        final ESOrder lastOrder = getLastItem();
        final HashMap<String, String> requestMap = getRequestMap();
        final FilterType filterType = mOrderFilterData.getFilterType();
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                if (filterType != FilterType.ALL) {
                    final PageResult<ESOrder> orders = OrderSearchListService.getNewSearchList(start, end,
                            requestMap);
                    callback.respData(orders);
                } else if (lastOrder != null && lastOrder.isRecommend()) {
                    final PageResult<ESOrder> orders = OrderListService.getSearchRecommendList(end, start,
                            requestMap);
                    callback.respData(orders);
                } else {
                    final PageResult<ESOrder> orders = OrderSearchListService.getAllSearchList(end, start,
                            requestMap);
                    callback.respData(orders);
                }
            }
        }, new BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>>() {
            @Override
            protected void onData(PageResult<ESOrder> orderList) {
                callback.onData(appendOrderViewFromField(orderList));
            }

            @Override
            protected void onFail(int errCode, String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Mutates each order in place and returns the same page; a null page or an empty list passes
     * through unchanged. For example, if the filter type's status were 3, an ordinary order gets 3
     * and a recommended one gets 5.
     */
    private PageResult<ESOrder> appendOrderViewFromField(PageResult<ESOrder> orderList) {
        if (orderList != null && !Utils.isEmpty(orderList.getList())) {
            for (ESOrder order : orderList.getList()) {
                if (order.isRecommend()) {
                    // recommended orders are marked with view source 5
                    order.setOrderViewFrom(5);
                } else {
                    order.setOrderViewFrom(mOrderFilterData.getFilterType().status);
                }
            }
        }
        return orderList;
    }

    /**
     * Any view type other than divider, route or TY, including ORDER_TYPE_NORMAL, falls back to
     * OrderViewBinder.
     */
    @Override
    public BaseViewBinder createBaseViewBinder(final int viewType) {
        if (viewType == ORDER_TYPE_DIVIDER) {
            return new DividerOrderViewBinder(OrderListFragment.this);
        } else if (viewType == ORDER_TYPE_ROUTE) {
            return new RouteOrderViewBinder(OrderListFragment.this);
        } else if (viewType == ORDER_TYPE_TY) {
            return new TYOrderViewBinder(OrderListFragment.this);
        } else {
            return new OrderViewBinder(OrderListFragment.this);
        }
    }

    /**
     * Null items are drawn as dividers. The checks run in this order, so an item matching more
     * than one class takes the first match.
     */
    @Override
    public int getItemViewType(Object item, int position) {
        if (item == null || item instanceof DividerOrder) {
            return ORDER_TYPE_DIVIDER;
        } else if (item instanceof RouteOrder) {
            return ORDER_TYPE_ROUTE;
        } else if (item instanceof TYOrder) {
            return ORDER_TYPE_TY;
        } else {
            return ORDER_TYPE_NORMAL;
        }
    }

    /**
     * Replaces the filter and reloads from the first page; this is the usual way the list starts
     * loading.
     */
    public void updateOrderFilterData(OrderFilterData orderFilterData) {
        this.mOrderFilterData = orderFilterData;
        loadFirst();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent orderRefreshEvent) {
        loadFirst();
    }

    /**
     * Replaces the item at the event's position with the event's order, then redraws the whole
     * list; the position must be inside the adapter's list, or List.set throws
     * IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshStatus(OrderStatusRefrshEvent orderStatusRefrshEvent) {
        getAdapterItems().set(orderStatusRefrshEvent.getPosition(),orderStatusRefrshEvent.getEsOrder());
        notifyDataSetChanged();
    }

    /**
     * Always returns a new map, which is empty when no filter is set, so callers can change it
     * without touching the filter's own parameters.
     */
    private HashMap<String, String> getRequestMap() {
        final HashMap<String, String> requestMap = new HashMap<>();
        if (mOrderFilterData != null) {
            requestMap.putAll(mOrderFilterData.getRequestParams());
        }
        return requestMap;
    }

    @Override
    protected void showEmptyView(ViewGroup viewGroup) {
        if (mEmptyView == null) {
            // With attachToRoot true, inflate returns viewGroup itself, so mEmptyView holds the
            // container. Later visibility changes act on that container. It is inflated once per
            // view; later calls just show it again.
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_order_list, viewGroup, true);
            TextView textViewButton = mEmptyView.findViewById(R.id.submit_btn);
            textViewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty view is hidden before reloading, so it does not stay visible while
                    // the first page is fetched.
                    mEmptyView.setVisibility(View.GONE);
                    loadFirst();
                }
            });
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The three spacing values (0, 8dp and 9dp) are converted from dp to pixels for the
        // current screen.
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(8.0F), ScreenUtils.dp2px(9.0F));
    }

    /**
     * Does nothing before the adapter exists.
     */
    public void removeItem(ESOrder esOrder) {
        if (mAdapter != null) {
            mAdapter.removeItem(esOrder);
        }
    }
}
