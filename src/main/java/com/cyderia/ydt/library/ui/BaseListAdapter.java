/*
 * RecyclerView adapter that hands view creation and binding to BaseViewBinder objects. It can add
 * one footer row after the data that shows either a loading-more or a loading-end binder. Row
 * types come from the IList owner, except at positions past the list, which map to the footer
 * types. Flag setters and list changes each call notifyDataSetChanged, so the whole list rebinds.
 */
package com.cyderia.ydt.library.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.ui.viewbinder.LoadingEndViewBinder;
import com.cyderia.ydt.library.ui.viewbinder.LoadingMoreViewBinder;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {
    private List mItemList;
    private final IList mIList;
    private BaseFragment baseFragment;
    private boolean isLoadingMore = false;
    private boolean isLoadingEnd = false;

    public BaseListAdapter(IList iList, List list) {
        mItemList = list;
        mIList = iList;
        // The IList must also be a BaseFragment, which the footer binders receive. Any other type
        // makes this cast throw.
        baseFragment = (BaseFragment) iList;
    }

    /**
     * Reserved type values for the footer row. Types returned by IList.getItemViewType must avoid
     * 10 and 11.
     */
    private final int VIEW_TYPE_LOADING_MORE = 10;
    private final int VIEW_TYPE_LOADING_END = 11;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewBinder baseViewBinder;
        if (viewType == VIEW_TYPE_LOADING_MORE) {
            baseViewBinder = new LoadingMoreViewBinder(baseFragment);
        } else if (viewType == VIEW_TYPE_LOADING_END) {
            baseViewBinder = new LoadingEndViewBinder(baseFragment);
        } else {
            baseViewBinder = mIList.createBaseViewBinder(viewType);
        }
        View view = baseViewBinder.onInit(parent.getContext(), parent, viewType);
        return new ViewHolder(baseViewBinder, view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Object item = getItem(position);
        holder.baseViewBinder.onBind(item, position);
    }

    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        // A null item means a position past the data, which is the footer. If a null element is
        // stored in the list, it is also treated as the footer.
        if (o == null) {
            if (isLoadingMore) {
                return VIEW_TYPE_LOADING_MORE;
            } else {
                return VIEW_TYPE_LOADING_END;
            }
        }
        return mIList.getItemViewType(o, position);
    }

    private Object getItem(int position) {
        if (!Utils.isEmpty(mItemList) && position < mItemList.size()) {
            return mItemList.get(position);
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BaseViewBinder baseViewBinder;

        public ViewHolder(BaseViewBinder baseViewBinderItem, View itemView) {
            super(itemView);
            baseViewBinder = baseViewBinderItem;
        }
    }

    public int getItemSize() {
        if (mItemList == null) {
            return 0;
        }
        return mItemList.size();
    }

    public void removeItem(Object item){
        if(Utils.isNotEmpty(mItemList)){
            // Removal goes through List.remove(Object), so only the first element equal to the
            // item is removed.
            mItemList.remove(item);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // An empty or null list shows no rows, even when a footer flag is set. With 5 items and
        // either flag set, the count is 6, and position 5 becomes the footer: type 10 while
        // loading more, otherwise 11.
        if (mItemList == null || mItemList.size() == 0) {
            return 0;
        } else {
            if (isLoadingMore || isLoadingEnd) {
                return mItemList.size() + 1;
            } else {
                return mItemList.size();
            }
        }
    }

    public void addItems(List items) {
        if (Utils.isEmpty(items)) {
            return;
        }
        if (mItemList == null) {
            // A null backing list is replaced by a new ArrayList, so the caller's original list no
            // longer receives the appended items.
            mItemList = new ArrayList();
        }
        mItemList.addAll(items);
        notifyDataSetChanged();
    }

    public Object getLastItem() {
        if (mItemList == null || mItemList.size() == 0) {
            return null;
        }
        return mItemList.get(mItemList.size() - 1);
    }

    public List getItemList() {
        return mItemList;
    }

    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
        notifyDataSetChanged();
    }

    /**
     * Setting the end state also clears the loading-more flag, so at most one footer kind is
     * active after this call.
     */
    public void setLoadingEnd(boolean loadingEnd) {
        isLoadingEnd = loadingEnd;
        isLoadingMore = false;
        notifyDataSetChanged();
    }

}
