/*
 * Carries a status, code and message, the counts total, count and authCount, and a list of
 * InvitationData rows.
 */
package com.cyderia.data.module;

import java.util.List;

public class Invitation {

    public boolean status;
    public int code;
    public String message;
    public int total;
    public int count;
    public int authCount;
    public List<InvitationData> data;

    /**
     * Static nested, so rows can be created without an enclosing Invitation instance.
     */
    public static class InvitationData {
        public String uniqueKey;
        public String userName;
        public String mobile;
        public String createTime;
        public String lastLogin;
        public int idCheck;
        public int userType;
    }
}
