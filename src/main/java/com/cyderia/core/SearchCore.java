/*
 * Runs searches through MpcService and keeps a server session so later calls can refresh or extend
 * the same result set. search with a RouteCondition starts a new query only while session is null
 * and otherwise refreshes; searchRefresh and searchMore need a session and report onError with
 * code 0 without a request when there is none, and clear drops it. startAutoSearch runs
 * searchRefresh every eight seconds on a java.util.Timer while a session exists, and
 * stopAutoSearch cancels it. After receiveRecommend, search and refresh replies are also checked
 * for a push list, which is saved to LastData and signaled through onError with code 100.
 */
package com.cyderia.core;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ListListener;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.remote.mpc.MpcService;
import com.cyderia.mpc.MpcResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.functions.Action1;

public class SearchCore {
    private static final String PUSH = "push";
    private static final String SESSION = "session";
    /**
     * 8000 ms, used both as the first delay and as the period of the auto-search timer.
     */
    private static final long AUTO_TIME = 8 * 1000;

    private TimerTask timerTask;
    private Timer timer;
    private boolean isAuto;
    /**
     * The listener every timer-driven refresh reports to; set by startAutoSearch and cleared by
     * stopAutoSearch.
     */
    private ListListener<SearchItem> autoSearchListener;
    private String session;
    /**
     * Turned on only by receiveRecommend; nothing in this class turns it off again.
     */
    private boolean isRecommend;

    /**
     * While a session exists the condition is ignored and a refresh is done instead, so callers
     * must call clear before searching with new conditions.
     */
    public void search(RouteCondition condition, final ListListener<SearchItem> listener) {
        if(session != null) {
            searchRefresh(listener);
        } else {
            List<Integer> fromList = new ArrayList<>();
            // Only the ids of the from and to LocationItems are sent, in list order.
            for(LocationItem locationItem : condition.getFromList()) {
                fromList.add(locationItem.id);
            }

            List<Integer> toList = new ArrayList<>();
            for(LocationItem locationItem : condition.getToList()) {
                toList.add(locationItem.id);
            }

            search(fromList, toList, condition.getKeyList(), listener);
        }
    }

