/*
 * Shows a labelled grid of dictionary entries for the field named by the dictField attribute,
 * loaded through DictManager once the view has finished inflating. The adapter gets a head name
 * from headName or LABEL_NOT_LIMIT, and position 0 is treated as that head entry, which in
 * multi-choice mode is checked only when nothing else is. A checked list set before loading waits
 * in mCheckedList and is handed to the adapter when it is built; after that, getCheckedList and
 * setCheckedList go to the adapter.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.adapter.DictAdapter;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.DictManager;

import java.util.ArrayList;
import java.util.List;

public class DictLayout extends FrameLayout {

    /**
     * Head name used when the headName attribute is missing or empty.
     */
    public static final String LABEL_NOT_LIMIT = "不限";

    private DictAdapter mDictAdapter;
    TextView mLabelText;
    TextView mTipsText;
    GridView mGridView;

    private String mDictFiled;
    private String mLabelValue;
    private String mHeadName;
    private boolean mForSingle;
    private boolean mCanClear;

    private ArrayList<String> mCheckedList;

    public DictLayout(@NonNull Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public DictLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public DictLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public DictLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.widget_dict_view, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DictLayout, defStyleAttr, defStyleRes);
        mLabelValue = typedArray.getString(R.styleable.DictLayout_label);
        mDictFiled = typedArray.getString(R.styleable.DictLayout_dictField);
        // Defaults are multi-choice and a visible clear button.
        mForSingle = typedArray.getBoolean(R.styleable.DictLayout_forSingle, false);
        mCanClear = typedArray.getBoolean(R.styleable.DictLayout_canClear, true);
        mHeadName = typedArray.getString(R.styleable.DictLayout_headName);
        if (Utils.isEmpty(mHeadName)) {
            mHeadName = LABEL_NOT_LIMIT;
        }
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up here rather than in initView; the framework calls this
        // only for views inflated from XML, so only then is the grid wired and data loaded.
        mLabelText = findViewById(R.id.label_text);
        mTipsText = findViewById(R.id.tips_text);
        mGridView = findViewById(R.id.grid_view);

        if (mCanClear) {
            findViewById(R.id.clear_text).setOnClickListener(view -> resetChoices());
        } else {
            findViewById(R.id.clear_text).setVisibility(View.GONE);
        }

        updateItemsUI();

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (null != mDictAdapter) {
                // Single-choice mode toggles the tapped entry: a checked one is unchecked, leaving
                // nothing checked, and an unchecked one clears the rest first.
                if (mForSingle) {
                    if (mDictAdapter.isItemChecked(position)) {
                        mDictAdapter.setItemChecked(position, false);
                    } else {
                        mDictAdapter.clearChecked();
                        mDictAdapter.setItemChecked(position, true);
                    }
                } else {
                    // In multi-choice mode, tapping the head entry clears every choice and checks
                    // only the head.
                    if (position == 0) {
                        resetChoices();
                        return;
                    }

                    if (mDictAdapter.isItemChecked(position)) {
                        mDictAdapter.setItemChecked(position, false);
                    } else {
                        mDictAdapter.setItemChecked(position, true);
                    }

                    // 首项（不限）仅在没有其他选中项时选中
                    mDictAdapter.setItemChecked(0, mDictAdapter.getCheckedSize() == 0);
                }
            }
        });
        loadData();
    }

    private void updateItemsUI() {
        mLabelText.setText(Html.fromHtml(mLabelValue));
    }

    /**
     * Before data has loaded, this drops the list given to setCheckedList, so only the head is
     * checked once loaded. This includes a run via the clear button.
     */
    public void resetChoices() {
        if (null == mDictAdapter) {
            mCheckedList = null;
            return;
        }
        // Both the grid's and the adapter's choice state are cleared so the two agree, then the
        // head is checked again.
        mGridView.clearChoices();
        mDictAdapter.clearChoices();
        mDictAdapter.setItemChecked(0, true);
    }

    private void loadData() {
        DictManager.get(getContext()).loadData(mDictFiled, new APICallback<List<Dict>>() {
            @Override
            public void onData(List<Dict> dictList) {
                // Applies any list saved by setCheckedList, possibly null, before the adapter is
                // attached to the grid.
                mDictAdapter = new DictAdapter(getContext(), mGridView, dictList, mHeadName);
                mDictAdapter.setCheckedList(mCheckedList);
                mGridView.setAdapter(mDictAdapter);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Never returns null: before loading it gives a copy of the pending list or an empty list,
     * afterwards the adapter's list.
     */
    public ArrayList<String> getCheckedList() {
        if (null == mDictAdapter) {
            return null == mCheckedList ? new ArrayList<>() : new ArrayList<>(mCheckedList);
        }
        return mDictAdapter.getCheckedList();
    }

    /**
     * The list is always stored, so a call made before loading is applied when the adapter is
     * built.
     */
    public void setCheckedList(ArrayList<String> list) {
        this.mCheckedList = list;
        if (null != mDictAdapter) {
            mDictAdapter.setCheckedList(list);
        }
    }
}
