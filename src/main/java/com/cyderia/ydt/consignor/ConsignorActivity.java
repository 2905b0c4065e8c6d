/*
 * Runs the consignor home screen: a bar of five tabs switches among five fragments that share one
 * container, and the publish tab (index 2) is shown first. onCreate starts the app servers and
 * builds the tabs, tags and fragments in that order. It then registers the location, network and
 * auth-check receivers, which onDestroy unregisters, and queues one-off startup checks for the
 * first idle moment. Service connect and disconnect events and activity results go to every
 * fragment already added. currentIndex is the shared state that showFragment, the tab listener,
 * state saving and picture-notification links keep in step with the selected tab views.
 */
package com.cyderia.ydt.consignor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.LocalNotification;
import com.cyderia.data.module.PictureNotification;
import com.cyderia.data.module.User;
import com.cyderia.data.module.VersionInfo;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.common.activity.AuthenticationActivity;
import com.cyderia.ydt.common.activity.BindingActivity;
import com.cyderia.ydt.common.activity.ConsignorAuthenticationActivity;
import com.cyderia.ydt.common.activity.MpcActivity;
import com.cyderia.ydt.common.activity.ServicesActivity;
import com.cyderia.ydt.common.activity.WebActivity;
import com.cyderia.ydt.common.dialog.ImageDialog;
import com.cyderia.ydt.common.dialog.NotificationDialog;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.fragment.BaseFragment;
import com.cyderia.ydt.common.fragment.CargoFragment;
import com.cyderia.ydt.common.fragment.ContactsFragment;
import com.cyderia.ydt.common.fragment.MeFragment;
import com.cyderia.ydt.common.fragment.PublishFragment;
import com.cyderia.ydt.common.fragment.SearchFragment;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.ClipboardHelper;
import com.cyderia.ydt.common.helper.NetHelper;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.server.LocationServer;
import com.cyderia.ydt.common.window.DownloadWindow;
import com.soltevio.view.finder.AutoFind;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@AutoFind
public class ConsignorActivity extends MpcActivity<ConsignorViewFinder>
{
	@Auto public SystemCore systemCore;
	@Auto public UserCore userCore;

	@Override protected int getActivityLayout()
	{
		return R.layout.activity_consignor;
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		AppServer.start(this);

		// Tabs and tags must exist before initFragments runs, because it looks fragments up by tag
		// and, on restore, sets the selected state on the tab views.
		initTabs();
		initTags();
		initFragments(savedInstanceState);

		// Each receiver registered in onCreate is unregistered in onDestroy with the same
		// instance.
		LocationServer.register(this, locationReceiver);

		AppServer.startCheckNewOrder(this);

		// check only queues an idle handler, so the version, notification and startup requests run
		// after the pending startup messages are handled.
		check();

		NetHelper.registerNetReceiver(this, netReceiver);

		ConsignorAuthenticationActivity.registerCheckAuthReceiver(this, checkAuthReceiver);
	}

	@Override protected void onSaveInstanceState(Bundle outState)
	{
		// Read back in initFragments so the same tab is shown after the activity is recreated.
		outState.putInt(FIELD_LAST_TAG, currentIndex);
		super.onSaveInstanceState(outState);
	}

	@Override protected void onResume()
	{
		// On every resume, the clipboard is read after a 500 ms delay and its text is stored as an
		// invitation code.
		finder.containerLayout.postDelayed(new Runnable() {
			@Override public void run()
			{
				String text = ClipboardHelper.getClipContent(ConsignorActivity.this);
				LastData.saveInvitationCode(text);
			}
		}, 500);

		// The network state is checked here as well as in netReceiver, so the blocking dialog
		// matches the state each time the screen comes back.
		hasNetwork = NetHelper.hasNetwork(this);
		if (!hasNetwork) {
			showNetTipDialog();
		}
		else {
			hideNetTipDialog();
		}

		super.onResume();
	}

	@Override protected void onDestroy()
	{
		LocationServer.unregister(this, locationReceiver);
		NetHelper.unregisterNetReceiver(this, netReceiver);
		ConsignorAuthenticationActivity.unregisterCheckAuthReceiver(this, checkAuthReceiver);
		super.onDestroy();
	}

