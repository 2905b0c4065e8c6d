/*
 * Fragment showing one page of items in a vertical RecyclerView, with binders chosen through the
 * IList methods it implements. onCreateView binds the views and sets an empty adapter.
 * onViewCreated then posts loadFirst, which calls the subclass loader, swaps in an adapter over
 * the returned list and toggles the empty layout. Subclasses supply loadFirst(callback) and may
 * override the layout, the decoration, the empty view and the enable flags.
 */
package com.cyderia.ydt.library.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;

import java.util.ArrayList;

public abstract class WrapContentListFragment<T> extends BaseFragment implements IList<T> {

    private BaseListAdapter mAdapter;

    @BindView(R2.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R2.id.empty_layout) FrameLayout mEmptyLayout;

    protected View mRootView;

    private PageResult<T> mCurrentPageResult;
    private boolean isLoadingEnd = false;
    private BaseActivity mActivity;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(getLayoutRes(), container, false);
        mRootView = inflate;
        ButterKnife.bind(this, inflate);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Placeholder adapter over an empty list, replaced once the first page arrives.
        mRecyclerView.setAdapter(new BaseListAdapter(this, new ArrayList()));
        mRecyclerView.addItemDecoration(getItemDecoration());

        return inflate;
    }

    @Override public int getItemViewType(Object itemObject, int position) {
        return 0;
    }

    protected int getLayoutRes() {
        return R.layout.fragment_base_list_wrap_content;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Passes 10 dp converted to pixels, with zero for the other two arguments.
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(10), 0);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (enableAutoLoad()) {
            // Posted to the view's message queue, so loading starts after onViewCreated returns.
            mRecyclerView.post(() -> {
                loadFirst();
            });
        }
    }

    public void loadFirst() {
        isLoadingEnd = false;

        loadFirst(new APICallback<PageResult<T>>() {
            @Override public void onData(PageResult<T> pageResult) {
                mCurrentPageResult = pageResult;
                // Each successful load builds a new adapter over the page's list rather than
                // updating the old one, so a later loadFirst replaces all shown items.
                mAdapter = new BaseListAdapter(WrapContentListFragment.this, pageResult.getList());
                mRecyclerView.setAdapter(mAdapter);

                // The empty layout shows only when enabled and the list is empty. Otherwise it is
                // hidden, including after a reload that returns items.
                if (enableEmptyView() && Utils.isEmpty(pageResult.getList())) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    showEmptyView(mEmptyLayout);
                } else {
                    mEmptyLayout.setVisibility(View.GONE);
                }
                onFirstLoaded(pageResult);
            }

            @Override public void onFail(String message) {
                // A failed load is only logged, and the list keeps whatever adapter it had.
                LogUtils.e(LibApp.TAG, message);
            }
        });
    }

    protected void hideEmptyView() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    protected void onFirstLoaded(PageResult<T> pageResult) {

    }

    @Override public void loadNext(String beginId, String endId, APICallback<PageResult<T>> callback) {

    }

    protected void showEmptyView(ViewGroup wrap) {

    }

    protected boolean enableAutoLoad() {
        return true;
    }

    @Override public abstract void loadFirst(APICallback<PageResult<T>> callback);

    protected boolean enableEmptyView() {
        return false;
    }

    protected boolean enableMoreLoading() {
        return false;
    }
}
