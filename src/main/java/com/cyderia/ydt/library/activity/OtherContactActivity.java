/*
 * Screen that lists the user's extra contact phone numbers and lets the user add or remove them.
 * loadData asks the driver or shipper list endpoint, chosen by AppConfig.IS_DRIVER, and the reply
 * either shows the empty layout or fills mPhoneGroup with one removable row per number. Removing a
 * number asks for confirmation, calls the matching delete endpoint and then reloads. Adding opens
 * AddContactDialog, whose success listener also reloads. So every change goes back through
 * loadData, which redraws the whole list, label and add button from the server's reply.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.AddContactDialog;
import com.cyderia.ydt.library.model.ListResult;
import com.cyderia.ydt.library.model.Phone;
import com.cyderia.ydt.library.model.Result;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OnSuccessListner;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class OtherContactActivity extends BaseActivity {

    public static final String EXTRA_FOR_DRIVER = "for_driver";

    /**
     * These views are filled in by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R2.id.label_text)
    TextView mLabelText;
    @BindView(R2.id.add_btn)
    TextView mAddBtn;
    @BindView(R2.id.remove_btn)
    TextView mRemoveBtn;
    @BindView(R2.id.phone_group)
    ViewGroup mPhoneGroup;
    @BindView(R2.id.phone_layout)
    ViewGroup mPhoneLayout;
    @BindView(R2.id.empty_layout)
    ViewGroup mEmptyLayout;

    /**
     * Created in onCreate before any request is sent, so row building in the response callbacks
     * can always use it.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Stores forDriver in the intent under EXTRA_FOR_DRIVER; which endpoints are used is decided
     * by AppConfig.IS_DRIVER.
     */
    public static void start(Context context, boolean forDriver) {
        Intent intent = new Intent(context, OtherContactActivity.class);
        intent.putExtra(EXTRA_FOR_DRIVER, forDriver);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("其他联系方式");
        setContentView(R.layout.activity_other_contact);
        // Binding must come after setContentView so the ids can be found in the layout, and before
        // loadData because its callbacks touch the bound views.
        ButterKnife.bind(this);
        loadData();
        // The request is asynchronous, so this plain label is shown first; updatePhoneGroupUI
        // replaces it with the counted label once data arrives.
        mLabelText.setText("其他联系方式");
    }

    private void loadData() {
        // The same body, with phoneType "0", is sent to both list endpoints.
        RequestBody body = RetrofitJsonBody.create()
                .add("phoneType", "0")
                .build();
        Call<Result<ListResult<Phone>>> call;
        if (AppConfig.IS_DRIVER) {
            call = APIBuilder.getLibraryAPI().driverPhoneList(body);
        } else {
            call = APIBuilder.getLibraryAPI().shipperPhoneList(body);
        }
        // Loading is shown before enqueue, and each callback branch hides it again.
        showLoading();
        call.enqueue(new APICallback<ListResult<Phone>>() {
            @Override
            public void onFail(String errMsg) {
                hideLoading();
                showError(errMsg);
            }

            @Override
            public void onData(ListResult<Phone> data) {
                hideLoading();
                // A null result and an empty list are handled alike: both show the empty layout.
                if (data == null || Utils.isEmpty(data.getList())) {
                    showEmptyView();
                } else {
                    updatePhoneGroupUI(data.getList());
                }
            }
        });
    }

    /**
     * Resets the label to plain text because an earlier load may have left the counted form, for
     * example after the last number is removed.
     */
    private void showEmptyView() {
        mLabelText.setText("其他联系方式");
        mPhoneLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mAddBtn.setVisibility(View.VISIBLE);
    }

    private void updatePhoneGroupUI(List<Phone> data) {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        // Drops the rows from any previous load so a reload after an add or remove does not
        // duplicate them.
        mPhoneGroup.removeAllViews();
        // For an empty list, both the list and empty layouts end up hidden and only the add button
        // stays visible.
        if (Utils.isEmpty(data)) {
            mPhoneLayout.setVisibility(View.GONE);
            mAddBtn.setVisibility(View.VISIBLE);
            return;
        }
        // For 3 numbers this renders the label followed by "(3/5)", with the 3 in green and the
        // rest in dark grey.
        String labelText = "<font color=#333333>其他联系方式（</font>" +
                "<font color=#40BE6A>" + data.size() + "</font>" +
                "<font color=#333333>/5）</font>";
        mLabelText.setText(Html.fromHtml(labelText));
        mPhoneLayout.setVisibility(View.VISIBLE);
        for(Phone phone: data) {
            mPhoneGroup.addView(createPhoneItemView(mPhoneGroup, phone));
        }
        // Five numbers is the cap shown in the label: with 4 the add button stays visible, with 5
        // or more it is hidden.
        if (data.size() >= 5) {
            mAddBtn.setVisibility(View.GONE);
        } else {
            mAddBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates with attachToRoot false so the caller adds the row itself; the row's remove button
     * captures this phone.
     */
    private View createPhoneItemView(ViewGroup parent, Phone phone) {
        View root = mLayoutInflater.inflate(R.layout.item_text_with_remove, parent, false);
        TextView nameText = root.findViewById(R.id.name_text);
        View removeBtn = root.findViewById(R.id.remove_btn);
        nameText.setText(phone.getPhone());
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemovePhoneConfirmDialog(phone);
            }
        });
        return root;
    }

    /**
     * Removal happens only from onConfirm; cancelling the popup sends nothing.
     */
    private void showRemovePhoneConfirmDialog(Phone phone) {
        new XPopup.Builder(this)
                .asConfirm("提示", "确认删除此联系方式吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        removePhone(phone);
                    }
                })
                .show();
    }

    /**
     * Deletes by the phone's id through the driver or shipper endpoint, then reloads on success so
     * the count and add button follow the server.
     */
    private void removePhone(Phone phone) {
        showLoading();
        RequestBody body = RetrofitJsonBody.create()
                .add("id", phone.getId())
                .build();
        Call<Result<Void>> call;
        if (AppConfig.IS_DRIVER) {
            call = APIBuilder.getLibraryAPI().deleteDriverContact(body);
        } else {
            call = APIBuilder.getLibraryAPI().deleteShipperContact(body);
        }
        call.enqueue(new ActivityCallback<Void>(this) {
            @Override
            public void onData(Void data) {
                hideLoading();
                showInfo("删除成功");
                loadData();
            }

            @Override
            public void onFail(String errMsg) {
                hideLoading();
                showError(errMsg);
            }
        });
    }

    /**
     * The dialog's success listener calls loadData, so a newly added number appears without
     * leaving the screen.
     */
    @OnClick(R2.id.add_btn)
    public void doAdd() {
        AddContactDialog dialog = new AddContactDialog();
        dialog.setOnSuccessListner(new OnSuccessListner() {
            @Override
            public void onSuccess() {
                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), AddContactDialog.class.getName());
    }

}
