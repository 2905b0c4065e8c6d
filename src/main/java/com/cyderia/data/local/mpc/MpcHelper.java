/*
 * Wraps the MpClntLite location lookups, turning their JSON replies into LocationItem lists and
 * reading the levels packed into a location id: province in bits 16–23, city in bits 8–15, county
 * in bits 0–7. Child lists come from GetLoc one level at a time; the name search and id lookup
 * instead scan a static list filled once by walking the whole tree from id 0 down to county level.
 */
package com.cyderia.data.local.mpc;

import com.alibaba.fastjson.JSON;
import com.cyderia.data.module.LocationItem;
import com.cyderia.mpc.MpClntLite;
import com.cyderia.mpc.MpcUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 功能: mpc帮助类
 *
 */
public class MpcHelper {
	/**
	 * Lazy cache holding every location, filled on first use by initAllLocationItem and never
	 * refreshed afterwards.
	 */
	private static List<LocationItem> allLocationItem;

	/**
	 * 根据地点ID获取下一级地点列表
	 *
	 * @param parentId   父地点ID
	 * @param selectedId 选中的地点ID
	 * @return
	 */
	public static List<LocationItem> getLocationList(int parentId, int selectedId) {
		List<LocationItem> resultlist = new ArrayList<LocationItem>();
		String result = MpClntLite.GetLoc(parentId);

		if (result == null) {
			return resultlist;
		}

		// A zero "success" value means the lookup failed, so an empty list is returned rather than
		// parsing "items".
		int code = MpcUtil.getIntFromJson(result, "success");

		if (code == 0) {
			return resultlist;
		}

		String json = MpcUtil.getStringFromJson(result, "items");

		if (json == null) {
			return resultlist;
		}

		resultlist = JSON.parseArray(json, LocationItem.class);

		// Marks only the child whose id equals selectedId; a selectedId that matches no child
		// leaves every child unselected.
		for (LocationItem item : resultlist) {
			item.setSelected(item.id == selectedId);
		}

		// 添加父级地点
		LocationItem defaultLoc = new LocationItem();
		defaultLoc.iscity = 1;
		defaultLoc.setSelected(true);

		// The extra entry stands for the parent itself and is also selected; id 0 gets the literal
		// name, while other ids get the "省" suffix as a province or "市" otherwise, except the four
		// listed ids.
		if (parentId == 0) {
			// 全国
			defaultLoc.id = 0;
			defaultLoc.name = "全国";
		} else {            // 北京、天津、上海、重庆 不需要拼接市
			defaultLoc.id = parentId;

			if (isProvince(parentId)) {
				// 直辖市的父级，直接显示名称，不加"省"
				if (parentId == 0x0b0000 || parentId == 0x0c0000 || parentId == 0x1f0000 || parentId == 0x320000) {
					defaultLoc.name = locIdToName(parentId, 1);
				} else {
					defaultLoc.name = locIdToName(parentId, 1) + "省";
				}
			} else {
				if (parentId == 0x0b0000 || parentId == 0x0c0000 || parentId == 0x1f0000 || parentId == 0x320000) {
					defaultLoc.name = locIdToName(parentId, 1);
				} else {
					defaultLoc.name = locIdToName(parentId, 1) + "市";
				}
			}
		}

		// Index 0 puts the parent entry ahead of its children.
		resultlist.add(0, defaultLoc);

		return resultlist;
	}

	/**
	 * 根据地点ID获取下一级地点列表
	 *
	 * @param parentId 父地点ID
	 * @return
	 */
	public static List<LocationItem> getLocationList(int parentId) {
		List<LocationItem> resultlist = new ArrayList<LocationItem>();
		String result = MpClntLite.GetLoc(parentId);

		if (result == null) {
			return resultlist;
		}

		int code = MpcUtil.getIntFromJson(result, "success");

		if (code == 0) {
			return resultlist;
		}

		String json = MpcUtil.getStringFromJson(result, "items");

		if (json == null) {
			return resultlist;
		}

		resultlist = JSON.parseArray(json, LocationItem.class);
		return resultlist;
	}

	/**
	 * 关键词模糊查询地点
	 *
	 * @param locationName
	 * @return
	 */
	public static List<LocationItem> filterLocationList(String locationName) {
		initAllLocationItem();

		List<LocationItem> resultlist = new ArrayList<LocationItem>();

		for (LocationItem item : allLocationItem) {
			// Plain substring match on fullName, so an empty locationName returns every cached
			// item.
			if (item.fullName.contains(locationName)) {
				resultlist.add(item);
			}
		}

		return resultlist;
	}

	/**
	 * 通过地点名称查找地点编码
	 *
	 * @param locationName
	 * @return
	 */
	public static int findLocationId(String locationName) {
		initAllLocationItem();

		for (LocationItem item : allLocationItem) {
			// Returns the first suffix match in cache order, which is the traversal order of
			// getAllLocationItem; 0 when nothing matches.
			if (item.fullName.endsWith(locationName)) {
				return item.id;
			}
		}

		return 0;
	}

	/**
	 * 初始化全部地点列表
	 */
	public static void initAllLocationItem() {
		// Only the first call fills the cache; later calls reuse it.
		if (allLocationItem == null) {
			allLocationItem = new ArrayList<LocationItem>();
			getAllLocationItem(0, allLocationItem);
		}
	}

