/*
 * Shows the service center web page in a WebView and links it to native code in both directions.
 * From page to app, a JS alert() carries JSON that becomes a TipDialog, and a JS prompt() carries
 * JSON whose sign picks a JsAction from actionMap. From app to page, javascript: URLs call
 * updateLocation and getGridItemLocation. The page answers getGridItemLocation through the
 * "return" action, which looks up a one-shot callback in listenerMap by method name.
 * onActivityCreated builds actionMap before the page loads, and onDestroy removes the location
 * receiver that onActivityCreated registers.
 */
package com.cyderia.ydt.common.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.PictureNotification;
import com.cyderia.data.module.User;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.RegisterActivity;
import com.cyderia.ydt.common.activity.WebActivity;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.ViewHelper;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.server.LocationServer;
import com.cyderia.ydt.common.window.GuideWindow;
import com.soltevio.view.finder.AutoFind;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@AutoFind
public class ServiceFragment extends BaseFragment<ServiceViewFinder> {

	/**
	 * Keyed by the sign field of a prompt message; filled once in initActionMap, before the page
	 * is loaded.
	 */
	private Map<String, JsAction> actionMap;
	/**
	 * Pending callbacks for native-to-JS calls, keyed by JS method name. An entry is removed after
	 * its first answer, so a later reply under the same name finds nothing.
	 */
	private Map<String, OnCallJsMethodListener> listenerMap = new HashMap<>();

