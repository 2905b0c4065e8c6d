/*
 * Builds a name picker that offers earlier goods' species values and dictionary values as tappable
 * cells, plus a free-text box for a name that is not listed. The layout is inflated in the
 * constructor, and the child views are wired in onFinishInflate, which then starts the dictionary
 * load. When the load finishes, whether it succeeds or fails, updateData builds a fresh
 * GoodsNameDictAdapter and applies any name stored earlier through setCheckedItem. Typed text
 * takes precedence over a tapped cell when the chosen name is read back.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.model.Goods;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.DictManager;
import com.cyderia.ydt.library.service.GoodsInfoManager;
import com.cyderia.ydt.library.ui.widget.listener.OnCheckedChangeListner;

import java.util.ArrayList;
import java.util.List;

public class GoodsNameDictLayout extends FrameLayout {
    TextView mLabelText;
    TextView mTipsText;
    GridView mGridView;
    EditText mNameEditView;
    private String mLabelValue;
    private String mDictFiled;
    /**
     * Name requested through setCheckedItem, kept so it can be applied once the adapter exists
     * after loading.
     */
    private String mCheckedItem;

    private List<Dict> mDictList;

    private GoodsNameDictAdapter mDictAdapter;
    private OnCheckedChangeListner mOnCheckedChangeListner;

    public GoodsNameDictLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public GoodsNameDictLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public GoodsNameDictLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public GoodsNameDictLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflated here, before onFinishInflate, so the child lookups there find these views.
        LayoutInflater.from(context).inflate(R.layout.widget_goods_name_layout, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiRequiredDictLayout, defStyleAttr, defStyleRes);
        mLabelValue = array.getString(R.styleable.MultiRequiredDictLayout_label);
        mDictFiled = array.getString(R.styleable.MultiRequiredDictLayout_dictField);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabelText = (TextView) findViewById(R.id.label_text);
        mTipsText = (TextView) findViewById(R.id.tips_text);
        mGridView = (GridView) findViewById(R.id.grid_view);
        mNameEditView = (EditText) findViewById(R.id.name_edit_view);
        // Placed after the lookups so the views are already attached when the grid click handler
        // is registered.
        findViewById(R.id.clear_text).setVisibility(GONE);
        updateItemsUI();

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the operation cell only toggles expand/collapse and does not fire the change
            // listener.
            if (mDictAdapter.getItemViewType(position) == GoodsNameDictAdapter.VIEW_TYPE_OP) {
                mDictAdapter.changeHideMode();
            } else {
                // Tapping the checked cell unchecks it, and tapping another cell moves the single
                // check there, so at most one cell is checked.
                if (mDictAdapter.isItemChecked(position)) {
                    mDictAdapter.setItemChecked(position, false);
                } else {
                    mDictAdapter.clearChecked();
                    mDictAdapter.setItemChecked(position, true);
                }

                if (mOnCheckedChangeListner != null) {
                    mOnCheckedChangeListner.onChange();
                }
            }
        });
        loadData();
    }

    private void updateItemsUI() {
        mLabelText.setText(Html.fromHtml(mLabelValue));
    }

    private void loadData() {
        DictManager.get(getContext()).loadData(mDictFiled, new APICallback<List<Dict>>() {
            @Override
            public void onData(List<Dict> data) {
                mDictList = data;
                updateData();
            }

            @Override
            public void onFail(String message) {
                // On failure, the grid is still built from history alone, using whatever
                // dictionary list is already held.
                updateData();
            }
        });
    }

    private void updateData() {
        // History values come first, then dictionary values; list.contains drops duplicates, so a
        // value in both shows once at its history position.
        List<String> list = new ArrayList<>();
        List<Goods> histories = GoodsInfoManager.get(getContext()).getHistoryList();
        if (Utils.isNotEmpty(histories)) {
            for (Goods goods : histories) {
                if (!list.contains(goods.getSpeciesValue())) {
                    list.add(goods.getSpeciesValue());
                }
            }
        }

        if (Utils.isNotEmpty(mDictList)) {
            for (Dict dict : mDictList) {
                if (!list.contains(dict.getValue())) {
                    list.add(dict.getValue());
                }
            }
        }

        // A new adapter replaces any earlier one, which also resets hide mode to collapsed.
        mDictAdapter = new GoodsNameDictAdapter(getContext(), mGridView, list);
        // A stored name not found among the cells is put into the edit box, so it still comes back
        // from getCheckedItem.
        if (!mDictAdapter.setCheckedItem(mCheckedItem)) {
            mNameEditView.setText(mCheckedItem);
        }
        mGridView.setAdapter(mDictAdapter);
    }

    public String getCheckedItem() {
        // Non-blank typed text wins; before loading finishes, the stored name is returned;
        // otherwise the checked cell's value, or null.
        String text = Utils.trim(mNameEditView.getText().toString());
        if (Utils.isNotEmpty(text)) {
            return text;
        }
        if (mDictAdapter == null) {
            return mCheckedItem;
        }
        return mDictAdapter.getCheckedItem();
    }

    public void setCheckedItem(String checkedItem) {
        // Empty input is ignored, so this cannot clear a selection.
        if (Utils.isEmpty(checkedItem)) {
            return;
        }
        mCheckedItem = checkedItem;
        // Before the adapter exists, the name is only stored, and updateData applies it later.
        if (mDictAdapter != null) {
            if (!mDictAdapter.setCheckedItem(checkedItem)) {
                mNameEditView.setText(checkedItem);
            }
        }
    }

    public void setOnCheckedChangeListner(OnCheckedChangeListner onCheckedChangeListner) {
        this.mOnCheckedChangeListner = onCheckedChangeListner;
    }
}
