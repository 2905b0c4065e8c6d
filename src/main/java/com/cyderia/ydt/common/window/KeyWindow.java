/*
 * Shows a popup with up to four option grids (custom keywords, vehicle lengths, vehicle types,
 * load weights) and returns the chosen option texts to a listener. Each grid is backed by a list
 * of OptionItem and an OptionAdapter; onItemClick changes the selected flags in the list, then
 * refreshes the adapter. Custom keywords and custom lengths are stored through LastData when
 * added, and keywords are removed from it in delete mode. The OK button calls selectFinish, which
 * reads the selected flags of every list that was built. The isDelete flag is shared by
 * onItemClick, deleteDefineCustom and selectFinish, because delete mode removes the keyword list's
 * leading "不限" entry.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.cyderia.data.local.constant.OptionData;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.OptionItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.OptionAdapter;
import com.cyderia.ydt.common.helper.InputMethodHelper;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup for picking search keys: custom keywords, vehicle lengths, vehicle types and load weights.
 * Index 0 is the "不限" entry in every list (not in the keyword list in delete mode), and
 * selectFinish skips it, so choosing it yields no keys for that group.
 */
@AutoFind
public class KeyWindow extends BasePopupWindow<KeyViewFinder> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Read by onItemClick to choose between exclusive and toggling selection, and by the
     * constructor to pick the tip labels.
     */
    private boolean isSingleSelect;
    private OptionAdapter defineAdapter;
    private OptionAdapter carLenAdapter;
    private OptionAdapter carNameAdapter;
    private OptionAdapter carLoadAdapter;
    /**
     * True while the keyword grid is in delete mode: the "不限" header is out of the list, clicks
     * remove keys, and selectFinish starts reading at index 0.
     */
    private boolean isDelete;
    /**
     * Stays null unless canDefine was set; the type and load lists stay null in the same way, so
     * selectFinish null-checks them, while the length list is always built.
     */
    private List<OptionItem> defineDataList;
    private List<OptionItem> carLenDataList;
    private List<OptionItem> carNameDataList;
    private List<OptionItem> carLoadDataList;
    private OnKeySelectedListener onKeySelectedListener;

    @Override
    protected int getWindowLayout() {
        return R.layout.window_key;
    }

    /**
     * Each optional group either builds its list, adapter and click listener or hides its views;
     * the length group is always shown.
     */
    public KeyWindow(Context context, boolean isSingleSelect, boolean canDefine, boolean canSelectName, boolean canSelectLoad) {
        super(context);
        // ADJUST_PAN pans the window so the focused text field stays visible above the soft
        // keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.isSingleSelect = isSingleSelect;
        if (canDefine) {
            initDefine();
            defineAdapter = new OptionAdapter(context, defineDataList);
            finder.defineGridView.setAdapter(defineAdapter);
            finder.defineGridView.setOnItemClickListener(this);
        } else {
            finder.defineTipView.setVisibility(View.GONE);
            finder.defineGridView.setVisibility(View.GONE);
            finder.defineAddView.setVisibility(View.GONE);
        }

        initCarLen();
        carLenAdapter = new OptionAdapter(context, carLenDataList);
        finder.carLenGridView.setAdapter(carLenAdapter);
        finder.carLenGridView.setOnItemClickListener(this);

        if (canSelectName) {
            initCarName();
            carNameAdapter = new OptionAdapter(context, carNameDataList);
            finder.carNameGridView.setAdapter(carNameAdapter);
            finder.carNameGridView.setOnItemClickListener(this);
        } else {
            finder.carNameTipView.setVisibility(View.GONE);
            finder.carNameGridView.setVisibility(View.GONE);
        }

        if (canSelectLoad) {
            initCarLoad();
            carLoadAdapter = new OptionAdapter(context, carLoadDataList);
            finder.carLoadGridView.setAdapter(carLoadAdapter);
            finder.carLoadGridView.setOnItemClickListener(this);
        } else {
            finder.carLoadTipView.setVisibility(View.GONE);
            finder.carLoadGridView.setVisibility(View.GONE);
        }

        if (isSingleSelect) {
            finder.carLenTipView.setText("车长（单选）");
            finder.carNameTipView.setText("车型（单选）");
            finder.carLoadTipView.setText("载重（单选）");
        } else {
            finder.carLenTipView.setText("车长（可多选）");
            finder.carNameTipView.setText("车型（可多选）");
            finder.carLoadTipView.setText("载重（可多选）");
        }

        finder.deleteView.setOnClickListener(this);
        finder.addDefineButton.setOnClickListener(this);
        finder.addCarLenButton.setOnClickListener(this);
        finder.okButton.setOnClickListener(this);
    }

    /**
     * The header is added only when saved keys exist: with none, the list stays empty and the grid
     * shows nothing until addDefineCustom inserts the header with the first new key.
     */
    private void initDefine() {
        defineDataList = new ArrayList<>();
        List<String> lastDefineList = LastData.getDefineKey();
        if (lastDefineList == null || lastDefineList.size() == 0) {
            return;
        }
        OptionItem option = new OptionItem("不限");
        option.setSelected(true);
        defineDataList.add(option);
        for (String define : lastDefineList) {
            defineDataList.add(new OptionItem(define));
        }
    }

    private void initCarLen() {
        carLenDataList = new ArrayList<>();
        OptionItem option = new OptionItem("不限");
        option.setSelected(true);
        carLenDataList.add(option);
        for (String item : OptionData.CAR_LEN) {
            carLenDataList.add(new OptionItem(item));
        }
        // Saved custom lengths are appended after the built-in ones, so they appear at the end of
        // the grid in their stored order.
        List<String> customList = LastData.getCarLen();
        if (customList == null || customList.size() == 0) {
            return;
        }
        for (String item : customList) {
            carLenDataList.add(new OptionItem(item));
        }
    }

    private void initCarName() {
        carNameDataList = new ArrayList<>();
        OptionItem option = new OptionItem("不限");
        option.setSelected(true);
        carNameDataList.add(option);
        for (String item : OptionData.CAR_NAME) {
            carNameDataList.add(new OptionItem(item));
        }
    }

    private void initCarLoad() {
        carLoadDataList = new ArrayList<>();
        OptionItem option = new OptionItem("不限");
        option.setSelected(true);
        carLoadDataList.add(option);
        for (String item : OptionData.CAR_LOAD) {
            carLoadDataList.add(new OptionItem(item));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In delete mode a click removes the key from storage and from the list instead of
        // toggling it; positions line up with keys because the header was taken out.
        if (parent == finder.defineGridView && isDelete) {
            LastData.removeDefineKey(defineDataList.get(position).getItem());
            defineDataList.remove(position);
            defineAdapter.notifyDataSetChanged();
            // Removing the last key ends delete mode; since the list is then empty,
            // deleteDefineCustom does not put the header back.
            if (defineDataList.size() == 0) {
                deleteDefineCustom();
            }
            return;
        }
        // The clicked grid decides which list and adapter to change; any grid not matched above
        // falls through to the load group.
        List<OptionItem> dataList;
        OptionAdapter adapter;
        if (parent == finder.defineGridView) {
            dataList = defineDataList;
            adapter = defineAdapter;
        } else if (parent == finder.carLenGridView) {
            dataList = carLenDataList;
            adapter = carLenAdapter;
        } else if (parent == finder.carNameGridView) {
            dataList = carNameDataList;
            adapter = carNameAdapter;
        } else {
            dataList = carLoadDataList;
            adapter = carLoadAdapter;
        }
        // Single select: clicking position 2 leaves only item 2 selected, and clicking position 0
        // leaves only "不限" selected.
        if (isSingleSelect) {
            for (int i = 0; i < dataList.size(); i++) {
                OptionItem option = dataList.get(i);
                option.setSelected(i == position);
            }
        } else {
            // Multi select: clicking "不限" clears every item and the toggle below then turns it on,
            // so it ends up the only one selected; clicking any other item clears "不限" and flips
            // that item, so two clicks on the same item select and then deselect it.
            if (position == 0) {
                for (OptionItem option : dataList) {
                    option.setSelected(false);
                }
            } else {
                dataList.get(0).setSelected(false);
            }
            OptionItem option = dataList.get(position);
            option.setSelected(!option.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_view:
                deleteDefineCustom();
                break;
            case R.id.add_define_button:
                addDefineCustom();
                break;
            case R.id.add_car_len_button:
                addCarLenCustom();
                break;
            case R.id.ok_button:
                selectFinish();
                break;
        }
    }

    /**
     * Toggles delete mode. Entering it drops the header at index 0 so click positions map straight
     * to keys; leaving it puts a new header back in front, unless the list is empty.
     */
    private void deleteDefineCustom() {
        isDelete = !isDelete;
        defineAdapter.setCanDelete(isDelete);
        if (isDelete) {
            if (defineDataList.size() > 0) {
                defineDataList.remove(0);
                defineAdapter.notifyDataSetChanged();
            }
            finder.deleteView.setText("完成");
        } else {
            if (defineDataList.size() > 0) {
                OptionItem defaultOption = new OptionItem("不限");
                defineDataList.add(0, defaultOption);
                defineAdapter.notifyDataSetChanged();
            }
            finder.deleteView.setText("删除");
        }
    }

    private void addDefineCustom() {
        String define = finder.defineView.getText().toString();
        // Empty input and text already in the grid are ignored; the check compares option texts,
        // not objects.
        if (define.length() == 0 || containsItem(defineDataList, define)) {
            return;
        }
        // Adding the first key to an empty list inserts the header too, so index 0 is still the
        // header that selectFinish skips.
        if (defineDataList.size() == 0) {
            OptionItem defaultOption = new OptionItem("不限");
            defineDataList.add(defaultOption);
        }
        OptionItem option = new OptionItem(define);
        // A new keyword starts selected and is stored through LastData; the input is then cleared
        // and the keyboard hidden.
        option.setSelected(true);
        defineDataList.add(option);
        defineAdapter.notifyDataSetChanged();
        LastData.addDefineKey(define);
        finder.defineView.setText("");
        InputMethodHelper.hide(context, finder.defineView);
    }

    private void addCarLenCustom() {
        String item = this.finder.carLenView.getText().toString();
        if (item.length() == 0) {
            return;
        }
        // The suffix is added before the duplicate check, so input "9.6" is stored as "9.6米" and
        // is rejected if "9.6米" is already listed.
        item += "米";
        if (containsItem(carLenDataList, item)) {
            return;
        }
        OptionItem option = new OptionItem(item);
        // Unlike a new keyword, a new length starts unselected.
        option.setSelected(false);
        carLenDataList.add(option);
        LastData.addCarLen(item);
        finder.carLenView.setText("");
        carLenAdapter.notifyDataSetChanged();
        InputMethodHelper.hide(context, finder.defineView);
    }

    // Compares by the option text, since the lists hold OptionItem rather than String
    private boolean containsItem(List<OptionItem> dataList, String text) {
        for (OptionItem option : dataList) {
            if (text.equals(option.getItem())) {
                return true;
            }
        }
        return false;
    }

    private void selectFinish() {
        // The window is dismissed before the listener runs. Keys are collected in group order
        // (keywords, lengths, types, loads), and each loop skips "不限" where it leads the list.
        dismiss();
        if (onKeySelectedListener != null) {
            List<String> selectedList = new ArrayList<>();
            if (defineDataList != null) {
                // Out of delete mode, index 0 is the header and is skipped; in delete mode the
                // header is gone, so reading starts at 0.
                for (int i = isDelete ? 0 : 1; i < defineDataList.size(); i++) {
                    OptionItem option = defineDataList.get(i);
                    if (option.isSelected()) {
                        selectedList.add(option.getItem());
                    }
                }
            }
            // The length list is always built, so it needs no null check.
            for (int i = 1; i < carLenDataList.size(); i++) {
                OptionItem option = carLenDataList.get(i);
                if (option.isSelected()) {
                    selectedList.add(option.getItem());
                }
            }
            if (carNameDataList != null) {
                for (int i = 1; i < carNameDataList.size(); i++) {
                    OptionItem option = carNameDataList.get(i);
                    if (option.isSelected()) {
                        selectedList.add(option.getItem());
                    }
                }
            }
            if (carLoadDataList != null) {
                for (int i = 1; i < carLoadDataList.size(); i++) {
                    OptionItem option = carLoadDataList.get(i);
                    if (option.isSelected()) {
                        selectedList.add(option.getItem());
                    }
                }
            }
            // The list is empty when nothing but headers is selected; for example, with "9.6米"
            // selected and every other group on "不限", it is ["9.6米"].
            onKeySelectedListener.onKeySelected(selectedList);
        }
    }

    public void setOnKeySelectedListener(OnKeySelectedListener onKeySelectedListener) {
        this.onKeySelectedListener = onKeySelectedListener;
    }

    public interface OnKeySelectedListener {

        void onKeySelected(List<String> selectedList);
    }

    /**
     * Every flag starts false and each method only turns one on, so unset features stay hidden.
     * The listener is not part of the builder; set it on the built window.
     */
    public static class Builder {
        private Context context;
        private boolean isSingleSelect;
        private boolean canDefine;
        private boolean canSelectName;
        private boolean canSelectLoad;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isSingleSelect() {
            this.isSingleSelect = true;
            return this;
        }

        public Builder canDefine() {
            this.canDefine = true;
            return this;
        }

        public Builder canSelectName() {
            this.canSelectName = true;
            return this;
        }

        public Builder canSelectLoad() {
            this.canSelectLoad = true;
            return this;
        }

        public KeyWindow build() {
            return new KeyWindow(context, isSingleSelect, canDefine, canSelectName, canSelectLoad);
        }
    }
}
