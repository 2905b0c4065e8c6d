/*
 * Shows RouteCondition entries in item_route rows, listing the origin and destination places with
 * an unread count. The canDelete flag switches every row between browsing and editing. In
 * browsing, a nonzero unread badge shows. In editing, the badge hides and a delete button hands
 * the row's RouteCondition to the listener.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.ydt.R;

import java.io.Serializable;
import java.util.List;

public class RouteAdapter extends SimpleAdapter<RouteCondition> implements Serializable {

    private boolean canDelete;

    private OnItemDeletedListener onItemDeletedListener;

    public RouteAdapter(Context context, List<RouteCondition> dataList) {
        super(context, dataList);
    }

    @Override
    protected void initView(ViewHolder holder, int position, final RouteCondition data) {
        TextView fromView = (TextView) holder.getView(R.id.from_view);
        fromView.setText(parseLocation(data.getFromList()));

        TextView toView = (TextView) holder.getView(R.id.to_view);
        toView.setText(parseLocation(data.getToList()));

        TextView unreadView = (TextView) holder.getView(R.id.unread_view);
        unreadView.setText(String.valueOf(data.getUnread()));
        // The badge is hidden in delete mode, and outside it whenever the unread count is zero.
        unreadView.setVisibility(canDelete ? View.GONE : (data.getUnread() == 0 ? View.GONE : View.VISIBLE));

        Button deleteButton = (Button) holder.getView(R.id.delete_button);
        deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeletedListener != null) {
                    // Reports the RouteCondition object rather than a position, so the listener
                    // can remove it without an index lookup.
                    onItemDeletedListener.onItemDeleted(data);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.item_route;
    }

    /**
     * Joins place names with "/", e.g. [A, B, C] gives "A/B/C". An empty list is shown as "全国".
     */
    private String parseLocation(List<LocationItem> list) {
        StringBuilder builder = new StringBuilder();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i).name);
                if (i != list.size() - 1) {
                    builder.append("/");
                }
            }
        } else {
            builder.append("全国");
        }

        return builder.toString();
    }

    /**
     * Only rows bound after this call reflect the new value.
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setOnItemDeletedListener(OnItemDeletedListener onItemDeletedListener) {
        this.onItemDeletedListener = onItemDeletedListener;
    }

    public interface OnItemDeletedListener {
        void onItemDeleted(RouteCondition routeCondition);
    }
}
