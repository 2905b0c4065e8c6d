/*
 * Shows a filterable list of published PublishHistory entries and reloads it whenever a filter
 * changes or an update broadcast arrives. Three tab views open drop-down windows for a from
 * location, a to location and a list of keys. Each selection stores its value in from, to or key,
 * relabels the tab and calls messageCore.loadPublishedMessage with all four filters, including
 * state. loadListener clears and refills dataList and then notifies the adapter built on it. A
 * receiver registered in onCreateView and unregistered in onDestroyView triggers the same reload,
 * and saving an item as often-used broadcasts such an update through PublishFragment.
 */
package com.cyderia.ydt.common.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cyderia.core.MessageCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.PublishCargoActivity;
import com.cyderia.ydt.common.activity.PublishVisitedActivity;
import com.cyderia.ydt.common.adapter.PublishedAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.window.KeyWindow;
import com.cyderia.ydt.common.window.LocationWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class PublishedFragment extends BaseFragment<PublishedViewFinder> {
    /**
     * Argument key read in onCreateView to set the state filter passed to every load; if the key
     * is missing, state keeps its default of 1.
     */
    public static final String FIELD_STATE = "state_field";

    @Auto
    public MessageCore messageCore;
    /**
     * The three popup windows are created on the first click of their tab and reused afterwards,
     * so each gets its listeners only once.
     */
    private LocationWindow fromWindow;
    private LocationWindow toWindow;
    private KeyWindow keyWindow;
    private PublishedAdapter adapter;
    private List<PublishHistory> dataList;
    /**
     * Location ids used as filters; both start at 0 until a location is picked, and updateFromView
     * and updateToView turn them into labels.
     */
    private int from;
    private int to;
    /**
     * Size of tabs; each tab's index is stored as its view tag and read back by tabClickListener,
     * so indexes 0 to 2 must match the cases of its switch.
     */
    private final int tabNumber = 3;
    private View[] tabs = new View[tabNumber];
    /**
     * Key filter; the same list instance is passed to every load and is cleared and refilled on
     * each key selection instead of being replaced.
     */
    private List<String> key = new ArrayList<>();
    private int state = 1;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_published;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are optional; without them state stays 1.
        if (getArguments() != null) {
            state = getArguments().getInt(FIELD_STATE, 1);
        }

        // Paired with the unregister call in onDestroyView, so update broadcasts are only handled
        // while the view exists.
        PublishFragment.registerUpdateReceiver(getContext(), updateReceiver);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        PublishFragment.unregisterUpdateReceiver(getContext(), updateReceiver);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTabs();

        // dataList is created before the adapter that receives it, and loadListener later clears
        // and refills this same object.
        dataList = new ArrayList<>();
        adapter = new PublishedAdapter(getContext(), dataList);
        adapter.setCanSave(true);
        adapter.setOnItemOperateListener(new PublishedAdapter.OnItemOperateListener() {

            @Override
            public void onSaveOften(PublishHistory history) {
                // On success saveOftenStateListener redraws the rows and broadcasts an update; on
                // failure it shows a dialog with the message.
                messageCore.saveOftenState(history, saveOftenStateListener);
            }

            @Override
            public void onEdit(PublishHistory history) {
                PublishCargoActivity.startActivity(getActivity(), history, 130);
            }

            @Override
            public void onDelete(PublishHistory history) {

            }
        });
        finder.listView.setAdapter(adapter);
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the visited screen for the tapped entry.
                PublishHistory history = dataList.get(position);
                PublishVisitedActivity.startActivity(getActivity(), history);
            }
        });

        // The first load uses the starting filters: from 0, to 0, an empty key list and state from
        // the arguments.
        showWaiting();
        messageCore.loadPublishedMessage(from, to, key, state, loadListener);
    }

    /**
     * Stores the three tab views in a fixed order and tags each with its index, which
     * tabClickListener uses to choose the window to open.
     */
    private void initTabs() {
        tabs[0] = finder.fromLayout;
        tabs[1] = finder.toLayout;
        tabs[2] = finder.keyLayout;

        for (int i = 0; i < tabNumber; i++) {
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(tabClickListener);
        }
    }

    /**
     * Choosing a location sets from, relabels the tab and reloads with the new value while keeping
     * to, key and state unchanged. Dismissing the window clears the selected look that
     * tabClickListener gave the tab.
     */
    private void showFromWindow() {
        if (fromWindow == null) {
            fromWindow = new LocationWindow(getContext(), 1);
            fromWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem locationItem) {
                    from = locationItem.id;
                    updateFromView();
                    messageCore.loadPublishedMessage(from, to, key, state, loadListener);
                }
            });
            fromWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.fromLayout.setSelected(false);
                }
            });
        }

        fromWindow.showAsDropDown(finder.lineView);
    }

    /**
     * Same flow as showFromWindow, but the choice updates to and the to tab.
     */
    private void showToWindow() {
        if (toWindow == null) {
            toWindow = new LocationWindow(getContext(), 2);
            toWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem locationItem) {
                    to = locationItem.id;
                    updateToView();
                    messageCore.loadPublishedMessage(from, to, key, state, loadListener);
                }
            });
            toWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.toLayout.setSelected(false);
                }
            });
        }

        toWindow.showAsDropDown(finder.lineView);
    }

    /**
     * The key window is built with canSelectName; a selection replaces the contents of key,
     * relabels the tab and reloads.
     */
    private void showKeyWindow() {
        if (keyWindow == null) {
            keyWindow = new KeyWindow.Builder(getContext())
                    .canSelectName()
                    .build();
            keyWindow.setOnKeySelectedListener(new KeyWindow.OnKeySelectedListener() {
                @Override
                public void onKeySelected(List<String> selectedList) {
                    key.clear();
                    key.addAll(selectedList);
                    updateKeyView();
                    messageCore.loadPublishedMessage(from, to, key, state, loadListener);
                }
            });
            keyWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.keyLayout.setSelected(false);
                }
            });
        }

        keyWindow.showAsDropDown(finder.lineView);
    }

    private void updateFromView() {
        // name must not be null, since length() is called on it; an empty name falls back to a
        // fixed label.
        String name = MpcHelper.locIdToName(from, 1);
        if (name.length() == 0) {
            finder.fromView.setText("全国");
        } else {
            finder.fromView.setText(name);
        }
    }

    private void updateToView() {
        // Same fallback as updateFromView, applied to the to id.
        String name = MpcHelper.locIdToName(to, 1);
        if (name.length() == 0) {
            finder.toView.setText("全国");
        } else {
            finder.toView.setText(name);
        }
    }

    private void updateKeyView() {
        // An empty key list joins to an empty string, so the tab then shows a fixed placeholder
        // label.
        String currentKey = formatKey(key);
        if (currentKey.length() == 0) {
            finder.keyView.setText("刷选");
        } else {
            finder.keyView.setText(currentKey);
        }
    }

    /**
     * Joins with single spaces and no trailing separator: ["a", "b", "c"] gives "a b c", a single
     * item gives just that item, and an empty list gives "".
     */
    private String formatKey(List<String> keyList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keyList.size(); i++) {
            builder.append(keyList.get(i));
            if (i != keyList.size() - 1) {
                builder.append(" ");
            }
        }

        return builder.toString();
    }

    /**
     * Reloads with the current filters on each update broadcast, including the one this fragment
     * sends after saving an item as often-used.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messageCore.loadPublishedMessage(from, to, key, state, loadListener);
        }
    };

    /**
     * Used by every load; on success the whole list is replaced rather than merged, so rows from
     * different filters never mix. On error a dialog shows the returned message.
     */
    private ActionListener<List<PublishHistory>> loadListener = new ActionListener<List<PublishHistory>>() {
        @Override
        public void onSuccess(List<PublishHistory> data) {
            hideWaiting();
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(int errCode, String message) {
            hideWaiting();
            TipDialog.create(getContext())
                    .setTitle("获取发布历史数据失败")
                    .setContent(message)
                    .show();
        }
    };

    /**
     * Marks only the clicked tab as selected, then opens that tab's window; the window's dismiss
     * listener clears the mark again.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in initTabs is an Integer, so this unboxing cast only works for views
            // tagged there.
            int position = (int) v.getTag();

            for (int i = 0; i < tabNumber; i++) {
                tabs[i].setSelected(i == position);
            }

            switch (position) {
                case 0:
                    showFromWindow();
                    break;

                case 1:
                    showToWindow();
                    break;

                case 2:
                    showKeyWindow();
                    break;
            }
        }
    };

    /**
     * On success it only redraws the existing rows, then broadcasts so registered receivers
     * reload, this fragment's own updateReceiver included.
     */
    private ActionListener<PublishHistory> saveOftenStateListener = new ActionListener<PublishHistory>() {

        @Override
        public void onSuccess(PublishHistory data) {
            adapter.notifyDataSetChanged();
            PublishFragment.notifyUpdate(getContext());
        }

        @Override
        public void onError(int errCode, String message) {
            TipDialog.create(getContext())
                    .setTitle("保存为常发货源失败")
                    .setContent(message)
                    .show();
        }
    };
}
