/*
 * Connects UI callbacks to the remote message service and to the local greenDAO table of published
 * records. Remote calls go through MpcService observables. Every method reports through a listener
 * wrapped by ViewListenerProxy. Methods that only touch the database build an Observable that runs
 * on a new thread and delivers on the Android main thread. Publishing formats the record's
 * content, sends it, and on success stores the row under the server-assigned id and hash, which
 * updateMessageState later sends back. The instance also keeps a paging session from
 * getMessageVisited that getMessageVisitedMore reuses.
 */
package com.cyderia.core;

import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ListListener;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.database.DaoManager;
import com.cyderia.data.database.dao.DaoSession;
import com.cyderia.data.database.dao.PublishHistoryDao;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.database.module.PublishState;
import com.cyderia.data.local.constant.OptionData;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.MessageInfo;
import com.cyderia.data.module.RecognizeParseResult;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.module.User;
import com.cyderia.data.module.VisitedItem;
import com.cyderia.data.remote.mpc.MpcService;
import com.cyderia.mpc.MpcResult;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The only mutable state is the visited-list session, so paging continues only when the same
 * instance serves both the first page and the follow-up pages.
 */
public class MessageCore {

	/**
	 * Key under which the server result carries the paging session for the visited list.
	 */
	private static final String SESSION = "session";
	/**
	 * Null until getMessageVisited succeeds, then overwritten by every successful page so the next
	 * call continues from the latest position.
	 */
	private String session;

	/**
	 * Sent with publish only when the record is auto; non-auto records send 0 for both count and
	 * interval.
	 */
	private static final int REPEAT_COUNT = 60;
	private static final int REPEAT_INTERVAL = 10;
	
	
	/**
	 * A record is expired when its time is before 17:00 of the previous day. The time is the put
	 * time, plus 10 hours for auto records. Example at 10:00: a manual record put at 08:00
	 * yesterday is expired, while an auto one becomes 18:00 and is not. Nothing expires while the
	 * current hour is 0 or 1.
	 */
	public static boolean isOutDate(PublishHistory his){
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// Midnight today minus 7 hours gives 17:00 yesterday; milliseconds are not reset, so the
		// cutoff carries the current millisecond.
		long todayTime = calendar.getTimeInMillis() - 7*3600000l;
		long hisTime = his.getIsAuto() ? (his.getPutTime()+10*3600000l) : his.getPutTime() ;
		return (hisTime < todayTime && hour > 1);
	}
	
	
	/**
	 * Asks the server for the full details of a search item. On success it passes the parsed
	 * MessageInfo to the listener. On failure it reports code 0 with an HTML explanation built by
	 * getFailReason.
	 */
	public void getMessage(SearchItem item , final ActionListener<MessageInfo> actionListener){
		
		final ActionListener<MessageInfo> listener = ViewListenerProxy.proxy(actionListener);

		Observable<MpcResult> ob = MpcService.getMessage(item.id, item.content);
		ob.subscribe(new Action1<MpcResult>() {
			@Override
			public void call(MpcResult result) {
				if(result.isOk()){
					MessageInfo info = result.asResult(MessageInfo.class);
					listener.onSuccess(info);
				} else {
					listener.onError(0, getFailReason(result.getErrCode(), result.getErrMsg()));
				}
			}
		}, new ErrorAction(listener));
	
	}
	
	
	private String getFailReason(int errCode,String errMsg){
		
		User user = UserManager.getUser();
		
		StringBuilder sb = new StringBuilder();
		sb.append("<font color='red'>无法获得联系方式与用户信息；");
		switch(errCode){
			case 1:
				sb.append("因为信息已失效或已被删除");
				break;
			case 2:
				sb.append("因为发布者失效、所有相关信息已被删除");
				break;
			case 3:
				// Code 3 text depends on the current user. Type 1 users get a sentence about
				// registered city. Other authenticated users get a location sentence, and
				// unauthenticated ones get a prompt to authenticate. When loc_id is 0, the text
				// asks to relocate instead of naming places through MpcHelper.
				if(user.getUserType() == 1){
					sb.append("货站类用户定位在注册城市时才能查看外地信息；");
					if(user.loc_id==0)
						sb.append("不能获得当前位置，请检查手机设置；可以点击</font><font color='#45c01a'><u>重新定位</u></font><font color='red'>，重新获取信息。");
					else 
						sb.append("当前位置："+MpcHelper.locIdToName(user.loc_id)+"，注册城市："+MpcHelper.siteIdToName(user.usersite));
				}
				else if(user.isAuth()){
					if(user.loc_id==0)
						sb.append("车主类认证用户必须提供定位；不能获得当前位置，请检查手机设置；可以点击</font><font color='#45c01a'><u>重新定位</u></font><font color='red'>，重新获取信息。");
					else
						sb.append("车主类认证用户不能长时间停留在单个地区不移动；当前定位："+MpcHelper.locIdToName(user.loc_id)+"，未移动天数："+user.getStayDay());
				}
				else{
					sb.append("车主类用户未认证时不能查看非注册城市信息；可以点击</font><font color='#45c01a'><u>去认证</u></font><font color='red'>，提升用户级别。");
				}
				
				break;
			case 4:
				sb.append("已达到当前用户能查看的最大信息条数");
				// Code 4 adds nothing beyond the base sentence for type 1 users, or for
				// authenticated users whose type is not 3. Type 3 users get upgrade text if free,
				// or the agent's site name and phone if primary.
				if(user.getUserType()!=1){
					if(user.isAuth()){
						if(user.getUserType()==3){
							if(user.isFreeUser()){
								sb.append("，你可以点击</font><font color='#45c01a'><u>去升级</u></font><font color='red'>，提升用户级别。\n");
							}
							else if(user.isPrimaryUser()){
								sb.append("，你可以联系所属管理单位，更改用户级别，提高查看条数与权限\n")
								.append(user.getAgentSiteName())
								.append(user.getAgentPhone());
							}
						}						
					}
					else
						sb.append("，认证可以提高查看条数，点击</font><font color='#45c01a'><u>去认证</u></font><font color='red'>，提升用户级别。");				
				}

				
				break;
			case 5:
				sb.append("已达到当前用户能查看的最大城市个数");
				break;
			case 233:
				sb.append("游客不能获取联系方式，你可以点击</font><font color='#45c01a'><u>注册登录</u></font><font color='red'>，成为一点通正式用户。\n");

				break;
			// Code and message are joined with no separator, so code -1 with message "timeout"
			// shows as "-1timeout".
			default:
				sb.append("可能是网络问题("+errCode+errMsg+")，</font><font color='#45c01a'><u>点击重新获取</u>");
		}
		
		// Every branch leaves exactly one font tag open, which this closes.
		sb.append("</font>");
		
		return sb.toString();
		
	}
	
