package com.cyderia.ydt.common.helper;

import android.graphics.Bitmap;

import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.ShareContent;

import java.util.List;

/**
 * What the app shares on WeChat: the download page, published messages, the mini program. way is
 * the WeChat scene the user picked (0 chat, 1 moments).
 */
public class ShareHelper {
    private static final String APP_PAGE = "http://app.logistics.example/wlapp/download/share/share_app.html";

    /**
     * The app's download page with the user's invitation.
     */
    public static ShareContent showApp(User user, int way, Bitmap icon) {
        ShareContent content = new ShareContent();
        content.type = ShareContent.TYPE_WEB;
        content.tag = way;
        content.url = InvitationHelper.getInvitationUrl(user.username, String.valueOf(user.userid));
        content.title = "一点通 找货找车更方便";
        content.content = user.username + "邀请您使用一点通";
        content.thumbImage = icon;
        return content;
    }

    /**
     * One published message as text.
     */
    public static ShareContent shareMessage(int way, User user, PublishHistory history, Bitmap icon) {
        ShareContent content = new ShareContent();
        content.type = ShareContent.TYPE_TEXT;
        content.tag = way;
        content.text = history.getContent() + (user == null || user.tel == null ? "" : " 电话：" + user.tel);
        content.thumbImage = icon;
        return content;
    }

    /**
     * Several published messages, one a line, with a link to the app.
     */
    public static ShareContent shareMessages(int way, List<PublishHistory> histories, String url) {
        StringBuilder builder = new StringBuilder();
        for (PublishHistory history : histories) {
            builder.append(history.getContent()).append("\n");
        }
        builder.append(url);
        ShareContent content = new ShareContent();
        content.type = ShareContent.TYPE_TEXT;
        content.tag = way;
        content.text = builder.toString();
        return content;
    }

    /**
     * The mini program, with the user's id as invitation.
     */
    public static ShareContent shareMiniProgram(User user, Bitmap thumb) {
        ShareContent content = new ShareContent();
        content.type = ShareContent.TYPE_MINI_PROGRAM;
        content.tag = String.valueOf(user.userid);
        content.title = "一点通 找货找车更方便";
        content.thumbImage = thumb;
        return content;
    }
}
