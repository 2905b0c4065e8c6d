package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a server dictionary: the field it belongs to (e.g. car length), the name shown and
 * the value sent. A head entry ("不限" and the like) is made on the client only.
 */
public class Dict {

    /** The owner of the field; only "public_dicts" entries are kept by DictManager. */
    private String object;

    private String field;

    /** "1" or "2" when choosing this entry asks for typed text as well. */
    @SerializedName(value = "field_type", alternate = {"fieldType"})
    private String field_type;

    private String name;

    private String value;

    private transient boolean head;

    public String getObject() {
        return object;
    }

    public String getField() {
        return field;
    }

    public String getField_type() {
        return field_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    /** The name, as list adapters show it. */
    @Override
    public String toString() {
        return name;
    }
}
