/*
 * Shows a popup for picking locations from a drill-down grid, in single or multiple choice.
 * Tapping a non-leaf entry in the browsable grid replaces its contents with that entry's children
 * and shows a back control. Back walks up one level through the parent lookup. Tapping the first
 * entry or a county picks it. In MODE_FROM or MODE_TO a recent-history grid is read from and
 * written to LastData. Single choice reports one item and closes at once, while multiple choice
 * collects up to eight clones and reports them on the OK button.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.LocationAdapter;
import com.cyderia.ydt.common.helper.ViewHelper;
import com.cyderia.ydt.common.view.ToastView;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@AutoFind
public class LocationWindow extends BasePopupWindow<LocationViewFinder> implements View.OnClickListener {

    /**
     * The mode picks the history source: NONE hides the history views, while FROM and TO read and
     * write the matching LastData list.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FROM = 1;
    public static final int MODE_TO = 2;

    @Override
    protected int getWindowLayout() {
        return R.layout.window_location;
    }

    private int mode = MODE_NONE;

    private boolean multipleChoice = false;
    /**
     * Id whose children fill the browsable grid; 0 is the top level, where the back control is
     * hidden.
     */
    private int parent = 0;
    /**
     * Grid item flagged as selected in single choice, kept so its flag can be cleared when a
     * different item is picked.
     */
    private LocationItem lastSelected;
    /**
     * Id of the current pick, -1 until one is made; it is passed with the parent id to every
     * getLocationList call.
     */
    private int selectedLocation = -1;

    /**
     * Recent picks, newest first and at most four; stays null in MODE_NONE, where addHistory is
     * never reached.
     */
    private List<LocationItem> historyList;
    private LocationAdapter historyAdapter;

    private List<LocationItem> canSelectedList;
    private LocationAdapter canSelectAdapter;

    /**
     * Clones of picked items in multiple choice; null in single choice, which is why the clear and
     * OK listeners are wired only in multiple choice.
     */
    private List<LocationItem> selectedList;
    private LocationAdapter selectedAdapter;

    public LocationWindow(final Context context, int mode) {
        this(context, mode, false);
    }

    /**
     * The multiple-choice block must run before any listener touches selectedList. The browsable
     * grid always starts at the top level (parent 0) with no pick.
     */
    public LocationWindow(final Context context, int mode, boolean multipleChoice) {
        super(context);
        this.mode = mode;
        this.multipleChoice = multipleChoice;

        if (multipleChoice) {
            finder.selectedTipLayout.setVisibility(View.VISIBLE);
            finder.selectedGridView.setVisibility(View.VISIBLE);
            selectedList = new ArrayList<>();
            selectedAdapter = new LocationAdapter(context, selectedList);
            finder.selectedGridView.setAdapter(selectedAdapter);
            finder.selectedGridView.setOnItemClickListener(selectedClickListener);
            finder.clearSelectedView.setOnClickListener(this);
            finder.okButton.setVisibility(View.VISIBLE);
            finder.okButton.setOnClickListener(this);
            finder.selectedTextView.setText("");
        }

        if (mode != MODE_NONE) {
            historyList = new ArrayList<>();
            List<LocationItem> list = null;
            if (mode == MODE_FROM) {
                list = LastData.getFrom();
            } else {
                list = LastData.getTo();
            }
            if (list != null) {
                historyList.addAll(list);
            }
            historyAdapter = new LocationAdapter(context, historyList);
            finder.historyGridView.setAdapter(historyAdapter);
            finder.historyGridView.setOnItemClickListener(historyClickListener);
        } else {
            finder.historyTipView.setVisibility(View.GONE);
            finder.historyGridView.setVisibility(View.GONE);
        }

        canSelectedList = MpcHelper.getLocationList(parent, selectedLocation);
        canSelectAdapter = new LocationAdapter(context, canSelectedList);
        finder.canSelectGridView.setAdapter(canSelectAdapter);
        finder.canSelectGridView.setOnItemClickListener(canSelectClickListener);
        finder.backView.setOnClickListener(this);
    }

    /**
     * Moves the item to the front, dropping any entry with the same id first. Example: with
     * [A,B,C,D], picking E evicts D to give [E,A,B,C], while picking B gives [B,A,C,D].
     */
    private void addHistory(LocationItem item) {
        Iterator<LocationItem> iterator = historyList.iterator();
        while (iterator.hasNext()) {
            LocationItem temp = iterator.next();
            if (temp.id == item.id) {
                iterator.remove();
                break;
            }
        }
        // The size check runs after the duplicate removal, so re-picking an existing entry never
        // evicts another.
        if (historyList.size() >= 4) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(0, item);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping a chosen item removes it, and the clear control hides once the list is empty.
     */
    private AdapterView.OnItemClickListener selectedClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedList.remove(position);
            selectedAdapter.notifyDataSetChanged();
            finder.clearSelectedView.setVisibility(selectedList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * History taps skip the drill-down. In multiple choice they add a deletable clone, subject to
     * the cap of eight. In single choice they set the pick, close the popup and then notify,
     * without reordering history or touching lastSelected.
     */
    private AdapterView.OnItemClickListener historyClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LocationItem item = historyList.get(position);
            if (multipleChoice) {
                if (selectedList.size() >= 8) {
                    ToastView.show(context, "最多选8个");
                    return;
                }
                LocationItem clone = item.clone();
                clone.setCanDeleted(true);
                clone.setSelected(true);
                selectedList.add(clone);
                selectedAdapter.notifyDataSetChanged();
                finder.clearSelectedView.setVisibility(View.VISIBLE);
            } else {
                selectedLocation = item.id;
                finder.selectedTextView.setText(item.name);
                dismiss();
                if (onLocationSelectedListener != null) {
                    onLocationSelectedListener.onLocationSelected(item);
                }
            }
        }
    };

    private AdapterView.OnItemClickListener canSelectClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LocationItem item = canSelectedList.get(position);
            // Position 0 and county items are picks. Any other item is entered: its children
            // replace the list contents in place, so the same adapter keeps serving the grid.
            if (position != 0 && !MpcHelper.isCounty(item.id)) {
                LocationWindow.this.parent = item.id;
                canSelectedList.clear();
                canSelectedList.addAll(MpcHelper.getLocationList(item.id, selectedLocation));
                canSelectAdapter.notifyDataSetChanged();
                finder.backView.setVisibility(View.VISIBLE);
            } else {
                // History is written before the multiple-choice cap check, so a pick refused by
                // that check is still recorded.
                if (mode != MODE_NONE) {
                    LocationItem clone = item.clone();
                    addHistory(clone);
                    if (mode == MODE_FROM) {
                        LastData.addFrom(clone);
                    }
                    if (mode == MODE_TO) {
                        LastData.addTo(clone);
                    }
                }
                if (multipleChoice) {
                    // Eight is the cap, so a ninth pick only shows a toast.
                    if (selectedList.size() >= 8) {
                        ToastView.show(context, "最多选8个");
                    } else {
                        finder.selectedTextView.setText("");
                        LocationItem clone = item.clone();
                        clone.setCanDeleted(true);
                        clone.setSelected(true);
                        selectedList.add(clone);
                        selectedAdapter.notifyDataSetChanged();
                        finder.clearSelectedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    finder.selectedTextView.setText(item.name);
                    item.setSelected(true);
                    canSelectAdapter.notifyDataSetChanged();
                    selectedLocation = item.id;
                    // Compares references, so picking the same item object again leaves its flag
                    // set.
                    if (lastSelected != null && lastSelected != item) {
                        lastSelected.setSelected(false);
                    }
                    lastSelected = item;
                    // The popup closes before the listener runs.
                    dismiss();
                    if (onLocationSelectedListener != null) {
                        onLocationSelectedListener.onLocationSelected(item);
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_selected_view:
                selectedList.clear();
                selectedAdapter.notifyDataSetChanged();
                finder.clearSelectedView.setVisibility(View.GONE);
                break;
            case R.id.back_view:
                // At the top level a back tap does nothing. Example: if the parent lookup for the
                // current id returns 0, one tap reloads the top level and hides the back control.
                if (parent != 0) {
                    parent = MpcHelper.getParentLoc(parent);
                    canSelectedList.clear();
                    canSelectedList.addAll(MpcHelper.getLocationList(parent, selectedLocation));
                    canSelectAdapter.notifyDataSetChanged();
                    finder.backView.setVisibility(parent == 0 ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.ok_button:
                // The live selectedList is handed over, not a copy, and the popup closes even with
                // no listener.
                if (onMultipleLocationSelectedListener != null) {
                    onMultipleLocationSelectedListener.onLocationSelected(selectedList);
                }
                dismiss();
                break;
        }
    }

    /**
     * Ignored in multiple choice. Sets the pick used by later list loads and shows its name.
     */
    public void setSelectedLocation(int location) {
        if (!multipleChoice) {
            selectedLocation = location;
            finder.selectedTextView.setText(MpcHelper.locIdToName(location, 1));
        }
    }

    /**
     * Ignored in single choice. Rebuilds the chosen list from ids, looking up each name, and shows
     * the clear control if any ids were given.
     */
    public void setSelectedLocations(List<Integer> selectedLocations) {
        if (multipleChoice) {
            if (selectedLocations.size() > 0) {
                finder.clearSelectedView.setVisibility(View.VISIBLE);
            }
            selectedList.clear();
            for (Integer location : selectedLocations) {
                LocationItem item = new LocationItem();
                item.id = location;
                item.name = MpcHelper.locIdToName(location, 1);
                item.setCanDeleted(true);
                item.setSelected(true);
                selectedList.add(item);
            }
            selectedAdapter.notifyDataSetChanged();
        }
    }

    public interface OnMultipleLocationSelectedListener {
        void onLocationSelected(List<LocationItem> locations);
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(LocationItem location);
    }

    private OnLocationSelectedListener onLocationSelectedListener;

    public void setOnLocationSelectedListener(OnLocationSelectedListener listener) {
        onLocationSelectedListener = listener;
    }

    private OnMultipleLocationSelectedListener onMultipleLocationSelectedListener;

    public void setOnMultipleLocationSelectedListener(OnMultipleLocationSelectedListener listener) {
        onMultipleLocationSelectedListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height is set before showing so the popup opens at that size.
        adjustHeight(anchor);
        super.showAsDropDown(anchor);
    }

    // Fill the space between the anchor's bottom edge and the bottom of the screen
    private void adjustHeight(View view) {
        // Example: on a 1920-pixel screen, an anchor whose top is at y 300 and whose height is 100
        // gives a popup height of 1520.
        int screenHeight = ViewHelper.getScreenSize(context).height();
        int[] locations = new int[2];
        view.getLocationInWindow(locations);
        setHeight(screenHeight - locations[1] - view.getHeight());
    }
}
