package com.cyderia.ydt.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.event.FamilarCarRefreshEvent;
import com.cyderia.ydt.library.event.FamiliarDriverChangeEvent;
import com.cyderia.ydt.library.model.FamiliarDriver;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.ui.viewbinder.FamiliarDriverViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The shipper's familiar drivers, paged from the server. The host's bottom bar (initView) gets
 * the add button, which opens the H5 add page; that page reports changes through
 * NormalWebActivity's bridge (FamiliarDriverChangeEvent), and the list reloads.
 */
public class FamiliarDriverFragment extends BaseListFragment<FamiliarDriver> {

    /**
     * Puts the add button into the host's bottom bar (bottom_btn_layout).
     */
    public void initView(View parentView) {
        ViewGroup bottomLayout = parentView.findViewById(R.id.bottom_btn_layout);
        View buttons = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.layout_familiar_driver_btns, bottomLayout, false);
        bottomLayout.addView(buttons);
        TextView addBtn = buttons.findViewById(R.id.familiar_add_btn);
        addBtn.setOnClickListener(v -> NormalWebActivity.start(v.getContext(),
                "https://match.example/#/h5/addFamiliarDriver?from=342&token=" + AccountStore.get().getUserToken(),
                "添加熟车"));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Clears the drivers chosen in choosing mode. */
    public void setCancleDelMode() {
        List<FamiliarDriver> items = getAdapterItems();
        if (items == null) {
            return;
        }
        for (FamiliarDriver driver : items) {
            driver.setCheck(false);
        }
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilarCarRefreshEvent(FamilarCarRefreshEvent event) {
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamiliarDriverChangeEvent(FamiliarDriverChangeEvent event) {
        loadFirst();
    }

    @Override
    public void loadFirst(APICallback<PageResult<FamiliarDriver>> callback) {
        APIBuilder.getSoulAPI().familiarDriverList(RetrofitJsonBody.create().build()).enqueue(callback);
    }

    @Override
    public void loadNext(String firstId, String lastId, APICallback<PageResult<FamiliarDriver>> callback) {
        APIBuilder.getSoulAPI().familiarDriverList(RetrofitJsonBody.create().add("page", lastId).build())
                .enqueue(callback);
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        emptyLayout.removeAllViews();
        TextView textView = new TextView(emptyLayout.getContext());
        textView.setText("还没有熟车，点击下方按钮添加");
        emptyLayout.addView(textView);
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        return new FamiliarDriverViewBinder(this);
    }
}
