/*
 * Four int codes, 0 through 3, for the state of a publish record.
 */
package com.cyderia.data.database.module;

public interface PublishState {
    int STATE_PUBLISH = 0;
    int STATE_DONE = 1;
    int STATE_DELETE = 2;
    int STATE_OUT_DATE = 3;
}
