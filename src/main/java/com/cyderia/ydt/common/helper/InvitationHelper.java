package com.cyderia.ydt.common.helper;

/**
 * The invitation that a user sends to drivers: the download page with the user's invitation code,
 * and the text message around it.
 */
public class InvitationHelper {
    private static final String INVITATION_PAGE = "http://app.logistics.example/wlapp/download/share/share_app.html";

    public static String getInvitationUrl(String username, String userId) {
        return INVITATION_PAGE + "?username=" + username + "&invitation=" + userId;
    }

    public static String formatInvitationMessage(String username, String url) {
        return "您的好友" + username + "邀请您使用一点通，找货更方便，点击下载：" + url;
    }
}
