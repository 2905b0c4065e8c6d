/*
 * Shows a partial-shadow popup where the user picks car models from a multi-choice dictionary
 * layout. The list given to the constructor pre-checks items once the popup is created. Reset
 * clears the choices, and Confirm passes the checked list to the listener and then dismisses the
 * popup if it is showing. The fields bound by ButterKnife stay null until onCreate calls bind.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

public class CarModeChooseView extends PartShadowPopupView {

    @BindView(R2.id.car_model_dict)
    MultiRequiredDictLayout mCarModeDict;
    @BindView(R2.id.secondary_button)
    TextView secondaryButton;
    @BindView(R2.id.primary_button)
    TextView primaryButton;

    private final OnChooseListener mOnChooseListener;
    private final ArrayList<String> mCarModeList;

    public interface OnChooseListener {
        void onChoose(ArrayList<String> carModeList);
    }

    public CarModeChooseView(OnChooseListener listener, Context context, ArrayList<String> carModeList) {
        super(context);
        mOnChooseListener = listener;
        mCarModeList = carModeList;
    }

    private void initView() {
        mCarModeDict.setCheckedList(mCarModeList);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_mode_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // bind must run before initView, because initView uses mCarModeDict, which is null until
        // bound.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R2.id.secondary_button)
    public void onReset() {
        mCarModeDict.resetChoices();
    }

    @OnClick(R2.id.primary_button)
    public void onSubmit() {
        if (mOnChooseListener != null) {
            // The listener is called before the dismiss check, so it gets the choices whether or
            // not the popup is still showing.
            mOnChooseListener.onChoose(mCarModeDict.getCheckedList());
        }
        if (isShow()) {
            dismiss();
        }
    }
}
