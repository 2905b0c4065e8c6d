package com.cyderia.ydt.library.common.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.cyderia.ydt.library.model.JsPage;
import com.cyderia.ydt.library.model.LocalContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's address book (needs READ_CONTACTS).
 */
public class ContactUtils {

    public static final int PAGE_SIZE = 50;

    /**
     * One page (from 1) of the address book's phone numbers, PAGE_SIZE at a time, ordered by
     * name. Blanks and dashes are taken out of the numbers. A page below 1 reads as 1.
     */
    public static JsPage<LocalContacts> getPageContacts(Context context, int page) {
        int pageIndex = Math.max(1, page);
        int skip = (pageIndex - 1) * PAGE_SIZE;
        List<LocalContacts> list = new ArrayList<>();
        boolean hasMore = false;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor != null && cursor.moveToPosition(skip)) {
                do {
                    String name = cursor.getString(0);
                    String number = cursor.getString(1);
                    list.add(new LocalContacts(name, number == null ? null : number.replaceAll("[\\s-]", "")));
                } while (list.size() < PAGE_SIZE && cursor.moveToNext());
                hasMore = cursor.getCount() > skip + list.size();
            }
        }
        return new JsPage<>(pageIndex, list, hasMore);
    }
}
