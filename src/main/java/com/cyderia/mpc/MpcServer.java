/*
 * Bound Android service that runs client requests arriving through a Messenger and answers each
 * one on the message's replyTo. Each message is unpacked into MpcData, dispatched by its action
 * code to a small handler that maps fields onto one native MpClnt call returning a JSON string,
 * wrapped in MpcResult and packed back. After a successful login the credentials are kept in
 * memory and saved to shared preferences, and a timer sends a Tick heartbeat every 10 s. When a
 * non-login request returns a re-login error code, the heartbeat stops, login is retried for up to
 * 20 s and the request is repeated once.
 */
package com.cyderia.mpc;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import java.io.IOException;

public class MpcServer extends Service
{
	private static final String MPC_THREAD_NAME = "mpc-server-thread";
	public static final int ACTION_LOGIN = 1;
	public static final int ACTION_UPDATE_LOCATION = 2;
	public static final int ACTION_SEARCH = 3;
	public static final int ACTION_SEARCH_REFRESH = 4;
	public static final int ACTION_SEARCH_MORE = 5;
	public static final int ACTION_GET_MESSAGE = 6;
	public static final int ACTION_GET_USER_INFO = 7;
	public static final int ACTION_PUBLISH = 8;
	public static final int ACTION_UPDATE_MESSAGE_STATE = 9;
	public static final int ACTION_GET_MESSAGE_VISITED = 10;
	public static final int ACTION_GET_NEARBY = 11;//附近人车
	public static final int ACTION_GET_NEARBY_MORE = 12;
	public static final int ACTION_GET_USER_DETAIL = 13;
	public static final int ACTION_GET_USER_DETAIL_FREE = 14;
	public static final int ACTION_MODIFY_CAR_INFO = 15;
	public static final int ACTION_MODIFY_CAR_STATE = 16;

