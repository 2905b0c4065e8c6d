/*
 * Binds a divider row whose no-more section appears only at the first position.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;

public class DividerOrderViewBinder extends BaseViewBinder {

    private View mView;
    private View noMoreLayout;

    public DividerOrderViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int eventType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_order_divider, parent, false);
        // Looked up once here, so onBind can toggle it without searching the view again.
        noMoreLayout = mView.findViewById(R.id.no_more_layout);
        return mView;
    }

    @Override
    public void onBind(Object itemObject, int position) {
        // Position 0 shows the section and every other position hides it, so a recycled row never
        // keeps it from an earlier bind.
        if (position == 0) {
            noMoreLayout.setVisibility(View.VISIBLE);
        } else {
            noMoreLayout.setVisibility(View.GONE);
        }
    }

}
