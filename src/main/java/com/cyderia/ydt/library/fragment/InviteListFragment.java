/*
 * Shows the invited users in a pull-to-refresh list and fetches them from the invite-list API
 * after the view is first posted and again on every swipe. Each response replaces the adapter's
 * rows. When the host is an InviteListActivity, the response is also passed to that activity.
 * Views are bound in onCreateView, so every later step relies on the bound fields. The refresh
 * spinner turns on before each request and off in both the success and failure callbacks.
 */
package com.cyderia.ydt.library.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.InviteListActivity;
import com.cyderia.ydt.library.adapter.InviteUserAdapter;
import com.cyderia.ydt.library.model.InviteUserData;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseFragment;

import okhttp3.RequestBody;

/**
 * Hosted by the layout of InviteListActivity, whose counts it fills. The app's own copy of that
 * screen (activity/InviteListActivity) shares the layout and gets the list alone.
 */
public class InviteListFragment extends BaseFragment {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    private View mEmptyView;
    private InviteUserData mInviteUserData;
    private InviteUserAdapter mInviteUserAdapter;
    /**
     * Set only when the attaching context is an InviteListActivity; otherwise it stays null and
     * loadFirst updates only the list.
     */
    private InviteListActivity mInviteListActivity;

    public static InviteListFragment newInstance() {
        InviteListFragment fragment = new InviteListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof InviteListActivity) {
            mInviteListActivity = (InviteListActivity)context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mEmptyView = null;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_list, container, false);
        // Fills mRecyclerView and mSwipeLayout through the generated binding; both are used right
        // after, so this must come first.
        ButterKnife.bind(this, root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mInviteUserAdapter = new InviteUserAdapter(getSafeActivity());
        mRecyclerView.setAdapter(mInviteUserAdapter);
        mRecyclerView.addItemDecoration(getItemDecoration());

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirst();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted to the swipe layout's queue, so the first load and its spinner start after the
        // view is attached rather than during creation.
        mSwipeLayout.post(() -> loadFirst());
    }

    /**
     * Each call sends an empty JSON body and fetches the whole list again, so there is no paging
     * and the new response replaces the old rows in full.
     */
    public void loadFirst() {
        mSwipeLayout.setRefreshing(true);
        RequestBody body = RetrofitJsonBody.create().build();
        APIBuilder.getLibraryAPI().getInviteList(body).enqueue(new APICallback<InviteUserData>() {
            @Override
            public void onData(InviteUserData data) {
                mSwipeLayout.setRefreshing(false);
                // A null response is stored too, but it leaves the rows and the activity
                // unchanged; only the spinner is stopped.
                mInviteUserData = data;
                if (data != null) {
                    mInviteUserAdapter.updateData(data.getUserList());
                    if (mInviteListActivity != null) {
                        mInviteListActivity.updateUI(data);
                    }
                }
            }
            @Override
            public void onFail(String message) {
                mSwipeLayout.setRefreshing(false);
                // The rows from the previous successful load stay on screen beneath the error.
                showError(message);
            }
        });
    }

    /**
     * Protected so subclasses can swap the decoration; the default draws the line_divider drawable
     * between vertical rows.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.line_divider);
        dividerItemDecoration.setDrawable(drawable);
        return dividerItemDecoration;
    }
}
