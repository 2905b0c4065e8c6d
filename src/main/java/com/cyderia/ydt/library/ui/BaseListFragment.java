/*
 * Abstract paged-list fragment: a RecyclerView inside a SwipeRefreshLayout, plus an empty-state
 * container. A refresh, or the automatic first load, calls loadFirst, which resets the paging
 * state and hands the subclass an APICallback. The reply replaces the adapter and stores the page.
 * Scrolling near the end calls loadMore, which passes that page's since and next ids to loadNext
 * and appends the next page. mLastPageResult is shared state for both paths: null means no page or
 * a refresh in progress, and loadMore uses it to drop stale replies.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.ui.widget.EndlessRecyclerOnScrollListener;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements IList<T> {
    private BaseActivity mActivity;
    /**
     * Set only from a successful reply and cleared at the start of every refresh. While it is
     * non-null, mAdapter is non-null too, and loadMore relies on that.
     */
    private PageResult<T> mLastPageResult;
    protected BaseListAdapter mAdapter;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    @BindView(R2.id.empty_layout)
    FrameLayout mEmptyLayout;

    private EndlessRecyclerOnScrollListener mEndlessRecyclerOnScrollListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    protected int getLayoutRes() {
        return R.layout.fragment_base_list;
    }

    @Override
    public int getItemViewType(Object item, int position) {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // This placeholder adapter is not stored in mAdapter, so mAdapter stays null until the
        // first page arrives.
        mRecyclerView.setAdapter(new BaseListAdapter(this, new ArrayList<>()));
        mRecyclerView.addItemDecoration(getItemDecoration());

        mEndlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        };
        mRecyclerView.addOnScrollListener(mEndlessRecyclerOnScrollListener);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirst();
            }
        });
        return view;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(10), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (enableAutoLoad()) {
            // Posting delays loadFirst until view creation finishes, so the refresh spinner and
            // listeners are in place when the request starts.
            mSwipeLayout.post(() -> loadFirst());
        }
    }

    // 是否显示空视图
    protected boolean enableEmptyView() {
        return false;
    }

    protected boolean enableAutoLoad() {
        return true;
    }

    protected boolean enableMoreLoading() {
        return false;
    }

    public void loadFirst() {
        // The reset happens before the request: any next-page reply still in flight is ignored,
        // and the scroll listener can trigger again later. The footer reset applies to the old
        // adapter, which stays visible until the reply arrives.
        mLastPageResult = null;
        mSwipeLayout.setRefreshing(true);
        isLoadingEnd = false;
        mEndlessRecyclerOnScrollListener.setLoadingEnd(false);
        mEndlessRecyclerOnScrollListener.setLoading(false);
        if (mAdapter != null) {
            mAdapter.setLoadingEnd(false);
        }
        loadFirst(new APICallback<PageResult<T>>() {
            @Override
            public void onData(PageResult<T> data) {
                mSwipeLayout.setRefreshing(false);
                mLastPageResult = data;
                // Each first page gets a fresh adapter built on the reply's own list, so the
                // footer flags start cleared. Later pages are appended to that same list.
                mAdapter = new BaseListAdapter(BaseListFragment.this, data.getList());
                mRecyclerView.setAdapter(mAdapter);
                if (enableEmptyView() && Utils.isEmpty(data.getList())) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    showEmptyView(mEmptyLayout);
                } else {
                    mEmptyLayout.setVisibility(View.GONE);
                }
                onFirstLoaded(data);
                // An empty first page marks the end, so scrolling does not request more pages.
                if (Utils.isEmpty(data.getList())) {
                    isLoadingEnd = true;
                    mEndlessRecyclerOnScrollListener.setLoadingEnd(true);
                }
            }

            @Override
            public void onFail(String msg) {
                mSwipeLayout.setRefreshing(false);
                showError(msg);
            }
        });
    }

    protected void onFirstLoaded(PageResult<T> pageResult) {
    }

    protected void showEmptyView(boolean show) {
        if (show) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            showEmptyView(mEmptyLayout);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    protected void showEmptyView(ViewGroup layout) {
    }

    protected void hideEmptyView() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    private boolean isLoadingEnd = false;

    private void loadMore() {
        // No request is made before the first page, during a refresh, or after a page whose
        // hasData is false.
        if (mLastPageResult == null || !mLastPageResult.hasData()) {
            return;
        }
        mEndlessRecyclerOnScrollListener.setLoading(true);
        if (enableMoreLoading()) {
            mAdapter.setLoadingMore(true);
        }
        // Pages are compared by reference. If a refresh runs while this request is in flight,
        // mLastPageResult becomes null or a new page, and this reply is detected as stale.
        final PageResult<T> requestedPage = mLastPageResult;
        loadNext(mLastPageResult.getSinceId(), mLastPageResult.getNextId(),
                new APICallback<PageResult<T>>() {
                    @Override
                    public void onData(PageResult<T> data) {
                        // A reply for a page that a refresh has replaced is dropped. While that
                        // refresh still runs, the old list's footer stops spinning.
                        if (mLastPageResult != requestedPage) {
                            if (mLastPageResult == null && enableMoreLoading()) {
                                mAdapter.setLoadingMore(false);
                            }
                            return;
                        }
                        mEndlessRecyclerOnScrollListener.setLoading(false);
                        // A null reply keeps the current page, so the next scroll asks for the
                        // same ids again.
                        if (data == null) {
                            if (enableMoreLoading()) {
                                mAdapter.setLoadingMore(false);
                            }
                            return;
                        }
                        mLastPageResult = data;
                        mAdapter.addItems(data.getList());
                        if (enableMoreLoading()) {
                            mAdapter.setLoadingMore(false);
                        }
                        // An empty page switches the footer to the end view and stops the scroll
                        // listener. Since hasData then decides whether loadMore runs, later
                        // scrolls do nothing.
                        if (Utils.isEmpty(data.getList())) {
                            isLoadingEnd = true;
                            mAdapter.setLoadingEnd(true);
                            mEndlessRecyclerOnScrollListener.setLoadingEnd(true);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the page stays unchanged, so the next scroll retries with the
                        // same ids.
                        mEndlessRecyclerOnScrollListener.setLoading(false);
                        showError(msg);
                        if (enableMoreLoading()) {
                            mAdapter.setLoadingMore(false);
                        }
                    }
                });
    }

    public PageResult<T> getLastPageResult() {
        return mLastPageResult;
    }

    public T getLastItem() {
        if (mAdapter == null) {
            return null;
        }
        // The cast is unchecked, so the result is only as typed as the lists that the callbacks
        // supply.
        return (T) mAdapter.getLastItem();
    }

    public List<T> getAdapterItems() {
        if (mAdapter == null) {
            return null;
        }
        return mAdapter.getItemList();
    }

    public void notifyDataSetChanged() {
        // Call this only after the first page has arrived, because mAdapter is null until then.
        mAdapter.notifyDataSetChanged();
    }
}
