/*
 * Shows a drop-down popup that lists the sort choices by name and marks the current one. Picking a
 * row turns the chosen name back into an OrderSort, closes the popup and reports the new sort to
 * the filter callback. The list lives in layout_order_sort and is filled once, in onCreate.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.fragment.IOrderFilter;
import com.cyderia.ydt.library.model.OrderSort;
import com.cyderia.ydt.library.ui.widget.listener.OnPositionSelectedListner;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class OrderSortView extends PartShadowPopupView {

    /**
     * Current sort. Its name decides which row is marked when the popup opens, and it is replaced
     * on each pick.
     */
    OrderSort mOrderSort;
    private OrderSort[] mOrderSortArray;

    private final IOrderFilter mIOrderFilter;

    public OrderSortView(IOrderFilter IOrderFilter, Context context, OrderSort orderSort, OrderSort[] orderSortArray) {
        super(context);
        mIOrderFilter = IOrderFilter;
        mOrderSort = orderSort;
        mOrderSortArray = orderSortArray;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_sort;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        PopupListView popupListView = findViewById(R.id.popup_list_view);

        // mOrderSort must be non-null here, because its name is read directly to preselect a row.
        popupListView.initData(getNames(mOrderSortArray), mOrderSort.name, new OnPositionSelectedListner() {
            @Override
            public void onItemSelect(int position) {
                // The position is not used. The sort is rebuilt from the chosen row's name, which
                // the adapter stores before it calls this listener.
                mOrderSort = OrderSort.of(popupListView.getSelectedItem());
                if (isShow()) {
                    dismiss();
                }
                mIOrderFilter.onSortChange(mOrderSort, true);
            }
        });
    }


    /**
     * Returns an empty array for a null or empty input, so the list then shows no rows.
     */
    private String[] getNames(OrderSort[] orderSortArray) {
        if (orderSortArray == null || orderSortArray.length == 0) {
            return new String[0];
        }
        String[] result = new String[orderSortArray.length];
        for (int i = 0; i < orderSortArray.length; i++) {
            result[i] = orderSortArray[i].name;
        }

        return result;
    }
}
