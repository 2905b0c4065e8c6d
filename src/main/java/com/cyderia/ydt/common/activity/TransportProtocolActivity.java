/*
 * Shows the transport agreement for one order. It reads the order fields from saved state or from
 * the launching intent. It prefills the from and to cities parsed out of the order content. It
 * then asks MoneyCore for the stored agreement and UserCore for the target's verification info,
 * and the listener callbacks fill the form and the two party text blocks. In read-only mode the
 * inputs are disabled and submit is hidden; otherwise submit() gathers the inputs into a
 * TransportProtocol and uploads it. onSaveInstanceState writes the order fields under the same
 * keys that startActivity uses, so a recreated activity sees the same values.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.AuthenticationInfo;
import com.cyderia.data.module.TransportProtocol;
import com.cyderia.data.module.User;
import com.cyderia.data.module.UserDetail;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

import java.util.List;

@AutoFind
public class TransportProtocolActivity extends BaseActivity<TransportProtocolViewFinder> {
    /**
     * Keys shared by the intent extras from startActivity and by the saved-instance Bundle, so
     * onCreate reads both sources the same way.
     */
    private static final String FIELD_READ_ONLY = "read.only.field";
    private static final String FIELD_ORDER_NUMBER = "order.number.field";
    private static final String FIELD_ORDER_TARGET = "order.target.field";
    private static final String FIELD_ORDER_TARGET_NAME = "order.target.name.field";
    private static final String FIELD_ORDER_CONTENT = "order.content.field";
    private static final String FIELD_ORDER_TIME = "order.time.field";

    /**
     * Set once in onCreate and read by later callbacks: target is the id passed to the driver
     * lookup, and targetName is printed under the driver's phone label.
     */
    private boolean readOnly;
    private String number;
    private String target;
    private String targetName;
    private String content;
    private String time;

    /**
     * The signed-in user, taken in onCreate. loadConsignor reads it without a null check and
     * relies on onCreate returning early when it is null.
     */
    private User user;
    @Auto
    public UserCore userCore;
    @Auto
    public MoneyCore moneyCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_transport_protocol;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();

        finder.titleView.setText("运输协议");

        // A recreated activity takes its values from the saved Bundle instead of the intent.
        // readOnly defaults to true when the key is absent, so a caller that omits it gets a
        // locked form.
        if (savedInstanceState != null) {
            readOnly = savedInstanceState.getBoolean(FIELD_READ_ONLY, true);
            number = savedInstanceState.getString(FIELD_ORDER_NUMBER);
            target = savedInstanceState.getString(FIELD_ORDER_TARGET);
            targetName = savedInstanceState.getString(FIELD_ORDER_TARGET_NAME);
            content = savedInstanceState.getString(FIELD_ORDER_CONTENT);
            time = savedInstanceState.getString(FIELD_ORDER_TIME);
        } else {
            readOnly = getIntent().getBooleanExtra(FIELD_READ_ONLY, true);
            number = getIntent().getStringExtra(FIELD_ORDER_NUMBER);
            target = getIntent().getStringExtra(FIELD_ORDER_TARGET);
            targetName = getIntent().getStringExtra(FIELD_ORDER_TARGET_NAME);
            content = getIntent().getStringExtra(FIELD_ORDER_CONTENT);
            time = getIntent().getStringExtra(FIELD_ORDER_TIME);
        }

        user = UserManager.getUser();
        // With no user, the activity closes before it fills any view or starts a load, because
        // loadConsignor dereferences user.
        if (user == null) {
            toast("请重试");
            finish();
            return;
        }

        // The parsed cities are only a first fill. A later successful agreement load replaces them
        // with the server's FromCity and ToCity when those are present.
        String[] locations = parseContent();
        if (locations != null) {
            finder.fromCityView.setText(locations[0]);
            finder.toCityView.setText(locations[1]);
        }

        if (readOnly) {
            finder.fromCityView.setEnabled(false);
            finder.toCityView.setEnabled(false);
            finder.cargoNameView.setEnabled(false);
            finder.weightView.setEnabled(false);
            finder.moneyView.setEnabled(false);
            finder.remarkView.setEnabled(false);
            finder.submitButton.setVisibility(View.GONE);
        } else {
            finder.submitButton.setVisibility(View.VISIBLE);
        }

        // Without an order number, no agreement is fetched and the waiting indicator never shows.
        // The consignor and driver blocks load either way.
        if (number != null) {
            showWaiting();
            moneyCore.loadTransportProtocol(number, loadTransportProtocolListener);
        }
        loadConsignor();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Any of these strings may be null; they come back as null from the restored Bundle.
        outState.putBoolean(FIELD_READ_ONLY, readOnly);
        outState.putString(FIELD_ORDER_NUMBER, number);
        outState.putString(FIELD_ORDER_TARGET, target);
        outState.putString(FIELD_ORDER_TARGET_NAME, targetName);
        outState.putString(FIELD_ORDER_CONTENT, content);
        outState.putString(FIELD_ORDER_TIME, time);
        super.onSaveInstanceState(outState);
    }

    // Extracts the "from->to" cities from the part of the order content before "有"
    private String[] parseContent() {
        // Example: content "[1]A,->B有x" keeps "[1]A,->B" before "有" and drops the commas to get
        // "[1]A->B". It cuts through the first "[" to "1]A->B", then through the first "]" to
        // "A->B", and splits at "->" into "A" and "B". It returns null when "有" or "->" is missing
        // or when either side is empty.
        if (!TextUtils.isEmpty(content)) {
            int index = content.indexOf("有");
            if (index != -1) {
                String location = content.substring(0, index).replace(",", "");
                if (location != null) {
                    String from = null, to = null;
                    index = location.indexOf("[");
                    if (index != -1) {
                        location = location.substring(index + 1);
                    }
                    index = location.indexOf("]");
                    if (index != -1) {
                        location = location.substring(index + 1);
                    }
                    index = location.indexOf("->");
                    if (index != -1) {
                        from = location.substring(0, index);
                        to = location.substring(index + 2);
                    }
                    if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to))
                        return new String[] {from, to};
                }
            }
        }
        return null;
    }

    /**
     * Fills the consignor block from the locally stored user: the name, the first mobile number if
     * there is one, and the signing time when one was passed in. It then starts the driver lookup,
     * so the driver request always follows this.
     */
    private void loadConsignor() {

        StringBuilder builder = new StringBuilder();
        builder.append("姓名：").append(user.realname).append("\n");
        List<String> mobiles = user.getMobiles();
        if (mobiles != null && mobiles.size() > 0) {
            builder.append("手机电话：").append(mobiles.get(0)).append("\n");
        }
        if (time != null) {
            builder.append("签字日期：").append(time);
        }
        finder.consignorView.setText(builder.toString());

        loadDriver();
    }

    /**
     * Asks UserCore for the verification info of the order's target. The result arrives in
     * loadDriverInfoListener, and the driver error handler calls this again on tap.
     */
    private void loadDriver() {
        userCore.getAuthenticateInfo(target, 1, loadDriverInfoListener);
    }

    /**
     * Copies only the non-empty inputs into a new TransportProtocol, leaving the other fields at
     * their defaults, and uploads it under the order number. The outcome arrives in
     * uploadTransportProtocolListener.
     */
    public void submit(View view) {

        TransportProtocol transportProtocol = new TransportProtocol();
        transportProtocol.TransNumber = number;
        if (finder.fromCityView.length() > 0) {
            transportProtocol.FromCity = finder.fromCityView.getText().toString();
        }
        if (finder.toCityView.length() > 0) {
            transportProtocol.ToCity = finder.toCityView.getText().toString();
        }
        if (finder.cargoNameView.length() > 0) {
            transportProtocol.GoodsName = finder.cargoNameView.getText().toString();
        }
        if (finder.weightView.length() > 0) {
            transportProtocol.Number = finder.weightView.getText().toString();
        }
        if (finder.moneyView.length() > 0) {
            int money = 0;
            try {
                money = Integer.parseInt(finder.moneyView.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                toast("请输入整数金额");
                return;
            }
            // The price is sent in hundredths of the typed whole amount: typing 35 sends "3500".
            // Text that does not parse as an int stops the submit and nothing is sent.
            transportProtocol.Price = String.valueOf(money * 100);
        }
        if (finder.remarkView.length() > 0) {
            transportProtocol.Remark = finder.remarkView.getText().toString();
        }
        showWaiting();
        moneyCore.uploadTransportProtocol(transportProtocol, uploadTransportProtocolListener);
    }

    /**
     * Fills the form from the stored agreement. It skips any field that is empty or holds the
     * literal text "null", so existing input such as the parsed cities stays.
     */
    private ActionListener<TransportProtocol> loadTransportProtocolListener = new ActionListener<TransportProtocol>() {
        @Override
        public void onSuccess(TransportProtocol data) {
            hideWaiting();
            if (!TextUtils.isEmpty(data.FromCity) && !"null".equals(data.FromCity))
                finder.fromCityView.setText(data.FromCity);
            if (!TextUtils.isEmpty(data.ToCity) && !"null".equals(data.ToCity))
                finder.toCityView.setText(data.ToCity);
            if (!TextUtils.isEmpty(data.GoodsName) && !"null".equals(data.GoodsName))
                finder.cargoNameView.setText(data.GoodsName);
            if (!TextUtils.isEmpty(data.Number) && !"null".equals(data.Number))
                finder.weightView.setText(data.Number);
            // Price is stored in hundredths and shown in whole units by integer division: "3550"
            // becomes 35. The confirm mark shows only when the result is non-zero. A price that
            // fails to parse or is below 100 leaves both the money field and the mark unchanged,
            // while an empty, "null" or "0" price hides the mark.
            if (!TextUtils.isEmpty(data.Price) && !"null".equals(data.Price) && !"0".equals(data.Price)) {
                int money = 0;
                try {
                    money = Integer.parseInt(data.Price) / 100;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (money != 0) {
                    finder.confirmImageView.setVisibility(View.VISIBLE);
                    finder.moneyView.setText(String.valueOf(money));
                }
            } else {
                finder.confirmImageView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.Remark) && !"null".equals(data.Remark))
                finder.remarkView.setText(data.Remark);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            System.err.println("加载失败：" + message);
            // A failed load leaves the form as it was and hides the confirm mark.
            finder.confirmImageView.setVisibility(View.GONE);
        }
    };

    private ActionListener<UserDetail> loadConsignorInfoListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(UserDetail data) {
            StringBuilder builder = new StringBuilder();
            builder.append("姓名：").append(data.realname).append("\n");
            builder.append("手机电话：").append(data.tel1);
            finder.consignorView.setTextColor(Color.BLACK);
            finder.consignorView.setText(builder.toString());
            finder.consignorView.setOnClickListener(null);
            loadDriver();
        }

        @Override
        public void onError(int code, String message) {
            finder.consignorView.setText("加载失败，点击重新加载");
            finder.consignorView.setTextColor(Color.RED);
            finder.consignorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finder.consignorView.setText("加载中 ......");
                    loadConsignor();
                }
            });
            loadDriver();
        }
    };

    /**
     * Builds the driver block from the returned verification info and adds the unit suffixes here.
     * Success also clears any retry click handler left by an earlier failure.
     */
    private ActionListener<AuthenticationInfo> loadDriverInfoListener = new ActionListener<AuthenticationInfo>() {
        @Override
        public void onSuccess(AuthenticationInfo data) {
            StringBuilder builder = new StringBuilder();
            builder.append("身份证号：").append(data.id).append("\n");
            builder.append("真实姓名：").append(data.realName).append("\n");
            builder.append("手机电话：").append(targetName).append("\n");
            builder.append("车牌：").append(data.carNo).append("\n");
            builder.append("车型：").append(data.carType).append("\n");
            builder.append("车长：").append(data.carLength).append("米").append("\n");
            builder.append("载重：").append(data.carLoad).append("吨").append("\n");
            builder.append("驾驶证：430254687412").append("\n");
            builder.append("道路运输证：440300603049");
            finder.driverView.setTextColor(Color.BLACK);
            finder.driverView.setText(builder.toString());
            finder.driverView.setOnClickListener(null);
        }

        @Override
        public void onError(int code, String message) {
            // On failure the block turns red and becomes tappable. Each tap shows a loading text
            // and repeats loadDriver until a success clears the listener.
            finder.driverView.setText("加载失败，点击重新加载");
            finder.driverView.setTextColor(Color.RED);
            finder.driverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finder.driverView.setText("加载中 ......");
                    loadDriver();
                }
            });
        }
    };

    private ActionListener<Void> uploadTransportProtocolListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();
            toast("修改成功");
            // After a successful upload, the confirm mark's visibility follows whether the money
            // field has text.
            finder.confirmImageView.setVisibility(finder.moneyView.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            // A failed upload shows the server's message in a dialog and leaves the form as typed.
            TipDialog.create(TransportProtocolActivity.this).setTitle("修改失败").setContent(message).show();
        }
    };

    /**
     * Puts only the non-null extras, so missing ones read back as null in onCreate. readOnly is
     * always put, which overrides the true default.
     */
    public static void startActivity(Activity activity, boolean readOnly, String orderNumber, String orderTarget, String orderTargetName, String orderContent, String orderTime) {
        Intent intent = new Intent(activity, TransportProtocolActivity.class);
        intent.putExtra(FIELD_READ_ONLY, readOnly);
        if (orderNumber != null) {
            intent.putExtra(FIELD_ORDER_NUMBER, orderNumber);
        }
        if (orderTarget != null) {
            intent.putExtra(FIELD_ORDER_TARGET, orderTarget);
        }
        if (orderTargetName != null) {
            intent.putExtra(FIELD_ORDER_TARGET_NAME, orderTargetName);
        }
        if (orderContent != null) {
            intent.putExtra(FIELD_ORDER_CONTENT, orderContent);
        }
        if (orderTime != null) {
            intent.putExtra(FIELD_ORDER_TIME, orderTime);
        }
        activity.startActivity(intent);
    }
}
