/*
 * Shows a paged list of bills, fetching each page from the account bill endpoint filtered by the
 * type string from getBillType. loadFirst and loadNext wrap each response in a PageResult whose
 * next id is the page number to ask for next, and the base list passes that id back into loadNext.
 * When there is no data, a hint layout is inflated once into the empty container and then only
 * made visible. Its reference is dropped with the view, so a recreated view inflates it again.
 */
package com.cyderia.ydt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.model.BillInfo;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.widget.BillViewBinder;

public class FreezeBillListFragment extends BaseListFragment<BillInfo> {

    private BaseActivity mBaseActivity;
    private View mEmptyView;

    public static FreezeBillListFragment newInstance() {
        FreezeBillListFragment fragment = new FreezeBillListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that showEmptyView inflates into the new container after the view is
        // recreated, instead of reusing the view of the destroyed one.
        mEmptyView = null;
    }


    @Override
    public void loadFirst(APICallback<PageResult<BillInfo>> callback) {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        // The first request carries only the type filter and no page field.
        body.add("type", getBillType());
        APIBuilder.getSoulAPI().accountBillList(body.build()).enqueue(new APICallback<PageResult<BillInfo>>() {
            @Override
            public void onData(PageResult<BillInfo> soulPageResult) {
                PageResult<BillInfo> pageResult = new PageResult<>();
                pageResult.setList(soulPageResult.getData());
                // The first load counts as page 1, so the next request always asks for page "2".
                pageResult.setNextId("2");
                callback.onData(pageResult);
            }

            @Override
            public void onFail(String message) {
                callback.onFail(message);
            }
        });
    }

    @Override
    public void loadNext(String sinceId, String nextId, APICallback<PageResult<BillInfo>> callback) {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        body.add("type",getBillType());
        body.add("page", nextId);
        APIBuilder.getSoulAPI().accountBillList(body.build()).enqueue(new APICallback<PageResult<BillInfo>>() {
            @Override
            public void onData(PageResult<BillInfo> soulPageResult) {
                PageResult<BillInfo> pageResult = new PageResult<>();
                pageResult.setList(soulPageResult.getData());
                // The next id comes from the page the server reports. For example, a reported page
                // 2 yields "3" for the following loadNext.
                pageResult.setNextId(String.valueOf(soulPageResult.getPage()+1));
                callback.onData(pageResult);
            }

            @Override
            public void onFail(String message) {
                callback.onFail(message);
            }
        });
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        // Every view type uses the same binder.
        return new BillViewBinder(this);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        final DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line_divider));
        return decoration;
    }

    /***
     * 没有数据
     */
    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        if (mEmptyView == null) {
            // With attachToRoot true, inflate returns emptyLayout itself. So mEmptyView is the
            // container, and the hint text is looked up inside it.
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_item_list, emptyLayout, true);
            final TextView emptyInfo = mEmptyView.findViewById(R.id.empty_info_text);
            emptyInfo.setText("暂无账单～");
        }

        mEmptyView.setVisibility(View.VISIBLE);
    }


    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    /**
     * A comma-separated type filter sent with every request. Subclasses can override it to request
     * another set.
     */
    protected String getBillType(){
        return "1,2,3";
    }

}