	/**
	 * 递归获取全国全部的县、城市之前的地点
	 *
	 * @param parentId 父级ID，顶级为0
	 * @param dataList 存放列表
	 */
	public static void getAllLocationItem(int parentId, List<LocationItem> dataList) {
		// Appends the whole sibling list before descending, so each level's items precede their
		// children in dataList.
		List<LocationItem> items = getLocationList(parentId);
		// 添加此地点及子地点
		dataList.addAll(items);

		for (LocationItem item : items) {
			// 不是县级，获取子级
			if (!isCounty(item.id)) {
				// Recursion stops at county ids, which have a nonzero low byte, so the walk goes
				// no deeper than county level.
				getAllLocationItem(item.id, dataList);
			}
		}
	}

	/**
	 * 地点ID转地点名称
	 *
	 * @param loc_id
	 * @return
	 */
	public static String locIdToName(int loc_id) {
		return MpClntLite.LocIdToName(loc_id);
	}

	/**
	 * 地点ID转地点名称
	 *
	 * @param loc_id
	 * @param type
	 * @return
	 */
	public static String locIdToName(int loc_id, int type) {
		return MpClntLite.LocIdToName2(loc_id, type);
	}

	/**
	 * 获取地点所在市名称
	 *
	 * @param loc_id
	 * @return
	 */
	public static String getCityName(int loc_id) {
		// 省级，市为空
		if (isProvince(loc_id)) {
			// Checks for province first, and id 0 also counts as one, so both return an empty city
			// name.
			return "";
		}

		int cityId;

		if (isCounty(loc_id)) {
			// 是县级 获取父级地点
			cityId = getParentLoc(loc_id);
		} else {
			cityId = loc_id;
		}

		return locIdToName(cityId, 1);
	}

	/**
	 * 获取地点所在省名称
	 *
	 * @param loc_id
	 * @return
	 */
	public static String getProvinceName(int loc_id) {
		// 省级，直接返回名称
		if (isProvince(loc_id)) {
			return locIdToName(loc_id);
		}

		int provinceId;
		// A county climbs two levels, e.g. 0x120304 → 0x120300 → 0x120000; a city climbs one.
		if (isCounty(loc_id)) {
			// 是县级 获取父级地点
			provinceId = getParentLoc(getParentLoc(loc_id));
		} else {
			provinceId = getParentLoc(loc_id);
		}

		return locIdToName(provinceId);
	}

	public static int siteNameToId(String site_name) {
		return MpClntLite.SiteNameToId(site_name);
	}

	public static int locNameToId(String loc_name) {
		return MpClntLite.LocNameToId(loc_name);
	}

	public static String siteIdToName(int site_id) {
		return MpClntLite.SiteIdToName(site_id);
	}

	/**
	 * 是否是省
	 *
	 * @param loc_id
	 * @return
	 */
	public static boolean isProvince(int loc_id) {
		// 低16位为0表示省
		return (loc_id & 0x0000FFFF) == 0;
	}

	/**
	 * 是否是县级
	 *
	 * @param loc_id
	 * @return
	 */
	public static boolean isCounty(int loc_id) {
		// Nonzero low byte marks a county, e.g. 0x120304 is a county and 0x120300 is not.
		return (loc_id & 0x000000FF) != 0;
	}

	/**
	 * 获取父级地点
	 *
	 * @param loc_id
	 * @return
	 */
	public static int getParentLoc(int loc_id) {
		// Clears the lowest nonzero level: 0x120304 → 0x120300, 0x120300 → 0x120000, and a
		// province such as 0x120000 → 0.
		if ((loc_id & 0x000000FF) != 0) {
			// 是县，返回市
			return loc_id & 0x00FFFF00;
		} else if ((loc_id & 0x0000FF00) != 0) {
			// 是市，返回省
			return loc_id & 0x00FF0000;
		} else {
			return 0;
		}
	}

	/**
	 * 返回省市区
	 *
	 * @param loc_id
	 * @return
	 */
	public static int toCountyCode(int loc_id) {
		// Rewrites the packed bytes as decimal digit pairs, e.g. 0x120304 → 18*10000 + 3*100 + 4 =
		// 180304.
		int provinceCode = (loc_id >> 16);
		int cityCode = ((loc_id & 0x0000FF00) >> 8);
		int areaCode = (loc_id & 0x000000FF);

		return provinceCode * 10000 + cityCode * 100 + areaCode;
	}

	/**
	 * 获取地元邻近的所有地元
	 *
	 * @param loc_id
	 * @param deviation
	 * @return
	 */
	public static List<Integer> getNearby(int loc_id, int deviation) {
		String nearByString = MpClntLite.GetNear(loc_id, deviation);
		List<Integer> nearbys = new ArrayList<>();

		try {
			// A null or non-array reply makes the constructor throw, which lands in the catch
			// below.
			JSONArray jsonArray = new JSONArray(nearByString);

			if (jsonArray != null && jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					int nearby = jsonArray.getInt(i);
					nearbys.add(nearby);
				}
			}
		} catch (Exception e) {
			// Any parse failure returns what was collected up to that point, which is empty when
			// the array itself could not be built.
			return nearbys;
		}

		return nearbys;
	}
}
