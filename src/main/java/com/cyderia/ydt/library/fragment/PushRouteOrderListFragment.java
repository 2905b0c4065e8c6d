/*
 * Shows a paged list of searched orders for one route, fetched from
 * OrderSearchListService.getNewSearchList and reloaded whenever the filter changes. Callers set
 * the route with setRoute and start loading through updateOrderFilterData, because automatic
 * loading is off. Both loadFirst and loadNext run the request through BgTaskExecutor and build the
 * query with getRequestMap from the current mRoute and mOrderFilterData. Each page then passes
 * through appendOrderViewFromField before the base list receives it. Divider items and plain
 * orders get separate view binders, chosen by getItemViewType.
 */
package com.cyderia.ydt.library.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.DividerOrder;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.OrderSearchListService;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.DividerOrderViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.OrderViewBinder;

import java.util.HashMap;

/**
 * 查阅订单搜索
 *
 */
public class PushRouteOrderListFragment extends BaseListFragment<ESOrder> {
    private View mEmptyView;
    public static final int ORDER_TYPE_NORMAL = 0; //普通订单
    public static final int ORDER_TYPE_EXTERNAL = 1; //货源
    public static final int ORDER_TYPE_DIVIDER = 2; //分割线，注意不是用来给外部调用的状态
    private Route mRoute;
    /**
     * Null until updateOrderFilterData supplies one; while it is null, getRequestMap sends only
     * the route id.
     */
    public OrderFilterData mOrderFilterData=null;

    /*
     * 调用父类createBaseViewBinder(int type)创建ViewBinder来处理数据显示
     */
    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        // Only the divider type gets its own binder; every other type, including
        // ORDER_TYPE_EXTERNAL, falls through to OrderViewBinder.
        if (viewType==ORDER_TYPE_DIVIDER){
            return new DividerOrderViewBinder(this);
        }
        return new OrderViewBinder(this);
    }

    /*
     * 重载getItemViewType，针对不同的数据，返回不同的ViewType。
     * ViewType会被传递到的createBaseViewBinder
     */
    @Override
    public int getItemViewType(Object data, int position) {
        // A null entry is treated as a divider, so it gets the divider binder rather than the
        // order binder.
        if (data!=null && !(data instanceof DividerOrder)){
            return ORDER_TYPE_NORMAL;
        }
        return ORDER_TYPE_DIVIDER;
    }

    /*
    * 当没有任何数据时，自定义主列表的背景视图
    */
    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        // Inflated only on the first call. Because it is attached to emptyLayout, inflate returns
        // emptyLayout itself, so later calls just make it visible again.
        if (mEmptyView==null){
            mEmptyView = LayoutInflater.from(getSafeActivity())
                    .inflate(R.layout.empty_route_order_list2,emptyLayout,true);
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /*
     * 修改筛选条件
     */
    public void updateOrderFilterData(OrderFilterData data) {
        // Reloads from the first page so the list reflects the new filter; the request map is
        // rebuilt from this field on every request.
        mOrderFilterData=data;
        loadFirst();
    }

    public void setRoute(Route route) {
        mRoute=route;
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected boolean enableMoreLoading() {
        return true;
    }

    @Override
    protected boolean enableAutoLoad() {
        return false;
    }

    @Override
    public void loadFirst(final APICallback callback) {
        // Inside execute, callback names the MainThreadCallback parameter, which shadows the outer
        // APICallback. respData hands the result to that object, whose onData then forwards it to
        // the outer callback.
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                // The first page passes null for both sinceId and nextId.
                PageResult<ESOrder> result = OrderSearchListService.getNewSearchList(null, null, getRequestMap());
                callback.respData(result);
            }
        },new BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>>() {
            @Override
            protected void onData(PageResult<ESOrder> data) {
                callback.onData(appendOrderViewFromField(data));
            }

            @Override
            protected void onFail(int code, String message) {
                // The error code is dropped; only the message reaches the list.
                callback.onFail(message);
            }
        });
    }


    /**
     * 加载下一页内容的实现
     * @param sinceId 起始Id, 刷新时返回null, 加载是非空.
     * @param nextId 下一次调用需要的nextId.
     * @param callback 回调,记得调用一遍
     */
    @Override
    public void loadNext(final String sinceId, final String nextId, final APICallback<PageResult<ESOrder>> callback) {
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                PageResult<ESOrder> result ;
                // Uses the same query map as the first page, so the filter stays in force while
                // paging.
                result = OrderSearchListService.getNewSearchList(sinceId, nextId, getRequestMap() );
                callback.respData(result);
            }
        },new BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>>() {
            @Override
            protected void onData(PageResult<ESOrder> data) {
                callback.onData(appendOrderViewFromField(data));
            }

            @Override
            protected void onFail(int code, String message) {
                callback.onFail(message);
            }
        });
    }

    /**
     * Tags every order in place with a source value and returns the same page object; a null page
     * or empty list is returned untouched. For example, a page with one recommended and one plain
     * order ends up with 41 and 40 respectively.
     */
    private PageResult<ESOrder> appendOrderViewFromField(PageResult<ESOrder> data){
        if (data!=null && !Utils.isEmpty(data.getList())){
            for (ESOrder item:data.getList()){
                if (item.isRecommend())
                    item.setOrderViewFrom(41);
                else
                    item.setOrderViewFrom(40);
            }
        }
        return data;
    }

    /**
     * 将筛选条件加入请求中
     */
    private HashMap<String, String> getRequestMap() {
        HashMap<String,String> requestMap=new HashMap<>();
        // route_id is put in first when a route is given, so a filter parameter with the same key
        // replaces it.
        if (mRoute != null)
            requestMap.put("route_id",mRoute.getRouteId());
        if (mOrderFilterData !=null)
            requestMap.putAll(mOrderFilterData.getSoulRequestParams());
        return requestMap;
    }
}
