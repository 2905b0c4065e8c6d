/*
 * Declares a single startCheck action for implementers to run.
 */
package com.cyderia.ydt.library.ui;

public interface IPermissionAction {
    void startCheck();
}
