/*
 * Owns the app's one SQLite connection and hands out a shared greenDAO session. The nested holder
 * class builds the manager on the first `getDaoSession` call. Its constructor opens the writable
 * database straight away, so creating or upgrading the tables happens then. The same `DaoSession`
 * is then returned until `closeDaoSession` discards it.
 */
package com.cyderia.data.database;

import android.database.sqlite.SQLiteDatabase;

import com.cyderia.data.App;
import com.cyderia.data.database.dao.BrowseRecordDao;
import com.cyderia.data.database.dao.DaoMaster;
import com.cyderia.data.database.dao.DaoSession;
import com.cyderia.data.database.dao.PublishHistoryDao;
import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.data.database.module.PublishHistory;

public class DaoManager {

    private static final String DB_NAME = "gxt_ydt.db";
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {

        // An anonymous subclass, so that a schema version change runs the custom migration instead
        // of the helper's default upgrade path.
        helper = new DaoMaster.DevOpenHelper(App.getAppContext(), DB_NAME, null) {
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Both tables go through `DaoUpgradeHelper` in turn. If either call throws, every
                // table is dropped and recreated empty, so all stored browse and publish records
                // are lost.
                try {
                    DaoUpgradeHelper.upgrade(db, BrowseRecordDao.class, BrowseRecord.class);
                    DaoUpgradeHelper.upgrade(db, PublishHistoryDao.class, PublishHistory.class);
                } catch (Exception e) {
                    DaoMaster.dropAllTables(db, true);
                    onCreate(db);
                }
            }
        };
        // Requesting the writable database here is what triggers `onCreate` or `onUpgrade`,
        // synchronously, while the singleton is first being built.
        daoMaster = new DaoMaster(helper.getWritableDatabase());


    }

    public DaoSession openDaoSession() {
        if (daoSession == null) {
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Clearing the identity caches before dropping the reference means the next `openDaoSession`
     * starts a fresh session with no cached entities.
     */
    public void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    public void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    /**
     * JVM class initialization runs exactly once, so only one manager is constructed even if
     * several threads make their first call at the same moment.
     */
    private static class DaoManagerHolder {
        private static DaoManager manager = new DaoManager();
    }

    public static DaoSession getDaoSession() {
        return DaoManagerHolder.manager.openDaoSession();
    }
}
