/*
 * Base for list item binders: onInit inflates an item view and onBind fills it for one item. The
 * helpers forward loading and message calls to the owning fragment, and do nothing when that
 * fragment is null.
 */
package com.cyderia.ydt.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewBinder {

    protected final BaseFragment mBaseFragment;

    public BaseViewBinder(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
    }

    protected void showInfo(String info) {
        if (mBaseFragment != null) {
            mBaseFragment.showInfo(info);
        }
    }

    protected void hideLoading() {
        if (mBaseFragment != null) {
            mBaseFragment.hideLoading();
        }
    }

    protected void showLoading() {
        if (mBaseFragment != null) {
            mBaseFragment.showLoading();
        }
    }

    public abstract View onInit(Context context, ViewGroup parent, int eventType);

    public abstract void onBind(Object itemObject, int position);

    /**
     * Dereferences the fragment directly, so this needs a non-null fragment.
     */
    protected Context getContext() {
        return mBaseFragment.getSafeActivity();
    }

}
