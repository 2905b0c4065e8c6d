/*
 * Wraps a list of Phone entries. getPhoneList returns the stored list itself when it has entries,
 * or a new empty list otherwise. getStrPhoneList always builds a fresh list of phone strings.
 */
package com.cyderia.ydt.library.model;

import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;

public class NewPhoneData {
    private ArrayList<Phone> data;

    public ArrayList<Phone> getPhoneList() {
        if(Utils.isEmpty(data)) {
            return new ArrayList<>();
        }

        return data;
    }

    public ArrayList<String> getStrPhoneList() {
        ArrayList<String> result = new ArrayList<>();
        if(Utils.isEmpty(data)) {
            return result;
        }

        for (Phone p : data) {
            result.add(p.getPhone());
        }
        return result;
    }
}