	/**
	 * Set by showGuide and read by getGridItemLocationListener when the page reports the grid
	 * item's position.
	 */
	private PictureNotification pictureNotification;

	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_service;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		finder.titleView.setText("服务中心");
		// Order matters: the action map must exist before initWebView starts the load, since
		// prompts from the page are dispatched through it.
		initActionMap();
		initWebView();
		// Location broadcasts push updates into the page; this registration is paired with the
		// unregister in onDestroy.
		LocationServer.register(getContext(), locationReceiver);
	}

	@Override
	public void onDestroy() {
		LocationServer.unregister(getContext(), locationReceiver);
		super.onDestroy();
	}

	private void initActionMap() {
		actionMap = new HashMap<>();
		actionMap.put("navigation", new NavigationAction());
		actionMap.put("showWaiting", new ShowWaitingAction());
		actionMap.put("hideWaiting", new HideWaitingAction());
		actionMap.put("toast", new ToastAction());
		actionMap.put("tipNewUser", new TipNewUser());
		actionMap.put("return", new ReturnAction());
	}

	private void initWebView() {
		final WebSettings settings = finder.webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);

		String appCachePath = getContext().getCacheDir().getAbsolutePath();

		// 8 * 1024 * 1024 = 8,388,608 bytes for the application cache, kept in the app's cache
		// directory.
		settings.setAppCacheMaxSize(8 * 1024 * 1024);
		settings.setAppCachePath(appCachePath);

		finder.webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At full progress the waiting indicator hides and the last stored location is
				// sent if valid. The guide check runs 1000 ms later.
				if (newProgress == 100) {
					hideWaiting();

					LocationMessage locationMessage = LastData.getLocationMessage();
					if (locationMessage != null && locationMessage.isValid()) {
						callJsUpdateLocation(locationMessage);
					}
					finder.webView.postDelayed(new Runnable() {
						@Override
						public void run() {
							showGuide();
						}
					}, 1000);
				}
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				try {
					// Expects JSON such as {"title":"T","content":"C","gravity":1}; gravity 0
					// aligns the content left and any other value centers it.
					AlertData data = JSON.parseObject(message, AlertData.class);
					TipDialog.create(getContext())
							.setTitle(data.title)
							.setContent(data.content)
							.setContentGravity(data.gravity == 0 ? Gravity.LEFT : Gravity.CENTER)
							.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Confirmed and true returned even when parsing fails, so the page's alert()
				// returns and the WebView shows no default dialog.
				result.confirm();
				return true;
			}

			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
				try {
					System.err.println("onJsPrompt " + message);
					// Expects JSON such as {"sign":"toast","value":"hi"}, which runs ToastAction
					// and shows "hi".
					PromptData data = JSON.parseObject(message, PromptData.class);
					// An unknown sign cancels the prompt. A known one confirms it, even if the
					// action threw; that exception is only printed.
					if (actionMap == null) { result.cancel(); return true; }

					JsAction action = actionMap.get(data.sign);
					if (action == null) { result.cancel(); return true; }

					action.action(data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				result.confirm();
				return true;
			}
		});

		// Covers the load; hidden at progress 100 or by a hideWaiting prompt from the page.
		showWaiting();

		User user = UserManager.getUser();
		String url = "https://h5.service.example/h5/consignor.html?tag=1";
		// userid 0 marks a guest. The page gets user_id=0, and the login/register dialog shows at
		// once with null data, which that action ignores.
		if (user.userid == 0) {
			url += "&user_id=0";
			new TipNewUser().action(null);
		} else {
			String mobile = user.username;
			// A 1 followed by ten digits, 11 in all, and Pattern.matches needs the whole username
			// to match. Otherwise the first of getMobiles is sent, or the username itself when
			// that list is null or empty.
			String mobileRegex = "1[0-9]{10}";
			if (!Pattern.matches(mobileRegex, mobile)) {
				List<String> mobiles = user.getMobiles();
				if (mobiles != null && mobiles.size() > 0) {
					mobile = mobiles.get(0);
				}
			}
			// user_id takes userident, not userid. Each value is URL-encoded, and _r adds the
			// current millis so every load has a distinct URL.
			url += "&user_id=" + Uri.encode(String.valueOf(user.userident)) + "&user_name=" + Uri.encode(user.username) + "&user_mobile=" + Uri.encode(mobile) + "&_r=" + System.currentTimeMillis();
		}
		finder.webView.loadUrl(url);
	}

	private void goLogin() {
		// Logs out and clears MoneyData before leaving. NEW_TASK with CLEAR_TASK drops the current
		// task, so Back cannot return here.
		AppServer.logout(getActivity());
		MoneyData.clear();
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	private void goRegister() {
		AppServer.logout(getActivity());
		MoneyData.clear();
		Intent intent = new Intent(getActivity(), RegisterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Same as goLogin apart from the target screen and this boolean extra.
		intent.putExtra("auto_login_field", true);
		startActivity(intent);
	}

	private interface OnCallJsMethodListener {

		void onReturn(String result);
	}

	/**
	 * Handles the page's answer to getGridItemLocation, a string "left,top,right,bottom". Anything
	 * but four parts is ignored, and a bad number is caught and printed.
	 */
	private OnCallJsMethodListener getGridItemLocationListener = new OnCallJsMethodListener() {
		@Override
		public void onReturn(String result) {
			if (pictureNotification != null) {
				try {
					float density = getContext().getResources().getDisplayMetrics().density;
					int titleHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
					String[] results = result.split(",");
					if (results == null || results.length != 4) return;

					// Page values are scaled by density and moved down by the title bar height.
					// With density 2, a 96 px title bar and "10,20,110,70", the rect is (20, 136,
					// 220, 236).
					float left = Float.parseFloat(results[0]) * density;
					float top = Float.parseFloat(results[1]) * density + titleHeight;
					float right = Float.parseFloat(results[2]) * density;
					float bottom = Float.parseFloat(results[3]) * density + titleHeight;
					Rect rect = new Rect((int) left, (int) top, (int) right, (int) bottom);
					GuideWindow guideWindow = new GuideWindow(getContext(), rect, 1);
					Rect screenSize = ViewHelper.getScreenSize(getContext());
					// Guide image metrics scale from a 375 x 667 base; on a 1080 x 1920 screen
					// xScale is 2.88, so guideWidth 100 becomes 288 px.
					float xScale = screenSize.width() * 1.0f / 375;
					float yScale = screenSize.height() * 1.0f / 667;
					int imageWidth = (int) (pictureNotification.guideWidth * xScale);
					int imageHeight = (int) (pictureNotification.guideHeight * yScale);
					int imageX = (int) (pictureNotification.guideX * xScale);
					int imageY = (int) (pictureNotification.guideY * yScale);
					guideWindow.setImage(pictureNotification.guideUrl, imageWidth, imageHeight, imageX, imageY);
					guideWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	private interface JsAction {

		void action(PromptData data);
	}

	private class NavigationAction implements JsAction {

		@Override
		public void action(PromptData data) {
			String value = data.value;
			// Any value starting with "http" opens WebActivity, https included, and "app" values
			// start a native screen; anything else does nothing. A null value throws, and
			// onJsPrompt catches it.
			if (value.startsWith("http") || value.startsWith("https")) {
				goWeb(value);
			} else if (value.startsWith("app")) {
				goApp(value);
			}
		}

		private void goWeb(String url) {
			WebActivity.openWithUrl(getContext(), url);
		}

		private void goApp(String url) {
			int secondIndex = url.indexOf("?");
			int firstIndex = secondIndex == -1 ? url.lastIndexOf("/") : url.lastIndexOf("/", secondIndex);
			if (firstIndex == -1) return;
			String className;
			if (secondIndex == -1) {
				className = url.substring(firstIndex + 1);
			} else {
				className = url.substring(firstIndex + 1, secondIndex);
			}

			try {
				// The class is loaded by simple name from the common.activity package; a missing
				// class is printed and nothing starts.
				Class clazz = Class.forName("com.cyderia.ydt.common.activity." + className);
				Intent intent = new Intent(getContext(), clazz);
				if (secondIndex != -1) {
					String[] conditions = url.substring(secondIndex + 1).split("&");
					for (String condition : conditions) {
						packageIntent(intent, condition);
					}
				}
				getActivity().startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Each condition has the form type_key=value. The type runs to the first '_' and the key
		 * from there to the first '=', so "String_user_name=a" puts String extra "user_name" =
		 * "a". A condition lacking either sign is skipped.
		 */
		private void packageIntent(Intent intent, String condition) {
			int firstIndex = condition.indexOf("_");
			int secondIndex = condition.indexOf("=");
			if (firstIndex == -1 || secondIndex == -1) return;
			String type = condition.substring(0, firstIndex);
			// '_' must come before '=' for these substrings to work. Otherwise the exception
			// leaves goApp before startActivity and reaches onJsPrompt's catch.
			String key = condition.substring(firstIndex + 1, secondIndex);
			String value = condition.substring(secondIndex + 1);
			try {
				// Type names match case-insensitively, and an unknown type adds nothing. A value
				// that fails to parse is printed and skipped; for boolean, anything but "true"
				// gives false.
				if ("int".equalsIgnoreCase(type)) {
					System.err.println("1 - " + type + " , " + key + "=" + value);
					intent.putExtra(key, Integer.parseInt(value));
				} else if ("long".equalsIgnoreCase(type)) {
					System.err.println("2 - " + type + " , " + key + "=" + value);
					intent.putExtra(key, Long.parseLong(value));
				} else if ("float".equalsIgnoreCase(type)) {
					System.err.println("3 - " + type + " , " + key + "=" + value);
					intent.putExtra(key, Float.parseFloat(value));
				} else if ("double".equalsIgnoreCase(type)) {
					System.err.println("4 - " + type + " , " + key + "=" + value);
					intent.putExtra(key, Double.parseDouble(value));
				} else if ("boolean".equalsIgnoreCase(type)) {
					System.err.println("5 - " + type + " , " + key + "=" + value);
					intent.putExtra(key, Boolean.parseBoolean(value));
				} else if ("String".equalsIgnoreCase(type)) {
					System.err.println("6 - " + type + " , " + key + "=" + value);
					intent.putExtra(key, value);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class ShowWaitingAction implements JsAction {

		@Override
		public void action(PromptData data) {
			showWaiting();
		}
	}

	private class HideWaitingAction implements JsAction {

		@Override
		public void action(PromptData data) {
			hideWaiting();
		}
	}

	private class ToastAction implements JsAction {

		@Override
		public void action(PromptData data) {
			toast(data.value);
		}
	}

	private class TipNewUser implements JsAction {

		@Override
		public void action(PromptData data) {
			// Shown to guests. The cancel button leads to login and the OK button to registration,
			// and both first log out and clear the task.
			TipDialog.create(getContext())
					.setTitle("温馨提示")
					.setContent("注册的用户才能享用司机服务哦，快来注册登录吧")
					.setCancelButtonListener("我要登录", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goLogin();
						}
					}).setCancelButtonColor(Color.parseColor("#45c01a"))
					.setOkButtonListener("立即注册", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goRegister();
						}
					}).setOkButtonColor(Color.parseColor("#FF7F00"))
					.show();
		}
	}

	private class ReturnAction implements JsAction {

		@Override
		public void action(PromptData data) {
			// Calls the callback stored under data.method with data.result, then removes it so it
			// runs only once.
			if (listenerMap == null) return;
			OnCallJsMethodListener listener = listenerMap.get(data.method);
			if (listener != null) {
				listener.onReturn(data.result);
				listenerMap.remove(data.method);
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void callJsUpdateLocation(LocationMessage locationMessage) {
		// escape the address so it stays inside the JS string literal
		String address = String.valueOf(locationMessage.getAddress()).replace("\\", "\\\\").replace("\"", "\\\"");
		// Longitude 120.1, latitude 30.2 and address a"b give updateLocation(120.1,30.2,"a\"b").
		// Backslashes are doubled before quotes are escaped, so the added backslashes are not
		// doubled again; a null address arrives as "null".
		String method = "updateLocation(" + locationMessage.getLongitude() + "," + locationMessage.getLatitude() + ",\"" + address + "\")";
		finder.webView.loadUrl("javascript:" + method);
	}

	private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each location broadcast is forwarded to the page as it arrives.
			LocationMessage locationMessage = LocationServer.parseLocationMessage(intent);
			callJsUpdateLocation(locationMessage);
		}
	};

	private void showGuide() {
		pictureNotification = LastData.loadPictureNotification();
		// Asks for the grid item position only while the notification's date has not yet passed.
		if (pictureNotification != null && System.currentTimeMillis() <= pictureNotification.date.getTime()) {
			callJsGetGridItemLocation(pictureNotification.guideIndex);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void callJsGetGridItemLocation(int index) {
		String method = "getGridItemLocation(" + index + ")";
		finder.webView.loadUrl("javascript:" + method);
		// The callback is stored under the JS method name, which the page must echo as method in
		// its "return" prompt.
		listenerMap.put("getGridItemLocation", getGridItemLocationListener);
	}

	/**
	 * Fields of a prompt message: sign picks the action, value feeds navigation and toast, and
	 * method with result carry a "return" answer.
	 */
	private static class PromptData implements Serializable {

		public String method;
		public String sign;
		public String value;
		public String result;
	}

	private static class AlertData implements Serializable {

		public String title;
		public String content;
		public int gravity;
	}
}
