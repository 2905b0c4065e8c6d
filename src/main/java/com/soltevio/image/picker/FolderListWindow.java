/*
 * Builds a popup list of picture folders and reports the tapped row's position to one listener.
 * The constructor turns each folder into a label of name and count and puts the labels in a plain
 * white ListView. It sizes the popup to the full width and half the screen height, and show places
 * the popup so its bottom edge meets the top of the anchor.
 */
package com.soltevio.image.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of picture folders, opened above the picker's bottom bar; a tap picks a folder by its
 * position and closes the list.
 */
public class FolderListWindow extends PopupWindow {
    private OnSelectedImageFolderListener listener;

    public interface OnSelectedImageFolderListener {
        void onSelectedImageFolder(int position);
    }

    public FolderListWindow(Context context, List<ImageFolder> folderList) {
        super(context);
        List<String> names = new ArrayList<>();
        for (ImageFolder folder : folderList) {
            // Rows keep the order of folderList, so the reported position indexes straight into
            // that list.
            names.add(folder.getName() + "（" + folder.getCount() + "张）");
        }
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the listener runs, and a tap with no listener set only
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.onSelectedImageFolder(position);
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setListener(OnSelectedImageFolderListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Worked example: an anchor whose top is at 1700 in its window and a popup 960 tall give a
        // y of 740, so the popup ends right where the anchor begins.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] - getHeight());
    }
}
