/*
 * Callbacks a host implements to receive changes to an order list's sort, filter, from and to
 * areas, and chosen options; most of them also pass an origin flag.
 */
package com.cyderia.ydt.library.fragment;

import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.model.OrderSort;

import java.util.ArrayList;

public interface IOrderFilter {

    void onSortChange(OrderSort sort, boolean origin);

    void onFilterChange();

    void onFromChange(ArrayList<Area> areas, boolean origin);

    void onToChange(ArrayList<Area> areas, boolean origin);

    void onChooseChange(OrderChooseData choose, boolean origin);
}
