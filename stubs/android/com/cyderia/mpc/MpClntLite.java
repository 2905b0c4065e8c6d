package com.cyderia.mpc;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the offline part of the MPC client, once a native library: the place table
 * (province, city, county) that the app's place pickers and search read. This replacement keeps a
 * small table in memory. A place id packs the administrative code: province in bits 16-23, city in
 * 8-15, county in 0-7 (Guangdong 44 -> 0x2c0000, Shenzhen 4403 -> 0x2c0300, Futian 440304 ->
 * 0x2c0304). Each city is also an agent site, with the city's id as site id.
 */
public class MpClntLite {
    private static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    static {
        province(11, "北京", city(1, "北京", county(1, "东城区"), county(2, "西城区"), county(5, "朝阳区"), county(8, "海淀区")));
        province(12, "天津", city(1, "天津", county(1, "和平区"), county(3, "河西区")));
        province(31, "上海", city(1, "上海", county(1, "黄浦区"), county(4, "徐汇区"), county(15, "浦东新区")));
        province(50, "重庆", city(1, "重庆", county(3, "渝中区"), county(5, "江北区")));
        province(32, "江苏", city(1, "南京", county(2, "玄武区"), county(4, "秦淮区")), city(5, "苏州", county(8, "姑苏区")));
        province(33, "浙江", city(1, "杭州", county(2, "上城区"), county(6, "西湖区")), city(2, "宁波", county(3, "海曙区"), county(5, "江北区")));
        province(37, "山东", city(1, "济南", county(2, "历下区"), county(3, "市中区")), city(2, "青岛", county(2, "市南区"), county(3, "市北区"), county(11, "黄岛区")));
        province(41, "河南", city(1, "郑州", county(2, "中原区"), county(5, "金水区")));
        province(42, "湖北", city(1, "武汉", county(2, "江岸区"), county(6, "武昌区")));
        province(44, "广东", city(1, "广州", county(4, "越秀区"), county(6, "天河区"), county(11, "白云区")),
                city(3, "深圳", county(3, "罗湖区"), county(4, "福田区"), county(5, "南山区"), county(6, "宝安区")));
    }

    private static Object[] county(int code, String name) {
        return new Object[]{code, name};
    }

    private static Object[] city(int code, String name, Object[]... counties) {
        return new Object[]{code, name, counties};
    }

    private static void province(int code, String name, Object[]... cities) {
        int provinceId = code << 16;
        NAMES.put(provinceId, name);
        for (Object[] city : cities) {
            int cityId = provinceId | ((Integer) city[0] << 8);
            NAMES.put(cityId, (String) city[1]);
            for (Object[] county : (Object[][]) city[2]) {
                NAMES.put(cityId | (Integer) county[0], (String) county[1]);
            }
        }
    }

    private static int parentOf(int id) {
        if ((id & 0xFF) != 0) {
            return id & 0xFFFF00;
        }
        if ((id & 0xFF00) != 0) {
            return id & 0xFF0000;
        }
        return 0;
    }

    private static boolean isMunicipality(int provinceId) {
        return provinceId == 0x0b0000 || provinceId == 0x0c0000 || provinceId == 0x1f0000 || provinceId == 0x320000;
    }

    /**
     * The name of a place alone, with 市 after a city's name (北京市, 深圳市); a province's name
     * as it is.
     */
    private static String shortName(int id) {
        String name = NAMES.get(id);
        if (name == null) {
            return "";
        }
        boolean city = (id & 0xFF) == 0 && (id & 0xFF00) != 0;
        return city ? name + "市" : name;
    }

    /**
     * The full name from the province down: 广东深圳市福田区; for the municipalities the
     * province is not repeated (北京市东城区).
     */
    private static String fullName(int id) {
        List<Integer> chain = new ArrayList<>();
        for (int i = id; i != 0; i = parentOf(i)) {
            chain.add(0, i);
        }
        StringBuilder builder = new StringBuilder();
        for (int i : chain) {
            if ((i & 0xFFFF) == 0 && isMunicipality(i) && chain.size() > 1) {
                continue;
            }
            builder.append(shortName(i));
        }
        return builder.toString();
    }

    private static int cityOf(int id) {
        return (id & 0xFF) != 0 ? parentOf(id) : id;
    }

    /**
     * The places under parentId (0: the provinces) as {success, items:[{id, name, fullName, iscity,
     * site, loc}]}.
     */
    public static String GetLoc(int parentId) {
        try {
            JSONArray items = new JSONArray();
            for (Map.Entry<Integer, String> entry : NAMES.entrySet()) {
                int id = entry.getKey();
                if (parentOf(id) == parentId && id != 0) {
                    JSONObject item = new JSONObject();
                    item.put("id", id);
                    item.put("name", shortName(id));
                    item.put("fullName", fullName(id));
                    item.put("iscity", (id & 0xFF) == 0 && (id & 0xFF00) != 0 ? 1 : 0);
                    item.put("site", (id & 0xFF00) != 0 ? cityOf(id) : 0);
                    item.put("loc", id);
                    items.put(item);
                }
            }
            if (parentId != 0 && !NAMES.containsKey(parentId)) {
                return new JSONObject().put("success", 0).put("errcode", -1).put("errmsg", "no such place").toString();
            }
            return new JSONObject().put("success", 1).put("items", items).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String LocIdToName(int locId) {
        return NAMES.containsKey(locId) ? fullName(locId) : "";
    }

    /**
     * type 1: the place's own name as the table holds it, without 市 (青岛; the app adds 市 where
     * it wants it); otherwise its full name.
     */
    public static String LocIdToName2(int locId, int type) {
        return type == 1 ? NAMES.getOrDefault(locId, "") : LocIdToName(locId);
    }

    /**
     * The id of the place with that full or own name (with or without 市), 0 when unknown.
     */
    public static int LocNameToId(String locName) {
        if (locName == null || locName.length() == 0) {
            return 0;
        }
        for (int id : NAMES.keySet()) {
            if (locName.equals(fullName(id)) || locName.equals(shortName(id)) || locName.equals(NAMES.get(id))) {
                return id;
            }
        }
        return 0;
    }

    /**
     * The agent site (the city) of a place given by name, 0 when unknown.
     */
    public static int SiteNameToId(String siteName) {
        int id = LocNameToId(siteName);
        return (id & 0xFF00) != 0 ? cityOf(id) : 0;
    }

    public static String SiteIdToName(int siteId) {
        return NAMES.containsKey(siteId) ? fullName(siteId) : "";
    }

    /**
     * The places next to a place: those with the same parent, within deviation steps of its code;
     * a JSON array of ids.
     */
    public static String GetNear(int locId, int deviation) {
        JSONArray near = new JSONArray();
        int parent = parentOf(locId);
        for (int id : NAMES.keySet()) {
            if (id != locId && parentOf(id) == parent && Math.abs(id - locId) <= Math.max(deviation, 1) * ((locId & 0xFF) != 0 ? 1 : 0x100)) {
                near.put(id);
            }
        }
        return near.toString();
    }
}
