/*
 * Shows one money order, fetched by its number, and lets the user move it through its states.
 * onCreate reads the number and calls loadOrderDetail. The detail listener stores the order, then
 * fills the text, evaluation, buttons, driver info and transport-protocol images in that order.
 * Load, refund, complete and cancel each go through changeOrderState or a child activity. Each
 * accepted change rewrites the record text, recomputes the buttons and broadcasts
 * ACTION_UPDATE_ORDER so registered screens can refresh. Picked images are compressed into
 * imgPath1 and imgPath2, and complete uploads them before asking for state 3.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.module.Order;
import com.cyderia.data.module.TransportProtocol;
import com.cyderia.data.module.UserDetail;
import com.cyderia.data.module.UserInfo;
import com.cyderia.lib.util.BitmapCompressor;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.RoundTransform;
import com.cyderia.ydt.common.window.InputTextWindow;
import com.soltevio.image.picker.ImagePickerActivity;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@AutoFind
public class MoneyRecordDetailActivity extends BaseActivity<MoneyRecordDetailViewFinder> {

    /**
     * Key used both for the launching intent extra and for the saved-state bundle, so a recreated
     * activity finds the same order number.
     */
    private static final String FIELD_NUMBER = "number_field";
    /**
     * Action sent by notifyUpdateOrder and matched by registerUpdateOrderReceiver; both sides
     * depend on this one constant.
     */
    private static final String ACTION_UPDATE_ORDER = "update_order_action";

    /**
     * Order number that every server call is keyed on; when it is null, onCreate finishes the
     * activity.
     */
    private String number;
    /**
     * Null until the first successful detail load; after that, state changes modify this instance
     * in place rather than refetching it.
     */
    private Order order;
    /**
     * Each slot holds either an http URL taken from the transport protocol or a local compressed
     * file path from the picker; complete sends both when either is non-empty.
     */
    private String imgPath1;
    private String imgPath2;

    /**
     * Dereferenced by loadOrderDetail inside onCreate, so it must already be set by then.
     */
    @Auto
    public MoneyCore moneyCore;
    @Auto
    public UserCore userCore;

    /**
     * Fired through WebActivity's registration. Setting TGradeState to 1 first lets
     * updateButtonState hide the evaluate button at once, before the reload returns.
     */
    private BroadcastReceiver updateEvaluateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (order != null) {
                order.TGradeState = 1;
            }
            // Triggers a full refresh; initEvaluate runs again when the server reply arrives.
            loadOrderDetail();
            updateButtonState();
        }
    };

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_money_record_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the intent, so a recreated activity keeps the number
        // it was showing.
        if (savedInstanceState != null) {
            number = savedInstanceState.getString(FIELD_NUMBER);
        } else {
            number = getIntent().getStringExtra(FIELD_NUMBER);
        }
        // Without a number nothing can be fetched, so the activity closes without loading or
        // registering anything.
        if (number == null) {
            finish();
        } else {
            setWhiteStatusBar();
            finder.titleView.setText("订单详情");
            loadOrderDetail();
            // Paired with the unregister call in onDestroy.
            WebActivity.registerUpdateEvaluateReceiver(this, updateEvaluateReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        WebActivity.unregisterUpdateEvaluateReceiver(this, updateEvaluateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_NUMBER, number);
        super.onSaveInstanceState(outState);
    }

    private void loadOrderDetail() {
        if (number != null) {
            // The waiting indicator is hidden in both getOrderDetailListener callbacks.
            showWaiting();
            moneyCore.getOrderDetail(number, getOrderDetailListener);
        }
    }

    /**
     * On success the steps run in this order because loadTransportProtocol reads order.TNumber. A
     * null reply hides the spinner but leaves the previous order and UI untouched.
     */
    private ActionListener<Order> getOrderDetailListener = new ActionListener<Order>() {
        @Override
        public void onSuccess(Order data) {
            hideWaiting();
            if (data != null) {
                order = data;
                initOrder();
                initEvaluate();
                updateButtonState();
                loadInfo();
                loadTransportProtocol();
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            toast("获取订单详情失败：" + message);
        }
    };

    private void initOrder() {
        if (order != null) {
            finder.contentView.setText(order.TContent);
            finder.recordView.setText(formatOrder());

            // Avatar URL is built from TUniKeyTo at size 96 and rounded with head_corner; the
            // default head icon shows while it loads.
            int corner = getResources().getDimensionPixelOffset(R.dimen.head_corner);
            String url = ImageUtil.getImageUrl(order.TUniKeyTo, "ydt", 96);
            Picasso.with(this).load(url).transform(new RoundTransform(corner))
                    .placeholder(R.drawable.icon_default_head).into(finder.headView);
            finder.nameView.setText(order.TUserNameTo);
        }
    }

    /**
     * TAmount is divided by 100 and formatted with one decimal, e.g. 1250 gives "12.5元" and 1299
     * gives "13.0元". The reason line appears only for state 7.
     */
    private String formatOrder() {
        StringBuilder content = new StringBuilder();
        content.append("付款人：").append(order.TUserNameTo).append("\n");
        content.append("金　额：").append(String.format("%.1f元", order.TAmount * 1.0f / 100)).append("\n");
        content.append("状　态：").append(getState()).append("\n");
        if (order.TState == 7) {
            content.append("原　因：").append(order.TRemarks).append("\n");
        }
        content.append("时　间：").append(order.AddTime).append("\n");
        // An empty order number is shown as "-".
        content.append("订单号：").append(order.TNumber.length() == 0 ? "-" : order.TNumber);
        return content.toString();
    }

    /**
     * Maps TState to its display label; any value other than 2, 3, 4, 5 or 7 shows "不明".
     */
    private String getState() {
        String state;
        switch (order.TState) {
            case 2:
                state = "运输中";
                break;
            case 3:
                state = "已完成";
                break;
            case 4:
                state = "退款中";
                break;
            case 5:
                state = "已退款";
                break;
            case 7:
                state = "已取消";
                break;
            default:
                state = "不明";
                break;
        }
        return state;
    }

    private void initEvaluate() {
        if (order != null) {
            // The evaluation block is shown only after grading, marked by TGradeState 1.
            if (order.TGradeState == 1) {
                finder.evaluateLayout.setVisibility(View.VISIBLE);
                finder.evaluateLevelView.setText(order.getGradeDescribe());
                finder.evaluateImgView.setImageResource(order.getGradeImage());
                finder.evaluateTimeView.setText(order.TGradeAddTime);
            } else {
                finder.evaluateLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The driver button is always hidden and the upload layout is always shown. The consignor
     * button and both image slots are active only in state 2, and the completed layout only in
     * state 3. The evaluate button shows only in states 3 or 5 before grading, e.g. state 5 with
     * TGradeState 0 shows it.
     */
    private void updateButtonState() {
        if (order != null) {
            finder.driverButton.setVisibility(View.GONE);
            finder.evaluateButton.setText("评价司机");
            if (order.TState == 2) {
                finder.consignorButton.setVisibility(View.VISIBLE);
                finder.img1View.setEnabled(true);
                finder.img2View.setEnabled(true);
            } else {
                finder.consignorButton.setVisibility(View.GONE);
                finder.img1View.setEnabled(false);
                finder.img2View.setEnabled(false);
            }
            finder.uploadPictureLayout.setVisibility(View.VISIBLE);

            if (order.TState == 3) {
                finder.completedLayout.setVisibility(View.VISIBLE);
            } else {
                finder.completedLayout.setVisibility(View.GONE);
            }

            finder.openInvoiceButton.setVisibility(View.VISIBLE);
            if (order.TState == 3 || order.TState == 5) {
                if (order.TGradeState == 1) {
                    finder.evaluateButton.setVisibility(View.GONE);
                } else {
                    finder.evaluateButton.setVisibility(View.VISIBLE);
                }
            } else {
                finder.evaluateButton.setVisibility(View.GONE);
            }
        }
    }

    private void loadInfo() {
        if (order != null) {
            loadDriver(order.TUniKeyTo);
            // Interim text that loadDriver's callback replaces with either the vehicle summary or
            // the lost-data message.
            finder.infoView.setText("正在获取车辆资料");
        }
    }

    private void loadDriver(String identity) {
        // Both callbacks write infoView, so it never stays on the interim text once the request
        // ends.
        userCore.getUserDetailFree(identity, new ActionListener<UserDetail>() {
            @Override
            public void onSuccess(UserDetail data) {
                finder.infoView.setText(formatDriver(data));
            }

            @Override
            public void onError(int code, String message) {
                finder.infoView.setText("车辆资料已丢失");
            }
        });
    }

    /**
     * A null username means no vehicle data. Otherwise the result is plate, car name, length and
     * load, each with one decimal, e.g. carlen 9.6 and carload 30 give "9.6米 30.0吨".
     */
    private String formatDriver(UserDetail userDetail) {
        return userDetail.username == null ? "车辆资料已丢失" :
                userDetail.carno.trim() + " " + userDetail.carname.trim() + " " +
                String.format("%.1f米", userDetail.carlen) + " " + String.format("%.1f吨", userDetail.carload);
    }

    /**
     * Same pattern as loadDriver, but reads the user info for a username and writes the consignor
     * summary into infoView.
     */
    private void loadConsignor(String username) {
        userCore.getUserInfo(username, new ActionListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                finder.infoView.setText(formatConsignor(data));
            }

            @Override
            public void onError(int code, String message) {
                finder.infoView.setText("货站资料已丢失");
            }
        });
    }

    private String formatConsignor(UserInfo userInfo) {
        // A null realname is treated as missing data; otherwise realname and company are joined by
        // a space.
        return userInfo.realname == null ? "货站资料已丢失" :
                userInfo.realname + " " + userInfo.company;
    }

    public void checkUser(View view) {
        if (order != null) {
            // Opens the profile for the same identity whose avatar and name are shown.
            DriverInfoActivity.startActivity(this, order.TUniKeyTo);
        }
    }

    private void loadTransportProtocol() {
        // Called only from the detail listener after order is assigned.
        moneyCore.loadTransportProtocol(order.TNumber, loadTransportProtocolListener);
    }

    private ActionListener<TransportProtocol> loadTransportProtocolListener
            = new ActionListener<TransportProtocol>() {
        @Override
        public void onSuccess(TransportProtocol data) {
            if (!TextUtils.isEmpty(data.FURece)) {
                imgPath1 = "http://" + data.FURece;
                showBitmapWidthUrl(imgPath1, finder.img1View);
            }

            if (!TextUtils.isEmpty(data.FUReceP)) {
                imgPath2 = "http://" + data.FUReceP;
                showBitmapWidthUrl(imgPath2, finder.img2View);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Failure is only logged; the image slots keep whatever they held.
            System.err.println("加载运输协议失败");
        }
    };

    public void takeImg1(View view) {
        // Request code 30 routes the picker result to slot 1 in onActivityResult; picking is
        // allowed only in state 2.
        if (order.TState == 2) {
            ImagePickerActivity.startActivity(this, "ydt.consignor", 30);
        }
    }

    public void takeImg2(View view) {
        // Request code 40 routes the picker result to slot 2.
        if (order.TState == 2) {
            ImagePickerActivity.startActivity(this, "ydt.consignor", 40);
        }
    }

    /**
     * Sizes the image to the ImageView's current width and height and center-crops it, using the
     * item_vertical_space dimension as the corner radius.
     */
    private void showBitmap(String filePath, ImageView imageView) {
        int corner = getResources().getDimensionPixelOffset(R.dimen.item_vertical_space);
        Picasso.with(this).load(new File(filePath)).transform(new RoundTransform(corner))
                .resize(imageView.getWidth(), imageView.getHeight()).centerCrop()
                .into(imageView);
    }

    /**
     * Same rendering as showBitmap, but loads from a remote URL instead of a local file.
     */
    private void showBitmapWidthUrl(String url, ImageView imageView) {
        int corner = getResources().getDimensionPixelOffset(R.dimen.item_vertical_space);
        Picasso.with(this).load(url).transform(new RoundTransform(corner))
                .resize(imageView.getWidth(), imageView.getHeight()).centerCrop()
                .into(imageView);
    }

    /**
     * Offers two preset reasons plus free text; the submitted text becomes the reason for
     * requesting state 4.
     */
    public void refund(View view) {
        List<String> optionList = new ArrayList<>();
        optionList.add("发布的货源与实际不符");
        optionList.add("货已经被拉走");
        InputTextWindow inputTextWindow = new InputTextWindow(this, "申请退款原因", optionList);
        inputTextWindow.setOnEditedTextListener(new InputTextWindow.OnEditedTextListener() {
            @Override
            public void onEditedText(String text) {
                showWaiting();
                moneyCore.changeOrderState(order.TNumber,
                        4, text, false, changeOrderStateListener);
            }
        });
        inputTextWindow.showBottom(findViewById(android.R.id.content));
    }

    public void load(View view) {
        showWaiting();
        // Requests state 2 with an empty reason; the listener updates the UI from the state the
        // server returns.
        moneyCore.changeOrderState(order.TNumber,
                2, "", false, changeOrderStateListener);
    }

    public void cancel(View view) {
        // Request code 180 is handled in onActivityResult once the cancel screen returns
        // RESULT_OK.
        CancelMoneyOrderActivity.startActivity(this, order.TNumber, 180);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are ignored, so the existing image paths and order state stay
        // as they were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 30:
                    imgPath1 = ImagePickerActivity.parseSelectedPicture(data);
                    if (imgPath1 == null) {
                        TipDialog.create(this).setTitle("错误")
                                .setContent("选择图片出错").show();
                    } else {
                        showWaiting();
                        // Compresses to RGB_565 under a 100 * 1024 = 102400 byte limit before
                        // anything is shown or kept.
                        BitmapCompressor.with(this).config(Bitmap.Config.RGB_565)
                                .limitByteSize(100 * 1024).load(imgPath1)
                                .compress(new BitmapCompressor.CompressCallback() {
                                    @Override
                                    public void onComplete(String filePath) {
                                        hideWaiting();
                                        // The picker path is replaced by the compressed file, so
                                        // complete uploads the smaller file.
                                        imgPath1 = filePath;
                                        showBitmap(imgPath1, finder.img1View);
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                        // On failure imgPath1 keeps the uncompressed picker path
                                        // chosen above.
                                        hideWaiting();
                                        exception.printStackTrace();
                                        toast("选择图片失败");
                                    }
                                });
                    }
                    break;
                case 40:
                    imgPath2 = ImagePickerActivity.parseSelectedPicture(data);
                    if (imgPath2 == null) {
                        TipDialog.create(this).setTitle("错误")
                                .setContent("选择图片出错").show();
                    } else {
                        showWaiting();
                        // Same compression and byte limit as slot 1, applied to the second image.
                        BitmapCompressor.with(this).config(Bitmap.Config.RGB_565)
                                .limitByteSize(100 * 1024).load(imgPath2)
                                .compress(new BitmapCompressor.CompressCallback() {
                                    @Override
                                    public void onComplete(String filePath) {
                                        hideWaiting();
                                        imgPath2 = filePath;
                                        showBitmap(imgPath2, finder.img2View);
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                        hideWaiting();
                                        exception.printStackTrace();
                                        toast("选择图片失败");
                                    }
                                });
                    }
                    break;
                case 180:
                    // The cancellation was done by the child screen. The order is updated locally
                    // to state 7 with its reason, and nothing is reloaded from the server.
                    order.TState = 7;
                    order.TRemarks = CancelMoneyOrderActivity.parseCancelReason(data);
                    finder.recordView.setText(formatOrder());
                    notifyUpdateOrder();
                    updateButtonState();
                    break;
            }
        }
    }

    public void complete(View view) {
        // When either slot holds an image, the upload runs first and its listener requests state
        // 3. Otherwise state 3 is requested directly. Either way, the spinner is hidden by the
        // final listener or by the upload error.
        if (!TextUtils.isEmpty(imgPath1) || !TextUtils.isEmpty(imgPath2)) {
            showWaiting();
            moneyCore.uploadTransportProtocolImage(order.TNumber, imgPath1, imgPath2, uploadTransportProtocolImageListener);
        } else {
            showWaiting();
            moneyCore.changeOrderState(order.TNumber,
                    3, "", false, changeOrderStateListener);
        }
    }

    private ActionListener<Void> uploadTransportProtocolImageListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            // The spinner is not hidden here; it stays up through the state change that follows.
            moneyCore.changeOrderState(order.TNumber,
                    3, "", false, changeOrderStateListener);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(MoneyRecordDetailActivity.this).setTitle("上传图片失败")
                    .setContent(message).show();
        }
    };

    public void evaluate(View view) {
        evaluateDriver();
    }

    private void evaluateDriver() {
        // The evaluation page is addressed by the session id from MoneyData and the order number,
        // then opened in WebActivity.
        String url = String.format("https://share.evaluation.example/Driver/EvaluationDriver.aspx?sId=%s&tNumber=%s",
                MoneyData.getMoneySID(), order.TNumber);
        WebActivity.openWithUrl(this, url);
    }

    private void evaluateConsignor() {
        String url = String.format("https://share.evaluation.example/Cargo/EvaluationCargo.aspx?sId=%s&tNumber=%s",
                MoneyData.getMoneySID(), order.TNumber);
        WebActivity.openWithUrl(this, url);
    }

    /**
     * The server's returned state is written into the order before redrawing. State 3 opens driver
     * evaluation automatically. State 4 shows a tip offering to evaluate the consignor.
     */
    private ActionListener<Integer> changeOrderStateListener = new ActionListener<Integer>() {
        @Override
        public void onSuccess(Integer data) {
            hideWaiting();
            order.TState = data;
            finder.recordView.setText(formatOrder());
            updateButtonState();
            notifyUpdateOrder();

            if (data == 3) {
                evaluateDriver();
            }

            if (data == 4) {
                TipDialog.create(MoneyRecordDetailActivity.this).setTitle("温馨提示")
                        .setContent("我们会尽快处理退款，请耐心等待").setOkButtonListener("评价货站", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        evaluateConsignor();
                    }
                }).setCancelButtonTip("关闭").show();
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(MoneyRecordDetailActivity.this)
                    .setTitle("更改订单状态失败").setContent(message).show();
        } 
    };

    public void checkTransportProtocol(View view) {
        // Passes the order's number, counterpart identity and name, content and time to the
        // protocol screen.
        TransportProtocolActivity.startActivity(this, false, order.TNumber, order.TUniKeyTo, order.TUserNameTo,
                order.TContent, order.AddTime);
    }

    private void notifyUpdateOrder() {
        // The broadcast carries no extras, so each receiver must reload the data it needs.
        Intent intent = new Intent(ACTION_UPDATE_ORDER);
        sendBroadcast(intent);
    }

    /**
     * Entry point that stores the number under FIELD_NUMBER, where onCreate reads it.
     */
    public static void startActivity(Activity activity, String number) {
        Intent intent = new Intent(activity, MoneyRecordDetailActivity.class);
        intent.putExtra(FIELD_NUMBER, number);
        activity.startActivity(intent);
    }

    /**
     * Callers register on an activity and must later unregister on that same activity through
     * unregisterUpdateOrderReceiver.
     */
    public static void registerUpdateOrderReceiver(Activity activity, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_ORDER);
        activity.registerReceiver(receiver, intentFilter);
    }

    public static void unregisterUpdateOrderReceiver(Activity activity, BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

}
