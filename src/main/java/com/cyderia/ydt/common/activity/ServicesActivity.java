/*
 * Hosts a ServiceFragment in the container layout of its own screen with a white status bar.
 */
package com.cyderia.ydt.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.fragment.ServiceFragment;
import com.soltevio.view.finder.AutoFind;

/**
 * The services page (logistics parks and other services) on a screen of its own.
 */
@AutoFind
public class ServicesActivity extends BaseActivity<ServicesViewFinder> {

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_services;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, new ServiceFragment())
                    .commit();
        }
    }
}
