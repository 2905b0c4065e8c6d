/*
 * A location entry with public id, site, name and flag fields, plus three private view-state flags
 * reached only through accessors. The class is Cloneable and Serializable.
 */
package com.cyderia.data.module;

import java.io.Serializable;

public class LocationItem implements Cloneable, Serializable {

    public int id;
    public int site;
    public String fullName;
    public String name;
    public int iscity;
    public int loc;
    /**
     * These flags start false and are changed only through the setters below; clone copies them
     * together with the public fields.
     */
    private boolean isSelected;
    private boolean canAdded;
    private boolean canDeleted;

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isCanAdded() {
        return canAdded;
    }

    public void setCanAdded(boolean canAdded) {
        this.canAdded = canAdded;
    }

    public boolean isCanDeleted() {
        return canDeleted;
    }

    public void setCanDeleted(boolean canDeleted) {
        this.canDeleted = canDeleted;
    }

    /**
     * super.clone makes a shallow field-by-field copy; the String fields are shared, which is
     * harmless because strings are immutable. The class implements Cloneable, so the catch branch
     * does not run and null is not returned.
     */
    @Override
    public LocationItem clone() {
        LocationItem o = null;
        try {
            o = (LocationItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