	/**
	 * Sends a record to the server and mirrors it in the local table only after the server accepts
	 * it. The listener gets null on success, and the server's own code and message on failure.
	 */
	public void publish(final PublishHistory publishHis , String contacts , final ActionListener<Void> actionListener){
		
		publishHis.setPut(2);
		// Content is rebuilt from the structured fields on every publish, replacing any text
		// already stored in the record.
		publishHis.setContent(formatContent(publishHis));
		// This time drives both expiry checks and the newest-first order of every load query.
		publishHis.setPutTime(System.currentTimeMillis());
		publishHis.setState(PublishState.STATE_PUBLISH);

		int interval = 0;
		int count = 0;
		
		if(publishHis.getIsAuto()){
			interval = REPEAT_INTERVAL;
			count = REPEAT_COUNT;			
		}
		
		final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
		
		Observable<MpcResult> ob = MpcService.publish(publishHis.getPut(), publishHis.getFrom(), 
				publishHis.getTo(), publishHis.getContent(), contacts , interval , count ) ;
		
		ob.subscribe(new Action1<MpcResult>() {
			@Override
			public void call(MpcResult result) {
				if(result.isOk()){
					long id = result.getLongValue("id");
					// The server returns id 0 when it rejects a duplicate; nothing is written
					// locally in that case.
					if(id==0)
						listener.onError(0,"相同的信息在最近发布成功，本次发布被取消");
					else{
						int hash = result.getIntValue("hash");
						publishHis.setHash(hash);
	    				DaoSession daoSession = DaoManager.getDaoSession();    				
	    				PublishHistoryDao dao = daoSession.getPublishHistoryDao();
	                   	// A record with no local id is stored under the server id. A record
	                   	// republished from history has its row moved to the new server id. The hash is saved
	                   	// so updateMessageState can send it back later.
	                   	if(publishHis.getId()==null || publishHis.getId()==0){
	                   		publishHis.setId(id);
	                   		dao.insert(publishHis);                        		
	                   	}
	                   	else {
	                   		// The old row is deleted before the id changes, because the delete
	                   		// uses the current key; afterwards the record is saved under the
	                   		// server id.
	                   		dao.delete(publishHis);
	                   		publishHis.setId(id);
	                   		dao.insertOrReplace(publishHis);
	                   	}

						listener.onSuccess(null);
					}
				} else {
					listener.onError(result.getErrCode() , result.getErrMsg());
				}
			}
			
		} , new ErrorAction(listener));
		
	}
	
	
	
