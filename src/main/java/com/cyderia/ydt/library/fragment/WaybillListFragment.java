/*
 * Lists the current user's waybills for one trade status, using the driver or shipper endpoint and
 * view binder depending on AppConfig.IS_DRIVER. newInstance stores the status in the arguments.
 * onCreateView reads it back along with the tab index and registers with EventBus; onDestroyView
 * unregisters. loadFirst fetches without a page number and seeds nextId with 2, and loadNext sends
 * that number and advances it by one. Any WaybillUpdateEvent reloads from the first page, and each
 * first load posts the trade counts as a TradeCountUpdateEvent.
 */
package com.cyderia.ydt.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.event.TradeCountUpdateEvent;
import com.cyderia.ydt.library.event.WaybillUpdateEvent;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.Result;
import com.cyderia.ydt.library.model.TradeListData;
import com.cyderia.ydt.library.model.TradeStatus;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.DriverWaybillViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.ShipperWaybillViewBinder;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 运单列表
 *
 */
public class WaybillListFragment extends BaseListFragment<Waybill> {
    /**
     * Bundle key for the status stored as an int and read back in onCreateView.
     */
    private static String EXTRA_TRADE_STATUS = "waybill_status";
    private static String EXTRA_TAB_INDEX;

    private TradeStatus mTradeStatus;
    private View mEmptyView;

    private int mTabIndex;

    /**
     * The status is set on the field directly and also saved as an int in the arguments, so a
     * recreated fragment can rebuild it from the Bundle.
     */
    public static WaybillListFragment newInstance(TradeStatus waybillStatus, int tabIndenx) {
        WaybillListFragment fragment = new WaybillListFragment();
        fragment.setWaybillStatus(waybillStatus);
        Bundle data = new Bundle();
        data.putInt(EXTRA_TRADE_STATUS, waybillStatus.status);
        data.putInt(EXTRA_TAB_INDEX, tabIndenx);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the next view inflates a new empty view into its own layout.
        if (mEmptyView != null)
            mEmptyView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWaybillUpdateEvent(WaybillUpdateEvent event) {
        // Refreshes from the first page, which also reposts the trade counts.
        loadFirst();
    }

    /*
    * 设置运单列表的运单状态
    */
    private void setWaybillStatus(TradeStatus waybillStatus) {
        mTradeStatus = waybillStatus;
    }

    public TradeStatus getWaybillStatus() {
        return mTradeStatus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Rebuilds the status from its stored int on each view creation, replacing whatever
        // newInstance set directly.
        mTradeStatus = TradeStatus.valueOf(getArguments().getInt(EXTRA_TRADE_STATUS));
        mTabIndex = getArguments().getInt(EXTRA_TAB_INDEX);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadFirst(final APICallback<PageResult<Waybill>> callback) {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        // For ALL, trade_status is left out of the body entirely.
        if (mTradeStatus != TradeStatus.ALL) {
            body.add("trade_status", String.valueOf(mTradeStatus.status));
        }
        Call<Result<TradeListData>> call;
        if (AppConfig.IS_DRIVER) {
            call = APIBuilder.getSoulAPI().driverTradeList(body.build());
        } else {
            call = APIBuilder.getSoulAPI().shipperTradeList(body.build());
        }
        call.enqueue(new APICallback<TradeListData>() {
            @Override
            public void onData(TradeListData data) {
                // The first load always reports 2 as the next id, so the first loadNext asks for
                // page 2.
                PageResult<Waybill> page = new PageResult<>();
                page.setList(data.getData());
                page.setNextId("2");
                callback.onData(page);
                // The counts are posted after the callback, and only from the first-page load.
                EventBus.getDefault().post(new TradeCountUpdateEvent(data.getTradeCountMap()));
            }

            @Override
            public void onFail(String message) {
                callback.onFail(message);
            }
        });
    }

    @Override
    public void loadNext(String sinceId, String nextId, final APICallback<PageResult<Waybill>> callback) {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if (mTradeStatus != TradeStatus.ALL) {
            body.add("trade_status", String.valueOf(mTradeStatus.status));
        }
        // Example: nextId "2" gives page 2 here, and the result below carries "3".
        final int page = NumberUtils.parseIntSafe(nextId);
        body.add("page", String.valueOf(page));
        Call<Result<TradeListData>> call;
        if (AppConfig.IS_DRIVER) {
            call = APIBuilder.getSoulAPI().driverTradeList(body.build());
        } else {
            call = APIBuilder.getSoulAPI().shipperTradeList(body.build());
        }
        call.enqueue(new APICallback<TradeListData>() {
            @Override
            public void onData(TradeListData data) {
                PageResult<Waybill> result = new PageResult<>();
                result.setList(data.getData());
                // Advances by one from the page just requested, whatever that page returned.
                result.setNextId(String.valueOf(page + 1));
                callback.onData(result);
            }

            @Override
            public void onFail(String message) {
                callback.onFail(message);
            }
        });
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        // The role flag picks the binder for every row; viewType is not consulted.
        if (AppConfig.IS_DRIVER) {
            return new DriverWaybillViewBinder(this);
        } else {
            return new ShipperWaybillViewBinder(this);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(10), ScreenUtils.dp2px(10));
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        // Inflated once per view; the message text depends on whether the app runs as driver or
        // shipper.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_waybill_list, emptyLayout, true);
            TextView textView = (TextView) mEmptyView.findViewById(R.id.message_text);
            if (AppConfig.IS_DRIVER) {
                textView.setText("您还没有订单生成，快去接单吧～");
            } else {
                textView.setText("您还没有订单生成，快去发货吧～");
            }
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }
}
