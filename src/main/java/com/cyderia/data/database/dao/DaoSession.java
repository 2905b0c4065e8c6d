/*
 * A greenDAO session that binds one database to the two entity DAOs. The constructor takes each
 * DAO's config from the master's map, gives it an identity cache of the requested type, builds the
 * DAO, and registers it under its entity class. Generic session calls can therefore find the right
 * DAO from an entity object. `clear` empties both caches.
 */
package com.cyderia.data.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.data.database.module.PublishHistory;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig publishHistoryDaoConfig;
    private final DaoConfig browseRecordDaoConfig;

    private final PublishHistoryDao publishHistoryDao;
    private final BrowseRecordDao browseRecordDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        // The map must contain entries for both DAO classes; a missing one makes `get` return null
        // and the `clone` call throw `NullPointerException`.
        super(db);

        // Cloning keeps the identity scope per session, so two sessions never share cached
        // entities through the master's original config.
        publishHistoryDaoConfig = daoConfigMap.get(PublishHistoryDao.class).clone();
        publishHistoryDaoConfig.initIdentityScope(type);

        browseRecordDaoConfig = daoConfigMap.get(BrowseRecordDao.class).clone();
        browseRecordDaoConfig.initIdentityScope(type);

        publishHistoryDao = new PublishHistoryDao(publishHistoryDaoConfig, this);
        browseRecordDao = new BrowseRecordDao(browseRecordDaoConfig, this);

        // Registration maps the entity class to its DAO, which is how session-level insert, update
        // or delete calls taking a bare entity reach the right table.
        registerDao(PublishHistory.class, publishHistoryDao);
        registerDao(BrowseRecord.class, browseRecordDao);
    }

    /**
     * Later loads after clearing read rows from the database again instead of returning previously
     * cached instances.
     */
    public void clear() {
        publishHistoryDaoConfig.getIdentityScope().clear();
        browseRecordDaoConfig.getIdentityScope().clear();
    }

    public PublishHistoryDao getPublishHistoryDao() {
        return publishHistoryDao;
    }

    public BrowseRecordDao getBrowseRecordDao() {
        return browseRecordDao;
    }

}
