/*
 * Sends driver requests (driver check, adding, removing and listing familiar drivers, invitation
 * paging, car info and car state updates) and reports each outcome to a caller-supplied listener.
 * Each request path first wraps its listener with ViewListenerProxy.proxy, builds an Observable
 * from a Retrofit or MpcService call, and subscribes with an action that turns the reply into
 * onSuccess or onError, plus an ErrorAction for stream failures. The three familiar-driver
 * operations share createFamiliarDriverObservable and differ only in the act value set before
 * serialization. The page field is the only state kept between calls: loadMoreInvitation reads it
 * and a non-empty invitation reply writes it.
 */
package com.cyderia.core;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ListListener2;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.CarState;
import com.cyderia.data.module.Driver;
import com.cyderia.data.module.FamiliarDriver;
import com.cyderia.data.module.Invitation;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.remote.mpc.MpcService;
import com.cyderia.data.remote.net.RetrofitHelper;
import com.cyderia.data.remote.net.UserService;
import com.cyderia.data.remote.net.body.RetrofitPostBody;
import com.cyderia.lib.util.CRC;
import com.cyderia.lib.util.DriverCodeUtil;
import com.cyderia.mpc.MpcResult;
import com.cyderia.mpc.MpcUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DriverCore {
    /**
     * Last invitation page that returned items; starts at 1 and is written only by a successful,
     * non-empty reply in loadInvitation.
     */
    private int page = 1;
    /**
     * Sent as the length field of every invitation request, so each page asks for 20 entries.
     */
    private int pageSize = 20;

    /**
     * Signs the mobile number with CRC.CRC128 over the mobile, a fixed key and an empty content
     * string, then sends all three; a reply with status 1 counts as success, and any other status
     * goes to onError with the reply's own status and msg.
     */
    public void checkDriver(final String mobile, final ActionListener<Driver> listener) {
        final ActionListener<Driver> finalListener = ViewListenerProxy.proxy(listener);

        String key = "YOUR_CRC_KEY";
        String content = "";
        String sign = CRC.CRC128(mobile, key, content);
        Observable<Driver> observable = RetrofitHelper.create(UserService.class, "utf-8").checkDriver(mobile, sign, content);

        // The request runs on a new thread and the reply is observed on the Android main thread,
        // so listener callbacks arrive there.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Driver>() {
                    @Override
                    public void call(Driver driver) {
                        if (driver.status == 1) {
                            finalListener.onSuccess(driver);
                        } else {
                            finalListener.onError(driver.status, driver.msg);
                        }
                    }
                }, new ErrorAction(finalListener));
    }


    /**
     * Sets act to "add" on the caller's object itself before it is serialized; success needs a
     * state field equal to "ok" ignoring case, and a missing or different state goes to onError
     * with code 0.
     */
    public void addFamiliarDriver(FamiliarDriver driver, final ActionListener<Void> listener) {
        final ActionListener<Void> finalListener = ViewListenerProxy.proxy(listener);

        driver.act = "add";
        Observable<String> observable = createFamiliarDriverObservable(driver);
        observable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                String stat = MpcUtil.getStringFromJson(s, "state");
                if (stat != null && stat.equalsIgnoreCase("ok")) {
                    finalListener.onSuccess(null);
                } else {
                    finalListener.onError(0, "添加熟车请求失败，请重试");
                }
            }
        }, new ErrorAction(finalListener));
    }

    /**
     * Same request shape as addFamiliarDriver, with act set to "del" on the caller's object.
     */
    public void removeFamiliarDriver(FamiliarDriver driver, final ActionListener<Void> listener) {
        final ActionListener<Void> finalListener = ViewListenerProxy.proxy(listener);

        driver.act = "del";
        Observable<String> observable = createFamiliarDriverObservable(driver);
        observable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                String stat = MpcUtil.getStringFromJson(s, "state");
                if (stat != null && stat.equalsIgnoreCase("ok")) {
                    finalListener.onSuccess(null);
                } else {
                    finalListener.onError(0, "添加熟车请求失败，请重试");
                }
            }
        }, new ErrorAction(finalListener));
    }

    /**
     * Builds a fresh FamiliarDriver carrying only act "get" and the current user's userident as
     * unique, so the reply is that user's list.
     */
    public void loadFamiliarDriver(final ActionListener<List<FamiliarDriver>> listener) {
        final ActionListener<List<FamiliarDriver>> finalListener = ViewListenerProxy.proxy(listener);

        FamiliarDriver driver = new FamiliarDriver();
        driver.act = "get";
        driver.unique = UserManager.getUser().userident;
        Observable<String> observable = createFamiliarDriverObservable(driver);
        observable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                String stat = MpcUtil.getStringFromJson(s, "state");
                if (stat != null && stat.equalsIgnoreCase("ok")) {
                    // The list travels encrypted in the content field and is decrypted with
                    // DriverCodeUtil.decrypt before fastjson parses it as a FamiliarDriver array.
                    String content = MpcUtil.getStringFromJson(s, "content");

                    // A null or empty content with state ok means no familiar drivers; the
                    // listener gets an empty list, not an error.
                    if(content == null || content.length() == 0) {
                        finalListener.onSuccess(new ArrayList<FamiliarDriver>());
                    } else {
                        String data = DriverCodeUtil.decrypt(content);
                        List<FamiliarDriver> dataList = JSON.parseArray(data, FamiliarDriver.class);

                        // newest first
                        Collections.sort(dataList, new Comparator<FamiliarDriver>() {
                            @Override
                            public int compare(FamiliarDriver driver1, FamiliarDriver driver2) {
                                // Descending by addtime: with addtime 5 and 3 the result is -1, so
                                // the 5 entry comes first; equal times return 0 and keep their
                                // parsed order because Collections.sort is stable.
                                return (driver1.addtime > driver2.addtime) ? -1 : ((driver1.addtime < driver2.addtime) ? 1 : 0);
                            }
                        });

                        finalListener.onSuccess(dataList);
                    }
                } else {
                    finalListener.onError(0, "获取熟车请求失败，请重试");
                }
            }
        }, new ErrorAction(finalListener));
    }

    /**
     * Serializes the whole driver with fastjson and encrypts it with DriverCodeUtil.encrypt, so
     * callers must set act (and any other fields) before calling; the returned Observable is
     * already set to run on a new thread and deliver on the main thread.
     */
    private Observable<String> createFamiliarDriverObservable(FamiliarDriver driver) {
        String data = JSON.toJSONString(driver);
        String encryptData = DriverCodeUtil.encrypt(data);

        return RetrofitHelper.create(UserService.class)
                .doFamiliarDriver(encryptData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Always requests page 1, which lets onSuccess receive the totals.
     */
    public void loadInvitation(String uniqueKey, ListListener2<Invitation.InvitationData> listener) {
        loadInvitation(uniqueKey, 1, listener);
    }

    /**
     * Requests the page after the last one that returned items; with page 2 it asks for page 3.
     */
    public void loadMoreInvitation(String uniqueKey, ListListener2<Invitation.InvitationData> listener) {
        loadInvitation(uniqueKey, page + 1, listener);
    }

    private void loadInvitation(String uniqueKey, final int requestPage, final ListListener2<Invitation.InvitationData> listener) {
        final ListListener2<Invitation.InvitationData> finalListener = ViewListenerProxy.proxy(listener);

        // cp carries the requested page and length the page size; searchKey is sent empty.
        RetrofitPostBody body = RetrofitPostBody.create("UTF-8").add("uniqueKey", uniqueKey).add("length", pageSize)
                .add("cp", requestPage).add("searchKey", "").add("v", "1.0");
        Observable<Invitation> observable = RetrofitHelper.create(UserService.class).loadInvitation(body.build());

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Invitation, Boolean>() {
                    @Override
                    public Boolean call(Invitation data) {
                        if (!data.status) finalListener.onError(data.code, data.message);
                        return data.status;
                    }
                })
                .subscribe(new Action1<Invitation>() {
                    @Override
                    public void call(Invitation data) {
                        // A count of 0 gives an empty list: the first page also reports total and
                        // authCount as 0, later pages go to onMoreSuccess, and page stays
                        // unchanged.
                        if (data.count == 0) {
                            if (requestPage == 1) {
                                finalListener.onSuccess(new ArrayList<Invitation.InvitationData>(), 0, 0);
                            } else {
                                finalListener.onMoreSuccess(new ArrayList<Invitation.InvitationData>());
                            }
                        } else {
                            if (requestPage == 1) {
                                finalListener.onSuccess(data.data, data.total, data.authCount);
                            } else {
                                finalListener.onMoreSuccess(data.data);
                            }
                            // page moves only here: after page 1, a loadMore that returns items
                            // for page 2 sets page to 2; if page 2 were empty, page stays 1 and
                            // the next loadMore asks for page 2 again.
                            page = requestPage;
                        }
                    }
                }, new ErrorAction(finalListener));
    }


    /**
     * Forwards the four values to MpcService.modifyCarInfo; an ok result gives onSuccess(null),
     * otherwise the result's error code and message go to onError.
     */
    public void modifyCarInfo(String carNum, String carType, float carLength, float carLoad, final ActionListener<Void> listener) {
        final ActionListener<Void> finalListener = ViewListenerProxy.proxy(listener);

        Observable<MpcResult> observable = MpcService.modifyCarInfo(carNum, carType, carLength, carLoad);
        observable.subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    finalListener.onSuccess(null);
                } else {
                    finalListener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(finalListener));
    }

    public void modifyCarState(final CarState carState, final ActionListener<Void> listener) {
        final ActionListener<Void> finalListener = ViewListenerProxy.proxy(listener);

        // Only the ids of the LocationItems in carState.line are sent, in list order.
        List<Integer> lines = new ArrayList<>();
        for(LocationItem item : carState.line) {
            lines.add(item.id);
        }

        Observable<MpcResult> observable = MpcService.modifyCarState(carState.idle, lines, carState.mobile);
        observable.subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    finalListener.onSuccess(null);
                    // The state is saved to LastData only after an ok result, and only after the
                    // listener has been notified.
                    LastData.saveCarState(carState);
                } else {
                    finalListener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(finalListener));
    }
}
