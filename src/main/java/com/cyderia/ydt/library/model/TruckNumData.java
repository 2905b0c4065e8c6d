package com.cyderia.ydt.library.model;

import java.util.LinkedList;

/**
 * The plate numbers searched last, newest first, as they are kept in the preferences.
 */
public class TruckNumData {

    private LinkedList<String> linkedList = new LinkedList<>();

    public LinkedList<String> getLinkedList() {
        return linkedList;
    }

    public void setLinkedList(LinkedList<String> linkedList) {
        this.linkedList = linkedList;
    }
}
