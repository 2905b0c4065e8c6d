/*
 * Wraps one UserInfo reference in a public field, as passed in.
 */
package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.UserInfo;

public class UserInfoChangeEvent {
    public UserInfo userInfo;

    public UserInfoChangeEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
