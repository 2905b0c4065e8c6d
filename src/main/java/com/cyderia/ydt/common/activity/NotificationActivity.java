/*
 * Builds a list from the locally stored notifications, one two-line row per notification with the
 * title above the content. Tapping a row opens that notification's url in the web screen when it
 * has one.
 */
package com.cyderia.ydt.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.LocalNotification;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.ListOptionAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices received last: each by its title and text; one with a page opens it.
 */
@AutoFind
public class NotificationActivity extends BaseActivity<NotificationViewFinder> {

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("通知");
        // This may be null; the lines list then stays empty and the empty view is shown.
        final List<LocalNotification> notifications = LastData.getLocalNotifications();
        List<String> lines = new ArrayList<>();
        if (notifications != null) {
            for (LocalNotification notification : notifications) {
                // Rows are added in list order, so a row's position equals its index in
                // notifications, and the click handler depends on that.
                lines.add(notification.title + "\n" + notification.content);
            }
        }
        finder.listView.setAdapter(new ListOptionAdapter(this, lines));
        finder.emptyView.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into notifications; rows exist only when that list
                // was non-null, so a click implies a non-null list.
                LocalNotification notification = notifications.get(position);
                if (!TextUtils.isEmpty(notification.url)) {
                    WebActivity.openWithUrl(NotificationActivity.this, notification.url);
                }
            }
        });
    }
}
