/*
 * Shows a paged list of the shipper's finished orders, filtered by status and an optional keyword
 * typed into a search box. A change of focus, an editor action, a picked hint or the clear button
 * all go through onSearchChanged, which stores the keyword, records it in the search history and
 * reloads from the first page. getRequestMap builds the same filter for both the first and later
 * page requests, and showEmptyView picks a plain or search-specific empty state from the current
 * keyword. A boolean read from the XML attributes in onInflate switches the list into choose mode,
 * which changes the bottom margin and the row binder. The fragment is registered with EventBus for
 * the life of its view and reloads when an order refresh event arrives.
 */
package com.cyderia.ydt.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.event.OrderRefreshEvent;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;
import com.cyderia.ydt.library.ui.widget.listener.OnStringItemSelectedListener;
import com.cyderia.ydt.net.APIGetter;
import com.cyderia.ydt.widget.HistoryOrderViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List items are ESOrder; paging, the adapter and the empty-view plumbing come from
 * BaseListFragment.
 */
public class ShipperHistoryOrderFragment extends BaseListFragment<ESOrder> {
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_layout)
    View mSearchLayout;
    @BindView(R.id.search_remove_view)
    View mSearchRemoveView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * The search hint child fragment is looked up by id in onCreateView and removed again in
     * onDestroyView.
     */
    private OrderSearchHintFragment mOrderSearchHintFragment;
    /**
     * Current keyword; null until the first search, and an empty string after the clear button,
     * both of which mean no keyword filter.
     */
    private String mSearchKeywords;

    /**
     * Stays false unless the XML attribute sets it; onInflate runs before onCreateView for a
     * fragment declared in a layout, so the value is ready when the margin and the row binder read
     * it.
     */
    private boolean mForChoose = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so registration follows the view's
        // lifecycle rather than the fragment's.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The hint fragment lookup and the bound view fields are used only after
        // super.onCreateView has built the view.
        mOrderSearchHintFragment = (OrderSearchHintFragment) getChildFragmentManager().findFragmentById(R.id.search_hint_fragment);
        // Picking a hint fills the box and drops focus; if the box had focus, clearFocus also runs
        // the focus listener below, which hides the hints and searches with the same text before
        // the explicit call here.
        mOrderSearchHintFragment.setOnItemSelectListener(new OnStringItemSelectedListener() {
            @Override
            public void onItemSelect(String item) {
                mSearchEdit.setText(item);
                mSearchEdit.clearFocus();
                onSearchChanged(item);
            }
        });
        // Both gaining and losing focus re-run the search with the current text, so the list
        // reloads from page one each time; losing focus also hides the soft keyboard using the
        // decor view's window token.
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showSearchHintFragment(hasFocus);
                onSearchChanged(mSearchEdit.getText().toString());
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSafeActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getSafeActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // The hint list starts hidden and only appears while the search box has focus.
        showSearchHintFragment(false);

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and Done are consumed by returning true; any other action returns false
                // so the default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSearchChanged(mSearchEdit.getText().toString());

                    mSearchEdit.clearFocus();
                    return true;
                } else {
                    return false;
                }
            }
        });
        mSearchRemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText(null) leaves an empty text, so the reload below runs with "" and
                // getRequestMap sends no key_words.
                mSearchEdit.setText(null);
                mSearchEdit.clearFocus();
                onSearchChanged(mSearchEdit.getText().toString());
            }
        });
        // In choose mode the list runs to the bottom edge
        if (mForChoose) {
            // The margin is zeroed only when the parent uses FrameLayout params; with any other
            // parent the layout's bottom margin stays.
            if (mSwipeLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSwipeLayout.getLayoutParams();
                layoutParams.bottomMargin = 0;
                mSwipeLayout.setLayoutParams(layoutParams);
            }
        }
        return view;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Both context and attrs are required to read styled attributes; without them mForChoose
        // keeps its default of false.
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShipperHistoryOrderFragment);
            // Index 0 of the styleable is the choose-mode flag
            if (typedArray.hasValue(0)) {
                mForChoose = typedArray.getBoolean(0, false);
            }
            // The TypedArray is recycled after the single read and is not used again.
            typedArray.recycle();
        }
    }

    /**
     * commitAllowingStateLoss lets these transactions go through even after instance state was
     * saved, where a plain commit would throw; showing also refreshes the history entries on the
     * hint screen.
     */
    private void showSearchHintFragment(boolean show) {
        if (show) {
            getChildFragmentManager().beginTransaction().show(mOrderSearchHintFragment).commitAllowingStateLoss();
            mOrderSearchHintFragment.initSearchHistoryUI();
        } else {
            getChildFragmentManager().beginTransaction().hide(mOrderSearchHintFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Only a non-empty keyword is stored under the "order_history_list" key, but the list is
     * reloaded in every case, so clearing the box brings back the unfiltered list.
     */
    private void onSearchChanged(String search) {
        mSearchKeywords = search;
        if (Utils.isNotEmpty(search)) {
            HistoryStore.get().addHistoryItem("order_history_list", mSearchKeywords);
        }
        loadFirst();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The cached empty view belonged to the destroyed hierarchy, so it is cleared and
        // showEmptyView inflates a new one for the next view.
        mEmptyView = null;
        getChildFragmentManager().beginTransaction().remove(mOrderSearchHintFragment).commitAllowingStateLoss();
    }

    @Override
    public void loadFirst(APICallback<PageResult<ESOrder>> callback) {
        // The first page sends only the shared filter, with no page parameter.
        RetrofitJsonBody body = RetrofitJsonBody.create().addAll(getRequestMap());
        APIGetter.getSoulAPI().shipperOrderList(body.build()).enqueue(callback);
    }

    @Override
    public void loadNext(String sinceId, String nextId, APICallback<PageResult<ESOrder>> callback) {
        // Later pages send the same filter plus page set to nextId from the base class.
        RetrofitJsonBody body = RetrofitJsonBody.create().addAll(getRequestMap()).add("page", nextId);
        APIGetter.getSoulAPI().shipperOrderList(body.build()).enqueue(callback);
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        // The choose flag is handed to each row binder so that rows act on choose mode.
        return new HistoryOrderViewBinder(this, mForChoose);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // All three spacing arguments are in pixels, converted from dp so the gaps scale with
        // screen density.
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(8.0F), ScreenUtils.dp2px(8.0F));
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    /**
     * Delivered on the main thread, so loadFirst can update the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        loadFirst();
    }

    /**
     * For keyword "abc" the map holds field=public_time, order=desc, limit=30, key_words=abc and
     * order_status joined from the three status values; with no keyword the key_words entry is
     * left out.
     */
    private HashMap<String, String> getRequestMap() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("field", "public_time");
        requestMap.put("order", "desc");
        requestMap.put("limit", "30");
        if (Utils.isNotEmpty(mSearchKeywords)) {
            requestMap.put("key_words", mSearchKeywords);
        }
        // History covers only finished orders
        List<String> statusList = new ArrayList<>();
        statusList.add(String.valueOf(OrderStatus.CANCELED.status));
        statusList.add(String.valueOf(OrderStatus.MATCHED.status));
        statusList.add(String.valueOf(OrderStatus.EXPIRE.status));
        requestMap.put("order_status", Utils.join(statusList));
        return requestMap;
    }

    private View mEmptyView;

    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        if (mEmptyView == null) {
            // With attachToRoot true, inflate returns emptyLayout itself, so mEmptyView is the
            // container and the lookups below search inside it. The layout is inflated once per view.
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_order_history, emptyLayout, true);
        }
        // An empty result with no keyword hides the search bar, since there is nothing to search;
        // with a keyword the bar stays so the user can change or clear it.
        mEmptyView.setVisibility(View.VISIBLE);
        if (Utils.isEmpty(mSearchKeywords)) {
            showNormalEmptyView();
            mSearchLayout.setVisibility(View.GONE);
        } else {
            showSearchEmptyView();
        }
    }

    @Override
    protected void onFirstLoaded(PageResult<ESOrder> data) {
        super.onFirstLoaded(data);
        // The search bar reappears once a first page with data arrives, undoing the hiding done by
        // the empty view.
        if (data != null && data.hasData()) {
            mSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both child groups are looked up inside the inflated empty layout, so showEmptyView must have
     * set mEmptyView first.
     */
    private void showSearchEmptyView() {
        ViewGroup normalEmptyView = mEmptyView.findViewById(R.id.normal_empty_view);
        ViewGroup searchEmptyView = mEmptyView.findViewById(R.id.search_empty_view);
        normalEmptyView.setVisibility(View.GONE);
        searchEmptyView.setVisibility(View.VISIBLE);
    }

    private void showNormalEmptyView() {
        ViewGroup normalEmptyView = mEmptyView.findViewById(R.id.normal_empty_view);
        ViewGroup searchEmptyView = mEmptyView.findViewById(R.id.search_empty_view);
        normalEmptyView.setVisibility(View.VISIBLE);
        searchEmptyView.setVisibility(View.GONE);
    }

    /**
     * Removes a row locally without a reload; when that leaves the adapter with no items, the base
     * class's showEmptyView(boolean) overload is called.
     */
    public void removeOrder(ESOrder order) {
        if (mAdapter != null) {
            mAdapter.removeItem(order);
        }
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            showEmptyView(true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_history_order;
    }
}
