/*
 * Queries nearby cars and nearby sites through MpcService.getNearby and loads further results with
 * MpcService.getNearbyMore. The session field links them: every successful reply overwrites it
 * with the reply's session value, and getNearbyMore sends that value back, so a car or site query
 * must succeed before more results can be loaded. Results are converted with asItemList into
 * NearbyItem lists and passed to a listener wrapped by ViewListenerProxy.proxy; failed results go
 * to onError and stream errors to ErrorAction.
 */
package com.cyderia.core;

import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ListListener;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.module.NearbyItem;
import com.cyderia.data.remote.mpc.MpcService;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.mpc.MpcResult;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class NearbyCore {
    private static final String SESSION = "session";

    /**
     * Null until the first successful reply; since every reply overwrites it, getNearbyMore
     * continues whichever query answered last.
     */
    private String session;

    /**
     * Sends nearby type 1 and sort type 1 together with the caller's radius, page and customer
     * ident.
     */
    public void getNearbyCar(int radius, float carLength, float carLoad, int page, int customerIdent,
                             LocationMessage location, final ListListener<NearbyItem> listener) {
        final ListListener<NearbyItem> finalListener = ViewListenerProxy.proxy(listener);

        int nearbyType = 1;
        int sortType = 1;
        // A carLength or carLoad of 0 is replaced by 1 before sending, so (0, 2.5) goes out as (1,
        // 2.5); nonzero values pass unchanged.
        Observable<MpcResult> observable = MpcService.getNearby(nearbyType, customerIdent, radius, carLength == 0 ? 1: carLength, carLoad == 0 ? 1: carLoad,
                page, sortType, location);
        observable.subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    NearbyCore.this.session = result.getStringValue(SESSION);
                    // asItemList's result is cast through a raw List to NearbyItem elements.
                    List<NearbyItem> dataList = (List) result.asItemList(NearbyItem.class);
                    finalListener.onSuccess(dataList);
                } else {
                    finalListener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(finalListener));
    }

    /**
     * Site queries use nearby type 2 and sort type 2 with radius 0, length and load 0 and page 1.
     */
    public void getNearbySite(int customerIdent, LocationMessage location, final ListListener<NearbyItem> listener) {
        final ListListener<NearbyItem> finalListener = ViewListenerProxy.proxy(listener);

        int nearbyType = 2;
        int radius = 0;
        int page = 1;
        int sortType = 2;
        Observable<MpcResult> observable = MpcService.getNearby(nearbyType, customerIdent, radius, 0, 0, page, sortType, location);
        observable.subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    NearbyCore.this.session = result.getStringValue(SESSION);
                    List<NearbyItem> dataList = (List) result.asItemList(NearbyItem.class);
                    finalListener.onSuccess(dataList);
                } else {
                    finalListener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(finalListener));
    }

    /**
     * Without a stored session the listener gets onError with code 0 right away and no request is
     * sent.
     */
    public void getNearbyMore(final ListListener<NearbyItem> listener) {
        final ListListener<NearbyItem> finalListener = ViewListenerProxy.proxy(listener);

        if(session == null) {
            finalListener.onError(0, "session为空");
        } else {
            Observable<MpcResult> observable = MpcService.getNearbyMore(session);
            observable.subscribe(new Action1<MpcResult>() {
                @Override
                public void call(MpcResult result) {
                    if (result.isOk()) {
                        // Each further page replaces the session, so the next getNearbyMore
                        // continues from the newest reply; results go to onMoreSuccess.
                        NearbyCore.this.session = result.getStringValue(SESSION);
                        List<NearbyItem> dataList = (List) result.asItemList(NearbyItem.class);
                        finalListener.onMoreSuccess(dataList);
                    } else {
                        finalListener.onError(result.getErrCode(), result.getErrMsg());
                    }
                }
            }, new ErrorAction(finalListener));
        }
    }

}
