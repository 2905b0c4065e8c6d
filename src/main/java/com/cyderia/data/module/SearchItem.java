/*
 * Serializable search-result row with numeric ids, places and distances, text content and user
 * fields; toString prints every field.
 */
package com.cyderia.data.module;

import java.io.Serializable;

public class SearchItem implements Serializable {

    public long id;
    public int put;
    public int cat;
    public String time;
    public int from;
    public int to;
    public String toex;
    public String content;
    public int usridchecked;
    public int distance;
    public int distance_motorway;

    public String usrreg;
    public int usrmsgcount;


    /**
     * Hashes content alone, so two items with the same content but different ids give the same
     * value. A null content throws NullPointerException.
     */
    public int toHash() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return "SearchItem{" +
                "id=" + id +
                ", put=" + put +
                ", cat=" + cat +
                ", time='" + time + '\'' +
                ", from=" + from +
                ", to=" + to +
                ", toex='" + toex + '\'' +
                ", content='" + content + '\'' +
                ", usridchecked=" + usridchecked +
                ", distance=" + distance +
                ", distance_motorway=" + distance_motorway +
                ", usrreg='" + usrreg + '\'' +
                ", usrmsgcount=" + usrmsgcount +
                '}';
    }
}
