/*
 * Shows the open orders on a route, with paging that switches to recommended orders once the list
 * ends in a recommended item. Filter changes arrive through updateOrderFilterData and restart
 * loading. Order status changes arrive as OrderStatusRefrshEvent on the main thread and replace
 * one list item in place. The fragment stays registered with EventBus from onCreateView until
 * onDestroyView. Every request goes through BgTaskExecutor, builds its parameters with
 * getRequestMap, and has each returned order tagged by appendOrderViewFromField.
 */
package com.cyderia.ydt.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.OrderStatusRefrshEvent;
import com.cyderia.ydt.library.model.DividerOrder;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.FilterType;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.OrderListService;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.DividerOrderViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.OrderViewBinder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查阅订单搜索
 *
 */
public class RouteOrderListFragment extends BaseListFragment<ESOrder> {
    private View mEmptyView;
    public static final int ORDER_TYPE_NORMAL = 0; //普通订单
    public static final int ORDER_TYPE_EXTERNAL = 1; //货源
    public static final int ORDER_TYPE_DIVIDER = 2; //分割线，注意不是用来给外部调用的状态
    private Route mRoute;
    /**
     * Starts as a route filter, so getRequestMap adds its parameters from the first load on. It
     * becomes null only if a caller passes null to updateOrderFilterData.
     */
    public OrderFilterData mOrderFilterData=new OrderFilterData(FilterType.ROUTE);

    /*
     * 调用父类createBaseViewBinder(int type)创建ViewBinder来处理数据显示
     */
    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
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
        // Null entries also fall through to the divider type.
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
        // Inflated once per view and reused. With attachToRoot true, mEmptyView holds emptyLayout itself.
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
        mOrderFilterData=data;
        loadFirst();
    }

    public void setRoute(Route route) {
        mRoute=route;
    }

    /*
     * 注册eventbus
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so events are handled while the list view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /*
     * 注销eventbus
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Cleared so the next view inflates a fresh empty view into its own layout instead of
        // reusing the old one.
        mEmptyView = null;
        super.onDestroyView();
    }

    /*
     * 接收到OrderStatusRefrshEvent事件后，调起此方法刷新对应订单状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshStatus(OrderStatusRefrshEvent event) {
        ESOrder esOrder = event.getEsOrder();
        // The event's position must be the item's current index in the adapter list; the item
        // there is replaced outright and the whole list is redrawn.
        getAdapterItems().set(event.getPosition(),esOrder);
        notifyDataSetChanged();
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
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                // The first page passes null sinceId and nextId and always uses the filtered route
                // order query.
                PageResult<ESOrder> result = OrderListService.getRouteOrderList(mRoute, null, null, getRequestMap());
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
     * 加载下一页内容的实现
     * @param sinceId 起始Id, 刷新时返回null, 加载是非空.
     * @param nextId 下一次调用需要的nextId.
     * @param callback 回调,记得调用一遍
     */
    @Override
    public void loadNext(final String sinceId, final String nextId, final APICallback<PageResult<ESOrder>> callback) {
        // The last item is read here, before the task runs, so the branch below sees the list as
        // it was when paging was requested.
        final ESOrder order=getLastItem();
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                PageResult<ESOrder> result ;
                // When the list ends in a recommended order, the next page comes from the
                // recommend list, which takes no filter map; otherwise the filtered route query
                // continues. For example, pages of plain orders come from getRouteOrderList, and
                // once a page ends in a recommended order the following page comes from
                // getRouteRecommendList.
                if (order!=null && order.isRecommend())
                    result = OrderListService.getRouteRecommendList(mRoute, sinceId, nextId);
                else
                    result = OrderListService.getRouteOrderList(mRoute, sinceId, nextId, getRequestMap());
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
     * Tags each order in place, 23 for recommended and 22 for others, and returns the same page;
     * null or empty pages pass through.
     */
    private PageResult<ESOrder> appendOrderViewFromField(PageResult<ESOrder> data){
        if (data!=null && !Utils.isEmpty(data.getList())){
            for (ESOrder item:data.getList()){
                if (item.isRecommend())
                    item.setOrderViewFrom(23);
                else
                    item.setOrderViewFrom(22);
            }
        }
        return data;
    }

    /**
     * 将筛选条件加入请求中
     */
    private HashMap<String, String> getRequestMap() {
        HashMap<String,String> requestMap=new HashMap<>();
        // orderStatus is put first, so a filter parameter with the same key replaces it through
        // putAll.
        requestMap.put("orderStatus","0");
        if (mOrderFilterData !=null)
            requestMap.putAll(mOrderFilterData.getSoulRequestParams());
        return requestMap;
    }
}
