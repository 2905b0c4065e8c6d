/*
 * Shows contacts, loaded asynchronously by systemCore, in a multiple-choice list. The contacts
 * list and the adapter's strings are filled together, one row per contact, so a position indexes
 * both. OK gathers the checked rows that are real contacts, skipping letter headers, and returns
 * them as a serializable extra that parseContacts reads back.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.cyderia.core.SystemCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.module.Contact;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks contacts from the phone book; OK returns the checked ones.
 */
@AutoFind
public class SelectContactsActivity extends BaseActivity<SelectContactsViewFinder> {
    private static final String FIELD_OF_CONTACTS = "contacts";

    @Auto
    public SystemCore systemCore;

    /**
     * Mirrors the adapter rows one to one; ok maps checked positions back through this list.
     */
    private final List<Contact> contacts = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_contacts;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("选择联系人");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        // In multiple-choice mode the ListView keeps the checked state itself, and ok queries it
        // by position.
        finder.listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        finder.listView.setAdapter(adapter);
        // The waiting indicator is hidden again in both the success and the error callback.
        showWaiting();
        systemCore.loadContacts(new ActionListener<List<Contact>>() {
            @Override
            public void onSuccess(List<Contact> data) {
                hideWaiting();
                // Both lists are cleared before refilling so that their positions stay aligned.
                contacts.clear();
                contacts.addAll(data);
                adapter.clear();
                // Header entries (a letter alone) head the contacts under that letter.
                for (Contact contact : contacts) {
                    // A null name marks a header and shows its letter; otherwise the row reads
                    // name, two spaces, then number.
                    adapter.add(contact.name == null ? contact.letter : contact.name + "  " + contact.number);
                }
                finder.emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                hideWaiting();
                toast("读取通讯录失败");
            }
        });
    }

    public void ok(View view) {
        ArrayList<Contact> selected = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            // Header rows can be checked like any other row, so the null-name test keeps them out
            // of the result.
            if (finder.listView.isItemChecked(i) && contacts.get(i).name != null) {
                selected.add(contacts.get(i));
            }
        }
        Intent data = new Intent();
        // ArrayList is serializable, so the list goes in as a Serializable extra, which also needs
        // Contact to be serializable.
        data.putExtra(FIELD_OF_CONTACTS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @SuppressWarnings("unchecked")
    public static List<Contact> parseContacts(Intent data) {
        // An absent extra gives an empty list instead of null.
        List<Contact> list = (List<Contact>) data.getSerializableExtra(FIELD_OF_CONTACTS);
        return list == null ? new ArrayList<Contact>() : list;
    }
}
