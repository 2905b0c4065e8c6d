/*
 * Keeps the app's "last used" state in the preference store through PreferencesHelper: single
 * values, objects, and short history lists, each under its own string key. The list methods read
 * the whole list, treat a missing list as empty, change it in memory, and write the whole list
 * back. The one-shot and daily tip checks read a flag or timestamp and update it in the same call,
 * so the call itself uses up the prompt. Picture and local notifications are compared as fastjson
 * strings to detect changes. Everything is static, and all state lives in the preference store.
 */
package com.cyderia.data.local.preferences;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyderia.data.module.AuthenticationInfo;
import com.cyderia.data.module.CarState;
import com.cyderia.data.module.FindCarInfo;
import com.cyderia.data.module.LocalNotification;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.PictureNotification;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.module.Startup;
import com.cyderia.mpc.LocationMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class LastData {
    /**
     * The key strings are what the store actually holds. Changing a value leaves earlier saved
     * data under the old key, where nothing reads it.
     */
    private static final String KEY_LAST_INVITATION_CODE = "com.cyderia.ydt.last_invitation_code";
    private static final String KEY_LAST_SERVER = "com.cyderia.ydt.last_server";
    private static final String KEY_LAST_LOCATION_MESSAGE = "com.cyderia.ydt.last_location";
    private static final String KEY_LAST_SELECT_FROM = "com.cyderia.ydt.select.from";
    private static final String KEY_LAST_SELECT_TO = "com.cyderia.ydt.select.to";
    private static final String KEY_LAST_DEFINE_KEY = "com.cyderia.ydt.define.key";
    private static final String KEY_LAST_ADD_CAR_LEN = "com.cyderia.ydt.add.car.len";
    private static final String KEY_LAST_ROUTE_CONDITION = "com.cyderia.ydt.route.condition";
    private static final String KEY_LAST_PUSH_SOUND = "com.cyderia.ydt.push.sound";
    private static final String KEY_LAST_OFTEN_LOCATION = "com.cyderia.ydt.often.location";
    private static final String KEY_LAST_PUBLISH_MOBILE = "com.cyderia.ydt.publish.mobile";
    private static final String KEY_LAST_ADD_REMARK = "com.cyderia.ydt.add.remark";
    private static final String KEY_LAST_ADD_CARGO_NAME = "com.cyderia.ydt.add.cargo.name";
    private static final String KEY_LAST_AUTHENTICATION_INFO = "com.cyderia.ydt.authentication.info";
    private static final String KEY_LAST_TIP_SPEECH = "com.cyderia.ydt.tip.speech";
    private static final String KEY_LAST_TIP_CAR = "com.cyderia.ydt.tip.car";

    // 是否已同意协议
    private static final String KEY_LAST_AGREEMENT = "com.cyderia.ydt.agreement";

    private static final String KEY_LAST_SHOW_GUIDE = "com.cyderia.ydt.show.guideUrl";

    private static final String KEY_LAST_PICTURE_NOTIFICATION = "com.cyderia.ydt.picture.notification";

    private static final String KEY_LAST_FIND_CAR_INFO = "com.cyderia.cet.data.last_find_car_info";

    private static final String KEY_LAST_LOCAL_NOTIFICATIONS = "com.cyderia.cet.data.last_local_notification";

    private static final String KEY_LAST_OFTEN_ADDRESS = "com.cyderia.ydt.often.address";

    private static final String KEY_LAST_RECOMMEND = "com.cyderia.cet.data.last_recommend";

    private static final String KEY_LAST_SPEECH_TIP = "com.cyderia.cet.data.last_speech_tip";

    // 车辆状态
    private static final String KEY_LAST_CAR_STATE = "com.cyderia.ydt.car.state";

    // 上次提醒的时间
    private static final String KEY_LAST_TIP_TIME = "com.cyderia.cet.data.last_tip_time";

    // 是否每日提醒完善车辆
    private static final String KEY_LAST_DAILY_TIP_SET_CAR_STATE = "com.cyderia.ydt.daily.set.car.state";

    // 上次提示完善车辆状态的时间
    private static final String KEY_LAST_TIP_SET_CAR_STATE_TIME = "com.cyderia.cet.data.tip.set.car.state.time";

    // 显示版本更新提示
    private static final String KEY_LAST_TIP_VERSION = "com.cyderia.ydt.data.tip.version";

    // 启动页
    private static final String KEY_LAST_STARTUP = "com.cyderia.ydt.startup";

    public static void saveInvitationCode(String invitationCode) {
        String regex = "^(ydt://)\\d+";
        boolean isCode = Pattern.matches(regex, invitationCode);
        // A code is written only while none is stored, so the first valid code is kept and later
        // ones are ignored.
        if (isCode && TextUtils.isEmpty(getInvitationCode())) {
            PreferencesHelper.save(KEY_LAST_INVITATION_CODE, invitationCode.substring(6));
        }
    }

    public static String getInvitationCode() {
        return PreferencesHelper.load(KEY_LAST_INVITATION_CODE, "", String.class);
    }

    public static void saveServer(String server) {
        PreferencesHelper.save(KEY_LAST_SERVER, server);
    }

    public static String getServer() {
        return PreferencesHelper.load(KEY_LAST_SERVER, "", String.class);
    }

    public static void saveLocationMessage(LocationMessage locationMessage) {
        PreferencesHelper.saveObject(KEY_LAST_LOCATION_MESSAGE, locationMessage);
    }

    public static LocationMessage getLocationMessage() {
        return PreferencesHelper.loadObject(KEY_LAST_LOCATION_MESSAGE, LocationMessage.class);
    }

    /**
     * Keeps up to four recent start locations, newest first. Items match by id with ==. An
     * existing match is removed before the size check, so re-adding an item only moves it. For
     * example, [A,B,C,D] plus B gives [B,A,C,D], while [A,B,C,D] plus E drops D and gives
     * [E,A,C... wait, it gives [E,A,B,C].
     */
    public static void addFrom(LocationItem item) {
        List<LocationItem> itemList = getFrom();
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        for (Iterator<LocationItem> iterator = itemList.iterator(); iterator.hasNext(); ) {
            LocationItem locationItem = iterator.next();
            if (locationItem.id == item.id) {
                iterator.remove();
                break;
            }
        }
        if (itemList.size() >= 4) {
            itemList.remove(itemList.size() - 1);
        }
        itemList.add(0, item);
        PreferencesHelper.saveArray(KEY_LAST_SELECT_FROM, itemList);
    }

    public static List<LocationItem> getFrom() {
        return PreferencesHelper.loadArray(KEY_LAST_SELECT_FROM, LocationItem.class);
    }

    /**
     * Works the same way as addFrom (newest first, duplicates by id moved, at most four), but for
     * destinations under its own key.
     */
    public static void addTo(LocationItem item) {
        List<LocationItem> itemList = getTo();
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        for (Iterator<LocationItem> it = itemList.iterator(); it.hasNext(); ) {
            LocationItem locationItem = it.next();
            if (locationItem.id == item.id) {
                it.remove();
                break;
            }
        }
        if (itemList.size() >= 4) {
            itemList.remove(itemList.size() - 1);
        }
        itemList.add(0, item);
        PreferencesHelper.saveArray(KEY_LAST_SELECT_TO, itemList);
    }

    public static List<LocationItem> getTo() {
        return PreferencesHelper.loadArray(KEY_LAST_SELECT_TO, LocationItem.class);
    }

    /**
     * Appends the key only if no equal string is already stored. There is no size limit. On a
     * duplicate the method returns early and writes nothing.
     */
    public static void addDefineKey(String key) {
        List<String> definition = getDefineKey();
        if (definition == null) {
            definition = new ArrayList<>();
        }
        for (String string : definition) {
            if (string.equals(key)) {
                return;
            }
        }
        definition.add(key);
        PreferencesHelper.saveArray(KEY_LAST_DEFINE_KEY, definition);
    }

    public static void removeDefineKey(String key) {
        List<String> definition = getDefineKey();
        if (definition == null) {
            definition = new ArrayList<>();
        }
        // Removes only the first equal entry. The list is saved even when nothing matched, which
        // writes an empty list if nothing was stored before.
        for (Iterator<String> it = definition.iterator(); it.hasNext(); ) {
            String string = it.next();
            if (string.equals(key)) {
                it.remove();
                break;
            }
        }
        PreferencesHelper.saveArray(KEY_LAST_DEFINE_KEY, definition);
    }

    public static List<String> getDefineKey() {
        return PreferencesHelper.loadArray(KEY_LAST_DEFINE_KEY, String.class);
    }

    /**
     * Same unique-append rule as addDefineKey: no limit, and nothing is written when the length is
     * already present.
     */
    public static void addCarLen(String len) {
        List<String> lens = getCarLen();
        if (lens == null) {
            lens = new ArrayList<>();
        }
        for (String s : lens) {
            if (s.equals(len)) {
                return;
            }
        }
        lens.add(len);
        PreferencesHelper.saveArray(KEY_LAST_ADD_CAR_LEN, lens);
    }

    public static List<String> getCarLen() {
        return PreferencesHelper.loadArray(KEY_LAST_ADD_CAR_LEN, String.class);
    }

    public static void addRouteCondition(RouteCondition routeCondition) {
        List<RouteCondition> routeConditionList = getRouteCondition();
        if (routeConditionList == null) {
            routeConditionList = new ArrayList<>();
        }
        // Appended without checking for duplicates, so several conditions can share a tag. Remove
        // and update below act only on the first one with that tag.
        routeConditionList.add(routeCondition);
        PreferencesHelper.saveArray(KEY_LAST_ROUTE_CONDITION, routeConditionList);
    }

    public static void removeRouteCondition(RouteCondition routeCondition) {
        List<RouteCondition> routeConditionList = getRouteCondition();
        if (routeConditionList != null) {
            for (Iterator<RouteCondition> it = routeConditionList.iterator(); it.hasNext(); ) {
                RouteCondition condition = it.next();
                // Matching compares getTag() values with equals, not object identity, so the
                // argument only needs the right tag. When nothing is stored, nothing is written.
                if (condition.getTag().equals(routeCondition.getTag())) {
                    it.remove();
                    break;
                }
            }
            PreferencesHelper.saveArray(KEY_LAST_ROUTE_CONDITION, routeConditionList);
        }
    }

    public static void updateRouteCondition(RouteCondition routeCondition) {
        List<RouteCondition> routeConditionList = getRouteCondition();
        if (routeConditionList != null) {
            for (RouteCondition condition : routeConditionList) {
                if (condition.getTag().equals(routeCondition.getTag())) {
                    // Only the listener flag is copied from the argument. The stored condition's
                    // other fields stay as they were saved.
                    condition.setListener(routeCondition.isListener());
                    break;
                }
            }
            PreferencesHelper.saveArray(KEY_LAST_ROUTE_CONDITION, routeConditionList);
        }
    }

    public static List<RouteCondition> getRouteCondition() {
        return PreferencesHelper.loadArray(KEY_LAST_ROUTE_CONDITION, RouteCondition.class);
    }

    public static void setPushSound(boolean sound) {
        PreferencesHelper.save(KEY_LAST_PUSH_SOUND, sound);
    }

    public static boolean getPushSound() {
        // true is passed as the fallback, so push sound counts as on until it is explicitly turned
        // off.
        return PreferencesHelper.load(KEY_LAST_PUSH_SOUND, true, Boolean.class);
    }

    /**
     * Same most-recent-first rule as addFrom, matched by id, but capped at 15 entries. Adding a
     * 16th distinct item drops the oldest at the end.
     */
    public static void addOftenLocation(LocationItem item) {
        List<LocationItem> itemList = getOftenLocation();
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        for (Iterator<LocationItem> iterator = itemList.iterator(); iterator.hasNext(); ) {
            LocationItem locationItem = iterator.next();
            if (locationItem.id == item.id) {
                iterator.remove();
                break;
            }
        }
        if (itemList.size() >= 15) {
            itemList.remove(itemList.size() - 1);
        }
        itemList.add(0, item);
        PreferencesHelper.saveArray(KEY_LAST_OFTEN_LOCATION, itemList);
    }

    public static List<LocationItem> getOftenLocation() {
        return PreferencesHelper.loadArray(KEY_LAST_OFTEN_LOCATION, LocationItem.class);
    }

    public static void addOftenAddress(String address) {
        // No null check is needed here because getOftenAddress always returns a list.
        List<String> addressList = getOftenAddress();
        for (Iterator<String> iterator = addressList.iterator(); iterator.hasNext(); ) {
            String location = iterator.next();
            if (location.equals(address)) {
                iterator.remove();
                break;
            }
        }
        // Addresses match by string equality and the list keeps at most 10. The duplicate is
        // removed before the cap check, so re-adding an address never evicts another one.
        if (addressList.size() >= 10) {
            addressList.remove(addressList.size() - 1);
        }
        addressList.add(0, address);
        PreferencesHelper.saveArray(KEY_LAST_OFTEN_ADDRESS, addressList);
    }

    public static List<String> getOftenAddress() {
        List<String> addressList = PreferencesHelper.loadArray(KEY_LAST_OFTEN_ADDRESS, String.class);
        // A missing entry becomes an empty list so callers can iterate without checking.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public static void setPublishMobile(String publishMobile) {
        PreferencesHelper.save(KEY_LAST_PUBLISH_MOBILE, publishMobile);
    }

    public static String getPublishMobile() {
        return PreferencesHelper.load(KEY_LAST_PUBLISH_MOBILE, "", String.class);
    }

    public static void addRemark(String remark) {
        List<String> remarkList = getRemark();
        if (remarkList == null) {
            remarkList = new ArrayList<>();
        }
        // Unlike the location histories, a duplicate remark is left where it is, not moved to the
        // front, and nothing is written.
        for (String s : remarkList) {
            if (s.equals(remark)) {
                return;
            }
        }
        // The check uses > before inserting, so the list settles at 11 entries. At size 10,
        // nothing is removed and the add makes 11. At size 11, the last is removed, leaving 10,
        // and the add makes 11 again.
        if (remarkList.size() > 10) {
            remarkList.remove(remarkList.size() - 1);
        }
        remarkList.add(0, remark);
        PreferencesHelper.saveArray(KEY_LAST_ADD_REMARK, remarkList);
    }

    public static List<String> getRemark() {
        return PreferencesHelper.loadArray(KEY_LAST_ADD_REMARK, String.class);

    }

    public static void addCargoName(String cargoName) {
        List<String> cargoNameList = getCargoName();
        if (cargoNameList == null) {
            cargoNameList = new ArrayList<>();
        }
        // The order here is oldest first: new names go to the end and the front entry is evicted.
        // A duplicate returns early without writing.
        for (String s : cargoNameList) {
            if (s.equals(cargoName)) {
                return;
            }
        }
        // With > 8 checked before the append, the list holds at most 9 names. At size 9, index 0
        // is dropped and the new name is appended, keeping 9.
        if (cargoNameList.size() > 8) {
            cargoNameList.remove(0);
        }
        cargoNameList.add(cargoName);
        PreferencesHelper.saveArray(KEY_LAST_ADD_CARGO_NAME, cargoNameList);
    }

    public static List<String> getCargoName() {
        return PreferencesHelper.loadArray(KEY_LAST_ADD_CARGO_NAME, String.class);
    }

    public static void saveAuthenticationInfo(AuthenticationInfo authenticationInfo) {
        PreferencesHelper.saveObject(KEY_LAST_AUTHENTICATION_INFO, authenticationInfo);
    }

    public static AuthenticationInfo getAuthenticationInfo() {
        return PreferencesHelper.loadObject(KEY_LAST_AUTHENTICATION_INFO, AuthenticationInfo.class);
    }

    /**
     * 是否已提示过语音，首次调用时记录为已提示
     */
    public static boolean isTipSpeech() {
        // When the stored flag is false, it is set to true and false is returned. The first call
        // therefore reports "not yet shown" and marks it shown, and later calls return true.
        boolean isTipSpeech = PreferencesHelper.load(KEY_LAST_TIP_SPEECH, Boolean.class);
        if (isTipSpeech) {
            return true;
        } else {
            PreferencesHelper.save(KEY_LAST_TIP_SPEECH, true);
            return false;
        }
    }

    /**
     * 是否已提示过车辆信息，首次调用时记录为已提示
     */
    public static boolean isTipCar() {
        // Same read-then-mark pattern as isTipSpeech, using its own key.
        boolean isTipCar = PreferencesHelper.load(KEY_LAST_TIP_CAR, Boolean.class);
        if (isTipCar) {
            return true;
        } else {
            PreferencesHelper.save(KEY_LAST_TIP_CAR, true);
            return false;
        }
    }

    /**
     * 保存此次提示的图片
     */
    public static void savePictureNotification(PictureNotification pictureNotification) {
        // The previous JSON is read before the new one is saved, so the comparison sees the prior
        // value.
        String lastPicture = PreferencesHelper.load(KEY_LAST_PICTURE_NOTIFICATION, String.class);
        String currentPicture = JSON.toJSONString(pictureNotification);


        // The guide flag is raised when nothing was stored or the new notification serializes
        // differently, and cleared when the JSON is identical.
        if (lastPicture == null || !currentPicture.equals(lastPicture)) {
            PreferencesHelper.save(KEY_LAST_SHOW_GUIDE, true);
        } else {
            PreferencesHelper.save(KEY_LAST_SHOW_GUIDE, false);
        }
        PreferencesHelper.save(KEY_LAST_PICTURE_NOTIFICATION, JSON.toJSONString(pictureNotification));
    }

    /**
     * 是否显示引导，显示一次后重置
     */
    public static boolean showGuide() {
        // Returns true at most once per raise by savePictureNotification, because a true flag is
        // reset to false before returning.
        Boolean data = PreferencesHelper.load(KEY_LAST_SHOW_GUIDE, false, Boolean.class);
        if (data != null && data) {
            PreferencesHelper.save(KEY_LAST_SHOW_GUIDE, false);
            return true;
        }
        return false;
    }

    /**
     * 加载上次保存的图片提示
     *
     * @return 图片提示
     */
    public static PictureNotification loadPictureNotification() {
        return PreferencesHelper.loadObject(KEY_LAST_PICTURE_NOTIFICATION, PictureNotification.class);
    }

    /**
     * 添加找车信息
     *
     * @param lastFindCarInfo FindCarInfo
     */
    public static void addFindCarInfo(FindCarInfo lastFindCarInfo) {
        // Appends with no duplicate check and no size limit. It relies on getFindCarInfos
        // returning a new empty list when nothing is stored.
        List<FindCarInfo> lastFindCarInfos = getFindCarInfos();
        lastFindCarInfos.add(lastFindCarInfo);
        PreferencesHelper.saveArray(KEY_LAST_FIND_CAR_INFO, lastFindCarInfos);
    }

    /**
     * 获取上次找车的数据
     *
     * @return List<FindCarInfo>
     */
    public static List<FindCarInfo> getFindCarInfos() {
        // Reads the raw string under the key and parses it with fastjson's parseArray. A missing
        // entry gives a new empty list, not null.
        String findCar = PreferencesHelper.load(KEY_LAST_FIND_CAR_INFO, String.class);
        if (findCar == null) {
            return new ArrayList<>();
        } else {
            return JSON.parseArray(findCar, FindCarInfo.class);
        }
    }

    /**
     * 获取上次存储的本地图片提示
     *
     * @return List<LocalNotification>
     */
    public static List<LocalNotification> getLocalNotifications() {
        String lastLocalNotifications = PreferencesHelper.load(KEY_LAST_LOCAL_NOTIFICATIONS, String.class);
        // Unlike getFindCarInfos, this returns null when nothing has been stored, so callers must
        // check for null.
        return lastLocalNotifications == null ? null : JSON.parseArray(lastLocalNotifications, LocalNotification.class);
    }

    /**
     * 判断是否和上次请求到的图片提示相同， 根据Json来判断
     *
     * @param localNotifications 图片提示
     * @return 判断结果
     */
    public static boolean isSameAsLastLocalNotification(List<LocalNotification> localNotifications) {
        // The call both compares and records. When the JSON differs, it is saved and false is
        // returned, so an immediate second call with the same list returns true. On the very first
        // call the stored value is null, equals fails, and the list is saved.
        String lastLocalNotifications = PreferencesHelper.load(KEY_LAST_LOCAL_NOTIFICATIONS, String.class);
        String newNotificationString = JSON.toJSONString(localNotifications);
        if (newNotificationString.equals(lastLocalNotifications)) {
            return true;
        } else {
            PreferencesHelper.save(KEY_LAST_LOCAL_NOTIFICATIONS, newNotificationString);
            return false;
        }
    }

    /*
     * 保存上次推荐的货源, 返回新增的数量
     */
    public static int saveLastRecommend(List<SearchItem> item) {
        // Merges new items into the stored list by id and returns how many were appended. Existing
        // items keep their position and the new ones go to the end.
        List<SearchItem> lastCargo = PreferencesHelper.loadArray(KEY_LAST_RECOMMEND, SearchItem.class);
        if (lastCargo == null) {
            lastCargo = new ArrayList<>();
        }
        int count1 = lastCargo.size();
        // Ids are collected only from the stored list and not updated while adding. If stored ids
        // are {1,2} and the input has ids 2, 3 and 3, both 3s are appended and the method returns
        // 2.
        Set<Long> itemIds = new HashSet<>();
        for (SearchItem searchItem : lastCargo) {
            itemIds.add(searchItem.id);
        }
        for (SearchItem item1 : item) {
            if (!itemIds.contains(item1.id)) {
                lastCargo.add(item1);
            }
        }
        int count2 = lastCargo.size();
        PreferencesHelper.saveArray(KEY_LAST_RECOMMEND, lastCargo);
        return count2 - count1;
    }

    /*
     * 加载上次推荐的货源, 增加时间控制(昨天17点以后的)
     */
    public static List<SearchItem> loadLastRecommend() {
        // Filters out expired items on the returned copy only. The stored list is not rewritten,
        // so expired entries stay saved and still count toward saveLastRecommend's id checks.
        List<SearchItem> lastCargo = PreferencesHelper.loadArray(KEY_LAST_RECOMMEND, SearchItem.class);
        if (lastCargo == null) {
            lastCargo = new ArrayList<>();
        }
        for (Iterator<SearchItem> iterator = lastCargo.iterator(); iterator.hasNext(); ) {
            SearchItem cargo = iterator.next();
            if (!isEffective(cargo)) {
                iterator.remove();
            }
        }
        return lastCargo;
    }

    /**
     * 是否是有效的时间, 只保存昨天17之后的时间
     *
     * @param item SearchItem
     */
    private static boolean isEffective(SearchItem item) {
        // Parses item.time in the device's default time zone. An unparseable time is caught and
        // treated as not effective.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(item.time);
            Calendar calendar = Calendar.getInstance();
            // The cutoff is yesterday at 17:00:00. Milliseconds are not reset, so they carry over
            // from the current time. If now is 09:30, an item from yesterday at 16:59:59 is
            // dropped and one from yesterday at 18:00 is kept.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 17); // 昨天17点
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // 数据时间如果大于昨天17点， 就是有效的
            return date.getTime() > calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断今天是否提醒
     */
    public static boolean shouldTodayTip() {
        // Returns true at most once per calendar day. A true result also stores the current time,
        // so later calls that day return false.
        long lastLong = PreferencesHelper.load(KEY_LAST_TIP_TIME, Long.class);
        if (isToday(lastLong)) {
            return false;
        } else {
            PreferencesHelper.save(KEY_LAST_TIP_TIME, System.currentTimeMillis());
            return true;
        }
    }

    /**
     * 上一次保存的时间是否为同一天
     */
    private static boolean isToday(long time) {
        // The current date fields are read before setTimeInMillis reuses the same Calendar, so the
        // order of these steps matters. The comparison is by year, month and day in the default
        // time zone.
        Calendar now = Calendar.getInstance();
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayNow = now.get(Calendar.DAY_OF_MONTH);
        now.setTimeInMillis(time);
        int yearOld = now.get(Calendar.YEAR);
        int monthOld = now.get(Calendar.MONTH);
        int dayOld = now.get(Calendar.DAY_OF_MONTH);
        return yearNow == yearOld && monthNow == monthOld && dayNow == dayOld;
    }

    /**
     * 最后一次筛选语音设置是否提示过， 如果提示过， 就不要提示了。
     */
    public static boolean isLastSpeechTip() {
        // One-shot flag with the same pattern as isTipSpeech: false on the first call, which also
        // marks it, and true after that.
        boolean tip = PreferencesHelper.load(KEY_LAST_SPEECH_TIP, Boolean.class);
        if (tip) {
            return true;
        } else {
            PreferencesHelper.save(KEY_LAST_SPEECH_TIP, true);
            return false;
        }
    }

    /**
     * 是否已同意协议
     */
    public static boolean isAgreement(){
        // Defaults to false, so the agreement counts as not accepted until saveAgreement stores
        // true. Nothing shown here clears it again.
        boolean agreement=PreferencesHelper.load(KEY_LAST_AGREEMENT,false,Boolean.class);
        return  agreement;
    }

    public static void saveAgreement(){
        PreferencesHelper.save(KEY_LAST_AGREEMENT,true);
    }

    /**
     * @return 车辆状态
     */
    public static CarState loadCarState() {
        return PreferencesHelper.loadObject(KEY_LAST_CAR_STATE, CarState.class);
    }

    /**
     * 保存车辆状态
     */
    public static void saveCarState(CarState carState) {
        PreferencesHelper.saveObject(KEY_LAST_CAR_STATE, carState);
    }

    /**
     * 提醒设置车辆状态， 每日提醒
     */
    public static boolean shouldTipSetCarState() {
        // The user setting is checked first, so when daily tips are off the stored timestamp is
        // left untouched.
        boolean res = isDailyTipSetCarState();
        if (!res) {
            return false;
        }
        // Uses its own timestamp key, so this daily prompt is counted separately from
        // shouldTodayTip.
        long lastLong = PreferencesHelper.load(KEY_LAST_TIP_SET_CAR_STATE_TIME, Long.class);
        if (isToday(lastLong)) {
            return false;
        } else {
            PreferencesHelper.save(KEY_LAST_TIP_SET_CAR_STATE_TIME, System.currentTimeMillis());
            return true;
        }
    }

    /**
     * 是否每日提醒完善车辆状态
     */
    public static boolean isDailyTipSetCarState() {
        // Both the fallback value and the explicit null check treat a missing setting as enabled.
        Boolean data = PreferencesHelper.load(KEY_LAST_DAILY_TIP_SET_CAR_STATE, true, Boolean.class);
        if (data == null) {
            return true;
        } else {
            return data;
        }
    }

    /**
     * 保存是否每日提醒完善车辆状态
     */
    public static void saveDailyTipSetCarState(boolean dailyTimeSetCarState) {
        PreferencesHelper.save(KEY_LAST_DAILY_TIP_SET_CAR_STATE, dailyTimeSetCarState);
    }

    public static boolean shouldTipVersion(int curVersionCode) {
        // Any difference from the stored code, higher or lower, returns true once and records the
        // new code. The fallback is 0, so the first call with a nonzero code returns true.
        int lastVersion = PreferencesHelper.load(KEY_LAST_TIP_VERSION, 0, Integer.class);
        if (lastVersion != curVersionCode) {
            PreferencesHelper.save(KEY_LAST_TIP_VERSION, curVersionCode);
            return true;
        }
        return false;
    }

    /**
     * Replaces any previously stored startup object under the same key.
     */
    public static void setStartup(Startup startup) {
        PreferencesHelper.saveObject(KEY_LAST_STARTUP, startup);
    }

    public static Startup getStartup() {
        return PreferencesHelper.loadObject(KEY_LAST_STARTUP, Startup.class);
    }

}
