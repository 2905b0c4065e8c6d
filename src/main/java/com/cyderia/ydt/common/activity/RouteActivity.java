/*
 * Shows the route between two location ids passed as int extras. The names of both places come
 * from MpcHelper, and the distance view itself is handed to serviceCore to fill.
 */
package com.cyderia.ydt.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyderia.core.ServiceCore;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

/**
 * The route of a message: its start and end places and the road distance between them.
 */
@AutoFind
public class RouteActivity extends BaseActivity<RouteViewFinder> {
    /**
     * These extra keys are shared by startActivity and onCreate, so both must use the same names.
     */
    private static final String FIELD_OF_FROM = "from";
    private static final String FIELD_OF_TO = "to";

    @Auto
    public ServiceCore serviceCore;

    public static void startActivity(Context context, int from, int to) {
        Intent intent = new Intent(context, RouteActivity.class);
        intent.putExtra(FIELD_OF_FROM, from);
        intent.putExtra(FIELD_OF_TO, to);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_route;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        // A missing extra reads as 0, and that 0 is passed on unchanged as a location id.
        int from = getIntent().getIntExtra(FIELD_OF_FROM, 0);
        int to = getIntent().getIntExtra(FIELD_OF_TO, 0);
        finder.titleView.setText("查看路线");
        finder.fromView.setText(MpcHelper.locIdToName(from));
        finder.toView.setText(MpcHelper.locIdToName(to));
        // No result is awaited here; the view is passed so that filling in the distance is left to
        // serviceCore.
        serviceCore.getTwoLocationDistance(from, to, finder.distanceView);
    }
}
