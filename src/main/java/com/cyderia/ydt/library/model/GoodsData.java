/*
 * The full flat list of cargo categories, held by extending ArrayList<Goods>, plus a separate
 * history list of recently used items. initData fills each item's parentName from its parent's id.
 * getList(level) returns one level of the tree, getSubList returns a parent's children headed by a
 * selectable copy of the parent, and getSearchList matches items by name.
 */
package com.cyderia.ydt.library.model;

import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsData extends ArrayList<Goods> {

    private ArrayList<Goods> historyList;

    public ArrayList<Goods> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(ArrayList<Goods> historyList) {
        this.historyList = historyList;
    }

    /**
     * At level 0 a synthetic 常用 entry goes first when the history list is non-empty; getSubList
     * checks for that same name to return the history instead of children.
     */
    public List<Goods> getList(int level) {
        List<Goods> list = new ArrayList<>();
        List<Goods> currentList = getList();
        if (Utils.isEmpty(currentList)) {
            return list;
        }
        if (level == 0) {
            if (Utils.isNotEmpty(historyList)) {
                list.add(createNormalHeadGoods());
            }
        }
        for (Goods goods : currentList) {
            if (goods.getSpeciesLevel() == level) {
                list.add(goods);
            }
        }
        return list;
    }

    private Goods createNormalHeadGoods(){
        Goods goods = new Goods();
        goods.setSpeciesName("常用");
        goods.setSpeciesValue("常用");
        return goods;
    }

    /**
     * Children are matched by comparing their parentId with parent.getId(). When none are found
     * the list stays empty and no head entry is added, so a leaf yields an empty list.
     */
    public List<Goods> getSubList(Goods parent) {
        if ("常用".equals(parent.getSpeciesName())) {
            return Utils.closeList(historyList);
        }
        List<Goods> list = new ArrayList<>();
        List<Goods> sourceList = getList();
        if (Utils.isEmpty(sourceList)) {
            return list;
        }
        for (Goods goods : sourceList) {
            if (goods.getParentId() != null && goods.getParentId().equals(parent.getId())) {
                list.add(goods);
            }
        }
        if (list.size() == 0) {
            return list;
        }
        list.add(0, createFirstItem(parent));
        return list;
    }

    private Goods createFirstItem(Goods parent) {
        Goods item = parent.cloneGoods();
        item.setHead(true);
        return item;
    }

    public List<Goods> getSearchList(String search) {
        List<Goods> list = new ArrayList<>();
        List<Goods> sourceList = getList();
        if (Utils.isEmpty(sourceList)) {
            return list;
        }
        for (Goods goods : sourceList) {
            if (goods.getSpeciesName() != null && goods.getSpeciesName().contains(search)) {
                list.add(goods);
            }
        }
        return list;
    }

    /**
     * Run this after the items are loaded and before parentName is read. With duplicate ids the
     * later item's name wins in the map, and a parentId with no matching item gives a null
     * parentName.
     */
    public void initData() {
        List<Goods> list = getList();
        if (Utils.isEmpty(list)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        for (Goods goods : list) {
            map.put(goods.getId(), goods.getSpeciesName());
        }
        for (Goods goods : list) {
            goods.setParentName(map.get(goods.getParentId()));
        }
    }

    private List<Goods> getList() {
        return this;
    }

}
