/*
 * Shows one published cargo listing, read from the launch intent or the saved state, with two
 * tabs: the users who viewed it and recommended nearby vehicles. onCreate fills the header rows
 * from the listing, builds both lists and their adapters, wires taps that fetch contact numbers or
 * open other screens, schedules the tab underline's first animation, and then starts loading. The
 * listener fields receive results from the core services and change the shared lists and their
 * adapters. Load-more calls reuse the same listeners, so later pages are appended to the same
 * lists. showVisitedList and showRecommendList slide the underline between tabs and swap the
 * visible list when the slide ends.
 */
package com.cyderia.ydt.common.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.cyderia.core.MessageCore;
import com.cyderia.core.NearbyCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.NearbyItem;
import com.cyderia.data.module.UserDetail;
import com.cyderia.data.module.UserInfo;
import com.cyderia.data.module.VisitedItem;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.CarAdapter;
import com.cyderia.ydt.common.adapter.PublishVisitedAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.LoadListView;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 货源被访详情
 */
@AutoFind
public class PublishVisitedActivity extends BaseActivity<PublishVisitedViewFinder> {
    /**
     * The same key is used for the launch intent extra written by startActivity and for the
     * saved-state bundle, and onCreate reads from either one.
     */
    public static final String FIELD_PUBLISH_HISTORY = "publish_history_field";

    /**
     * Set once in onCreate and never reassigned. If it is null the activity finishes before any
     * views or lists are set up, so every later method can read it without a check.
     */
    private PublishHistory history;
    /**
     * Backs visitedAdapter. The listener changes this list in place and then notifies the adapter,
     * so it must stay the same instance the adapter was built with.
     */
    private List<VisitedItem> visitedList;
    private PublishVisitedAdapter visitedAdapter;
    /**
     * Backs recommendAdapter and is indexed directly by the row position in the item click
     * handler, so its order must match the adapter's rows.
     */
    private List<NearbyItem> recommendList;
    private CarAdapter recommendAdapter;

    @Auto
    public MessageCore messageCore;
    @Auto
    public NearbyCore nearbyCore;
    @Auto
    public UserCore userCore;

    /**
     * The first page replaces the list contents (clear, then addAll), later pages are appended,
     * and the refresh callback does nothing.
     */
    private ListListener<VisitedItem> getMessageVisitedListener = new ListListener<VisitedItem>() {
        @Override
        public void onSuccess(List<VisitedItem> dataList) {
            // Pairs with the showWaiting in loadVisited. Load-more never shows the waiting view
            // but still hides it here.
            hideWaiting();
            visitedList.clear();
            visitedList.addAll(dataList);
            visitedAdapter.notifyDataSetChanged();
        }

        @Override
        public void onRefreshSuccess(List<VisitedItem> dataList) {

        }

        @Override
        public void onMoreSuccess(List<VisitedItem> dataList) {
            hideWaiting();
            visitedList.addAll(dataList);
            visitedAdapter.notifyDataSetChanged();
            // The loading state is reset only after an appended page or an error; the first-page
            // path leaves it untouched.
            finder.visitedListView.setLoading(false);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            hideWaiting();
            finder.visitedListView.setLoading(false);
            TipDialog.create(PublishVisitedActivity.this)
                    .setTitle("获取访问列表失败")
                    .setContent(errorInfo)
                    .show();
        }
    };

    /**
     * Uses the same replace-or-append pattern as the visited listener, but shows no waiting view
     * because loadRecommend never opens one. Errors only go to stderr, so the tab just stays
     * empty.
     */
    private ListListener<NearbyItem> getNearbyListener = new ListListener<NearbyItem>() {
        @Override
        public void onSuccess(List<NearbyItem> dataList) {
            recommendList.clear();
            recommendList.addAll(dataList);
            recommendAdapter.notifyDataSetChanged();
        }

        @Override
        public void onRefreshSuccess(List<NearbyItem> dataList) {

        }

        @Override
        public void onMoreSuccess(List<NearbyItem> dataList) {
            recommendList.addAll(dataList);
            recommendAdapter.notifyDataSetChanged();
            finder.recommendListView.setLoading(false);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            finder.recommendListView.setLoading(false);
            System.err.println("加载推荐司机失败：" + errorInfo);
        }
    };