	/**
	 * Builds the text sent as message content, skipping empty optional fields. For example, from A
	 * to B with weight "10", no size, no name and no car fields gives the route, then "有10吨货,",
	 * then "求,". The trailing comma is then swapped for a period.
	 */
	private String formatContent(PublishHistory publishHis){
		StringBuilder sb = new StringBuilder();
		sb.append(MpcHelper.locIdToName(publishHis.getFrom()))
		  .append(publishHis.getFromAddress()).append("->")
		  .append(MpcHelper.locIdToName(publishHis.getTo()))
		  .append(publishHis.getToAddress()).append(",");
		  
		
		sb.append("有");
		
		if(publishHis.getCargoWeight()!=null && !publishHis.getCargoWeight().isEmpty()){
			sb.append(publishHis.getCargoWeight()).append("吨");
		}
		
		if(publishHis.getCargoSize()!=null && !publishHis.getCargoSize().isEmpty()){
			sb.append(publishHis.getCargoSize()).append("方");
		}
		
		if(publishHis.getCargoName()!=null && !publishHis.getCargoName().isEmpty()){
			sb.append(publishHis.getCargoName());
		}else{
			sb.append("货");
		}
		
		sb.append(",");
		
		sb.append("求");
		if(publishHis.getCarLength()!=null && !publishHis.getCarLength().isEmpty()){
			sb.append(publishHis.getCarLength());			
		}
		if(publishHis.getCarName()!=null && !publishHis.getCarName().isEmpty()){
			sb.append(publishHis.getCarName());
		}
		
		sb.append(",");
		
		if(publishHis.getFreight()!=null && !publishHis.getFreight().isEmpty()){
			sb.append("运费").append(publishHis.getFreight()).append(publishHis.getFreightUnit()).append(",");
		}
		
		if(publishHis.getLoadDay()!=null && !publishHis.getLoadDay().isEmpty()){
			sb.append(publishHis.getLoadDay()).append(publishHis.getLoadTime()).append("可装货,");
		}
		
		if(publishHis.getRemark()!=null && !publishHis.getRemark().isEmpty()){
			// Full-width commas in the remark become ASCII commas to match the separators used
			// elsewhere in the text.
			sb.append(publishHis.getRemark().replaceAll("，", ",")).append(",");
		}
		
		// Every section ends with a comma, so this always removes a comma before the final period.
		sb.deleteCharAt(sb.length()-1);
		sb.append(".");
		
		return sb.toString();
	}
	