	//**********************************************************************************************
	private final static String FIELD_LAST_TAG = "last_tag_field";

	/**
	 * tabNumber fixes the length of the three parallel arrays; index i in tabs, fragments and tags
	 * always refers to the same tab.
	 */
	private final int tabNumber = 5;
	private View[] tabs = new View[tabNumber];
	private BaseFragment[] fragments = new BaseFragment[tabNumber];
	private String[] tags = new String[tabNumber];
	/**
	 * -1 means no fragment is shown yet, so showFragment skips the hide step on the first call.
	 */
	private int currentIndex = -1;

	private void initTabs()
	{
		tabs[0] = finder.searchTab;
		tabs[1] = finder.cargoTab;
		tabs[2] = finder.publishTab;
		// centerTab is not in tabs; it mirrors the selection of the publish tab at index 2
		// wherever the selection changes.
		tabs[2].setSelected(true);
		finder.centerTab.setSelected(true);
		tabs[3] = finder.contactsTab;
		tabs[4] = finder.meTab;

		for (int i = 0; i < tabNumber; i++) {
			// The Integer tag is read back by tabClickListener to choose the fragment index.
			tabs[i].setTag(i);
			tabs[i].setOnClickListener(tabClickListener);
		}
	}

	private void initTags()
	{
		// Fragment class names serve as transaction tags, so fragments kept by the FragmentManager
		// across recreation can be found again.
		tags[0] = SearchFragment.class.getName();
		tags[1] = CargoFragment.class.getName();
		tags[2] = PublishFragment.class.getName();
		tags[3] = ContactsFragment.class.getName();
		tags[4] = MeFragment.class.getName();
	}

	private void initFragments(Bundle savedInstanceState)
	{
		// After recreation the FragmentManager may already hold these fragments; reusing them
		// keeps showFragment from adding a second copy under the same tag.
		if (savedInstanceState != null) {
			if (getSupportFragmentManager().findFragmentByTag(tags[0]) != null) {
				fragments[0] = (SearchFragment) getSupportFragmentManager().findFragmentByTag(tags[0]);
			}

			if (getSupportFragmentManager().findFragmentByTag(tags[1]) != null) {
				fragments[1] = (CargoFragment) getSupportFragmentManager().findFragmentByTag(tags[1]);
			}

			if (getSupportFragmentManager().findFragmentByTag(tags[2]) != null) {
				fragments[2] = (PublishFragment) getSupportFragmentManager().findFragmentByTag(tags[2]);
			}

			if (getSupportFragmentManager().findFragmentByTag(tags[3]) != null) {
				fragments[3] = (ContactsFragment) getSupportFragmentManager().findFragmentByTag(tags[3]);
			}

			if (getSupportFragmentManager().findFragmentByTag(tags[4]) != null) {
				fragments[4] = (MeFragment) getSupportFragmentManager().findFragmentByTag(tags[4]);
			}
		}

		// Any slot still empty, either on a fresh start or because that tab was never visited,
		// gets a new fragment that is added later on first show.
		if (fragments[0] == null) {
			fragments[0] = new SearchFragment();
		}

		if (fragments[1] == null) {
			fragments[1] = new CargoFragment();
		}

		if (fragments[2] == null) {
			fragments[2] = new PublishFragment();
		}

		if (fragments[3] == null) {
			fragments[3] = new ContactsFragment();
		}

		if (fragments[4] == null) {
			fragments[4] = new MeFragment();
		}

		// Arguments are set each time: index 0 gets the open_nearby_field flag and index 1 a
		// title_field string.
		Bundle b1 = new Bundle();
		b1.putBoolean("open_nearby_field", true);
		fragments[0].setArguments(b1);

		Bundle b2 = new Bundle();
		b2.putString("title_field", "订阅路线");
		fragments[1].setArguments(b2);

		if (savedInstanceState != null) {
			// Falls back to 2, the publish tab, when no index was saved. Every added fragment
			// except lastIndex is hidden and that one is shown in a single transaction.
			int lastIndex = savedInstanceState.getInt(FIELD_LAST_TAG, 2);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction trans = fm.beginTransaction();
			for (int i = 0; i < tabNumber; i++) {
				if (i != lastIndex) {
					if (fragments[i].isAdded()) {
						trans.hide(fragments[i]);
					}
				}
				else {
					trans.show(fragments[i]);
				}
			}
			trans.commit();
			// currentIndex is set directly because this path bypasses showFragment.
			currentIndex = lastIndex;
			for (int i = 0; i < tabNumber; i++) {
				tabs[i].setSelected(i == lastIndex);
			}
			finder.centerTab.setSelected(lastIndex == 2);
		}
		else {
			showFragment(2);
		}
	}

