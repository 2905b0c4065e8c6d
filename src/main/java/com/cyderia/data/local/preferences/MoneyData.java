package com.cyderia.data.local.preferences;

/**
 * The wallet session: the SID that the money server gave at its login, when that was, whether a
 * pay password is set, and the fee rate. A session older than LOGIN_TIMEOUT needs a new login.
 */
public class MoneyData {
    private static final String KEY_MONEY_SID = "money_sid";
    private static final String KEY_MONEY_LOGIN_TIME = "money_login_time";
    private static final String KEY_MONEY_PAY_PASSWORD = "money_pay_password";
    private static final String KEY_MONEY_RATE = "money_rate";
    private static final long LOGIN_TIMEOUT = 20 * 60 * 1000L;

    public static void saveLoginMoneyResult(String sid, boolean isPayPassword, String rate) {
        PreferencesHelper.save(KEY_MONEY_SID, sid == null ? "" : sid);
        PreferencesHelper.save(KEY_MONEY_LOGIN_TIME, System.currentTimeMillis());
        PreferencesHelper.save(KEY_MONEY_PAY_PASSWORD, isPayPassword);
        PreferencesHelper.save(KEY_MONEY_RATE, rate == null ? "" : rate);
    }

    public static String getMoneySID() {
        String sid = PreferencesHelper.load(KEY_MONEY_SID, String.class);
        return sid == null ? "" : sid;
    }

    public static String getRate() {
        return PreferencesHelper.load(KEY_MONEY_RATE, String.class);
    }

    /**
     * True when there is no session yet or it has timed out.
     */
    public static boolean isTimeLoginMoney() {
        Long time = PreferencesHelper.load(KEY_MONEY_LOGIN_TIME, 0L, Long.class);
        return getMoneySID().length() == 0 || time == null
                || System.currentTimeMillis() - time > LOGIN_TIMEOUT;
    }

    public static boolean isPayPassword() {
        Boolean set = PreferencesHelper.load(KEY_MONEY_PAY_PASSWORD, false, Boolean.class);
        return set != null && set;
    }

    public static void savePayPassword(boolean isPayPassword) {
        PreferencesHelper.save(KEY_MONEY_PAY_PASSWORD, isPayPassword);
    }

    public static void clear() {
        PreferencesHelper.editor().remove(KEY_MONEY_SID).remove(KEY_MONEY_LOGIN_TIME)
                .remove(KEY_MONEY_PAY_PASSWORD).remove(KEY_MONEY_RATE).commit();
    }
}
