/*
 * ListView that shows a loading footer and asks for more data when scrolled to the end. It
 * registers itself as its own scroll listener and forwards both callbacks to an optional listener
 * set through setCustomOnScrollListener, because a second setOnScrollListener call would replace
 * it. When scrolling stops with the last item visible, it adds a text footer once and calls
 * onLoad. setLoading(false) removes the footer, so the next stop at the bottom can trigger a load
 * again. The footer's Boolean tag records whether it is attached.
 */
package com.cyderia.ydt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyderia.ydt.R;

public class LoadListView extends ListView implements AbsListView.OnScrollListener
{
    private View customFootView;

    private OnLoadListener onLoadListener;
    private AbsListView.OnScrollListener onScrollListener;

    public LoadListView(Context context)
    {
        super(context);

        setOnScrollListener(this);
    }

    public LoadListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setOnScrollListener(this);
    }

    public void setCustomOnScrollListener(AbsListView.OnScrollListener customOnScrollListener)
    {
        onScrollListener = customOnScrollListener;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener)
    {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (onScrollListener != null)
        {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }

        // Only an idle stop counts; reaching the end during a fling triggers nothing until
        // scrolling settles.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1)
        {
            if (customFootView == null)
            {
                customFootView = createFootView();
            }

            // A null tag means the footer was never added and true means it is attached, so
            // repeated idle events at the bottom call onLoad only once until setLoading(false)
            // resets the tag.
            boolean isAdd = (customFootView.getTag() == null || !(Boolean) customFootView.getTag());
            if (isAdd)
            {
                customFootView.setTag(true);
                addFooterView(customFootView);

                if (onLoadListener != null)
                {
                    onLoadListener.onLoad();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (onScrollListener != null)
        {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private View createFootView()
    {
        TextView textView = new TextView(getContext());
        int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.layout_space);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText("努力加载中 ...");
        textView.setGravity(Gravity.CENTER);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    public void setLoading(boolean isLoad)
    {
        if (isLoad)
        {
            if (customFootView == null)
            {
                customFootView = createFootView();
            }

            // Unlike the scroll path, adding the footer here does not call onLoad; it only shows
            // the footer.
            boolean isAdd = (customFootView.getTag() != null && (Boolean) customFootView.getTag());
            if (!isAdd)
            {
                customFootView.setTag(true);
                addFooterView(customFootView);
            }
        }
        else
        {
            if (customFootView != null)
            {
                // Only a footer marked as attached is removed, so a second call does nothing.
                boolean isRemove = (customFootView.getTag() != null && (Boolean) customFootView.getTag());
                if (isRemove)
                {
                    customFootView.setTag(false);
                    removeFooterView(customFootView);
                }
            }
        }
    }

    public interface OnLoadListener
    {
        void onLoad();
    }

}
