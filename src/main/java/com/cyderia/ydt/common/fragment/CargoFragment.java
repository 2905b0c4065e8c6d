/*
 * Shows the user's saved routes, capped at 10, and keeps the on-screen list, the stored copy in
 * LastData and the AppServer subscriptions in step. New routes come back from AddRouteActivity
 * under request code 100. Routes are deleted either through the adapter's delete mode or by a
 * setting broadcast. Two receivers are registered in onCreateView and unregistered in
 * onDestroyView: one adds to unread counts and may speak a tip, the other switches listening on or
 * off or deletes a route. The adapter wraps the same dataList object, so every change to it is
 * followed by a notify call.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.ShareContent;
import com.cyderia.lib.util.ShareFactory;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.AddRouteActivity;
import com.cyderia.ydt.common.activity.AdjustVolumeActivity;
import com.cyderia.ydt.common.activity.SubscribeActivity;
import com.cyderia.ydt.common.activity.SubscribeSettingActivity;
import com.cyderia.ydt.common.adapter.RouteAdapter;
import com.cyderia.ydt.common.helper.AudioHelper;
import com.cyderia.ydt.common.helper.ShareHelper;
import com.cyderia.ydt.common.helper.Speaker;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.server.SubscribeServer;
import com.cyderia.ydt.common.view.ToggleButton;
import com.cyderia.ydt.common.window.ShareWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind public class CargoFragment extends BaseFragment<CargoViewFinder>
		implements View.OnClickListener {

	// 字段：标题
	public static final String FIELD_TITLE = "title_field";

	/**
	 * Taken from the FIELD_TITLE argument and put into titleView; it stays null when no arguments
	 * were set.
	 */
	private String title;
	/**
	 * Copy of the stored push-sound flag, reloaded on every onResume; subscribeReceiver speaks
	 * tips only while it is true.
	 */
	private boolean pushSound;
	/**
	 * The same instance is handed to RouteAdapter, so item positions in routeListView index
	 * straight into this list.
	 */
	private List<RouteCondition> dataList;
	private RouteAdapter adapter;
	/**
	 * Created lazily by speakTip; released and nulled in onDestroyView and when the sound tip is
	 * tapped.
	 */
	private Speaker speaker;

	@Override protected int getFragmentLayout() {
		return R.layout.fragment_cargo;
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		if (getArguments() != null) {
			this.title = getArguments().getString(FIELD_TITLE);
		}

		// Both receivers are paired with the view's lifetime by the matching unregister calls in
		// onDestroyView.
		SubscribeServer.register(getContext(), subscribeReceiver);
		SubscribeSettingActivity.register(getContext(), settingReceiver);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override public void onResume() {
		super.onResume();
		// Reloading on each resume makes the toggle show the stored value whenever the fragment
		// comes back; the toggle listener is set again each time.
		initPushSound();
	}

	@Override public void onDestroyView() {
		SubscribeServer.unregister(getContext(), subscribeReceiver);
		SubscribeSettingActivity.unregister(getContext(), settingReceiver);
		if (speaker != null) {
			speaker.release();
			speaker = null;
		}
		super.onDestroyView();
	}

	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		User user = UserManager.getUser();
		// A user whose userid is 0 gets no share icon.
		if (user.userid == 0) {
			finder.shareIcon.setVisibility(View.GONE);
		}

		finder.titleView.setText(title);
		finder.addRouteButton.setOnClickListener(this);
		finder.addRoutesButton.setOnClickListener(this);
		finder.shareIcon.setOnClickListener(this);
		finder.pushSoundTipView.setOnClickListener(this);

		// initData must run before initRoute, because the adapter is built over dataList.
		initData();
		initRoute();

		// With saved routes, only those whose isListener is true get their subscription restarted.
		// For example, 3 routes give the header "我的路线（3/10）". With none saved, the layout's
		// default tip and content visibility is left as it is.
		if (dataList.size() > 0) {
			for (RouteCondition condition : dataList) {
				if (condition.isListener()) {
					AppServer.startSubscribe(getContext(), condition);
				}
			}

			finder.routeTipView.setText("我的路线" + "（" + dataList.size() + "/10）");
			finder.tipLayout.setVisibility(View.GONE);
			finder.contentLayout.setVisibility(View.VISIBLE);
		}
	}

	private void initPushSound() {
		pushSound = LastData.getPushSound();
		updatePushSoundView();

		// Turning the toggle on stores the flag, refreshes the labels and also calls
		// AudioHelper.adjustVolume.
		finder.pushSoundStateButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override public void onToggle(boolean on) {
				LastData.setPushSound(on);
				pushSound = on;
				updatePushSoundView();
				if (on) {
					AudioHelper.adjustVolume(getContext());
				}
			}
		});
	}

	/**
	 * The tip view that leads to the volume screen is shown only while the sound is on.
	 */
	private void updatePushSoundView() {
		if (pushSound) {
			finder.pushSoundStateView.setText("提示音已开启");
			finder.pushSoundStateView.setTextColor(
					ContextCompat.getColor(getContext(), R.color.colorPrimary));
			finder.pushSoundStateButton.setToggleOn();
			finder.pushSoundTipView.setVisibility(View.VISIBLE);
		}
		else {
			finder.pushSoundStateView.setText("提示音已关闭");
			finder.pushSoundStateButton.setToggleOff();
			finder.pushSoundTipView.setVisibility(View.GONE);
			finder.pushSoundStateView.setTextColor(Color.GRAY);
		}
	}

	private void initData() {
		// A new list is filled from the stored one, and a null stored list is treated as empty;
		// later changes are written back one by one through LastData add, update and remove.
		dataList = new ArrayList<>();
		List<RouteCondition> lastList = LastData.getRouteCondition();
		if (lastList != null) {
			dataList.addAll(lastList);
		}
	}

	private void initRoute() {
		finder.routeEditView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The edit label names the next action: in delete mode it reads "取消编辑".
				// notifyDataSetInvalidated makes the rows rebind in the new mode.
				if (adapter.isCanDelete()) {
					adapter.setCanDelete(false);
					finder.routeEditView.setText("编辑");
				}
				else {
					adapter.setCanDelete(true);
					finder.routeEditView.setText("取消编辑");
				}
				adapter.notifyDataSetInvalidated();
			}
		});

		adapter = new RouteAdapter(getActivity(), dataList);
		adapter.setOnItemDeletedListener(new RouteAdapter.OnItemDeletedListener() {
			@Override public void onItemDeleted(RouteCondition condition) {
				// Deleting through the adapter takes the same path as a delete broadcast, so the
				// subscription is stopped and the stored copy removed as well.
				removeRouteCondition(condition);
			}
		});
		finder.routeListView.setAdapter(adapter);
		finder.routeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override public void onItemClick(AdapterView<?> parent, View view, int position,
			                                  long id) {
				RouteCondition condition = dataList.get(position);
				// Opening a route clears its unread badge in memory only; nothing is written to
				// LastData here.
				condition.setUnread(0);
				adapter.notifyDataSetChanged();
				SubscribeActivity.startActivity(getActivity(), condition);
			}
		});
	}

	@Override public void onClick(View view) {
		switch (view.getId()) {
			case R.id.add_route_button:
			case R.id.add_routes_button:
				// With 9 routes one more may be added; at 10 only the toast is shown.
				if (dataList.size() < 10) {
					goForResult(AddRouteActivity.class, 100);
				}
				else {
					toast("最多添加10条线路");
				}
				break;
			case R.id.share_icon:
				ShareWindow shareWindow = new ShareWindow(getContext());
				shareWindow.setOnShareWaySelectedListener(new ShareWindow.OnShareWaySelectedListener() {
					@Override public void onShareWaySelected(int way) {
						ShareFactory.Share share = ShareFactory.createWXShare();
						// A fresh share object is registered for each selection and unregistered
						// straight after the share call.
						share.register(getContext(), "YOUR_WX_APP_ID");

						User user = UserManager.getUser();
						Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.icon_app);
						ShareContent content = ShareHelper.showApp(user, way, image);
						share.share(content);

						share.unregister();
					}
				});

				shareWindow.showBottom(getView());
				break;
			case R.id.push_sound_tip_view:
				go(AdjustVolumeActivity.class);
				// Only the in-memory flag is cleared, so speaking stops; onResume reloads the
				// stored value.
				pushSound = false;
				if (speaker != null) {
					speaker.release();
					speaker = null;
				}
				break;
		}
	}

	@Override public void onFragmentResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, and code 100 matches the goForResult call in onClick.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 100:
					RouteCondition condition = AddRouteActivity.parseResult(data);
					addRouteCondition(condition);
					break;
			}
		}
	}

	/**
	 * Updates the list and header, reveals the content layout, then starts the subscription and
	 * stores the route.
	 */
	private void addRouteCondition(RouteCondition condition) {
		dataList.add(condition);
		adapter.notifyDataSetChanged();
		finder.routeTipView.setText("我的路线" + "（" + dataList.size() + "/10）");
		finder.tipLayout.setVisibility(View.GONE);
		finder.contentLayout.setVisibility(View.VISIBLE);
		AppServer.startSubscribe(getContext(), condition);
		LastData.addRouteCondition(condition);
	}

	private void removeRouteCondition(RouteCondition condition) {
		dataList.remove(condition);
		adapter.notifyDataSetChanged();
		finder.routeTipView.setText("我的路线" + "（" + dataList.size() + "/10）");
		// When the last route goes, the empty tip comes back and delete mode is left, so the "编辑"
		// label matches the adapter again.
		if (dataList.size() == 0) {
			finder.tipLayout.setVisibility(View.VISIBLE);
			finder.contentLayout.setVisibility(View.GONE);
			finder.routeEditView.setText("编辑");
			adapter.setCanDelete(false);
		}
		AppServer.stopSubscribe(getContext(), condition);
		LastData.removeRouteCondition(condition);
	}

	/**
	 * Broadcasts with newCount 0 are ignored. Otherwise the count is added to the first route with
	 * a matching tag and capped at 99; for example, 95 unread plus 7 new gives 102, which is
	 * stored as 99. The tip is spoken when pushSound is on, even if no route matched the tag.
	 */
	private BroadcastReceiver subscribeReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent) {
			String tag = SubscribeServer.parseTag(intent);
			int newCount = SubscribeServer.parseNewCount(intent);
			if (newCount != 0) {
				for (RouteCondition condition : dataList) {
					if (condition.getTag().equals(tag)) {
						int unread = condition.getUnread() + newCount;
						if (unread > 99) unread = 99;
						condition.setUnread(unread);
						adapter.notifyDataSetChanged();
						break;
					}
				}

				if (pushSound) {
					String tip = SubscribeServer.parseTip(intent);
					speakTip(tip);
				}
			}
		}
	};

	// 1: 开启订阅，2: 关闭订阅，3: 删除线路
	private BroadcastReceiver settingReceiver = new BroadcastReceiver() {
		// Setting 0 or an unknown tag does nothing. Settings 1 and 2 store the new listener flag
		// before starting or stopping the subscription, and setting 3 goes through the full
		// removal.
		@Override public void onReceive(Context context, Intent intent) {
			int setting = SubscribeSettingActivity.parseSetting(intent);
			String tag = SubscribeSettingActivity.parseTag(intent);
			if (setting != 0) {
				RouteCondition condition = findCondition(tag);
				if (condition != null) {
					if (setting == 1) {
						condition.setListener(true);
						LastData.updateRouteCondition(condition);
						AppServer.startSubscribe(getActivity(), condition);
					}
					if (setting == 2) {
						condition.setListener(false);
						LastData.updateRouteCondition(condition);
						AppServer.stopSubscribe(getActivity(), condition);
					}
					if (setting == 3) {
						removeRouteCondition(condition);
					}
				}
			}
		}
	};

	/**
	 * Linear search that returns the first route with an equal tag, or null.
	 */
	private RouteCondition findCondition(String tag) {
		for (RouteCondition condition : dataList) {
			if (condition.getTag().equals(tag)) return condition;
		}

		return null;
	}

	/**
	 * The Speaker is built on first use and reused after that.
	 */
	private void speakTip(String tip) {
		if (speaker == null) {
			speaker = new Speaker(getContext());
		}
		speaker.speak(tip);
	}
}
