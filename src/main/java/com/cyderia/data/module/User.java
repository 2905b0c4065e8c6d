/*
 * Holds a user's profile in public fields and derives display values from them. User type and auth
 * state come from kind, carauth and idchecked. Level text comes from level, day counts from
 * yyyy-MM-dd strings, and contact numbers from tel and mobile. formatSelf turns null strings into
 * "", which UserData relies on before saving and which keeps the string-based methods from meeting
 * null.
 */
package com.cyderia.data.module;

import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class User implements Serializable {

    /**
     * The three values getUserType can return.
     */
    public static final int USER_TYPE_GOODS = 1;
    public static final int USER_TYPE_CAR = 2;
    public static final int USER_TYPE_CET = 3;

    public String username;
    public String password;

    public int userid;
    public String userident;
    public int usersite;
    public int msgsite;
    public int msgloc;

    public String realname;
    public int idchecked;
    public String tel;

    public int days;
    public int kind;
    public String level;

    public int newmsg;
    public int newmsginterval;
    public int upmsginterval;
    public int newmsgfreight;
    public int newmsgcomment;

    public String mobile;
    /**
     * Starts at -1, so an object whose carauth is never assigned counts as a goods user, since
     * getUserType tests carauth >= 0.
     */
    public int carauth = -1;
    public String carno;
    public String carname;
    public float carlen;
    public float carload;
    public String cardir;

    public int agentsite;
    public String agenttel;

    public int loc_id;
    public String loc_name;
    public int loc_site;
    public String loc_arrive;

    public String reg;

    /**
     * kind 2 takes priority over carauth. Otherwise any carauth of 0 or more means a car user and
     * anything below means a goods user. For example, kind 2 with carauth 1 gives CET, kind 0 with
     * carauth 0 gives CAR, and the default -1 gives GOODS.
     */
    public int getUserType() {
        int type;
        if (kind == 2) {
            type = USER_TYPE_CET;
        } else {
            if (carauth >= 0) {
                type = USER_TYPE_CAR;
            } else {
                type = USER_TYPE_GOODS;
            }
        }
        return type;
    }

    /**
     * Goods users are authenticated only when idchecked is 1. For other users the result is false
     * when carauth is 0 or 1 and true otherwise, so a CET user whose carauth is still -1 counts as
     * authenticated, as does a car user with carauth 2.
     */
    public boolean isAuth() {
        boolean auth;
        if (getUserType() == User.USER_TYPE_GOODS) {
            auth = idchecked == 1;
        } else {
            auth = carauth >= 0 && carauth < 2 ? false : true;
        }
        return auth;
    }

    /**
     * Numeric levels 0, 1 and 3 map to fixed labels, and any other number, such as "2", maps to a
     * fallback label. A non-numeric level is returned unchanged, and a null level fails parseInt
     * and comes back as null.
     */
    public String getUserLevel() {
        String text;
        try {
            int value = Integer.parseInt(level);
            if (value == 0) {
                text = "初级";
            } else if (value == 1) {
                text = "中级";
            } else if (value == 3) {
                text = "体验";
            } else {
                text = "不明";
            }
        } catch (Exception e) {
            text = level;
        }
        return text;
    }

    /**
     * A numeric level must equal 0. Otherwise the text must contain the label that getUserLevel
     * gives for 0. A null level fails parseInt and then throws from contains, while "" simply
     * gives false.
     */
    public boolean isPrimaryUser() {
        boolean is;
        try {
            int value = Integer.parseInt(level);
            is = value == 0;
        } catch (Exception e) {
            is = level.contains("初级");
        }
        return is;
    }

    /**
     * Same test as isPrimaryUser, for level 3 and its label.
     */
    public boolean isFreeUser() {
        boolean is;
        try {
            int value = Integer.parseInt(level);
            is = value == 3;
        } catch (Exception e) {
            is = level.contains("体验");
        }
        return is;
    }

    /**
     * Counts whole days since loc_arrive. Returns 0 when the string is empty or does not parse.
     */
    public int getStayDay() {
        int day = 0;
        if (loc_arrive != null && !"".equals(loc_arrive)) {
            long time = convertTimeToLong(loc_arrive);
            if (time != 0) {
                Calendar c = Calendar.getInstance();
                long end = c.getTimeInMillis();
                // Integer division truncates, and a zero result is raised to 1. For example, an
                // arrival 36 hours ago gives 129600000 / 86400000 = 1, and one 10 hours ago gives
                // 0, then 1.
                day = (int) ((end - time) / ((24 * 60 * 60) * 1000L));
                day = day == 0 ? 1 : day;
            }
        }
        return day;
    }

    /**
     * Same calculation as getStayDay, applied to the reg string.
     */
    public int getRegisterDay() {
        int day = 0;
        if (reg != null && !"".equals(reg)) {
            long time = convertTimeToLong(reg);
            if (time != 0) {
                Calendar c = Calendar.getInstance();
                long end = c.getTimeInMillis();
                day = (int) ((end - time) / ((24 * 60 * 60) * 1000L));
                day = day == 0 ? 1 : day;
            }
        }
        return day;
    }

    /**
     * Parses yyyy-MM-dd at local midnight. Any failure, null input included, is printed and
     * returns 0, which both callers treat as "no date".
     */
    private long convertTimeToLong(String time) {
        long result = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatter.parse(time);
            result = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Collects numbers found in tel and mobile, keeping only those longer than 6 characters. The
     * HashSet makes a number that appears in both fields show up once, and the order of the result
     * is not defined. Two empty fields give an empty array.
     */
    public String[] getContacts() {
        Set<String> set = new HashSet<>();
        if (tel != null && !tel.isEmpty()) {
            String[] mobiles = MobileUtil.filterMobiles(tel);
            for (String mobile : mobiles) {
                if (mobile.length() > 6) {
                    set.add(mobile);
                }
            }
        }
        if (mobile != null && !mobile.isEmpty()) {
            for (String m : MobileUtil.filterMobiles(mobile)) {
                if (m.length() > 6) {
                    set.add(m);
                }
            }
        }

        final String[] contacts = new String[set.size()];
        set.toArray(contacts);
        return contacts;
    }

    /**
     * Keeps the contacts that Utils.isMobile accepts, in the set's iteration order.
     */
    public List<String> getMobiles() {
        List<String> result = new ArrayList<>();
        for (String tel : getContacts()) {
            if (Utils.isMobile(tel)) {
                result.add(tel);
            }
        }
        return result;
    }

    /**
     * Builds a label with the site name that MpcHelper gives for agentsite, followed by a newline.
     */
    public String getAgentSiteName() {
        return "所属管理 ：" + MpcHelper.siteIdToName(agentsite) + "\n";
    }

    /**
     * Keeps only the text before the first "##"; for example, "123##456" gives "123". agenttel
     * must be non-null, which formatSelf guarantees.
     */
    public String getAgentPhone() {
        String text = agenttel;
        int index = text.indexOf("##");
        if (index != -1) {
            text = text.substring(0, index);
        }
        return "联系电话 ：" + text;
    }

    /**
     * Replaces null with "" in each of the fourteen String fields and leaves numeric fields alone.
     * Afterwards the level and agenttel methods do not throw, and the day methods return 0 for
     * blank dates.
     */
    public void formatSelf() {
        if (username == null) {
            username = "";
        }
        if (password == null) {
            password = "";
        }
        if (userident == null) {
            userident = "";
        }
        if (realname == null) {
            realname = "";
        }
        if (tel == null) {
            tel = "";
        }
        if (level == null) {
            level = "";
        }
        if (mobile == null) {
            mobile = "";
        }
        if (carno == null) {
            carno = "";
        }
        if (carname == null) {
            carname = "";
        }
        if (cardir == null) {
            cardir = "";
        }
        if (agenttel == null) {
            agenttel = "";
        }
        if (loc_name == null) {
            loc_name = "";
        }
        if (loc_arrive == null) {
            loc_arrive = "";
        }
        if (reg == null) {
            reg = "";
        }
    }

    @Override
    public String toString() {
        return "User{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", userid=" + userid +
                ", userident='" + userident + '\'' +
                ", usersite=" + usersite +
                ", msgsite=" + msgsite +
                ", msgloc=" + msgloc +
                ", realname='" + realname + '\'' +
                ", idchecked=" + idchecked +
                ", tel='" + tel + '\'' +
                ", days=" + days +
                ", kind=" + kind +
                ", level='" + level + '\'' +
                ", newmsg=" + newmsg +
                ", newmsginterval=" + newmsginterval +
                ", upmsginterval=" + upmsginterval +
                ", newmsgfreight=" + newmsgfreight +
                ", newmsgcomment=" + newmsgcomment +
                ", mobile='" + mobile + '\'' +
                ", carauth=" + carauth +
                ", carno='" + carno + '\'' +
                ", carname='" + carname + '\'' +
                ", carlen=" + carlen +
                ", carload=" + carload +
                ", cardir='" + cardir + '\'' +
                ", agentsite=" + agentsite +
                ", agenttel='" + agenttel + '\'' +
                ", loc_id=" + loc_id +
                ", loc_name='" + loc_name + '\'' +
                ", loc_site=" + loc_site +
                ", loc_arrive='" + loc_arrive + '\'' +
                ", reg='" + reg + '\'' +
                '}';
    }
}