    /**
     * Unlike the RouteCondition overload, this always sends a new search whether or not a session
     * is stored.
     */
    public void search(List<Integer> fromList, List<Integer> toList, List<String> keyList,
                       final ListListener<SearchItem> listener) {
        final ListListener<SearchItem> finalListener = ViewListenerProxy.proxy(listener);

        Observable<MpcResult> observable = MpcService.search(fromList, toList, keyList);
        observable.subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                // A failed reply is reported as an error and keeps the session.
                if(!result.isOk()) {
                    finalListener.onError(result.getErrCode(), result.getErrMsg());
                    return;
                }
                // The session is taken from every successful reply before the list is checked, so
                // each search replaces any previous session.
                session = result.getStringValue(SESSION);
                List<SearchItem> searchItemList = (List) result.asItemList(SearchItem.class);
                // A reply without an item list is passed on as an empty list.
                if(searchItemList == null) {
                    finalListener.onSuccess(new ArrayList<SearchItem>());
                } else {
                    finalListener.onSuccess(searchItemList);

                    // The recommendation check runs after onSuccess, so for one reply the listener
                    // can receive onSuccess and then onError with code 100; parse failures are
                    // printed and ignored, and a null or empty push list changes nothing.
                    if(isRecommend) {
                        List<SearchItem> recommendList = null;
                        try {
                            String json = result.getStringValue(PUSH);
                            recommendList = JSON.parseArray(json, SearchItem.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(recommendList != null && recommendList.size() > 0) {
                            LastData.saveLastRecommend(recommendList);
                            finalListener.onError(100, "有新的推荐货源");
                        }
                    }
                }
            }
        }, new ErrorAction(finalListener));
    }

    /**
     * Asks the server to refresh the stored session's results and delivers them through
     * onRefreshSuccess; the timer task also calls this from the timer's thread.
     */
    public void searchRefresh(final ListListener<SearchItem> listener) {
        final ListListener<SearchItem> finalListener = ViewListenerProxy.proxy(listener);

        if(session == null) {
            finalListener.onError(0, "session为空");
        } else {
            Observable<MpcResult> observable = MpcService.searchRefresh(session);
            observable.subscribe(new Action1<MpcResult>() {
                @Override
                public void call(MpcResult result) {
                    // A failed reply is reported as an error and keeps the session.
                    if(!result.isOk()) {
                        finalListener.onError(result.getErrCode(), result.getErrMsg());
                        return;
                    }
                    // A refresh reply that carries a session replaces it, including refreshes
                    // started by the auto-search timer.
                    String newSession = result.getStringValue(SESSION);
                    if(newSession != null) {
                        session = newSession;
                    }
                    List<SearchItem> searchItemList = (List) result.asItemList(SearchItem.class);
                    if(searchItemList == null) {
                        finalListener.onRefreshSuccess(new ArrayList<SearchItem>());
                    } else {
                        finalListener.onRefreshSuccess(searchItemList);

                        // Same recommendation handling as search: save the push list, then signal
                        // code 100 after onRefreshSuccess.
                        if(isRecommend) {
                            List<SearchItem> recommendList = null;
                            try {
                                String json = result.getStringValue(PUSH);
                                recommendList = JSON.parseArray(json, SearchItem.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(recommendList != null && recommendList.size() > 0) {
                                LastData.saveLastRecommend(recommendList);
                                finalListener.onError(100, "有新的推荐货源");
                            }
                        }
                    }
                }
            }, new ErrorAction(finalListener));
        }
    }

    /**
     * Takes a raw ListListener and treats it as a SearchItem listener; results go to onMoreSuccess
     * and no recommendation check is done.
     */
    public void searchMore(final ListListener listener) {
        final ListListener<SearchItem> finalListener = ViewListenerProxy.proxy(listener);

        if(session == null) {
            finalListener.onError(0, "session为空");
        } else {
            Observable<MpcResult> observable = MpcService.searchMore(session);
            observable.subscribe(new Action1<MpcResult>() {
                @Override
                public void call(MpcResult result) {
                    // A failed reply is reported as an error and keeps the session.
                    if(!result.isOk()) {
                        finalListener.onError(result.getErrCode(), result.getErrMsg());
                        return;
                    }
                    // Overwrites the session with the reply's value without the null check that
                    // searchRefresh applies.
                    session = result.getStringValue(SESSION);
                    List<SearchItem> searchItemList = (List) result.asItemList(SearchItem.class);
                    if(searchItemList == null) {
                        finalListener.onMoreSuccess(new ArrayList<SearchItem>());
                    } else {
                        finalListener.onMoreSuccess(searchItemList);
                    }
                }
            }, new ErrorAction(finalListener));
        }
    }

    /**
     * Only drops the session; a running auto-search timer keeps firing but its task skips the
     * refresh while session is null.
     */
    public void clear() {
        session = null;
    }

    public void receiveRecommend() {
        isRecommend = true;
    }

    /**
     * Does nothing while auto search is already on, so a second call does not replace the
     * listener; stopAutoSearch must come first.
     */
    public void startAutoSearch(ListListener<SearchItem> listener) {
        if(!isAuto) {
            isAuto = true;
            autoSearchListener = listener;

            // Cancels any task or timer left from earlier so at most one timer drives refreshes.
            if(timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if(timer != null) {
                timer.cancel();
                timer = null;
            }

            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread; without a session the tick is skipped rather
                    // than producing an onError every eight seconds.
                    if(session != null) {
                        searchRefresh(autoSearchListener);
                    }
                }
            };
            // java.util.Timer.schedule with a period repeats with fixed delay: the first refresh
            // comes 8 seconds after start, then 8 seconds after each previous run.
            timer.schedule(timerTask, AUTO_TIME, AUTO_TIME);
        }
    }

    /**
     * Does nothing when auto search is off; a refresh already sent still reports to the listener
     * it captured when it was made.
     */
    public void stopAutoSearch() {
        if(isAuto) {
            isAuto = false;
            autoSearchListener = null;

            if(timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if(timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    public boolean isAuto() {
        return isAuto;
    }

}
