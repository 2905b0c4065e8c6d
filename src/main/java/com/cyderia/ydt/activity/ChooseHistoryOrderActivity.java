/*
 * Activity that shows a ShipperHistoryOrderFragment, declared in its layout, under the title 历史货源;
 * callers open it with startForResult so its outcome reaches their onActivityResult under their
 * request code.
 */
package com.cyderia.ydt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.ShipperHistoryOrderFragment;
import com.cyderia.ydt.library.ui.BaseActivity;

public class ChooseHistoryOrderActivity extends BaseActivity {
    public static void startForResult(BaseActivity context, int requestCode) {
        Intent intent = new Intent(context, ChooseHistoryOrderActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    private ShipperHistoryOrderFragment mHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_choose_history_order);
        this.setTitle("历史货源");

        // The fragment comes from the inflated layout, so this lookup has to follow
        // setContentView.
        mHistoryFragment = (ShipperHistoryOrderFragment)getSupportFragmentManager().findFragmentById(R.id.history_fragment);
    }
}
