/*
 * Hosts ShipperWaybillFragment in a container and adds a menu action that opens the shipper's
 * wallet.
 */
package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.ShipperWaybillFragment;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 * The shipper's waybills, one tab per trade status (ShipperWaybillFragment).
 */
public class ShipperWaybillActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShipperWaybillActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipper_waybill);
        setTitle("我的运单");
        // On recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ShipperWaybillFragment())
                    .commit();
        }
    }

    /**
     * The deposits the drivers paid for these waybills: 定金账单 opens the wallet.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.wallet_menu, Menu.NONE, "定金账单")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.wallet_menu) {
            ShipperWalletActivity.start(this);
            // Returning true consumes the tap; other items go to the base class.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }
}
