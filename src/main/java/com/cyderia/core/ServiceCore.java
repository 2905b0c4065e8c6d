/*
 * Wraps several CommonService requests: a park list, a park detail lookup, the distance between
 * two location ids written straight into a TextView, a short-URL request and a message send. Each
 * request runs on a new thread and delivers on the Android main thread; listener-based methods
 * wrap their listener with ViewListenerProxy.proxy and route stream errors to ErrorAction.
 * getTwoLocationDistance has no listener: it tags the view with the id pair, holds it through a
 * WeakReference and writes the result only if the tag still matches. The class has no fields, so
 * calls share no state.
 */
package com.cyderia.core;

import android.widget.TextView;

import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.module.APIResult;
import com.cyderia.data.module.ParkDetail;
import com.cyderia.data.module.ParkResult;
import com.cyderia.data.remote.net.CommonService;
import com.cyderia.data.remote.net.RetrofitHelper;
import com.cyderia.data.remote.net.body.RetrofitPostBody;
import com.cyderia.mpc.MpcUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ServiceCore {

    /**
     * Sends page 1 with num 500 plus a fixed key in one request; only the List of the first
     * ParkResult is delivered, and an empty reply list becomes an empty park list.
     */
    public void loadPark(int cityId, String searchKey, final ActionListener<List<ParkResult.Park>> listener) {
        final ActionListener<List<ParkResult.Park>> finalListener = ViewListenerProxy.proxy(listener);

        RequestBody body = RetrofitPostBody.create().add("cid", cityId).add("search", searchKey)
                .add("p", 1).add("num", 500).add("key", "YOUR_API_KEY").build();
        Observable<List<ParkResult>> observable = RetrofitHelper.create(CommonService.class).getParkList(body);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ParkResult>>() {
                    @Override
                    public void call(List<ParkResult> parkResults) {
                        if (parkResults.size() == 0) {
                            finalListener.onSuccess(new ArrayList<ParkResult.Park>());
                        } else {
                            finalListener.onSuccess(parkResults.get(0).List);
                        }
                    }
                }, new ErrorAction(finalListener));
    }

    /**
     * An empty reply list gives onSuccess(null), so the listener must accept a null detail.
     */
    public void loadParkDetail(String parkId, final ActionListener<ParkDetail> listener) {
        final ActionListener<ParkDetail> finalListener = ViewListenerProxy.proxy(listener);

        Observable<List<ParkDetail>> observable = RetrofitHelper.create(CommonService.class).getParkDetail(parkId);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ParkDetail>>() {
                    @Override
                    public void call(List<ParkDetail> parkDetails) {
                        if(parkDetails.size() == 0) {
                            finalListener.onSuccess(null);
                        } else {
                            finalListener.onSuccess(parkDetails.get(0));
                        }
                    }
                }, new ErrorAction(finalListener));
    }

    /**
     * The tag is the two ids joined by a dash, so ids 3 and 7 give "3-7"; if the view is reused
     * for another pair before the reply arrives, its tag changes and the older reply is ignored.
     */
    public void getTwoLocationDistance(final int fromId, final int toId, TextView cacheView) {
        // the tag marks which request the view currently waits for
        cacheView.setTag(fromId + "-" + toId);
        // The old distance is cleared at once so the view never shows a value for a previous pair
        // while waiting.
        cacheView.setText("");

        // The pending request holds the view only weakly; if the view has been collected, the
        // reply is dropped.
        final WeakReference<TextView> weakReference = new WeakReference<>(cacheView);
        RetrofitHelper.create(CommonService.class).getTwoLocationDistance(fromId, toId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        System.err.println("两地距离结果：" + s);
                        try {
                            // A Dist of 0 is treated as no result and the text stays empty; a
                            // parse failure is printed and also leaves the text empty.
                            int distance = MpcUtil.getIntFromJson(s, "Dist");
                            TextView view = weakReference.get();
                            if(view != null && distance != 0) {
                                String tag = (String) view.getTag();
                                if((fromId + "-" + toId).equals(tag)) {
                                    // Integer division truncates to whole kilometers: 12500 shows
                                    // 12, and anything under 1000 shows 0.
                                    view.setText((distance / 1000) + "公里");
                                }
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a failed request the text is cleared, again only if the view still
                        // waits for this pair.
                        TextView view = weakReference.get();
                        if(view != null) {
                            String tag = (String) view.getTag();
                            if((fromId + "-" + toId).equals(tag)) {
                                view.setText("");
                            }
                        }
                    }
                });
    }


    public void getShortUrl(String longUrl, final ActionListener<String> listener) {
        final ActionListener<String> finalListener = ViewListenerProxy.proxy(listener);

        // Every & is replaced by %26 before the value goes into the body, so "a?x=1&y=2" is sent
        // as "a?x=1%26y=2".
        longUrl = longUrl.replaceAll("&", "%26");
        RetrofitPostBody body = RetrofitPostBody.create("UTF-8").add("longUrl", longUrl).add("v", "1.0");
        Observable<APIResult> observable = RetrofitHelper.create(CommonService.class, "UTF-8").getShortUrl(body.build());

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResult>() {
                    @Override
                    public void call(APIResult result) {
                        // A status of true delivers the shortUrl field; otherwise the reply's code
                        // and message go to onError.
                        if(result.status) {
                            finalListener.onSuccess(result.shortUrl);
                        } else {
                            finalListener.onError(result.code, result.message);
                        }
                    }
                }, new ErrorAction(finalListener));
    }


    public void sendMessage(String uniqueKey, String mobile, String content, final ActionListener<Void> listener) {
        final ActionListener<Void> finalListener = ViewListenerProxy.proxy(listener);

        // The content gets the same & to %26 replacement, and busiType is always 8.
        content = content.replaceAll("&", "%26");
        RetrofitPostBody body = RetrofitPostBody.create("UTF-8")
                .add("uniqueKey", uniqueKey)
                .add("mobile", mobile)
                .add("busiType", 8)
                .add("content", content)
                .add("v", "1.0");

        Observable<APIResult> observable = RetrofitHelper.create(CommonService.class, "UTF-8").sendMessage(body.build());

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResult>() {
                    @Override
                    public void call(APIResult result) {
                        if(result.status) {
                            // Success carries no payload; only status decides between onSuccess
                            // and onError.
                            finalListener.onSuccess(null);
                        } else {
                            finalListener.onError(result.code, result.message);
                        }
                    }
                }, new ErrorAction(finalListener));
    }



}
