/*
 * Gives fragments a shared title bar. The title is kept in a field, so setTitle works before or
 * after the view exists, and onViewCreated applies the stored value once the title view is found.
 * The right-side button is passed to initRightBtn, which hides it unless a subclass overrides it.
 */
package com.cyderia.ydt.library.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.BaseFragment;

public class BaseTitleFragment extends BaseFragment {

    private TextView mCommonTitleView;
    private TextView mRightBtnView;
    private String mTitle;

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mCommonTitleView = (TextView) rootView.findViewById(R.id.common_title_text);
        if (mCommonTitleView != null) {
            mCommonTitleView.setText(mTitle);
        }
        // There is no null check here because initRightBtn already handles a layout that has no
        // right_btn.
        mRightBtnView = rootView.findViewById(R.id.right_btn);
        initRightBtn(mRightBtnView);
    }

    public void setTitle(String title) {
        mTitle = title;
        if (mCommonTitleView == null) {
            return;
        }
        mCommonTitleView.setText(title);
    }

    protected void initRightBtn(TextView rightBtnView) {
        if (rightBtnView == null) {
            return;
        }
        rightBtnView.setVisibility(View.GONE);
    }
}
