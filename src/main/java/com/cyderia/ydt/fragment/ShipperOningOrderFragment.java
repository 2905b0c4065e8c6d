/*
 * Shows the shipper's published orders as a paged, searchable list built on BaseListFragment. The
 * search box, a child OrderSearchHintFragment of past keywords, and the clear button all lead into
 * onSearchChanged, which stores mSearchKeywords, records non-empty keywords in HistoryStore and
 * reloads the first page. loadFirst and loadNext build a request from getRequestMap, with loadNext
 * adding a page value, and loadListData runs it through BgTaskExecutor. EventBus is registered in
 * onCreateView and unregistered in onDestroyView, so order add and refresh events reload the list
 * only while the view exists.
 */
package com.cyderia.ydt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.event.OrderRefreshEvent;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.OrderAddEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;
import com.cyderia.ydt.library.ui.widget.listener.OnStringItemSelectedListener;
import com.cyderia.ydt.net.APIGetter;
import com.cyderia.ydt.widget.OningOrderViewBinder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipperOningOrderFragment extends BaseListFragment<ESOrder> {
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_remove_view)
    View mSearchRemoveView;
    @BindView(R.id.search_layout)
    View mSearchLayout;
    /**
     * Current search text; null or empty means no key_words filter and selects the normal empty
     * view.
     */
    private String mSearchKeywords;

    /**
     * Container of the inflated empty layout, kept per view so it is inflated once, and reset to
     * null in onDestroyView.
     */
    private View mEmptyView;
    private OrderSearchHintFragment mOrderSearchHintFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView because the views used below are bound during that call.
        mOrderSearchHintFragment = (OrderSearchHintFragment) getChildFragmentManager().findFragmentById(R.id.search_hint_fragment);
        mOrderSearchHintFragment.setOnItemSelectListener(new OnStringItemSelectedListener() {
            @Override
            public void onItemSelect(String text) {
                // The text is set before clearFocus so that the focus listener, which reads
                // mSearchEdit, sees the chosen keyword.
                mSearchEdit.setText(text);
                mSearchEdit.clearFocus();

                onSearchChanged(text);
            }
        });

        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The history hint shows while the box has focus and hides when focus leaves, and
                // both cases run a search with the current text.
                showSearchHintFragment(hasFocus);
                onSearchChanged(mSearchEdit.getText().toString());

                // On focus loss the soft keyboard is dismissed via the decor view's window token,
                // so every path that calls clearFocus also closes the keyboard.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSafeActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getSafeActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // The hint starts hidden until the box first gains focus.
        showSearchHintFragment(false);

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done and Search actions are consumed; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchChanged(mSearchEdit.getText().toString());
                    mSearchEdit.clearFocus();
                    return true;
                }
                return false;
            }
        });

        mSearchRemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText(null) leaves an empty editable, so the search below passes "" and the
                // list reloads without a keyword filter.
                mSearchEdit.setText(null);
                mSearchEdit.clearFocus();

                onSearchChanged(mSearchEdit.getText().toString());
            }
        });

        return view;
    }

    private void showSearchHintFragment(boolean show) {
        if (show) {
            // commitAllowingStateLoss lets the toggle run even after state is saved, accepting
            // that the change may be lost. initSearchHistoryUI runs on each show so newly added
            // history items appear.
            getChildFragmentManager().beginTransaction().show(mOrderSearchHintFragment).commitAllowingStateLoss();
            mOrderSearchHintFragment.initSearchHistoryUI();
        } else {
            getChildFragmentManager().beginTransaction().hide(mOrderSearchHintFragment).commitAllowingStateLoss();
        }
    }

    private void onSearchChanged(String keywords) {
        mSearchKeywords = keywords;
        // Only non-empty keywords are stored, under the "order_history_list" key, but the list
        // reloads in either case.
        if (Utils.isNotEmpty(mSearchKeywords)) {
            HistoryStore.get().addHistoryItem("order_history_list", mSearchKeywords);
        }
        loadFirst();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        // mEmptyView belonged to the destroyed view, so it is cleared and the next showEmptyView
        // inflates into the new empty layout.
        getChildFragmentManager().beginTransaction().remove(mOrderSearchHintFragment).commitAllowingStateLoss();
        mEmptyView = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_oining;
    }

    @Override
    public void loadFirst(final APICallback<PageResult<ESOrder>> apiCallback) {
        // The first-page request carries no page field; loadNext adds one.
        RetrofitJsonBody retrofitJsonBody = RetrofitJsonBody.create().addAll(getRequestMap());
        loadListData(retrofitJsonBody, apiCallback);
    }


    private void loadListData(final RetrofitJsonBody retrofitJsonBody, final APICallback<PageResult<ESOrder>> apiCallback) {
        // The first lambda performs the shipperOrderList call via APIUtils.executeAPI and passes
        // the result to respData; the callback then forwards the data to apiCallback, or only
        // errorMsg on failure, dropping errorNo.
        BgTaskExecutor.execute(callback -> callback.respData(APIUtils.executeAPI(APIGetter.getSoulAPI().shipperOrderList(retrofitJsonBody.build()))),
                new BgTaskExecutor.MainThreadCallback<PageResult<ESOrder>>() {
            @Override
            protected void onData(PageResult<ESOrder> data) {
                apiCallback.onData(data);
            }

            @Override
            protected void onFail(int errorNo, String errorMsg) {
                apiCallback.onFail(errorMsg);
            }
        });
    }

    @Override
    public void loadNext(String sinceId, String maxId, final APICallback<PageResult<ESOrder>> apiCallback) {
        // maxId from the base list is sent as the page value, alongside the same filters as the
        // first page.
        RetrofitJsonBody retrofitJsonBody = RetrofitJsonBody.create().addAll(getRequestMap()).add("page", maxId);
        loadListData(retrofitJsonBody, apiCallback);
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        // Every view type gets an OningOrderViewBinder.
        return new OningOrderViewBinder(this);
    }

    /**
     * The query sorts newest first by public_time, asks for 30 items per request and keeps only
     * PUBLISHED orders, adding key_words when a search is active. A fresh map is built on each
     * call, so a keyword change applies to the next load.
     */
    private HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("field", "public_time");
        map.put("order", "desc");
        map.put("limit", "30");
        map.put("order_status", String.valueOf(OrderStatus.PUBLISHED.status));
        
        if (Utils.isNotEmpty(mSearchKeywords)) {
            map.put("key_words", mSearchKeywords);
        }
        return map;
    }

    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        // Inflated once per view and reused. With attachToRoot true, inflate returns emptyLayout itself, so
        // mEmptyView is the container holding both empty variants.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_shipping_oning_order, emptyLayout, true);
        }
        mEmptyView.setVisibility(View.VISIBLE);

        // With no keywords the search bar is hidden, so an empty list with no search shows no bar,
        // and onFirstLoaded shows it again once data arrives. With keywords the bar stays so the
        // user can change or clear the search.
        if (Utils.isEmpty(mSearchKeywords)) {
            mSearchLayout.setVisibility(View.GONE);
            showNormalEmptyView();

        } else {
            showSearchEmptyView();
        }
    }

    @Override
    protected void onFirstLoaded(PageResult<ESOrder> pageResult) {
        super.onFirstLoaded(pageResult);
        // A null or empty result leaves the search bar as it was.
        if (pageResult != null && pageResult.hasData()) {
            mSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showSearchEmptyView() {
        // The two variants are siblings in the empty layout, and each path makes exactly one of
        // them visible.
        ViewGroup viewGroup = mEmptyView.findViewById(R.id.normal_empty_view);
        ViewGroup viewGroup2 = mEmptyView.findViewById(R.id.search_empty_view);
        viewGroup.setVisibility(View.GONE);
        viewGroup2.setVisibility(View.VISIBLE);
    }

    private void showNormalEmptyView() {
        ViewGroup viewGroup = mEmptyView.findViewById(R.id.normal_empty_view);
        ViewGroup viewGroup2 = mEmptyView.findViewById(R.id.search_empty_view);
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup2.setVisibility(View.GONE);


        TextView emptyTipText = mEmptyView.findViewById(R.id.empty_info_text);
        String driverCount = "1000+";
        String countStr = "附近有 " + driverCount + " 个司机";
        SpannableString spannableString = new SpannableString(countStr);
        // The span range 4 to 9 covers the five characters of driverCount, which follow a
        // three-character prefix and a space; a driverCount of another length needs new bounds.
        spannableString.setSpan(new RelativeSizeSpan(2f), 4, 9, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.mobile.auth.R.color.colorAccent)), 4, 9, 0);
        emptyTipText.setText(spannableString);
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The 10dp values are converted to pixels for the current screen.
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(10), ScreenUtils.dp2px(10));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderAddEvent(OrderAddEvent event) {
        // Both events reload from the first page; subscribing on MAIN lets loadFirst touch views.
        loadFirst();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        loadFirst();
    }
}
