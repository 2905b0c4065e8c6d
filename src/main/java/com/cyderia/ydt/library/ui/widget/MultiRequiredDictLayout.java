/*
 * Shows a multi-select grid of dictionary entries with a label above it, configured from XML
 * attributes. The constructors read the label, the dictionary field, the optional not-limited
 * entry and the selection cap. onFinishInflate binds the child views, wires click handling and
 * starts an asynchronous load through DictManager. Until that load delivers, checked values live
 * in mCheckedList; afterwards MultiRequiredDictAdapter holds the selection, and mCheckedList is
 * pushed into it when data arrives or on later setCheckedList calls. After every grid click, the
 * listener set with setOnCheckedChangeListner is notified.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.DictManager;
import com.cyderia.ydt.library.ui.widget.listener.OnCheckedChangeListner;

import java.util.ArrayList;
import java.util.List;

public class MultiRequiredDictLayout extends FrameLayout {


    TextView mLabelText;
    TextView mTipsText;
    GridView mGridView;
    private String mDictFiled; //字典表类型
    private String mLabelValue; //Item左侧显示的文字
    private boolean mAddNoLimit = false; //是否添加上“不限”
    private MultiRequiredDictAdapter mDictAdapter;
    private ArrayList<String> mCheckedList;
    public static final String LABEL_NOT_LIMIT = "不限";
    private OnCheckedChangeListner mOnCheckedChangeListner;
    /**
     * Upper bound on checked items; when the attribute is absent it is Integer.MAX_VALUE, so in
     * practice there is no cap.
     */
    private int maxSelectSize;


    public MultiRequiredDictLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public MultiRequiredDictLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public MultiRequiredDictLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public MultiRequiredDictLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * All four constructors call this. It inflates widget_dict_view into this layout and copies
     * the styled attributes into fields. Child views are looked up later, in onFinishInflate.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.widget_dict_view, this, true);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiRequiredDictLayout, defStyleAttr, defStyleRes);
        mLabelValue = array.getString(R.styleable.MultiRequiredDictLayout_label);
        mDictFiled = array.getString(R.styleable.MultiRequiredDictLayout_dictField);
        mAddNoLimit = array.getBoolean(R.styleable.MultiRequiredDictLayout_addNoLimit, false);
        maxSelectSize = array.getInt(R.styleable.MultiRequiredDictLayout_maxSelectSize, Integer.MAX_VALUE);
        array.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabelText = findViewById(R.id.label_text);
        mTipsText = findViewById(R.id.tips_text);
        mGridView = findViewById(R.id.grid_view);
        // The clear control in the shared layout is hidden in this widget.
        findViewById(R.id.clear_text).setVisibility(GONE);
        updateItemsUI();
        // Clicks can only arrive after onData has set the grid adapter, so mDictAdapter is
        // non-null inside this listener.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            Dict item=mDictAdapter.getItem(position);

            // Tapping a checked item unchecks it, including the not-limited entry, which can leave
            // nothing checked.
            if (mDictAdapter.isItemChecked(position)) {
                mDictAdapter.setItemChecked(position, false);
            } else {
                // Choosing the not-limited entry clears every other choice, so it becomes the only
                // selection.
                if(item!=null&&LABEL_NOT_LIMIT.equals(item.getValue())){//如果是"不限"
                    mDictAdapter.clearChoices();
                    mDictAdapter.setItemChecked(position, true);
                }else{
                    // With maxSelectSize 3 and three items checked, removeFirst drops one before
                    // the new item is checked, so the count stays at 3.
                    if(mDictAdapter.getCheckedSize()>=maxSelectSize){//超过上限,最多移除一个
                        mDictAdapter.removeFirst();
                    }
                    //如果"不限"在选择列表中了，去除
                    if(mAddNoLimit){
                        // addNoLimit puts the synthetic entry at position 0, so index 0 is the one
                        // unchecked when a real value is picked.
                        if(mDictAdapter.isItemChecked(0)){//去除"不限"
                            mDictAdapter.setItemChecked(0,false);
                        }
                    }
                    mDictAdapter.setItemChecked(position,true);

                }


            }
            if (mOnCheckedChangeListner != null) {
                mOnCheckedChangeListner.onChange();
            }
        });
        loadData();
    }

    /**
     * Updates the cap. If the adapter already holds more checked items than the new cap, one item
     * is removed through removeFirst. Before data loads, only the field changes, and the new cap
     * applies to later clicks.
     */
    public void setMaxSelectSize(int maxSelectSize) {
        this.maxSelectSize = maxSelectSize;
        if(mDictAdapter!=null){
            if(mDictAdapter.getCheckedSize()>maxSelectSize){
                mDictAdapter.removeFirst();
            }
        }
    }

    private void updateItemsUI() {
        // The label is parsed as HTML, so markup in the label attribute is rendered rather than
        // shown as text.
        mLabelText.setText(Html.fromHtml(mLabelValue));
    }


    private void loadData() {
        // Async. On failure nothing is set and mDictAdapter stays null, so getCheckedList and
        // resetChoices work without the adapter until onData.
        DictManager.get(getContext()).loadData(mDictFiled, new APICallback<List<Dict>>() {
            @Override
            public void onData(List<Dict> dicts) {

                // A stored mCheckedList takes precedence. Otherwise, when the not-limited entry is
                // enabled, it is preselected on its own.
                mDictAdapter = new MultiRequiredDictAdapter(getContext(), mGridView, addNoLimit(dicts));
                if (Utils.isNotEmpty(mCheckedList)) {
                    mDictAdapter.setCheckedList(mCheckedList);
                } else {
                    if (mAddNoLimit) {
                        mDictAdapter.setCheckedList(Utils.toList(LABEL_NOT_LIMIT));
                    }
                }
                mGridView.setAdapter(mDictAdapter);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * A null or empty loaded list gives an empty list, so the not-limited entry never appears
     * without real data. Otherwise, when enabled, the synthetic entry (name and value both
     * LABEL_NOT_LIMIT) is prepended. Example: loaded [A, B] with addNoLimit true gives
     * [not-limited, A, B].
     */
    private List<Dict> addNoLimit(List<Dict> rents) {
        if (Utils.isEmpty(rents)) return new ArrayList<>(0);
        List<Dict> dicts = new ArrayList<>();
        if (mAddNoLimit) {
            Dict dict = new Dict();
            dict.setName(LABEL_NOT_LIMIT);
            dict.setValue(LABEL_NOT_LIMIT);
            dicts.add(dict);
        }
        dicts.addAll(rents);
        return dicts;
    }




    /**
     * Before the adapter exists, this returns a copy of the stored list, or an empty list, so
     * callers never receive null from this branch.
     */
    public ArrayList<String> getCheckedList() {
        if (mDictAdapter == null) {
            return mCheckedList != null ? new ArrayList<>(mCheckedList) : new ArrayList<>();
        }
        return mDictAdapter.getCheckedList();
    }

    /**
     * When called before data loads, the list is only stored here and is applied when onData
     * creates the adapter.
     */
    public void setCheckedList(ArrayList<String> checkedList) {
        mCheckedList = checkedList;
        if (mDictAdapter != null) {
            mDictAdapter.setCheckedList(checkedList);
        }
    }


    public void setOnCheckedChangeListner(OnCheckedChangeListner onCheckedChangeListner) {
        mOnCheckedChangeListner = onCheckedChangeListner;
    }


    /**
     * Clears the grid's own choice state, drops the stored list and clears both kinds of adapter
     * state. Before data arrives, getCheckedList then returns an empty list.
     */
    public void resetChoices() {
        mGridView.clearChoices();
        mCheckedList = null;
        if (mDictAdapter != null) {
            mDictAdapter.clearChoices();
            mDictAdapter.clearChecked();
        }

    }
}
