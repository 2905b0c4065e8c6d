/*
 * Pages through a list of local notifications one at a time, with index as the shared cursor.
 * Every move calls update, which draws the title and content and then enables or greys out the
 * previous and next buttons. Disabling the buttons at the ends is what keeps index inside the
 * list. The link button opens the current notification's url and closes the dialog. The list must
 * hold at least one item, because the constructor reads element 0 at once.
 */
package com.cyderia.ydt.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.cyderia.data.module.LocalNotification;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

import java.util.List;

@AutoFind
public class NotificationDialog extends BaseDialog<NotificationViewFinder> implements View.OnClickListener {

    private List<LocalNotification> notificationList;
    /**
     * Always between 0 and size minus 1 while the list is unchanged, since update disables the
     * button that would step past either end.
     */
    private int index;

    public NotificationDialog(Context context, List<LocalNotification> notificationList) {
        super(context);
        this.notificationList = notificationList;

        index = 0;
        finder.lastButton.setOnClickListener(this);
        finder.linkButton.setOnClickListener(this);
        finder.nextButton.setOnClickListener(this);
        finder.closeView.setOnClickListener(this);
        update();
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_notification;
    }

    private void update() {
        // An empty list makes this throw IndexOutOfBoundsException.
        LocalNotification notification = notificationList.get(index);
        finder.titleView.setText(notification.title);

        // Both "<BR>" and "<br>" are stripped, and other text keeps its case. For
        // example, "a<BR>b" becomes "ab". Each notification's content must be non-null.
        String content = notification.content.replaceAll("<BR>|<br>", "");
        finder.contentView.setText(Html.fromHtml(content));

        // Four cases by position. With 3 items, index 0 greys out only previous, index 1 enables
        // both, and index 2 greys out only next. A single item greys out both. Disabled buttons
        // get the grey colour, enabled ones the red.
        if (index == 0 && index == notificationList.size() - 1) {
            finder.lastButton.setTextColor(Color.parseColor("#bbbbbb"));
            finder.nextButton.setTextColor(Color.parseColor("#bbbbbb"));
            finder.lastButton.setEnabled(false);
            finder.nextButton.setEnabled(false);
        } else if (index == 0 && index != notificationList.size() - 1) {
            finder.lastButton.setTextColor(Color.parseColor("#bbbbbb"));
            finder.nextButton.setTextColor(Color.parseColor("#dc1e32"));
            finder.lastButton.setEnabled(false);
            finder.nextButton.setEnabled(true);
        } else if (index != 0 && index == notificationList.size() - 1) {
            finder.lastButton.setTextColor(Color.parseColor("#dc1e32"));
            finder.nextButton.setTextColor(Color.parseColor("#bbbbbb"));
            finder.lastButton.setEnabled(true);
            finder.nextButton.setEnabled(false);
        } else {
            finder.lastButton.setTextColor(Color.parseColor("#dc1e32"));
            finder.nextButton.setTextColor(Color.parseColor("#dc1e32"));
            finder.lastButton.setEnabled(true);
            finder.nextButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.last_button) {
            // Safe from going below 0 only because update disabled this button at index 0.
            index -= 1;
            update();
        } else if (v.getId() == R.id.link_button) {
            LocalNotification notification = notificationList.get(index);
            // Reads the item under the cursor, so the link always matches the notification being
            // shown.
            Utils.turnToWeb(getContext(), notification.url);
            dismiss();
        } else if (v.getId() == R.id.next_button) {
            index += 1;
            update();
        } else if (v.getId() == R.id.close_view) {
            dismiss();
        }
    }
}
