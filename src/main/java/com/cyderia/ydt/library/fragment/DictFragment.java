/*
 * Shows a labelled grid of dictionary entries for one field and lets the user pick one, or several
 * in multi mode. Arguments are set by newInstance or Builder and read in onCreateView, which also
 * installs the click handling; onViewCreated then loads the entries through DictManager. The
 * adapter exists only after a successful load, so clicks and resetChoices do nothing before then,
 * and getCheckedList needs it. In multi mode, position 0 acts as a reset entry.
 */
package com.cyderia.ydt.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.adapter.DictAdapter;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.DictManager;
import com.cyderia.ydt.library.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DictFragment extends BaseFragment {

    /**
     * Public argument keys, so callers can build or read the same Bundle.
     */
    public static final String KEY_FOR_SINGLE = "request_for_single";
    public static final String KEY_CHECKED = "key_checked";

    private static String KEY_DICT_FIELD = "key_dict_field";
    private static String KEY_LABEL = "key_label";

    /**
     * Field name passed to DictManager to choose which dictionary to load.
     */
    private String mDictFiled;
    private String mLabelValue;
    private String mTipsValue;
    /**
     * True for single choice; read from arguments and defaults to false when the key is absent.
     */
    private boolean mForSingle;

    private DictAdapter mDictAdapter;
    /**
     * Values to pre-check, taken from arguments and applied to the adapter only when non-empty.
     */
    private ArrayList<String> mChecked;

    @BindView(R2.id.label_text)
    TextView mLabelText;
    @BindView(R2.id.tips_text)
    TextView mTipsText;

    @BindView(R2.id.grid_view)
    GridView mGridView;

    /**
     * Builds without a checked list, so nothing is pre-selected.
     */
    public static DictFragment newInstance(String dictField, String label, boolean forSingle) {
        DictFragment fragment = new DictFragment();

        Bundle args = new Bundle();
        args.putString(KEY_DICT_FIELD, dictField);
        args.putString(KEY_LABEL, label);
        args.putBoolean(KEY_FOR_SINGLE, forSingle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 构建器
     */
    public static class Builder {
        /**
         * Starts in single mode, with setForSingle and setChecked overriding it before build.
         */
        private Bundle args = new Bundle();

        public Builder(String dictField, String label) {
            args.putString(KEY_DICT_FIELD, dictField);
            args.putString(KEY_LABEL, label);
            args.putBoolean(KEY_FOR_SINGLE, true);
        }

        public Builder setForSingle(boolean value) {
            args.putBoolean(KEY_FOR_SINGLE, value);
            return this;
        }

        public Builder setChecked(ArrayList<String> checked) {
            args.putStringArrayList(KEY_CHECKED, checked);
            return this;
        }

        public DictFragment build() {
            DictFragment fragment = new DictFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes arguments were set by newInstance or Builder; a fragment created without
        // arguments fails here.
        mDictFiled = getArguments().getString(KEY_DICT_FIELD);
        mLabelValue = getArguments().getString(KEY_LABEL);
        mForSingle = getArguments().getBoolean(KEY_FOR_SINGLE, false);
        mChecked = getArguments().getStringArrayList(KEY_CHECKED);

        // Multi mode shows the "（可多选）" hint next to the label; single mode shows an empty hint.
        if (mForSingle) {
            mTipsValue = "";
        } else {
            mTipsValue = "（可多选）";
        }

        View view = inflater.inflate(R.layout.fragment_dict, container, false);
        ButterKnife.bind(this, view);

        // 列表点击
        mGridView.setOnItemClickListener((parent, view1, position, id) -> {
            if (mDictAdapter != null) {
                if (mForSingle) {
                    // Single mode keeps at most one item checked: clicking the checked item
                    // unchecks it, and clicking another clears all first.
                    if (mDictAdapter.isItemChecked(position)) {
                        mDictAdapter.setItemChecked(position, false);
                    } else {
                        mDictAdapter.clearChecked();
                        mDictAdapter.setItemChecked(position, true);
                    }
                } else {
                    // In multi mode, position 0 resets all choices instead of toggling.
                    if (position == 0) {
                        resetChoices();
                        return;
                    } else {
                        if (mDictAdapter.isItemChecked(position)) {
                            mDictAdapter.setItemChecked(position, false);
                        } else {
                            mDictAdapter.setItemChecked(position, true);
                        }
                    }

                    // After a toggle, position 0 is checked when getCheckedSize reports zero and
                    // unchecked otherwise, so unchecking the last item brings position 0 back.
                    boolean checked = mDictAdapter.getCheckedSize() == 0;
                    mDictAdapter.setItemChecked(0, checked);
                }
            }
        });

        mLabelText.setText(mLabelValue);
        mTipsText.setText(mTipsValue);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void loadData() {
        DictManager.get(getSafeActivity()).loadData(mDictFiled, new APICallback<List<Dict>>() {
            @Override
            public void onData(List<Dict> dictList) {
                // A new adapter is built on each load, and checked state comes only from the
                // argument list.
                mDictAdapter = new DictAdapter(getContext(), mGridView, dictList);

                if (mChecked != null && mChecked.size() > 0) {
                    mDictAdapter.setCheckedList(mChecked);
                }

                mGridView.setAdapter(mDictAdapter);
            }

            // Failure is ignored, so the adapter stays null and the grid stays empty.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    @OnClick(R2.id.clear_text)
    public void resetChoices() {
        if (mDictAdapter == null) {
            return;
        }
        mGridView.clearChoices();
        mDictAdapter.clearChoices();
        mDictAdapter.setItemChecked(0, true);
    }

    public ArrayList<String> getCheckedList() {
        // Call only after data has loaded, because the adapter is null before that.
        return mDictAdapter.getCheckedList();
    }

}
