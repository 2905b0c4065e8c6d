package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ShipperWaybillFragment())
                    .commit();
        }
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }
}
