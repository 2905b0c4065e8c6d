package com.cyderia.ydt.fragment;

import android.os.Bundle;

/**
 * Paged list of the unfrozen side of the account: deposits that were unfrozen to the shipper.
 * Paging, items and the empty view are FreezeBillListFragment's; only the bill type differs.
 */
public class UnFreezeBillListFragment extends FreezeBillListFragment {

    public static UnFreezeBillListFragment newInstance() {
        UnFreezeBillListFragment fragment = new UnFreezeBillListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getBillType() {
        return "4";
    }
}
