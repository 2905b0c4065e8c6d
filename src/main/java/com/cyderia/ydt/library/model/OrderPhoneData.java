/*
 * Splits a comma-separated phone string into `Phone` objects or plain strings, returning an empty
 * list when the string is empty.
 */
package com.cyderia.ydt.library.model;

import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;

public class OrderPhoneData {

    private String tels;

    public ArrayList<Phone> getPhoneList(){
        ArrayList<Phone> list = new ArrayList<>();
        if (Utils.isEmpty(tels)){
            return new ArrayList<>();
        }
        // `String.split` drops trailing empty pieces but keeps inner ones, so "a,,b" yields three
        // entries with an empty middle one.
        for (String tel: tels.split(",")){
            list.add(new Phone(tel));
        }
        return list;
    }

    public ArrayList<String> getStrPhoneList(){
        ArrayList<String> list = new ArrayList<>();
        if (Utils.isEmpty(tels)){
            return new ArrayList<>();
        }
        for (String tel: tels.split(",")){
            list.add(tel);
        }
        return list;
    }
}