	private View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override public void onClick(View v)
		{
			// The tag is the Integer stored in initTabs.
			int index = (int) v.getTag();
			for (int i = 0; i < tabNumber; i++) {
				tabs[i].setSelected(i == index);
			}
			finder.centerTab.setSelected(index == 2);
			showFragment(index);
		}
	};

	private void showFragment(int index)
	{
		// Tapping the tab that is already shown does nothing.
		if (currentIndex != index) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction trans = fm.beginTransaction();

			BaseFragment currentFragment = (currentIndex == -1 ? null : fragments[currentIndex]);
			if (currentFragment != null && currentFragment.isAdded()) {
				trans.hide(currentFragment);
			}

			BaseFragment showFragment = fragments[index];
			if (showFragment.isAdded()) {
				trans.show(showFragment);
			}
			else {
				// Fragments are added lazily on the first visit and afterwards only hidden and
				// shown, so each keeps its state. Example: at launch showFragment(2) adds
				// PublishFragment; tapping tab 0 then hides it and adds SearchFragment.
				trans.add(R.id.container_layout, showFragment, tags[index]);
			}

			trans.commit();

			currentIndex = index;
		}
	}
	//**********************************************************************************************

	@Override protected void serviceConnected()
	{
		// Only fragments already added are notified; a tab never visited gets no callback.
		for (BaseFragment fragment : fragments) {
			if (fragment.isAdded()) {
				fragment.serviceConnected();
			}
		}

		// On connection the last stored location is pushed once; later fixes arrive through
		// locationReceiver.
		uploadLocation(LastData.getLocationMessage());
	}

	@Override protected void serviceDisconnected()
	{
		for (BaseFragment fragment : fragments) {
			if (fragment.isAdded()) {
				fragment.serviceDisconnected();
			}
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		for (BaseFragment fragment : fragments) {
			if (fragment.isAdded()) {
				fragment.onFragmentResult(requestCode, resultCode, data);
			}
		}
	}

	private void checkAuth()
	{
		// Waits 5 seconds, then logs in again with the stored credentials. loginListener calls
		// checkAuth again on error or while the user is not authenticated, so the attempt repeats
		// every 5 seconds until auth succeeds or the activity finishes.
		Observable.timer(5, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
			@Override public void call(Long aLong)
			{
				// isDestroyed exists only from API 17, hence the version guard.
				if (isFinishing() || (Build.VERSION.SDK_INT >= 17 && isDestroyed())) {
					return;
				}
				User user = UserManager.getUser();
				LocationMessage locationMessage = LastData.getLocationMessage();
				userCore.login(user.username, user.password, locationMessage, loginListener);
			}
		});
	}

	private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent)
		{
			uploadLocation(LocationServer.parseLocationMessage(intent));
		}
	};

	private BroadcastReceiver checkAuthReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent)
		{
			checkAuth();
		}
	};

	private void uploadLocation(LocationMessage locationMessage)
	{
		// Locations are dropped while the service is disconnected, and when they are null or
		// invalid.
		if (!isConnected()) {
			return;
		}

		if (locationMessage == null || !locationMessage.isValid()) {
			return;
		}

		userCore.updateLocation(locationMessage);
	}

	private ActionListener<Void> loginListener = new ActionListener<Void>() {
		@Override public void onSuccess(Void data)
		{
			hideWaiting();
			User user = UserManager.getUser();
			if (user.isAuth()) {
				AuthenticationActivity.notifyUpdateAuthentication(ConsignorActivity.this);
			}
			else {
				checkAuth();
			}
		}

		@Override public void onError(int code, String message)
		{
			checkAuth();
		}
	};

	private TipDialog netTipDialog;

	private void showNetTipDialog()
	{
		if (netTipDialog == null) {
			// The dialog is built once and reused for every later show.
			netTipDialog = TipDialog.create(this).setTitle("提示").setContent("当前网络连接不可用，请检查网络设置").setOkButtonListener("设置网络", new View.OnClickListener() {
				@Override public void onClick(View v)
				{
					startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
				}
			});
			netTipDialog.setCanceledOnTouchOutside(false);
			// The key listener consumes every key, including back, and outside touches are off, so
			// the dialog stays until the network returns or the settings button is used.
			netTipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
				{
					return true;
				}
			});
		}

		netTipDialog.show();
	}

	private void hideNetTipDialog()
	{
		if (netTipDialog != null && netTipDialog.isShowing()) {
			netTipDialog.dismiss();
		}
	}

	private boolean hasNetwork;

	private BroadcastReceiver netReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent)
		{
			hasNetwork = NetHelper.hasNetwork(ConsignorActivity.this);
			if (!hasNetwork) {
				showNetTipDialog();
			}
			else {
				hideNetTipDialog();
			}
		}
	};

	private long lastBackTime;

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A second back press within 2000 ms finishes the activity; otherwise a toast is shown
			// and the time is recorded. Example: presses at 0 and 1500 ms exit; presses at 0 and
			// 2500 ms only re-arm.
			if (lastBackTime != 0 && System.currentTimeMillis() - lastBackTime <= 2000) {
				finish();
			}
			else {
				toast("再次点击返回键退出");
				lastBackTime = System.currentTimeMillis();
			}
			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	//**********************************************************************************************
	private void check()
	{
		// Returning false removes the handler after its one run.
		Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
			@Override public boolean queueIdle()
			{
				checkVersion();

				loadLocalNotification();

				loadStartup();

				boolean show = LastData.shouldTodayTip();
				// The bind-mobile and picture checks run only when shouldTodayTip returns true.
				if (show) {
					checkBindMobile();
					checkConsignorPictureNotification();
				}

				return false;
			}
		});
	}

	//--------------------------------------------------------------------------------
	private void loadLocalNotification()
	{
		systemCore.loadLocalNotification(String.valueOf(UserManager.getUser().usersite), String.valueOf(UserManager.getUser().userid), new ActionListener<List<LocalNotification>>() {
			@Override public void onSuccess(List<LocalNotification> notifications)
			{
				// Nothing is shown for an empty result or for the same set as the last one.
				if (notifications == null || notifications.size() == 0) {
					return;
				}

				if (LastData.isSameAsLastLocalNotification(notifications)) {
					return;
				}

				NotificationDialog dialog = new NotificationDialog(ConsignorActivity.this, notifications);
				dialog.show();
			}

			@Override public void onError(int code, String message)
			{

			}
		});
	}

	//--------------------------------------------------------------------------------
	private void checkConsignorPictureNotification()
	{
		systemCore.checkConsignorPictureNotification(new ActionListener<PictureNotification>() {
			@Override public void onSuccess(final PictureNotification data)
			{
				// The picture is loaded only while the current time is at or before data.date.
				if (System.currentTimeMillis() <= data.date.getTime()) {
					loadPicture(data);
				}
			}

			@Override public void onError(int code, String message)
			{

			}
		});
	}

	private void loadPicture(final PictureNotification data)
	{
		// Download and decode run on a new thread, and the bitmap is delivered on the main thread.
		// IO errors are only printed and onCompleted is called either way, so a failed download
		// emits nothing and no dialog appears.
		Observable<Bitmap> observable = Observable.create(new Observable.OnSubscribe<Bitmap>() {

			@Override public void call(Subscriber<? super Bitmap> subscriber)
			{
				try {
					URL url = new URL(data.image);
					InputStream inputStream = url.openStream();
					try {
						Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
						subscriber.onNext(bitmap);
					}
					finally {
						inputStream.close();
					}
				}
				catch (MalformedURLException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				subscriber.onCompleted();
			}
		});

		observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
			@Override public void call(Bitmap bitmap)
			{
				showPicture(bitmap, data);
			}
		}, new Action1<Throwable>() {
			@Override public void call(Throwable throwable)
			{

			}
		});
	}

	private void showPicture(Bitmap bitmap, final PictureNotification data)
	{
		final ImageDialog dialog = new ImageDialog(this);
		dialog.setBitmap(bitmap);
		dialog.setClickImageListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				dialog.dismiss();
				if (!TextUtils.isEmpty(data.url)) {
					// The link prefix picks the action: http or https opens a web page, tel: sends
					// a view intent, app: switches tab, service: opens ServicesActivity, and any
					// other link only closes the dialog.
					if (data.url.startsWith("http://") || data.url.startsWith("https://")) {
						WebActivity.openWithUrl(ConsignorActivity.this, data.url);
					}
					else if (data.url.startsWith("tel:")) {
						Uri uri = Uri.parse(data.url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					}
					else {
						if (data.url.startsWith("app:")) {
							LastData.savePictureNotification(data);

							int index = -1;
							try {
								// Only the last character is parsed as a tab index. Example:
								// "app:3" gives 3, which selects the contacts tab; a non-digit
								// leaves -1 and no switch happens.
								index = Integer.parseInt(data.url.substring(data.url.length() - 1));
							}
							catch (Exception e) {
								//NumberFormatException or IndexOutOfBoundsException
							}

							if (index != -1) {
								for (int i = 0; i < tabNumber; i++) {
									tabs[i].setSelected(i == index);
								}
								finder.centerTab.setSelected(index == 2);
								showFragment(index);
							}
						}

						if (data.url.startsWith("service:")) {
							LastData.savePictureNotification(data);
							go(ServicesActivity.class);
						}
					}
				}
			}
		});
		dialog.setClickCloseListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	//--------------------------------------------------------------------------------
	private void checkVersion()
	{
		// A dialog appears only when isShow is true and shouldTipVersion accepts the returned
		// version; the upgrade button opens a download window over the content view.
		systemCore.checkConsignorVersion(100266, new ActionListener<VersionInfo>() {
			@Override public void onSuccess(VersionInfo versionInfo)
			{
				if (versionInfo.isShow) {
					if (LastData.shouldTipVersion(versionInfo.version)) {
						final String url = versionInfo.url;
						TipDialog.create(ConsignorActivity.this).setTitle("升级提示").setContent(versionInfo.format("1.2.66")).setContentGravity(Gravity.LEFT).setOkButtonListener("马上升级", new View.OnClickListener() {
							@Override public void onClick(View v)
							{
								DownloadWindow downloadWindow = new DownloadWindow(ConsignorActivity.this, url);
								downloadWindow.show(findViewById(android.R.id.content));
							}
						}).setCancelButtonTip("暂不升级").show();
						return;
					}
				}
			}

			@Override public void onError(int code, String message)
			{

			}
		});
	}

	//--------------------------------------------------------------------------------
	private void checkBindMobile()
	{
		User user = UserData.getUser();
		// Users at 60 register days or fewer are skipped; for the rest, success of the server
		// check shows the binding prompt.
		if (user.getRegisterDay() <= 60) {
			return;
		}

		userCore.checkBindMobile(UserManager.getUser().userident, new ActionListener<Void>() {
			@Override public void onSuccess(Void data)
			{
				TipDialog.create(ConsignorActivity.this).setTitle("提示").setContent("依据《网络安全法》，为保障您的账户安全和正常使用，请尽快完成手机号验证！ ").setOkButtonListener("绑定手机号", new View.OnClickListener() {
					@Override public void onClick(View v)
					{
						go(BindingActivity.class);
					}
				}).show();
			}

			@Override public void onError(int code, String message)
			{

			}
		});
	}

	//--------------------------------------------------------------------------------
	private void loadStartup()
	{
		systemCore.loadConsignorStartup();
	}
}
