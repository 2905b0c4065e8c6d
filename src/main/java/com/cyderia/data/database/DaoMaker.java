/*
 * A standalone generator program that defines the database schema and writes the greenDAO entity
 * and DAO sources. `main` builds one `Schema`, adds the two entities through the helper methods,
 * sets the DAO package, then generates everything. The output folder's contents are what
 * `DaoManager` and `DaoSession` compile against.
 */
package com.cyderia.data.database;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

public class DaoMaker {
    public static void main(String[] args) {
        // The schema version is baked into the generated `DaoMaster`; raising it makes an
        // installed database run the `onUpgrade` override in `DaoManager`.
        int version = 4;
        Schema schema = new Schema(version, "com.cyderia.data.database.module");

        addPublishHistory(schema);
        addBrowseRecord(schema);

        schema.setDefaultJavaPackageDao("com.cyderia.data.database.dao");
        try {
            // Output folder: the first argument, else the original absolute path; the folder must
            // exist, and failures are only printed to the log.
            String outDir = args.length > 0 ? args[0] : "D:\\AndroidStudioProjects\\56888YDT\\data\\src\\main\\java-gen";
            new DaoGenerator().generateAll(schema, outDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of the properties here fixes the order of arguments in the generated full
     * constructor; the one shown in `PublishHistory` follows it exactly. Reordering properties
     * would change that constructor's signature.
     */
    private static void addPublishHistory(Schema schema) {
        Entity entity = schema.addEntity("PublishHistory");
        // A `Long` primary key, left null on a new object, lets greenDAO assign the row id when
        // the object is inserted.
        entity.addLongProperty("id").primaryKey();
        entity.addIntProperty("put");
        entity.addIntProperty("from");
        entity.addIntProperty("to");
        entity.addStringProperty("carLength");
        entity.addStringProperty("carName");
        entity.addStringProperty("cargoWeight");
        entity.addStringProperty("cargoSize");
        entity.addStringProperty("cargoName");
        entity.addStringProperty("freight");
        entity.addStringProperty("freightUnit");
        entity.addStringProperty("remark");
        entity.addBooleanProperty("isAuto");
        entity.addBooleanProperty("isOften");
        entity.addLongProperty("putTime");
        entity.addStringProperty("content");
        entity.addIntProperty("hash");
        entity.addIntProperty("state");
        entity.addStringProperty("loadDay");
        entity.addStringProperty("loadTime");
        entity.addStringProperty("fromAddress");
        entity.addStringProperty("toAddress");
    }

    /**
     * Every column except the key is stored as a string or long, so the ids and the identity are
     * kept as text.
     */
    private static void addBrowseRecord(Schema schema) {
        Entity entity = schema.addEntity("BrowseRecord");
        entity.addLongProperty("id").primaryKey();
        entity.addStringProperty("item");//货源id/车源id
        entity.addStringProperty("user");//浏览人用户id
        entity.addStringProperty("userIdentity");//浏览人身份
        entity.addStringProperty("mobile");//浏览人电话号码
        entity.addLongProperty("browseTime");//浏览时间
    }
}