    /**
     * Gathers numbers from tel1 and mobile. With none, it only hides the waiting view. With one,
     * it dials that number directly. With several, it opens a bottom picker, and tapping an entry
     * dials it.
     */
    private ActionListener<UserInfo> getUserInfoListener = new ActionListener<UserInfo>() {
        @Override
        public void onSuccess(UserInfo data) {
            hideWaiting();
            List<String> contactList = formatContact(data.tel1, data.mobile);
            if (contactList.size() == 0) {
                return;
            } else if (contactList.size() == 1) {
                Utils.callMobile(PublishVisitedActivity.this, contactList.get(0));
            } else {
                ListOptionWindow optionWindow = new ListOptionWindow(PublishVisitedActivity.this, "联系用户", contactList);
                optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                    @Override
                    public void onListOptionItemSelected(int position, String itemStr) {
                        Utils.callMobile(PublishVisitedActivity.this, itemStr);
                    }
                });
                optionWindow.showBottom(findViewById(android.R.id.content));
            }
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            hideWaiting();
            TipDialog.create(PublishVisitedActivity.this)
                    .setTitle("获取联系方式失败")
                    .setContent(errorInfo)
                    .show();
        }
    };

    /**
     * Uses only the mobile field. Unlike the user-info path, it shows the picker even for a single
     * number, titled with the username and a suffix.
     */
    private ActionListener<UserDetail> getUserDetailListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(UserDetail data) {
            hideWaiting();
            List<String> contactList = formatContact(null, data.mobile);
            if (contactList.size() == 0) {
                return;
            }
            ListOptionWindow optionWindow = new ListOptionWindow(PublishVisitedActivity.this, data.username + " 师傅", contactList);
            optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String itemStr) {
                    Utils.callMobile(PublishVisitedActivity.this, itemStr);
                }
            });
            optionWindow.showBottom(findViewById(android.R.id.content));
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            hideWaiting();
            TipDialog.create(PublishVisitedActivity.this)
                    .setTitle("获取联系方式失败")
                    .setContent(errorInfo)
                    .show();
        }
    };

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_publish_visited;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored bundle is checked first, and the launch intent is the fallback on a first
        // start.
        if (savedInstanceState != null) {
            history = (PublishHistory) savedInstanceState.getSerializable(FIELD_PUBLISH_HISTORY);
        } else {
            history = (PublishHistory) getIntent().getSerializableExtra(FIELD_PUBLISH_HISTORY);
        }
        // Nothing else on this screen can be shown without a listing. Returning here skips the
        // adapter and listener setup as well.
        if (history == null) {
            finish();
            return;
        }

        setWhiteStatusBar();

        finder.fromView.setText(MpcHelper.locIdToName(history.getFrom(), 1));
        finder.toView.setText(MpcHelper.locIdToName(history.getTo(), 1));
        if (TextUtils.isEmpty(history.getFromAddress())) {
            finder.fromAddressLayout.setVisibility(View.GONE);
        } else {
            finder.fromAddressView.setText(history.getFromAddress());
        }
        if (TextUtils.isEmpty(history.getToAddress())) {
            finder.toAddressLayout.setVisibility(View.GONE);
        } else {
            finder.toAddressView.setText(history.getToAddress());
        }
        // Unlike the other rows, this one is never hidden; an empty result just leaves the text
        // blank.
        finder.haveView.setText(formatHave());
        String request = formatRequest();
        // formatRequest adds a trailing space after each part, so the result is trimmed before the
        // emptiness check. For example "6 " is shown, while "" hides the row.
        if (request.trim().length() != 0) {
            finder.requestView.setText(request);
        } else {
            finder.requestLayout.setVisibility(View.GONE);
        }

        if (history.getFreight() == null || history.getFreight().isEmpty()) {
            finder.freightLayout.setVisibility(View.GONE);
        } else {
            finder.freightView.setText(history.getFreight() + history.getFreightUnit());
        }

        if (history.getRemark() == null || history.getRemark().isEmpty()) {
            finder.remarkLayout.setVisibility(View.GONE);
        } else {
            finder.remarkView.setText(history.getRemark());
        }
        // getPutTime is taken as epoch milliseconds and formatted in the device's default time
        // zone.
        SimpleDateFormat DF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        finder.timeView.setText(DF.format(new Date(history.getPutTime())));

        // The visited tab starts selected; showVisitedList's guard depends on this, so a tap on
        // the already-shown tab does nothing.
        finder.visitedTipView.setSelected(true);
        visitedList = new ArrayList<>();
        visitedAdapter = new PublishVisitedAdapter(this, visitedList);
        // Info fetches the viewer's contact numbers by username. Location opens the track screen
        // with a UserDetail built from the visit's coordinates, name and time.
        visitedAdapter.setListener(new PublishVisitedAdapter.OnPublishVisitedItemClickListener() {
            @Override
            public void onClickInfo(VisitedItem visitedItem) {
                showWaiting();
                userCore.getUserInfo(visitedItem.username, getUserInfoListener);
            }

            @Override
            public void onClickLocation(VisitedItem visitedItem) {
                UserDetail detail = new UserDetail();
                detail.ylat = visitedItem.userylat;
                detail.xlng = visitedItem.userxlng;
                detail.username = visitedItem.username;
                detail.time = visitedItem.time;
                DriverTrackActivity.startActivity(PublishVisitedActivity.this, detail);
            }
        });
        finder.visitedListView.setAdapter(visitedAdapter);
        finder.visitedListView.setOnLoadListener(new LoadListView.OnLoadListener() {
            @Override
            public void onLoad() {
                loadVisitedMore();
            }
        });

        // The recommended vehicles go through a different path: info fetches details by ident, and
        // location opens the track screen with the ident alone.
        recommendList = new ArrayList<>();
        recommendAdapter = new CarAdapter(this, recommendList);
        recommendAdapter.setListener(new CarAdapter.OnCarItemClickListener() {
            @Override
            public void onClickInfo(NearbyItem nearbyItem) {
                showWaiting();
                userCore.getUserDetailFree(nearbyItem.ident, getUserDetailListener);
            }

            @Override
            public void onClickLocation(NearbyItem nearbyItem) {
                DriverTrackActivity.startActivity(PublishVisitedActivity.this, nearbyItem.ident);
            }
        });
        finder.recommendListView.setAdapter(recommendAdapter);
        finder.recommendListView.setOnLoadListener(new LoadListView.OnLoadListener() {
            @Override
            public void onLoad() {
                loadRecommendMore();
            }
        });
        // The click position is used directly as an index into recommendList.
        finder.recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NearbyItem item = recommendList.get(position);
                DriverInfoActivity.startActivity(PublishVisitedActivity.this, item.ident);
            }
        });
        // 延迟移动游标动画，不要在初始化中直接进行动画
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            // Runs when the main queue first goes idle, after layout, so getWidth returns the
            // measured tab width. Returning false removes the handler, so it runs only once.
            @Override
            public boolean queueIdle() {
                final int lineStartMargin = 0;
                final int imgLayoutWidth = finder.visitedTipView.getWidth();
                final int screenWidth = imgLayoutWidth * 2;
                // The underline grows from 0 to a quarter of twice the tab width, which is half a
                // tab. For a tab 400 px wide, the final width is 200 and the left margin is
                // (400-200)/2 = 100, centring the line under the first tab.
                ValueAnimator animator = ValueAnimator.ofInt(lineStartMargin, screenWidth / 4);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int leftMargin = (int) animation.getAnimatedValue();
                        LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) finder.tabLineView.getLayoutParams();
                        lineParam.width = leftMargin;
                        lineParam.leftMargin = (imgLayoutWidth - lineParam.width) / 2;
                        finder.tabLineView.setLayoutParams(lineParam);
                    }
                });
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(500);
                animator.start();
                return false;
            }
        });

        // Viewers are fetched only when MessageCore.isOutDate returns false; otherwise that list
        // stays empty. Recommendations are requested either way.
        if (!MessageCore.isOutDate(history)) {
            loadVisited();
        }
        loadRecommend();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the listing so a recreated activity finds it in onCreate before looking at the
        // intent.
        outState.putSerializable(FIELD_PUBLISH_HISTORY, history);
        super.onSaveInstanceState(outState);
    }

    public void findCar(View view) {
        // Opens the vehicle search screen with this listing's origin and destination ids.
        FindCarActivity.startActivity(this, history.getFrom(), history.getTo());
    }

    /**
     * First page of viewers for this listing's id. The waiting view stays up until the listener's
     * success or error callback.
     */
    private void loadVisited() {
        showWaiting();
        messageCore.getMessageVisited(history.getId(), getMessageVisitedListener);
    }

    private void loadVisitedMore() {
        // Passes the listing id and the same listener, with no waiting view, so a later page does
        // not block the screen.
        messageCore.getMessageVisitedMore(history.getId(), getMessageVisitedListener);
    }

    /**
     * Recommends vehicles only when the last stored location is valid and its region id matches
     * the listing's origin. A county origin is first replaced by its parent region, so a device in
     * a county's parent region still matches. Any mismatch returns silently and leaves the tab
     * empty.
     */
    private void loadRecommend() {
        LocationMessage message = LastData.getLocationMessage();
        if (message == null || !message.isValid()) {
            return;
        }
        String locName = message.getLocName();
        int locId = MpcHelper.locNameToId(locName);
        int fromId = history.getFrom();
        if (MpcHelper.isCounty(fromId)) {
            fromId = MpcHelper.getParentLoc(fromId);
        }
        if (locId != fromId) {
            return;
        }
        // Only the vehicle length comes from the listing; the other search values are fixed here.
        int range = 100;
        float carLen = 0;
        float carLoad = 0;
        int carKind = 0;
        if (history.getCarLength() != null && !history.getCarLength().isEmpty()) {
            // Drops the 米 unit and keeps the text before the first slash. For example "9.6/13米"
            // becomes "9.6/13", then "9.6", and is parsed as 9.6f.
            String content = history.getCarLength().replace("米", "");
            int pos = content.indexOf("/");
            if (pos != -1) {
                content = content.substring(0, pos);
            }
            carLen = StringUtil.parseFloat(content);
        }
        // The matched region id and the stored location message are both passed with the listener.
        nearbyCore.getNearbyCar(range, carLen, carLoad, carKind, locId, message, getNearbyListener);
    }

    private void loadRecommendMore() {
        // Sends no query values of its own and reuses the recommend listener.
        nearbyCore.getNearbyMore(getNearbyListener);
    }

    /**
     * Joins the non-empty parts with no separators: weight plus 吨, size plus 方, then the cargo
     * name. For example weight "10", size empty and name "钢材" give "10吨钢材". If all parts are empty
     * the result is "".
     */
    private String formatHave() {
        StringBuilder builder = new StringBuilder();
        if (history.getCargoWeight() != null && !history.getCargoWeight().isEmpty()) {
            builder.append(history.getCargoWeight()).append("吨");
        }
        if (history.getCargoSize() != null && !history.getCargoSize().isEmpty()) {
            builder.append(history.getCargoSize()).append("方");
        }
        if (history.getCargoName() != null && !history.getCargoName().isEmpty()) {
            builder.append(history.getCargoName());
        }
        return builder.toString();
    }

    /**
     * Appends the vehicle length and then the vehicle name, each followed by a space when present.
     * If both are empty the result is "".
     */
    private String formatRequest() {
        StringBuilder builder = new StringBuilder();
        if (history.getCarLength() != null && !history.getCarLength().isEmpty()) {
            builder.append(history.getCarLength()).append(" ");
        }
        if (history.getCarName() != null && !history.getCarName().isEmpty()) {
            builder.append(history.getCarName()).append(" ");
        }
        return builder.toString();
    }

    /**
     * Splits each non-empty input with MobileUtil.filterMobiles and keeps entries longer than six
     * characters. The HashSet removes duplicates, so a number found in both inputs appears once.
     * If both inputs are null or empty, the list is empty.
     */
    public List<String> formatContact(String phoneStr, String mobileStr) {
        Set<String> contactSet = new HashSet<>();
        if (phoneStr != null && !phoneStr.isEmpty()) {
            String[] phoneList = MobileUtil.filterMobiles(phoneStr);
            for (String phone : phoneList) {
                if (phone.length() > 6) {
                    contactSet.add(phone);
                }
            }
        }
        if (mobileStr != null && !mobileStr.isEmpty()) {
            String[] mobileList = MobileUtil.filterMobiles(mobileStr);
            for (String mobile : mobileList) {
                if (mobile.length() > 6) {
                    contactSet.add(mobile);
                }
            }
        }
        // The list is copied from a HashSet, so its order follows the set's iteration order, not
        // the input order.
        List<String> contactList = new ArrayList<>();
        for (String contact : contactSet) {
            contactList.add(contact);
        }
        return contactList;
    }

    public void showVisitedList(View view) {
        // Drops the tap when this tab is already selected, including while a slide toward it is
        // still running.
        if (finder.visitedTipView.isSelected()) {
            return;
        }
        LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) finder.tabLineView.getLayoutParams();
        int start = lineParam.leftMargin;
        // Slides left by one tab width. Both directions use the visited tab's width as the step,
        // so one slide each way returns the underline to where it started.
        int end = lineParam.leftMargin - finder.visitedTipView.getWidth();
        finder.visitedTipView.setSelected(true);
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int leftMargin = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) finder.tabLineView.getLayoutParams();
                lineParam.leftMargin = leftMargin;
                finder.tabLineView.setLayoutParams(lineParam);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This tab is marked at the tap, so the guard drops a second tap; the other flags
                // and the lists change when the slide ends.
                finder.visitedTipView.setSelected(true);
                finder.visitedListView.setVisibility(View.VISIBLE);
                finder.recommendTipView.setSelected(false);
                finder.recommendListView.setVisibility(View.GONE);
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    public void showRecommendList(View view) {
        // Drops the tap when this tab is already selected. It is marked right away below, so a
        // repeated tap during the slide is ignored.
        if (finder.recommendTipView.isSelected()) {
            return;
        }
        LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) finder.tabLineView.getLayoutParams();
        int start = lineParam.leftMargin;
        // Slides right by one tab width from the current margin.
        int end = lineParam.leftMargin + finder.visitedTipView.getWidth();
        finder.recommendTipView.setSelected(true);
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int leftMargin = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) finder.tabLineView.getLayoutParams();
                lineParam.leftMargin = leftMargin;
                finder.tabLineView.setLayoutParams(lineParam);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The other flags and the list visibility change only when the slide ends, so the
                // old list stays visible during the animation.
                finder.visitedTipView.setSelected(false);
                finder.visitedListView.setVisibility(View.GONE);
                finder.recommendTipView.setSelected(true);
                finder.recommendListView.setVisibility(View.VISIBLE);
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Puts the listing into the intent under FIELD_PUBLISH_HISTORY. onCreate reads it back with
     * getSerializableExtra and finishes when it is absent.
     */
    public static void startActivity(Activity activity, PublishHistory history) {
        Intent intent = new Intent(activity, PublishVisitedActivity.class);
        intent.putExtra(FIELD_PUBLISH_HISTORY, history);
        activity.startActivity(intent);
    }
}
