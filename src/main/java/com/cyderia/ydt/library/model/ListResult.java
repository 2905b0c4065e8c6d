/*
 * A generic list wrapper; getList returns the stored list as it is, possibly null.
 */
package com.cyderia.ydt.library.model;

import java.util.List;

public class ListResult<T> {
    private List<T> list;

    public List<T> getList() {
        return this.list;
    }
}
