/*
 * Handles callbacks from the Alibaba push SDK. For "order_voice" notifications it speaks the voice
 * text, but only when the user's voice setting is on. For a notification click with no action, it
 * parses the extra JSON into a map and opens a screen from it. Most other callbacks only log. When
 * the SDK builds a notification, a delayed task counts the active notifications and then posts or
 * cancels a group summary with id 100.
 */
package com.cyderia.ydt.library.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.AliPushUtils;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.Speaker;
import com.cyderia.ydt.library.service.UserSettingsManager;
import com.taobao.accs.utl.JsonUtility;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends MessageReceiver {
	/**
	 * Created on first use by getSpeaker and reused for every later voice notification handled by
	 * this receiver instance.
	 */
	private Speaker mSpeaker;

	@Override
	public void onNotification(Context context, String title, String summary,
			Map<String, String> extraMap) {
		// With voice switched off the notification is ignored here before any extras are read, so
		// nothing is spoken.
		if(!UserSettingsManager.get(context).isVoiceOn()){
			return;
		}
		String type = extraMap.get("type");
		// The "type" key is read from the raw extras, while the order fields are read from the map
		// that AliPushUtils.getExtraMap derives from them.
		final Map<String, String> params = AliPushUtils.getExtraMap(extraMap);
		if("order_voice".equals(type)){
			String orderId = params.get("order_id");
			String voiceContent = params.get("voice_content");

			// When voice_content is absent from the derived map, Map.get yields null and that null
			// is what gets passed to speak.
			getSpeaker(context).speak(voiceContent);
		}
	}

	/**
	 * Synchronized so two concurrent callers cannot each create their own Speaker.
	 */
	private synchronized Speaker getSpeaker(Context context){
		if(mSpeaker == null) {
			mSpeaker = new Speaker(context);
		}
		return mSpeaker;
	}
	@Override
	public void onMessage(Context context, CPushMessage cPushMessage) {
		LogUtils.e(LibApp.TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
	}

	@Override
	public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
		LogUtils.e(LibApp.TAG, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraStr:" + extraMap);
	}

	@Override
	protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraStr) {
		LogUtils.e(LibApp.TAG, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraStr:" + extraStr);

		try {
			JSONObject json = null;
			// extraStr must hold a JSON object; malformed text throws JSONException, the stack
			// trace is printed and no activity is opened.
			json = new JSONObject(extraStr);
			Map<String, String> map = JsonUtility.toMap(json);
			IntentUtils.openNotifyActivity(context, map);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
		LogUtils.e(LibApp.TAG, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
	}

	@Override
	protected void onNotificationRemoved(Context context, String messageId) {
		LogUtils.e(LibApp.TAG, "onNotificationRemoved");
	}

	//自定义通知 UI 接口
	/**
	 * 示例通知栏样式定制
	 */
	@Override
	public Notification customNotificationUI(final Context context, Map<String,String> map) {
		final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The SDK's default notification is returned as built; only the group summary is adjusted
		// afterwards.
		final Notification notification = super.customNotificationUI(context,map);
		// The 500 ms delay moves the count to a later point, so it can include the notification
		// being returned now; the Handler posts to the calling thread's looper.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				updateNotificationSummary(context, mNotificationManager, notification.getGroup());
			}
		}, 500);
		return notification;
	}

	/**
	 * Counts active non-summary notifications. With 2 of them, the summary with id 100 is posted
	 * or re-posted on channel "normal" for the group; with 1 or 0, any existing summary is
	 * cancelled.
	 */
	protected void updateNotificationSummary(Context context, NotificationManager mNotificationManager, String group) {
		if (getNumberOfNotifications(mNotificationManager) > 1) {
			mNotificationManager.notify(100, new NotificationCompat.Builder(context, "normal")
					.setSmallIcon(AppConfig.IS_DRIVER ? R.mipmap.ic_launcher_driver : R.mipmap.ic_launcher_shipper)
					.setStyle(new NotificationCompat.BigTextStyle()).setGroup(group).setGroupSummary(true).build());
		} else {
			mNotificationManager.cancel(100);
		}
	}

	private int getNumberOfNotifications(NotificationManager mNotificationManager) {
		// Below Android M (API 23) getActiveNotifications is unavailable, so the count is 0 and
		// the summary is always cancelled on those versions.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return 0;
		} else {
			StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();
			int number = 0;
			for (StatusBarNotification notification : notifications) {
				// Id 100 is the summary itself, so it is left out or it would inflate the count by
				// one.
				if (notification.getId() != 100) {
					number++;
				}
			}
			return number;
		}
	}
}
