package com.cyderia.data.module;

import java.io.Serializable;

/**
 * One choice of an option list (a key word, a car length...), with its selected state.
 */
public class OptionItem implements Serializable {
    private String item;
    private boolean selected;

    public OptionItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
