/*
 * Stores browse records in the local greenDAO database and reads them back newest first. addRecord
 * and loadRecord do their database work on the io scheduler and call the proxied listener on the
 * Android main thread, with failures going through ErrorAction. clearRecord instead runs
 * synchronously on the calling thread and deletes by BrowseTime. The calls share only the DAO
 * session and need no order.
 */
package com.cyderia.core;

import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.database.DaoManager;
import com.cyderia.data.database.dao.BrowseRecordDao;
import com.cyderia.data.database.module.BrowseRecord;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The records of who looked at the user's messages, kept in the local database for KEEP_DAYS.
 */
public class RecordCore {
    /**
     * A long, so the product in clearRecord is computed in long arithmetic.
     */
    private static final long KEEP_DAYS = 7;

    public void addRecord(final BrowseRecord record, ActionListener<Void> actionListener) {
        // The proxy lets a null listener pass, and it keeps a callback that throws from breaking
        // the subscription.
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Fills the time when the caller left it null, so the record sorts in loadRecord
                // and ages out in clearRecord.
                if (record.getBrowseTime() == null) {
                    record.setBrowseTime(System.currentTimeMillis());
                }
                // A record whose key already exists overwrites the row instead of failing.
                DaoManager.getDaoSession().getBrowseRecordDao().insertOrReplace(record);
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        listener.onSuccess(null);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * The records, newest first.
     */
    public void loadRecord(ActionListener<List<BrowseRecord>> actionListener) {
        final ActionListener<List<BrowseRecord>> listener = ViewListenerProxy.proxy(actionListener);
        Observable.create(new Observable.OnSubscribe<List<BrowseRecord>>() {
            @Override
            public void call(Subscriber<? super List<BrowseRecord>> subscriber) {
                subscriber.onNext(DaoManager.getDaoSession().getBrowseRecordDao().queryBuilder()
                        .orderDesc(BrowseRecordDao.Properties.BrowseTime).list());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BrowseRecord>>() {
                    @Override
                    public void call(List<BrowseRecord> records) {
                        listener.onSuccess(records);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Deletes the records older than KEEP_DAYS.
     */
    public void clearRecord() {
        // The cutoff is 7 days back: 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms before now.
        long before = System.currentTimeMillis() - KEEP_DAYS * 24 * 60 * 60 * 1000L;
        BrowseRecordDao dao = DaoManager.getDaoSession().getBrowseRecordDao();
        // Rows with a null BrowseTime fail the SQL comparison and are kept.
        dao.queryBuilder().where(BrowseRecordDao.Properties.BrowseTime.lt(before)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
