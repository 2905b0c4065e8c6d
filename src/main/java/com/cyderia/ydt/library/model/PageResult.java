/*
 * One page of results plus the cursors for the next request. The list field also accepts the JSON
 * key data, and sinceId also accepts since_id.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PageResult<T> {
    @SerializedName(value = "list", alternate = "data")
    private List<T> list;

    @SerializedName(value = "sinceId", alternate = "since_id")
    private String sinceId;

    @SerializedName("nextId")
    private String nextId;

    @SerializedName("page")
    private int page;

    /**
     * Copies all four fields into a RecommendPageResult. The list reference is shared, so adding
     * items to either page changes both.
     */
    public RecommendPageResult<T> toRecommend() {
        RecommendPageResult<T> result = new RecommendPageResult<>();
        result.setList(list);
        result.setSinceId(sinceId);
        result.setNextId(nextId);
        result.setPage(page);
        return result;
    }

    public int getPage() {
        return page;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getData() {
        return list;
    }

    public boolean hasData() {
        return Utils.isNotEmpty(list);
    }

    public int getListCount() {
        return list == null ? 0 : list.size();
    }

    /** 下一页标识，为空时取下一页页码 */
    public String getNextId() {
        // Example: page 3 with no nextId yields the string 4.
        if (Utils.isEmpty(nextId)) return String.valueOf(page + 1);
        return nextId;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void addItem(T t) {
        // Creates the list lazily, so adding works even when deserialization left it null.
        if (list == null) list = new ArrayList<>();
        list.add(t);
    }

    /**
     * Positions outside 0 to size append instead of throwing. With three items, position 5 or -1
     * both add the item at index 3.
     */
    public void addItem(int position, T t) {
        if (list == null) list = new ArrayList<>();
        if (position < 0 || position > list.size()) {
            list.add(t);
            return;
        }

        list.add(position, t);
    }

    public void addAll(List<T> items) {
        if (list == null) list = new ArrayList<>();
        list.addAll(items);
    }

    public String getSinceId() {
        return sinceId;
    }

    public void setSinceId(String sinceId) {
        this.sinceId = sinceId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
