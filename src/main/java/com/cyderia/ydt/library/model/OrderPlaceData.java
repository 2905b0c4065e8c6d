/*
 * Holds the OrderPlace list that a response carries; it has no setter, only getList.
 */
package com.cyderia.ydt.library.model;

import java.util.ArrayList;

public class OrderPlaceData {

    private ArrayList<OrderPlace> list;

    public ArrayList<OrderPlace> getList() {
        return list;
    }

}