	private MpcData loginData;
	private HandlerThread handlerThread;
	private TickHandler tickHandler = new TickHandler();
	/**
	 * Heartbeat loop: each message calls Tick and reschedules itself 10 s later, so one pending
	 * message keeps it running until removeCallbacksAndMessages clears it. Built without a Looper,
	 * it runs on the thread that creates the service rather than on the request thread.
	 */
	private Handler tickTimer = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			System.err.println("发一次心跳");
			tickHandler.handle(null);
			tickTimer.sendEmptyMessageDelayed(0, 10000);
		}
	};

	@Override
	public void onCreate()
	{
		super.onCreate();
		//NDK模块
		MpClnt.Init(getApplication(), "");
		System.err.println("创建Mpc服务");
	}

	@Override
	public void onDestroy()
	{
		// The heartbeat is cancelled before the request thread quits, so no tick is queued after
		// destruction; handlerThread stays null if the service was never bound.
		tickTimer.removeCallbacksAndMessages(null);
		if(handlerThread != null)
		{
			handlerThread.quit();
		}
		System.err.println("销毁Mpc服务");
		super.onDestroy();
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent)
	{
		// Each bind starts its own HandlerThread, and requests sent to the returned Messenger are
		// handled one at a time on it.
		handlerThread = new HandlerThread(MPC_THREAD_NAME);
		handlerThread.start();
		Handler handler = new Handler(handlerThread.getLooper())
		{
			@Override
			public void handleMessage(Message message)
			{
				System.err.println("Mpc请求");
				// A null unpack result makes handleData reply with a failure.
				MpcData data = (MpcData) MpcPackage.unpack(message.getData());
				handleData(data, message.replyTo);
			}
		};
		Messenger messenger = new Messenger(handler);
		return messenger.getBinder();
	}

	public void handleData(MpcData data, Messenger replyMessenger)
	{
		if(data == null)
		{
			// A null MpcResult is packed and sent as the failure reply.
			notifyResult(null, replyMessenger);//返回失败
		}
		else
		{
			System.err.println("Action : " + data.action);
			MpcHandler handler = findHandler(data);

			if(handler == null)
			{
				notifyResult(null, replyMessenger);//返回失败
			}
			else
			{
				MpcResult result = new MpcResult(handler.handle(data));
				//非登录请求且需要重新登录时，尝试重新登录后再请求一次
				if(data.action != 1 && isNeedLogin(result))
				{
					// The heartbeat is stopped during re-login and restarted 3 s later only if
					// re-login succeeds, so a failed re-login leaves it stopped until the next
					// successful ACTION_LOGIN.
					tickTimer.removeCallbacksAndMessages(null);

					if(tryReLogin(isNeedInit(result)))
					{
						// The request is repeated only once, and this second result replaces the
						// first even if it fails again.
						result = new MpcResult(handler.handle(data));
						tickTimer.sendEmptyMessageDelayed(0, 3000);
					}
				}

				// 返回结果
				notifyResult(result, replyMessenger);

				//登录成功 保存数据并开始定时心跳
				if(data.action == ACTION_LOGIN && result.isOk())
				{
					// Removing pending ticks before scheduling keeps repeated logins from running
					// two heartbeat chains at once.
					copyLoginData(data);
					tickTimer.removeCallbacksAndMessages(null);
					tickTimer.sendEmptyMessageDelayed(0, 3000);
				}

				// 归还一个可复用data
				data.recycle();
			}
		}
	}

	/**
	 * Runs the system ping once with a 20 s deadline and returns true only for exit status 0; an
	 * IOException or interruption gives false.
	 */
	private boolean ping()
	{
		try
		{
			String ip = "www.baidu.com";// ping 的地址，可以换成任何一种可靠的外网
			Process p = Runtime.getRuntime().exec("ping -c 1 -w 20 " + ip);// ping网址1次，最长等待20秒
			int status = p.waitFor();
			if(status == 0)
			{
				return true;
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(InterruptedException e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * A RemoteException from a departed client is printed and the reply dropped.
	 */
	private void notifyResult(MpcResult o, Messenger replyMessenger)
	{
		try
		{
			Message message = Message.obtain();
			message.setData(MpcPackage.pack(o));
			replyMessenger.send(message);
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * 以下信息表明需要重新登录或需要重新连接并登录
	 * -2
	 * -11
	 * -13
	 * -14
	 * -21
	 */
	private boolean isNeedLogin(MpcResult result)
	{
		// For example, errcode -13 returns true, while -12 returns false and gets no retry.
		int errCode = result.getErrCode();
		return errCode == -2 || errCode == -14 || errCode == -21 || errCode == -11 || errCode == -13;
	}


	/**
	 * -2 表明需要重新连接服务器并登录
	 */
	private boolean isNeedInit(MpcResult result)
	{
		// Only -2 makes tryReLogin call MpClnt.Init again before logging in.
		return result.getErrCode() == -2;
	}


	/**
	 * Falls back to the credentials saved by copyLoginData when the in-memory copy is gone, and
	 * returns false when none are stored. Otherwise it reinitializes the native client if asked,
	 * then calls LoginHandler until one call succeeds or 20 s have passed. The time check happens
	 * before each attempt, so the first attempt always runs, and since one attempt can itself last
	 * 30 s or more the total can exceed 20 s.
	 */
	private boolean tryReLogin(boolean isNeedInit)
	{
		/**
		 * 这一步在重新连接后是没有值的
		 */
		if(loginData == null)
		{
			loginData = MpcSharedPreference.load(this);
		}

		boolean loginResult = false;
		if(loginData == null)
		{
			loginResult = false;//获取不到登录信息，则不允许访问其他方法
		}
		else
		{
			MpcResult result;
			System.err.println("尝试重新登录");
			if(isNeedInit)
			{
				MpClnt.Init(getApplication(), "");
			}
			long beginTime = System.currentTimeMillis();
			MpcHandler loginHandler = new LoginHandler();
			while(!loginResult && System.currentTimeMillis() - beginTime < 20000)
			{
				result = new MpcResult(loginHandler.handle(loginData));
				loginResult = result.isOk();
			}
			System.err.println("尝试重新登录结果：" + loginResult);
		}
		return loginResult;
	}

	/**
	 * Copies only the five login fields into a private MpcData that is never put in the pool, so
	 * the later recycle of the request only clears the request's own references; the copy is then
	 * persisted for tryReLogin.
	 */
	private void copyLoginData(MpcData data)
	{
		if(loginData == null)
		{
			loginData = new MpcData();
		}
		loginData.server = data.server;
		loginData.username = data.username;
		loginData.password = data.password;
		loginData.kind = data.kind;
		loginData.locationMessage = data.locationMessage;

		MpcSharedPreference.save(this, loginData);
	}


	/**
	 * A new handler is built per request; an unknown action leaves it null, which handleData
	 * answers with a failure.
	 */
	private MpcHandler findHandler(MpcData data)
	{
		MpcHandler handler = null;
		switch(data.action)
		{
			case ACTION_LOGIN:
				handler = new LoginHandler();
				break;
			case ACTION_UPDATE_LOCATION:
				handler = new UpdateLocationHandler();
				break;
			case ACTION_SEARCH:
				handler = new SearchHandler();
				break;
			case ACTION_SEARCH_REFRESH:
				handler = new SearchRefreshHandler();
				break;
			case ACTION_SEARCH_MORE:
				handler = new SearchMoreHandler();
				break;
			case ACTION_GET_MESSAGE:
				handler = new GetMessageHandler();
				break;
			case ACTION_GET_USER_INFO:
				handler = new GetUserInfoHandler();
				break;
			case ACTION_PUBLISH:
				handler = new PublishHandler();
				break;
			case ACTION_UPDATE_MESSAGE_STATE:
				handler = new UpdateMessageStateHandler();
				break;
			case ACTION_GET_MESSAGE_VISITED:
				handler = new GetMessageVisitedHandler();
				break;
			case ACTION_GET_NEARBY:
				handler = new GetNearbyHandler();
				break;
			case ACTION_GET_NEARBY_MORE:
				handler = new GetNearbyMoreHandler();
				break;
			case ACTION_GET_USER_DETAIL:
				handler = new GetUserDetailHandler();
				break;
			case ACTION_GET_USER_DETAIL_FREE:
				handler = new GetUserDetailFreeHandler();
				break;
			case ACTION_MODIFY_CAR_INFO:
				handler = new ModifyCarInfoHandler();
				break;
			case ACTION_MODIFY_CAR_STATE:
				handler = new ModifyCarStateHandler();
				break;
		}
		return handler;
	}

	private interface MpcHandler
	{
		String handle(MpcData data);
	}

	/**
	 * Ignores its argument, which is why the heartbeat can pass null.
	 */
	private static class TickHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			return MpClnt.Tick();
		}
	}

	private static class LoginHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			// A null server is passed to Connect as an empty string.
			String result = MpClnt.Connect(data.server == null ? "" : data.server);
			// The loop below keeps calling ConnectPart while errcode is -12 and either fewer than
			// 3 calls were made or under 30 s has passed, so repeated -12 replies stop it only
			// after at least 3 calls and 30 s; e.g. three quick -12 replies by 5 s still continue
			// until 30 s.
			int count = 0;
			long time = 0;
			long beginTime = System.currentTimeMillis();
			//连接未完成（-12）时继续连接，至少3次或持续30秒
			while(MpcUtil.getIntFromJson(result, "errcode") == -12 && (count < 3 || time < 30 * 1000))
			{
				result = MpClnt.ConnectPart();
				time = System.currentTimeMillis() - beginTime;
				count++;
			}

			// The user login runs only when the connect JSON has a nonzero success; otherwise the
			// connect result itself is returned as the failure.
			if(MpcUtil.getIntFromJson(result, "success") != 0)
			{
				LocationMessage locationMessage = data.locationMessage;

				// Without a location the login sends 0.0, 0.0 coordinates.
				if(locationMessage == null)
				{
					locationMessage = new LocationMessage(0.0, 0.0);
				}
				result = MpClnt.UsrDevLogin(data.username, data.password, data.kind, locationMessage.getLongitude(), locationMessage.getLatitude(), locationMessage.getType().getSrc(), locationMessage.getType().getType());
			}

			return result;
		}
	}


	private static class UpdateLocationHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			LocationMessage locationMessage = data.locationMessage;
			// Unlike login there is no null check here, so locationMessage must be set on the
			// request.
			return MpClnt.UsrSetPos(0, 0, 0, locationMessage.getLongitude(), locationMessage.getLatitude(), locationMessage.getType().getSrc(), locationMessage.getType().getType());
		}
	}

	private static class SearchHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			// The from and to strings are parsed into int arrays by MpcUtil before the filter
			// call.
			int[] from = MpcUtil.parseToIntArray(data.from);
			int[] to = MpcUtil.parseToIntArray(data.to);
			String key = data.key;
			return MpClnt.MsgFilteEx(2, from, to, key);
		}
	}


	private static class SearchRefreshHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String session = data.session;
			return MpClnt.MsgFilteExRefresh(session);
		}
	}

	private static class SearchMoreHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String session = data.session;
			return MpClnt.MsgFilteExMore(session);
		}
	}


	private static class GetMessageHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			long id = data.ids;
			// The content field supplies the key argument of MsgGetExInfo.
			String key = data.content;
			return MpClnt.MsgGetExInfo(id, key);
		}
	}

	private static class GetUserInfoHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String name = data.name;
			return MpClnt.GetUsrInfo(name);
		}
	}

	private static class PublishHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			int put = data.put;
			int from = data.putFrom;
			int to = data.putTo;
			String text = data.content;
			String mobile = data.tel;
			int interval = data.repeatInterval;
			int count = data.repeatCount;
			return MpClnt.JniUsrMsgNewF2(put, from, to, text, mobile, interval, count);
		}
	}

	private static class UpdateMessageStateHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			long id = data.ids;
			int hash = data.hash;
			int state = data.state;
			return MpClnt.JniUsrMsgChg(id, hash, state);
		}
	}

	private static class GetMessageVisitedHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String session = data.session;
			long ids = data.ids;
			return MpClnt.MsgGetView(session, ids);
		}
	}

	private static class GetNearbyHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			int cat = data.cat;
			int loc = data.loc;
			int radius = data.radius;
			LocationMessage locationMessage = data.locationMessage;
			float carLen = data.carLength;
			float carLoad = data.carLoad;
			int target = data.target;
			int orderBy = data.orderBy;
			// Only getType().getType() is passed here, not the source value that login and
			// position updates also send.
			return MpClnt.IdStSeekOrder(cat, loc, radius, locationMessage.getLongitude(), locationMessage.getLatitude(), locationMessage.getType().getType(), carLen, carLoad, target, orderBy);
		}
	}

	private static class GetNearbyMoreHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String session = data.session;
			return MpClnt.IdStSeekMore(session);
		}
	}

	private static class GetUserDetailHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String identity = data.identity;
			return MpClnt.IdStGet(identity);
		}
	}

	private static class GetUserDetailFreeHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String identity = data.identity;
			return MpClnt.IdStGetFree(identity);
		}
	}

	private static class ModifyCarInfoHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			String carNumber = data.carNumber;
			String carType = data.carType;
			float carLength = data.carLength;
			float carLoad = data.carLoad;
			// The three middle arguments are always sent as zero.
			return MpClnt.UsrCarSetInfo(carNumber, carLength, 0, 0, 0, carLoad, carType);
		}
	}

	private static class ModifyCarStateHandler implements MpcHandler
	{
		@Override
		public String handle(MpcData data)
		{
			int carIdle = data.carIdle;
			// carLine is parsed into an int array by MpcUtil in the same way as the search ranges.
			int[] carLine = MpcUtil.parseToIntArray(data.carLine);
			String carMobile = data.carMobile;
			return MpClnt.UsrCarSetStat(carIdle, carLine, carMobile);
		}
	}
}
