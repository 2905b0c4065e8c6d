package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.FamiliarDriver;

/**
 * A familiar driver of the list at position was checked or unchecked.
 */
public class FamilarCarRefreshEvent {

    private FamiliarDriver familiarDriver;

    private int position;

    public FamiliarDriver getFamiliarDriver() {
        return familiarDriver;
    }

    public void setFamiliarDriver(FamiliarDriver familiarDriver) {
        this.familiarDriver = familiarDriver;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
