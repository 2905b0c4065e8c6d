/*
 * Lets the user type free-form goods text in a bottom sheet, sends it to the server to be turned
 * into OrderTags, and passes the result to OnConfirmListner before closing. A text watcher keeps
 * the submit button enabled and the clear button visible only while the field has text. A failed
 * request leaves the dialog open with the error shown.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.model.OrderTags;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.net.APIGetter;

public class OrderQuickInputDialog extends BaseBottomDialogFragment {


    @BindView(R.id.clear_btn)
    TextView mClearBtn;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.submit_btn)
    TextView mSubmitBtn;

    private OnConfirmListner mOnConfirmListner;

    /**
     * Set in onCreateDialog and used for loading and error display during submit.
     */
    private BaseActivity mActivity;


    public void setOnConfirmListner(OnConfirmListner onConfirmListner) {
        this.mOnConfirmListner = onConfirmListner;
    }

    public OrderQuickInputDialog() {
    }

    public static OrderQuickInputDialog newInstance() {
        return new OrderQuickInputDialog();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host context must be a BaseActivity or this cast throws.
        this.mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_order_quick_input, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);


        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the one made by onClearClicked.
                updateButtonUI();
            }
        });

        // Sets the starting state for the empty field: submit disabled and clear hidden.
        updateButtonUI();
        return dialog;
    }


    private void updateButtonUI() {
        if (Utils.isEmpty(mContentEdit.getText().toString())) {
            mSubmitBtn.setEnabled(false);
            mClearBtn.setVisibility(View.GONE);
        } else {
            mClearBtn.setVisibility(View.VISIBLE);
            mSubmitBtn.setEnabled(true);
        }
    }

    @OnClick(R.id.submit_btn)
    public void onSubmitClicked() {
        // The empty check repeats the button-state rule, so a call with an empty field never
        // reaches the server.
        final String content = mContentEdit.getText().toString();
        if (Utils.isEmpty(content)) {
            showInfo("货物信息不能为空");
            return;
        }
        mActivity.showLoading();
        APIGetter.getSoulAPI().getOrderTags(RetrofitJsonBody.create()
                .add("text", content)
                .build()
        ).enqueue(new ActivityCallback<OrderTags>(mActivity) {
            @Override
            public void onData(OrderTags orderTags) {
                // The submitted text is stored on the response, so the listener gets both the
                // parsed tags and the raw input.
                orderTags.setText(content);
                mActivity.hideLoading();

                if (mOnConfirmListner != null) {
                    mOnConfirmListner.onConfirm(orderTags);
                }
                // Dismissal waits for a successful response and happens whether or not a listener
                // is set.
                dismiss();
            }

            @Override
            public void onFail(String error) {
                // On failure the dialog stays open with the typed text, so the user can edit it
                // and submit again.
                mActivity.hideLoading();
                mActivity.showError(error);
            }
        });
    }

    @OnClick(R.id.clear_btn)
    public void onClearClicked() {
        // Setting null empties the field, which fires the watcher and so disables submit and hides
        // this button.
        mContentEdit.setText(null);
    }

    @OnClick(R.id.close_view)
    public void onCloseClicked() {
        dismiss();
    }


    @Override
    public int getTheme() {
        // The theme comes from the library's R, not this module's.
        return com.cyderia.ydt.library.R.style.theme_dialog_bottom_resize;
    }


    public interface OnConfirmListner {
        void onConfirm(OrderTags orderTags);

    }

}
