/*
 * Paged list of familiar drivers with a choosing mode for deletion. The host must call initView to
 * place the buttons. The manage button flips mDelMode, which is copied onto every loaded item as
 * check mode 1 or 0 and clears its check; pages loaded later get the same mode through
 * withCheckMode. Delete gathers the ids of checked items and posts them, then leaves the mode and
 * reloads. EventBus events either redraw the list or reload it from the first page.
 */
package com.cyderia.ydt.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The shipper's familiar drivers, paged from the server. The host's bottom bar (initView) gets
 * the add button, which opens the H5 add page (that page reports changes through
 * NormalWebActivity's bridge, FamiliarDriverChangeEvent, and the list reloads), and the manage and
 * delete buttons of the choosing mode.
 */
public class FamiliarDriverFragment extends BaseListFragment<FamiliarDriver> {

    /**
     * These stay null until initView runs; setDelMode checks mManageBtn before touching either
     * button.
     */
    private TextView mManageBtn;
    private TextView mDeleteBtn;
    /**
     * This flag is read by the buttons and again whenever a new page arrives.
     */
    private boolean mDelMode;

    /**
     * Puts the add, manage and delete buttons into the host's bottom bar (bottom_btn_layout).
     * "管理" turns on choosing mode, where a tap chooses a driver and "删除" removes the chosen ones.
     */
    public void initView(View parentView) {
        ViewGroup bottomLayout = parentView.findViewById(R.id.bottom_btn_layout);
        View buttons = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.layout_familiar_driver_btns, bottomLayout, false);
        bottomLayout.addView(buttons);
        TextView addBtn = buttons.findViewById(R.id.familiar_add_btn);
        // The current user's token is appended to the page address when the button is tapped, not
        // when it is built.
        addBtn.setOnClickListener(v -> NormalWebActivity.start(v.getContext(),
                "https://match.example/#/h5/addFamiliarDriver?from=342&token=" + AccountStore.get().getUserToken(),
                "添加熟车"));
        mManageBtn = buttons.findViewById(R.id.familiar_manage_btn);
        mDeleteBtn = buttons.findViewById(R.id.familiar_delete_btn);
        mManageBtn.setOnClickListener(v -> setDelMode(!mDelMode));
        mDeleteBtn.setOnClickListener(v -> deleteChecked());
        // Delete starts hidden because the list starts outside choosing mode.
        mDeleteBtn.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times. The check prevents a second registration, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only on destroy, so events posted while the fragment is stopped
        // still reach it.
        EventBus.getDefault().unregister(this);
    }

    /** Leaves choosing mode and clears the drivers chosen in it. */
    public void setCancleDelMode() {
        setDelMode(false);
    }

    private void setDelMode(boolean delMode) {
        mDelMode = delMode;
        if (mManageBtn != null) {
            mManageBtn.setText(delMode ? "取消" : "管理");
            mDeleteBtn.setVisibility(delMode ? View.VISIBLE : View.GONE);
        }
        // Every loaded item is rewritten: turning the mode on sets check mode 1 and unchecks all
        // of them, so choices never carry over between rounds.
        List<FamiliarDriver> items = getAdapterItems();
        // With no items yet only the flag changes; later pages pick it up in withCheckMode.
        if (items == null) {
            return;
        }
        for (FamiliarDriver driver : items) {
            driver.setCheckMode(delMode ? 1 : 0);
            driver.setCheck(false);
        }
        notifyDataSetChanged();
    }

    private void deleteChecked() {
        List<String> ids = new ArrayList<>();
        List<FamiliarDriver> items = getAdapterItems();
        if (items != null) {
            for (FamiliarDriver driver : items) {
                if (driver.isCheck()) {
                    ids.add(driver.getId());
                }
            }
        }
        // If nothing is checked, no request is sent and only a hint is shown.
        if (ids.isEmpty()) {
            showInfo("请选择要删除的司机");
            return;
        }
        showLoading();
        APIBuilder.getSoulAPI().delfamiliarDriverList(RetrofitJsonBody.create().add("ids", ids).build())
                .enqueue(new APICallback<JsonElement>() {
                    @Override
                    public void onData(JsonElement data) {
                        hideLoading();
                        showInfo("删除成功");
                        // The mode is left before reloading, so the fresh first page is stamped
                        // with check mode 0.
                        setDelMode(false);
                        loadFirst();
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        // On failure the mode and the checks stay as they were, so the user can
                        // try again.
                        showError(message);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilarCarRefreshEvent(FamilarCarRefreshEvent event) {
        // Only redraws the loaded items; no request is made.
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamiliarDriverChangeEvent(FamiliarDriverChangeEvent event) {
        // A change made on the add page reloads the list from the first page.
        loadFirst();
    }

    @Override
    public void loadFirst(APICallback<PageResult<FamiliarDriver>> callback) {
        APIBuilder.getSoulAPI().familiarDriverList(RetrofitJsonBody.create().build())
                .enqueue(withCheckMode(callback));
    }

    @Override
    public void loadNext(String firstId, String lastId, APICallback<PageResult<FamiliarDriver>> callback) {
        // lastId is sent as the page value; the first load sends no page field.
        APIBuilder.getSoulAPI().familiarDriverList(RetrofitJsonBody.create().add("page", lastId).build())
                .enqueue(withCheckMode(callback));
    }

    /** New pages take the current choosing mode, so they show their check boxes in it. */
    private APICallback<PageResult<FamiliarDriver>> withCheckMode(final APICallback<PageResult<FamiliarDriver>> callback) {
        return new APICallback<PageResult<FamiliarDriver>>() {
            @Override
            public void onData(PageResult<FamiliarDriver> data) {
                // A null result or a null list is passed on unchanged.
                if (data != null && data.getList() != null) {
                    for (FamiliarDriver driver : data.getList()) {
                        driver.setCheckMode(mDelMode ? 1 : 0);
                    }
                }
                callback.onData(data);
            }

            @Override
            public void onFail(String message) {
                callback.onFail(message);
            }
        };
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        // Cleared first so that repeated empty states do not stack text views.
        emptyLayout.removeAllViews();
        TextView textView = new TextView(emptyLayout.getContext());
        textView.setText("还没有熟车，点击下方按钮添加");
        emptyLayout.addView(textView);
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        // Every view type gets the same binder, built with this fragment.
        return new FamiliarDriverViewBinder(this);
    }
}
