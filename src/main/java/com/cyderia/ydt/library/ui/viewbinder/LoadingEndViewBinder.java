/*
 * Shows a fixed end-of-list row: onInit inflates item_loading_end, and onBind does nothing because
 * the row carries no item data.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;

public class LoadingEndViewBinder extends BaseViewBinder {

    private View mView;

    public LoadingEndViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_loading_end, parent, false);
        return mView;
    }

    /**
     * Item and position are ignored; every bind shows the inflated layout as it is.
     */
    @Override
    public void onBind(Object itemObject, int position) {

    }
}
