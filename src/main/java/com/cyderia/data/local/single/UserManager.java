package com.cyderia.data.local.single;

import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.module.User;

/**
 * The user logged in now: kept in memory after login and saved with UserData, so that a restarted
 * process finds it again.
 */
public class UserManager {
    private static User user;

    public static User getUser() {
        if (user == null) {
            user = UserData.getUser();
        }
        return user;
    }

    /**
     * Sets the user after a login.
     */
    public static void setUser(User newUser) {
        user = newUser;
        if (newUser != null) {
            UserData.saveUser(newUser);
        }
    }

    /**
     * Saves the changes made to the user's profile.
     */
    public static void updateUser(User newUser) {
        setUser(newUser);
    }
}
