/*
 * Shows the orders recommended for one order, fetched once through
 * OrderListService.getDetailRecommendList when initData supplies that order. The fetch runs
 * through BgTaskExecutor and every returned order is tagged with the same source value.
 * onFirstLoaded hides the whole root view when nothing comes back, so the section takes no space.
 * Automatic loading and the empty view are both off.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.OrderListService;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.WrapContentListFragment;
import com.cyderia.ydt.library.ui.viewbinder.OrderViewBinder;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;

public class RecommendOrderFragment extends WrapContentListFragment<ESOrder> {
    public static final int ORDER_TYPE_NORMAL = 0; //普通订单
    public static final int ORDER_TYPE_EXTERNAL = 1; //货源

    /**
     * Set by initData; loadFirst reads its id and its start and destination place codes.
     */
    private ESOrder mOrder;
    /*
     * 加载当前订单的推荐订单列表
     */
    @Override
    public void loadFirst(final APICallback<PageResult<ESOrder>> callback) {
        // With no order set, the method returns without calling the callback at all.
        if (mOrder==null)
            return;
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<ESOrder>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>> callback) throws Exception {
                PageResult<ESOrder> result = OrderListService.getDetailRecommendList(mOrder.getOrderId(),mOrder.getStartPlaceCode(),mOrder.getToPlaceCode());
                callback.respData(result);
            }
        },new BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>>() {
            @Override
            protected void onData(PageResult<ESOrder> data) {
                callback.onData(appendOrderViewFromField(data));
            }

            @Override
            protected void onFail(int code, String message) {
                // Only the message is forwarded; the error code is dropped.
                callback.onFail(message);
            }
        });
    }

    /*
     * 调用父类createBaseViewBinder(int type)创建ViewBinder来处理数据显示
     */
    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        return new OrderViewBinder(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend_order;
    }

    @Override
    protected void onFirstLoaded(PageResult<ESOrder> result) {
        // A null result or one without data sets the root to GONE. Any data makes it VISIBLE
        // again, so a later reload can reveal the section.
        if (result!=null && result.hasData())
            mRootView.setVisibility(View.VISIBLE);
        else
            mRootView.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(8f),ScreenUtils.dp2px(8f));
    }

    /**
     * Stores the order before loading, because loadFirst reads mOrder and does nothing while it is
     * null.
     */
    public void initData(ESOrder esOrder) {
        mOrder=esOrder;
        loadFirst();
    }

    /**
     * Tags every order in place with the value 10 and returns the same page; null or empty pages
     * pass through.
     */
    private PageResult<ESOrder> appendOrderViewFromField(PageResult<ESOrder> data){
        if (data!=null && !Utils.isEmpty(data.getList())){
            for (ESOrder item:data.getList()){
                item.setOrderViewFrom(10);
            }
        }
        return data;
    }

    @Override
    protected boolean enableEmptyView() {
        return false;
    }

    @Override
    protected boolean enableAutoLoad() {
        return false;
    }
}
