/*
 * Bottom sheet that lists phone numbers as tappable rows, showing each masked but dialling the
 * real number on tap. Two entry points fetch the numbers first: one asks for an order's contact
 * phones by id, the other for a waybill driver's phones. Each shows a loading state until the
 * callback, then opens the dialog or shows the error. The list travels through the fragment
 * arguments, is read back in onCreateDialog, and is turned into rows by initViews after binding.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.OrderPhoneData;
import com.cyderia.ydt.library.model.PhoneData;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.util.ArrayList;

public class PhoneListDialog extends BaseBottomDialogFragment {
    private static String EXTRA_PHONE_LIST = "phone_list";
    private BaseActivity mActivity;
    private ArrayList<String> mPhoneList;

    @BindView(R.id.phone_group)
    LinearLayout mPhoneGroup;

    /**
     * The id is sent as objectId. Unlike showWaybillDriver, only a null result is skipped here, so
     * an empty list still opens a dialog with no rows.
     */
    public static void showDeed(BaseActivity activity, String ftorderguid) {
        activity.showLoading();
        APIBuilder.getLibraryAPI().getOrderContactPhone(RetrofitJsonBody.create().add("objectId", ftorderguid).build())
                .enqueue(new APICallback<OrderPhoneData>() {
                    @Override
                    public void onData(OrderPhoneData data) {
                        activity.hideLoading();
                        // A null payload just ends the loading state, with no dialog and no
                        // message.
                        if (data == null) {
                            return;
                        }
                        newInstance(data.getStrPhoneList()).show(activity.getSupportFragmentManager(), PhoneListDialog.class.getName());
                    }

                    @Override
                    public void onFail(String error) {
                        activity.hideLoading();
                        activity.showError(error);
                    }
                });
    }

    /**
     * waybill must be non-null, since its driver uid is read here and sent as driver_uid.
     */
    public static void showWaybillDriver(BaseActivity activity, Waybill waybill) {
        activity.showLoading();
        APIBuilder.getSoulAPI().getDriverPhone(RetrofitJsonBody.create().add("driver_uid", waybill.getDriverUid()).build())
                .enqueue(new APICallback<PhoneData>() {
                    @Override
                    public void onData(PhoneData data) {
                        activity.hideLoading();
                        // Nothing opens for a null payload or an empty list, so the user only sees
                        // the loading state end.
                        if (data == null || Utils.isEmpty(data.getPhoneList())) {
                            return;
                        }
                        newInstance(data.getPhoneList()).show(activity.getSupportFragmentManager(), PhoneListDialog.class.getName());
                    }

                    @Override
                    public void onFail(String error) {
                        activity.hideLoading();
                        activity.showError(error);
                    }
                });
    }

    /**
     * Keeping the list in the arguments Bundle lets it survive the fragment being recreated, where
     * a plain field would be lost.
     */
    public static PhoneListDialog newInstance(ArrayList<String> phoneList) {
        PhoneListDialog dialog = new PhoneListDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_PHONE_LIST, phoneList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        // getArguments() is non-null only when the dialog came from newInstance, so creating it
        // any other way fails here.
        mPhoneList = getArguments().getStringArrayList(EXTRA_PHONE_LIST);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_phone_list, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        initViews();
        return dialog;
    }

    private void initViews() {
        // Clearing first keeps rows from piling up if this runs again on the same group.
        mPhoneGroup.removeAllViews();
        if (Utils.isEmpty(mPhoneList)) {
            return;
        }
        for (String phone : mPhoneList) {
            View phoneView = createPhoneView(mPhoneGroup, phone);
            mPhoneGroup.addView(phoneView, phoneView.getLayoutParams());
        }
    }

    private View createPhoneView(LinearLayout parent, String phone) {
        TextView text = new TextView(parent.getContext());
        // Each row fills the width and is 50 dp tall, converted to pixels for the current screen.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(50.0F));
        lp.gravity = Gravity.CENTER;
        text.setTextColor(getContext().getResources().getColor(R.color.color_normal_text));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setLayoutParams(lp);
        text.setGravity(Gravity.CENTER);
        // Only the displayed text goes through hidePhone. The click handler below still uses the
        // full number.
        text.setText(Utils.hidePhone(phone));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's phone, so each row dials its own number.
                IntentUtils.callPhone(getContext(), phone);
            }
        });
        return text;
    }

    @OnClick(R.id.cancel_btn)
    public void onCloseClicked() {
        dismiss();
    }
}
