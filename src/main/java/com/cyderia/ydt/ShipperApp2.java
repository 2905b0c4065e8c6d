/*
 * Configures event tracking before the base application starts. It picks a collection endpoint and
 * a site id, and maps four fragment class names to labelled tracking records. It then hands the
 * config to BuryPointHelper and only then calls super.onCreate().
 */
package com.cyderia.ydt;

import com.g7.mylibrary.G7BuryConfig;
import com.g7.mylibrary.G7BuryStaticsData;
import com.g7.mylibrary.listener.DefaultStaticsDataFetch;
import com.cyderia.ydt.fragment.FamilarDriverTitleFragment;
import com.cyderia.ydt.fragment.OrderPublishFragment;
import com.cyderia.ydt.fragment.ShipperCenterFragment;
import com.cyderia.ydt.library.TinkerApp;
import com.cyderia.ydt.library.fragment.OrderFragment;
import com.cyderia.ydt.library.statics.BuryPointHelper;

public class ShipperApp2 extends TinkerApp{
    @Override
    public void onCreate() {
        String address;
        int siteId;
        // The test is made on a fixed literal that contains "prod", so the first endpoint and site
        // id are the ones used.
        if ("prod".toLowerCase().contains("prod")) {
            address = "https://usertracking.prod.example/piwik.php";
            siteId = 150071;
        } else {
            address = "https://usertracking.demo.example/piwik.php";
            siteId = 150068;
        }
        G7BuryConfig g7BuryConfig=new G7BuryConfig(this,address,siteId);
        g7BuryConfig.setDebug(false);
        DefaultStaticsDataFetch defaultStaticsDataFetch=new DefaultStaticsDataFetch();
        // Each entry is keyed by the fragment's fully qualified class name, and the data object
        // stores that same name next to its display label.
        defaultStaticsDataFetch.registerKV(OrderPublishFragment.class.getName(),new G7BuryStaticsData("发货",OrderPublishFragment.class.getName()));
        defaultStaticsDataFetch.registerKV(FamilarDriverTitleFragment.class.getName(), new G7BuryStaticsData("找车", FamilarDriverTitleFragment.class.getName()));
        defaultStaticsDataFetch.registerKV(OrderFragment.class.getName(), new G7BuryStaticsData("货源", OrderFragment.class.getName()));
        defaultStaticsDataFetch.registerKV(ShipperCenterFragment.class.getName(),new G7BuryStaticsData("我的",ShipperCenterFragment.class.getName()));
        // The fetcher with all four registrations is attached to the config before the config is
        // handed on.
        g7BuryConfig.setIg7BuryDataFetch(defaultStaticsDataFetch);
        // This runs before super.onCreate(), so the preset config is already in place when the
        // base class's onCreate executes.
        BuryPointHelper.INSTANCE.preSetUpG7BuryConfig(g7BuryConfig);
        super.onCreate();
    }
}
