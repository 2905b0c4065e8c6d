package com.cyderia.data.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A route the user follows: from places, to places and key words, named by its tag; listener says
 * whether new cargo on it is announced, unread counts what came since the last look.
 */
public class RouteCondition implements Serializable {
    private List<LocationItem> fromList = new ArrayList<>();
    private List<LocationItem> toList = new ArrayList<>();
    private List<String> keyList = new ArrayList<>();
    private String tag;
    private boolean listener;
    private int unread;

    public RouteCondition() {
    }

    public RouteCondition(List<LocationItem> fromList, List<LocationItem> toList, List<String> keyList, String tag) {
        this.fromList = fromList;
        this.toList = toList;
        this.keyList = keyList;
        this.tag = tag;
    }

    /**
     * "from places-to places", each side by name, 全国 for an empty side.
     */
    public String formatLocation() {
        return formatNames(fromList) + "-" + formatNames(toList);
    }

    private static String formatNames(List<LocationItem> items) {
        if (items == null || items.isEmpty()) {
            return "全国";
        }
        StringBuilder builder = new StringBuilder();
        for (LocationItem item : items) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(item.name);
        }
        return builder.toString();
    }

    public List<LocationItem> getFromList() {
        return fromList;
    }

    public void setFromList(List<LocationItem> fromList) {
        this.fromList = fromList;
    }

    public List<LocationItem> getToList() {
        return toList;
    }

    public void setToList(List<LocationItem> toList) {
        this.toList = toList;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isListener() {
        return listener;
    }

    public void setListener(boolean listener) {
        this.listener = listener;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