	/**
	 * Loads records in the publishing or expired state, newest first. Publishing records that now
	 * pass the expiry test are re-marked as expired and saved before the list is delivered.
	 */
	public void loadPublishingMessage(final ActionListener<List<PublishHistory>> actionListener){
		
		final ActionListener<List<PublishHistory>> listener = ViewListenerProxy.proxy(actionListener);
		
		Observable<List<PublishHistory>> ob =  Observable.create(
				new Observable.OnSubscribe<List<PublishHistory>>() {
           @Override
           public void call(Subscriber<? super List<PublishHistory>> subscriber) {
        	   
        	   	DaoSession daoSession = DaoManager.getDaoSession();    				
				PublishHistoryDao dao = daoSession.getPublishHistoryDao();
				
                List<PublishHistory> dataList =  dao.queryBuilder().whereOr(PublishHistoryDao.Properties.State.eq(PublishState.STATE_PUBLISH),
                		PublishHistoryDao.Properties.State.eq(PublishState.STATE_OUT_DATE)).orderDesc(PublishHistoryDao.Properties.PutTime)
                		.list();
                
               // An empty result skips the cutoff calculation but still emits the empty list, so
               // the listener is always called.
               if(dataList.size()==0){
            	   subscriber.onNext(dataList);
            	   subscriber.onCompleted();
                   return ;
               }
               
               // Same cutoff as isOutDate, computed once for the whole list instead of per record.
               Calendar calendar = Calendar.getInstance();
         		int hour = calendar.get(Calendar.HOUR_OF_DAY);
         		calendar.set(Calendar.HOUR_OF_DAY, 0);
         		calendar.set(Calendar.MINUTE, 0);
         		calendar.set(Calendar.SECOND, 0);
         		long todayTime = calendar.getTimeInMillis() - 7*3600000l;
                
         		
               for(PublishHistory his : dataList){
            	   long hisTime = his.getIsAuto() ? (his.getPutTime()+10*3600000l) : his.getPutTime();
            	   // Changed records are written back one by one. The emitted list holds the same
            	   // objects, so callers see the updated state.
            	   if(hisTime < todayTime && hour > 1){
            		   his.setState(PublishState.STATE_OUT_DATE);
            		   dao.update(his);
            	   }
               }
               

               subscriber.onNext(dataList);
               subscriber.onCompleted();
           }
		});
		
		// The query runs on a new thread and the listener is called on the Android main thread.
		ob.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<List<PublishHistory>>() {
	            	@Override
	            	public void call(List<PublishHistory> dataList) {
	            		listener.onSuccess(dataList);
	            	}
	            }
			, new ErrorAction(listener));
		
	}
	
	
	/**
	 * Filters by state. A from or to value of 0 means no filter on that field. Key terms are ORed
	 * as substring matches on content, and that group is ANDed with the rest. Example: keys
	 * ["a","b"] with from 0 give state = s AND (content like %a% OR content like %b%).
	 */
	public void loadPublishedMessage(final int from ,final int to , final List<String> key , final int state , final ActionListener<List<PublishHistory>> actionListener){
		
		final ActionListener<List<PublishHistory>> listener = ViewListenerProxy.proxy(actionListener);
		
		Observable<List<PublishHistory>> ob =  Observable.create(
				new Observable.OnSubscribe<List<PublishHistory>>() {
           @Override
           public void call(Subscriber<? super List<PublishHistory>> subscriber) {
        	   
        	   	DaoSession daoSession = DaoManager.getDaoSession();    				
				PublishHistoryDao dao = daoSession.getPublishHistoryDao();
				
            	// This builder only combines conditions; the query itself is built from a fresh
            	// builder below.
            	QueryBuilder<PublishHistory> qb = dao.queryBuilder();
            	WhereCondition condition = PublishHistoryDao.Properties.State.eq(state) ;
            	
            	if(from!=0)
            		condition = qb.and(condition, PublishHistoryDao.Properties.From.eq(from));
            	
            	if(to!=0)
            		condition = qb.and(condition, PublishHistoryDao.Properties.To.eq(to));
            	
            	
            	// An empty key list adds no content condition.
            	if(key.size()>0){
            		WhereCondition keyCondi = PublishHistoryDao.Properties.Content.like("%"+key.get(0)+"%");
            		if(key.size()>1){
            			for(int i=1;i<key.size(); i++){
            				keyCondi = qb.or(keyCondi,  PublishHistoryDao.Properties.Content.like("%"+key.get(i)+"%"));
            			}
            		}
            		
            		condition = qb.and(condition, keyCondi);
            	}
            		

               List<PublishHistory> dataList =  dao.queryBuilder().where(condition).orderDesc(PublishHistoryDao.Properties.PutTime).list();

               subscriber.onNext(dataList);
               subscriber.onCompleted();
           }
		});
		
		ob.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<List<PublishHistory>>() {
	            	@Override
	            	public void call(List<PublishHistory> dataList) {
	            		listener.onSuccess(dataList);
	            	}
	            }
			, new ErrorAction(listener));
		
	
	}
	
	
	/**
	 * Returns every record flagged as often used, newest first, regardless of state.
	 */
	public void loadOftenPublishMessage(final ActionListener<List<PublishHistory>> actionListener){
		
		final ActionListener<List<PublishHistory>> listener = ViewListenerProxy.proxy(actionListener);
		
		Observable<List<PublishHistory>> ob =  Observable.create(
				new Observable.OnSubscribe<List<PublishHistory>>() {
           @Override
           public void call(Subscriber<? super List<PublishHistory>> subscriber) {
        	   
        	   	DaoSession daoSession = DaoManager.getDaoSession();    				
				PublishHistoryDao dao = daoSession.getPublishHistoryDao();

             List<PublishHistory> dataList =  dao.queryBuilder().where(PublishHistoryDao.Properties.IsOften.eq(true))
            		 .orderDesc(PublishHistoryDao.Properties.PutTime).list();
             
             subscriber.onNext(dataList);
             subscriber.onCompleted();
           }
		});
		
		ob.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<List<PublishHistory>>() {
	            	@Override
	            	public void call(List<PublishHistory> dataList) {
	            		listener.onSuccess(dataList);
	            	}
	            }
			, new ErrorAction(listener));
		
	}
	
	
	
	
	/**
	 * Asks the server to change a record's state, then saves the new state locally and returns the
	 * same object to the listener.
	 */
	public void updateMessageState(final PublishHistory his , final int state ,  final ActionListener<PublishHistory> actionListener){
		
		final ActionListener<PublishHistory> listener = ViewListenerProxy.proxy(actionListener);
		
		// The record's id is the server id assigned during publish, so the server can locate it; a
		// missing hash is sent as 0.
		long id = his.getId();
		
		Observable<MpcResult> ob = MpcService.updateMessageState(id, his.getHash()==null? 0:his.getHash(), state);
		ob.subscribe(new Action1<MpcResult>() {
			@Override
			public void call(MpcResult result) {
				// Any non-negative code counts as success here, unlike other calls that check
				// isOk.
				if(result.getErrCode()>=0){
					his.setState(state);
					DaoSession daoSession = DaoManager.getDaoSession();    				
    				PublishHistoryDao dao = daoSession.getPublishHistoryDao();
               	
               		dao.update(his);  
					listener.onSuccess(his);
				} else {
					listener.onError(result.getErrCode() , result.getErrMsg());
				}
			}
			
		} , new ErrorAction(listener));
		
	}
	
	
	/**
	 * Marks a record as often used and saves it on a background thread, delivering the same object
	 * on the main thread.
	 */
	public void saveOftenState(final PublishHistory his , final ActionListener<PublishHistory> actionListener){
		
		final ActionListener<PublishHistory> listener = ViewListenerProxy.proxy(actionListener);
		
	    Observable<PublishHistory> ob = Observable.create(new Observable.OnSubscribe<PublishHistory>() {
            @Override
            public void call(Subscriber<? super PublishHistory> subscriber) {
            	// The flag is set on the caller's object before the database write, so it stays
            	// set even if the update throws and ErrorAction reports the failure.
            	his.setIsOften(true);
                DaoSession daoSession = DaoManager.getDaoSession();
                PublishHistoryDao dao = daoSession.getPublishHistoryDao();
            	
            	dao.update(his);  
                subscriber.onNext(his);
                subscriber.onCompleted();
            }
        });

        ob.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<PublishHistory>() {
                	@Override
                	public void call(PublishHistory his) {
                		listener.onSuccess(his);
                	}
                }
           , new ErrorAction(listener));
	
	}

	
	/**
	 * Mirror of saveOftenState that clears the flag instead of setting it.
	 */
	public void removeOftenState(final PublishHistory his , final ActionListener<PublishHistory> actionListener){
		final ActionListener<PublishHistory> listener = ViewListenerProxy.proxy(actionListener);
		
	    Observable<PublishHistory> ob = Observable.create(new Observable.OnSubscribe<PublishHistory>() {
            @Override
            public void call(Subscriber<? super PublishHistory> subscriber) {
            	his.setIsOften(false);
                DaoSession daoSession = DaoManager.getDaoSession();
                PublishHistoryDao dao = daoSession.getPublishHistoryDao();
            	
            	dao.update(his);  
                subscriber.onNext(his);
                subscriber.onCompleted();
            }
        });

        ob.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<PublishHistory>() {
                	@Override
                	public void call(PublishHistory his) {
                		listener.onSuccess(his);
                	}
                }
           , new ErrorAction(listener));
	}

	
	/**
	 * Deletes the record only from the local table; the server is not told.
	 */
	public void deleteMessage(final PublishHistory his , final ActionListener<PublishHistory> actionListener){
		final ActionListener<PublishHistory> listener = ViewListenerProxy.proxy(actionListener);
		
	    Observable<PublishHistory> ob = Observable.create(new Observable.OnSubscribe<PublishHistory>() {
            @Override
            public void call(Subscriber<? super PublishHistory> subscriber) {
                DaoSession daoSession = DaoManager.getDaoSession();
                PublishHistoryDao dao = daoSession.getPublishHistoryDao();
            	
            	dao.delete(his);  
                subscriber.onNext(his);
                subscriber.onCompleted();
            }
        });

        ob.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<PublishHistory>() {
                	@Override
                	public void call(PublishHistory his) {
                		listener.onSuccess(his);
                	}
                }
           , new ErrorAction(listener));
	}

	
	/**
	 * Loads the first page of visitors for a message, sending an empty session. It stores the
	 * session the server returns for later pages.
	 */
	public void getMessageVisited(long baseId , final ListListener<VisitedItem> actionListener){
		final ListListener<VisitedItem> listener = ViewListenerProxy.proxy(actionListener);
		
		Observable<MpcResult> ob = MpcService.getMessageVisited("",baseId );
		ob.subscribe(new Action1<MpcResult>() {
			@Override
			public void call(MpcResult result) {
				if(result.isOk()){
					session = result.getStringValue(SESSION); 
					List<VisitedItem> dataList = result.asItemList(VisitedItem.class);
					listener.onSuccess(dataList);
				} else {
					listener.onError(result.getErrCode() , result.getErrMsg());
				}
			}

		} , new ErrorAction(listener));
	}
	

	/**
	 * Loads a further page using the stored session and reports it through onMoreSuccess.
	 */
	public void getMessageVisitedMore(long baseID, final ListListener<VisitedItem> actionListener){
		
		// Without a session this falls back to a first-page request, so the listener gets
		// onSuccess rather than onMoreSuccess.
		if(session==null)
			getMessageVisited(baseID, actionListener);
		else{
			final ListListener<VisitedItem> listener = ViewListenerProxy.proxy(actionListener);
			
			Observable<MpcResult> ob = MpcService.getMessageVisited(session, baseID);
			ob.subscribe(new Action1<MpcResult>() {
				@Override
				public void call(MpcResult result) {
					if(result.isOk()){
						session = result.getStringValue(SESSION); 
						List<VisitedItem> dataList = result.asItemList(VisitedItem.class);
						listener.onMoreSuccess(dataList);
					} else {
						listener.onError(result.getErrCode() , result.getErrMsg());
					}
				}
			} , new ErrorAction(listener));

		}
	}
	
	
	public void parseRecognizeResult(final String recognizeResult , final ActionListener<RecognizeParseResult> actionListener){
		
		final ActionListener<RecognizeParseResult> listener = ViewListenerProxy.proxy(actionListener);
		
		Observable<RecognizeParseResult> ob = Observable.create(
				new Observable.OnSubscribe<RecognizeParseResult>() {
           @Override
           public void call(Subscriber<? super RecognizeParseResult> subscriber) {
        	   
        	   // Full-width commas and periods are removed so the text is matched as one
        	   // continuous phrase.
        	   String result = recognizeResult.replaceAll("，", "")
				 .replaceAll("。", "");

			   // Text containing the clear keyword takes priority over the route and goods checks,
			   // and the listener receives null instead of a result object.
			   if(result.contains("清空")) //更新页面为初始状态
				   subscriber.onNext(null);
			   else{
				   RecognizeParseResult parseResult = new RecognizeParseResult();
				   // A route needs at least one character on each side of the separator. Splitting
				   // uses the first occurrence, so "A到B到C" gives from "A" and to "B到C", each
				   // mapped to an id by MpcHelper.
				   Pattern p = Pattern.compile(".+到.+"); 
				   Matcher m = p.matcher(result); 
				   if(m.matches()){
					   int index = result.indexOf("到");
					   String fromName = result.substring(0 , index);
					   String toName = result.substring(index+1); 
					   int from = MpcHelper.findLocationId(fromName);
					   int to = MpcHelper.findLocationId(toName);
					   parseResult.setFrom(from);
					   parseResult.setTo(to);
					   subscriber.onNext(parseResult);
				   }else {
					   // Text that is not a route is treated as a goods search, and the matched
					   // goods text becomes the key.
					   String goods = OptionData.checkGoods(result);
					   parseResult.setKey(goods);
					   subscriber.onNext(parseResult);
				   }
			   }
			   subscriber.onCompleted();
           }
		});

		
		ob.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<RecognizeParseResult>() {
	            	@Override
	            	public void call(RecognizeParseResult result) {
	            		listener.onSuccess(result);
	            	}
	            }
			, new ErrorAction(listener));
	}
	
	
}
