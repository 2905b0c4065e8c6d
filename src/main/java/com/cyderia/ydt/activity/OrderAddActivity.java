/*
 * Runs the shipper's order-publishing form: the static start method checks publish permission off
 * the main thread and then shows a verification dialog, a wallet-binding prompt or this screen.
 * onCreate wires each form item to a dialog whose callback writes an activity field and the item's
 * text. Those fields are the shared state that checkFormItems validates and callOrderAPI turns
 * into request parameters. The form can also be prefilled from a chosen history order or from
 * quick-input tags, which also changes mOrderAddType. Submitting runs validation, then executeAPI
 * on a background thread; on success it finishes, posts an OrderAddEvent and records the goods
 * name.
 */
package com.cyderia.ydt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.dialog.ChooseGoodsInfoDialog;
import com.cyderia.ydt.dialog.ChooseOtherRequireDialog;
import com.cyderia.ydt.dialog.ChooseShippingTimeDialog;
import com.cyderia.ydt.dialog.OrderQuickInputDialog;
import com.cyderia.ydt.dialog.SetShippingPriceDialog;
import com.cyderia.ydt.fragment.OrderAddAreaFragment;
import com.cyderia.ydt.library.activity.BindWXActivity;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.ShippingTimeConstants;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.ChooseCarDialog;
import com.cyderia.ydt.library.dialog.ShipperVerifyDialog;
import com.cyderia.ydt.library.event.OrderAddEvent;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.DetailArea;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.ESOrderPlace;
import com.cyderia.ydt.library.model.NewPhoneData;
import com.cyderia.ydt.library.model.OrderAddTypes;
import com.cyderia.ydt.library.model.OrderTags;
import com.cyderia.ydt.library.model.Phone;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.service.GoodsInfoManager;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.ContextWrap;
import com.cyderia.ydt.library.ui.widget.DecimalDigitsInputFilter;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.cyderia.ydt.library.ui.widget.gouplayout.EditGroupItemView2;
import com.cyderia.ydt.library.ui.widget.listener.OnStringItemSelectedListener;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.model.GoodsInfo;
import com.cyderia.ydt.service.PublishCheckResult;
import com.cyderia.ydt.service.ShipperService;
import com.cyderia.ydt.util.OrderUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAddActivity extends BaseActivity {

    /**
     * Request code passed to ChooseHistoryOrderActivity and matched in onActivityResult to prefill
     * the form from the returned order.
     */
    public static final int REQUEST_CHOOSE_ORDER = 1002;

    private LayoutInflater mLayoutInflater;
    @BindView(R.id.goods_info_item)
    ItemView2 mGoodsInfoItem;

    @BindView(R.id.car_info_item)
    ItemView2 mCarInfoItem;

    @BindView(R.id.shipping_time_item)
    ItemView2 mShippingTimeItem;

    @BindView(R.id.order_phone_item)
    ItemView2 mOrderPhoneItem;

    @BindView(R.id.other_require_item)
    ItemView2 mOtherRequireItem;

    @BindView(R.id.expect_shipping_price_item)
    ItemView2 mExpectShippingPriceItem;

    @BindView(R.id.info_fee_item)
    EditGroupItemView2 mInfoFeeItem;

    @BindView(R.id.auto_refresh_toggle)
    CheckBox mAutoRefreshToggle;

    /**
     * Null until the goods dialog or a prefill sets it; checkFormItems and callOrderAPI both
     * reject submission while it is null.
     */
    protected GoodsInfo mGoodsInfo;
    /**
     * Null until a car choice or prefill; submission requires it non-empty, and callOrderAPI reads
     * its first entry.
     */
    protected ArrayList<String> mCarLengthList;
    protected ArrayList<String> mCarModelList;
    /**
     * Stays 0 until the car dialog or a prefill sets it; prefills also map a null scale to 0.
     */
    protected int mGoodsScale;
    /**
     * Set to today by initShippingDate, so the date checks in checkFormItems pass unless a prefill
     * supplies null dates.
     */
    protected Date mShippingDate;
    protected Date mShippingDateEnd;
    protected int mShippingTime;
    protected OrderAddAreaFragment mOrderAddAreaFragment;
    protected List<DetailArea> mStartAreaList;
    protected List<DetailArea> mToAreaList;
    /**
     * Price text and unit code from the price dialog or a history order; both stay null when no
     * price was set and are then left out of the request.
     */
    protected String mShippingPriceValue;
    protected Integer mPriceUnitValue;
    @BindView(R.id.top_btn_layout)
    ViewGroup mTopBtnLayout;
    @BindView(R.id.quick_input_btn)
    TextView mQuickInputBtn;
    @BindView(R.id.copy_from_btn)
    TextView mCopyFromBtn;
    @BindView(R.id.agreement_checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.agreement_text)
    TextView mAgreementText;

    public static String EXTRA_ORDER_ADD_TYPE = "order_add_type";
    @BindView(R.id.primary_button)
    protected TextView primaryButton;
    /**
     * Sent as order_add_type; starts from the launch extra and is overwritten when the form is
     * prefilled by quick input or from history.
     */
    private int mOrderAddType = OrderAddTypes.TYPE_NORMAL;

    /**
     * Only reached from start after the permission check returns a result other than the two
     * blocking ones.
     */
    private static void startActivity(BaseActivity context, int type) {
        Intent intent = new Intent(context, OrderAddActivity.class);
        intent.putExtra(EXTRA_ORDER_ADD_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Shows loading, runs checkShipperPublishPermission through BgTaskExecutor, and handles the
     * result on the main thread. noneVerify opens the identity verification dialog, needBindWechat
     * opens the wallet-binding prompt, and any other result opens the form with the given type.
     */
    public static void start(BaseActivity context, int type) {
        context.showLoading();
        BgTaskExecutor.execute(new BgTaskExecutor.DataGetter<PublishCheckResult>() {
            @Override
            public void getData(BgTaskExecutor.Callback<PublishCheckResult> callback) {
                callback.respData(ShipperService.checkShipperPublishPermission());
            }
        }, new BgTaskExecutor.MainThreadCallback<PublishCheckResult>() {
            @Override
            protected void onData(PublishCheckResult result) {
                // Loading is hidden before branching, so it is cleared for every result, and
                // onFail clears it too.
                context.hideLoading();
                if (result == PublishCheckResult.noneVerify) {
                    ShipperVerifyDialog.newInstance("温馨提示", "您还没有进行实名认证，认证后才可发布货源，快去认证吧！")
                            .show(context.getSupportFragmentManager(), ShipperVerifyDialog.class.getName());
                } else if (result == PublishCheckResult.needBindWechat) {
                    showBindWechatDialog(context);
                } else {
                    startActivity(context, type);
                }
            }

            @Override
            protected void onFail(int code, String message) {
                context.hideLoading();
                context.showError(message);
            }
        });
    }

    private static void showBindWechatDialog(BaseActivity context) {
        // Confirm-only prompt: the confirm button opens BindWXActivity, and the cancel listener is
        // null, so cancelling just closes the popup.
        new XPopup.Builder(context).asConfirm("请设置您的收款微信", "司机支付的定金解冻后将打入您绑定的微信零钱里，快去设置收款微信吧！", "取消", "去设置", new com.lxj.xpopup.interfaces.OnConfirmListener() {
            @Override
            public void onConfirm() {
                BindWXActivity.start(ContextWrap.wrap(context));
            }
        }, null, false).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("发货");
        setContentView(R.layout.activity_order_add);
        ButterKnife.bind(this);
        // Falls back to TYPE_NORMAL when the activity is launched without the extra.
        mOrderAddType = getIntent().getIntExtra(EXTRA_ORDER_ADD_TYPE, OrderAddTypes.TYPE_NORMAL);
        // Restricts what can be typed into the info fee field; the 50-1000 range itself is checked
        // later in checkFormItems.
        mInfoFeeItem.setValueInputFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        mExpectShippingPriceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeded with the current price and unit so reopening shows the last choice. The
                // callback stores both before updating the text: an empty price clears the item,
                // otherwise e.g. "3000" with unit label U shows "3000 元/U".
                final SetShippingPriceDialog setShippingPriceDialog = SetShippingPriceDialog.newInstance(mShippingPriceValue, mPriceUnitValue);
                setShippingPriceDialog.show(getSupportFragmentManager(), SetShippingPriceDialog.class.getName());
                setShippingPriceDialog.setOnConfirmListner(new SetShippingPriceDialog.OnConfirmListner() {
                    @Override
                    public void onConfirm(String priceStr, Integer priceUnit, String priceUnitStr) {
                        mShippingPriceValue = priceStr;
                        mPriceUnitValue = priceUnit;
                        if (Utils.isEmpty(priceStr)) {
                            mExpectShippingPriceItem.setValue("");
                        } else {
                            mExpectShippingPriceItem.setValue(mShippingPriceValue + " 元/" + priceUnitStr);
                        }
                    }
                });
            }
        });
        // The fragment is looked up from the layout and used right away, so the layout must
        // contain it. Its listener keeps mStartAreaList and mToAreaList current, and the submit
        // path reads only those fields.
        mOrderAddAreaFragment = (OrderAddAreaFragment) getSupportFragmentManager().findFragmentById(R.id.order_add_area_fragment);
        mOrderAddAreaFragment.setAreaChooseListener(new OrderAddAreaFragment.AreaChooseListener() {
            @Override
            public void onChoose(List<DetailArea> startAreaList, List<DetailArea> toAreaList) {
                mStartAreaList = startAreaList;
                mToAreaList = toAreaList;
            }
        });
        mOrderAddAreaFragment.setOnItemSelectedListener(new OnStringItemSelectedListener() {
            @Override
            public void onItemSelect(String text) {

            }
        });

        mCarInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeded with the current scale and lists. The callback replaces all three fields
                // together and then refreshes the item text from them.
                final ChooseCarDialog chooseCarDialog = ChooseCarDialog.newInstance(mGoodsScale, mCarLengthList, mCarModelList);
                chooseCarDialog.show(getSupportFragmentManager(), ChooseCarDialog.class.getName());

                chooseCarDialog.setOnSelectedListener(new ChooseCarDialog.OnSelectedListener() {
                    @Override
                    public void onSelect(int goodsScale, ArrayList<String> carLengthList, ArrayList<String> carModeList) {
                        mCarLengthList = carLengthList;
                        mCarModelList = carModeList;
                        mGoodsScale = goodsScale;

                        updateCarUI(mGoodsScale, mCarLengthList, mCarModelList);
                    }
                });
            }
        });
        mShippingTimeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseShippingTime();
            }
        });
        mGoodsInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current goods info lets the dialog start from the previous choice.
                // The callback replaces mGoodsInfo and shows its summary string.
                final ChooseGoodsInfoDialog chooseGoodsInfoDialog = ChooseGoodsInfoDialog.newInstance(mGoodsInfo);
                chooseGoodsInfoDialog.show(getSupportFragmentManager(), ChooseGoodsInfoDialog.class.getName());
                chooseGoodsInfoDialog.setOnSelectListener(new ChooseGoodsInfoDialog.OnSelectListener() {
                    @Override
                    public void onGoodsChoose(GoodsInfo goodsInfo) {
                        mGoodsInfo = goodsInfo;
                        mGoodsInfoItem.setValue(goodsInfo.getGoodsInfoStr());
                    }
                });
            }
        });
        mOtherRequireItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark lives only in the item's text: the dialog is seeded from it, the
                // callback writes it back, and callOrderAPI reads it at submit time.
                final ChooseOtherRequireDialog chooseOtherRequireDialog = ChooseOtherRequireDialog.newInstance(mOtherRequireItem.getValueText());
                chooseOtherRequireDialog.show(getSupportFragmentManager(), ChooseOtherRequireDialog.class.getName());
                chooseOtherRequireDialog.setStringChooseListener(new OnStringItemSelectedListener() {
                    @Override
                    public void onItemSelect(String item) {
                        mOtherRequireItem.setValue(item);
                    }
                });
            }
        });
        // The only path to submission: validation, then the order request.
        primaryButton.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                doSubmit();
            }
        });
        // Loads area and goods history. AreaManager's data is also what getArea uses to resolve
        // area codes from quick-input tags.
        AreaManager.get(this).loadHistoryData();
        GoodsInfoManager.get(this).loadHistoryData();
        // Returns true here; since the method is protected, a subclass can override it to hide the
        // copy-from-history and quick-input row.
        if (isCopyFromBtnVisible()) {
            mTopBtnLayout.setVisibility(View.VISIBLE);
            mCopyFromBtn.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    ChooseHistoryOrderActivity.startForResult(OrderAddActivity.this, REQUEST_CHOOSE_ORDER);
                }
            });
            mQuickInputBtn.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    final OrderQuickInputDialog orderQuickInputDialog = OrderQuickInputDialog.newInstance();
                    orderQuickInputDialog.setOnConfirmListner(new OrderQuickInputDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(OrderTags orderTags) {
                            // The type is switched before the fields are filled, so a later submit
                            // reports the order as quick-published.
                            mOrderAddType = OrderAddTypes.TYPE_QUICK_PUBLISH;
                            initFromOrderTags(orderTags);
                        }
                    });
                    orderQuickInputDialog.show(getSupportFragmentManager(), OrderQuickInputDialog.class.getName());
                }
            });
        } else {
            mTopBtnLayout.setVisibility(View.GONE);
        }
        // The phone list, shipper data and default shipping date are set up last; the phone
        // request runs asynchronously and fills the item when it returns.
        loadPhoneList();
        ShipperManager.get(this).loadData(null, false);
        initShippingDate();
    }

    protected void initShippingDate() {
        // Start and end share one Date for today, and the time is set to the whole-day constant,
        // matching the fixed label text.
        mShippingDate = mShippingDateEnd = new Date();
        mShippingTime = ShippingTimeConstants.SHIPPING_TIME_ALL;
        mShippingTimeItem.setValue("今天 全天 都可以");
    }

    /**
     * Asynchronous fetch of the user's phone numbers; on failure nothing is shown and the phone
     * item keeps its current value.
     */
    private void loadPhoneList() {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        APIBuilder.getSoulAPI().userPhoneList(body.build()).enqueue(new APICallback<NewPhoneData>() {
            @Override
            public void onData(NewPhoneData data) {
                updatePhoneItemUI(data.getPhoneList());
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Null or empty list clears the item; one number is shown as is; with two or more, the first
     * is shown followed by " ..." to signal that there are more.
     */
    private void updatePhoneItemUI(ArrayList<Phone> phoneList) {
        if (Utils.isEmpty(phoneList)) {
            mOrderPhoneItem.setValue(null);
            return;
        }
        if (phoneList.size() == 1) {
            mOrderPhoneItem.setValue(phoneList.get(0).getPhone());
        } else {
            mOrderPhoneItem.setValue(phoneList.get(0).getPhone() + " ...");
        }
    }

    private void chooseShippingTime() {
        // The dialog is seeded with the current label text. The callback formats the new label
        // through OrderUtils from both dates and the time code, then stores all three for
        // submission.
        ChooseShippingTimeDialog chooseShippingTimeDialog = ChooseShippingTimeDialog.newInstance(mShippingTimeItem.getValueText());
        chooseShippingTimeDialog.setOnDateChooseListener(new ChooseShippingTimeDialog.OnDateChooseListener() {
            @Override
            public void onItemChoose(String labelText, Date date, Date endDate, int time) {
                mShippingTimeItem.setValue(OrderUtils.getConvertedShippingDateTime(date, endDate, String.valueOf(time), " "));
                mShippingDate = date;
                mShippingDateEnd = endDate;
                mShippingTime = time;
            }
        });
        chooseShippingTimeDialog.show(getSupportFragmentManager(), ChooseShippingTimeDialog.class.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Only the history-order request
        // is handled, and the type switches to TYPE_FROM_HISTORY even when the "order" extra is
        // missing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CHOOSE_ORDER) {
            mOrderAddType = OrderAddTypes.TYPE_FROM_HISTORY;
            ESOrder order = data.getParcelableExtra("order");
            if (order != null) {
                initFromOrder(order);
            }
        }
    }

    protected void updateCarUI(Integer goodsScale, List<String> carLengthList, List<String> carModeList) {
        mCarInfoItem.setValue(getLengthModeStr(goodsScale, carLengthList, carModeList));
    }

    /**
     * Builds the scale label plus a space, then the lengths joined with "/" (count limit 3) and
     * suffixed "米 " when any exist, then the models joined the same way. E.g. scale label S,
     * lengths [4.2, 6.8], models [M] gives "S 4.2/6.8米 M".
     */
    private String getLengthModeStr(Integer goodsScale, List<String> carLengthList, List<String> carModeList) {
        String goodsScaleStr = OrderUtils.getGoodsScaleStr(goodsScale) + " ";
        String value = goodsScaleStr;
        if (Utils.isNotEmpty(carLengthList)) {
            value += Utils.join(carLengthList, 3, "/") + "米 ";
        }
        value += Utils.join(carModeList, 3, "/");
        return value;
    }

    /**
     * Validation comes first, so callOrderAPI can rely on the non-empty area, car and date fields.
     */
    public void doSubmit() {
        if (!checkFormItems()) {
            return;
        }
        callOrderAPI();
    }

    @OnClick(R.id.agreement_text)
    public void viewAgreement() {
        // Opens the publishing agreement page in the in-app web screen, with the agreement name as
        // the title.
        NormalWebActivity.start(this, "https://freight.example/#/ownerGoodsAgreement", "《货运信息发布协议》");
    }

    @OnClick(R.id.order_phone_item)
    public void onPhoneItemClick() {
        // Tapping the phone item opens the contacts screen through IntentUtils.
        IntentUtils.startMyContacts(this);
    }

    /**
     * 发布请求
     */
    private void callOrderAPI() {
        // Stricter than checkFormItems, which only tests for null: this also rejects goods info
        // with an empty name.
        if (mGoodsInfo == null || Utils.isEmpty(mGoodsInfo.goodsName)) {
            showError("请选择货物信息");
        } else {
            String otherInfoStr = mOtherRequireItem.getValueText();
            String shippingPriceStr = mShippingPriceValue;
            String infoFeeStr = mInfoFeeItem.getValueText();
            // Areas are not put in this map; executeAPI passes the start and destination lists to
            // addOrder separately.
            final HashMap<String, Object> params = new HashMap<>();
            params.put("goods_info", mGoodsInfo.goodsName);
            params.put("package_type", mGoodsInfo.getPackageStyleStr());
            params.put("goods_scale", mGoodsScale);

            // weightUnit 1: volume, otherwise weight
            if (mGoodsInfo.weightUnit == 1) {
                params.put("goods_volume_from", mGoodsInfo.fromWeightValue);
                params.put("goods_volume_to", mGoodsInfo.toWeightValue);
            } else {
                params.put("goods_weight_from", mGoodsInfo.fromWeightValue);
                params.put("goods_weight_to", mGoodsInfo.toWeightValue);
            }
            if (mCarLengthList != null) {
                // Safe to index because checkFormItems has already rejected an empty length list;
                // the first chosen length is sent as goods_usage_length.
                params.put("goods_usage_length", mCarLengthList.get(0));
            }
            params.put("car_length", Utils.join(mCarLengthList));
            params.put("car_model", Utils.join(mCarModelList));
            // Only the date part is sent, formatted with SDF_YMD; the time of day travels
            // separately as the shipping_time code.
            params.put("shipping_date", TimeUtils.getTime(TimeUtils.SDF_YMD, mShippingDate));
            params.put("shipping_date_end", TimeUtils.getTime(TimeUtils.SDF_YMD, mShippingDateEnd));
            params.put("shipping_time", mShippingTime);
            // Price and unit are optional and are left out entirely when unset, not sent as empty
            // values.
            if (shippingPriceStr != null) {
                params.put("expect_shipping_price", shippingPriceStr);
            }
            if (mPriceUnitValue != null) {
                params.put("price_unit", mPriceUnitValue);
            }
            // The flag follows the fee field: a non-empty fee sends "1" plus the amount, an empty
            // one sends "0" and no amount.
            if (Utils.isNotEmpty(infoFeeStr)) {
                params.put("need_info_fee", "1");
                params.put("info_fee", infoFeeStr);
            } else {
                params.put("need_info_fee", "0");
            }
            if (mAutoRefreshToggle.isChecked()) {
                params.put("auto_refresh", "1");
            } else {
                params.put("auto_refresh", "0");
            }
            if (Utils.isNotEmpty(otherInfoStr)) {
                // Full-width commas in the remark are normalised to ASCII commas before sending.
                params.put("remark", otherInfoStr.replace("，", ","));
            }
            params.put("order_add_type", String.valueOf(mOrderAddType));
            executeAPI(params);
        }
    }

    /**
     * Runs ShipperService.addOrder with the params and both area lists on a background thread; the
     * returned order id reaches the main-thread callback.
     */
    protected void executeAPI(final HashMap<String, Object> params) {
        showLoading();
        BgTaskExecutor.execute(new BgTaskExecutor.DataGetter<String>() {
            @Override
            public void getData(final BgTaskExecutor.Callback<String> callback) {
                String orderId = ShipperService.addOrder(params, mStartAreaList, mToAreaList);
                callback.respData(orderId);
            }
        }, new BgTaskExecutor.MainThreadCallback<String>() {
            @Override
            public void onData(String orderId) {
                hideLoading();
                finishActivity();
                showInfo("发货成功");
                addUserLRUData("GOOD_INFO", params.get("goods_info"));
                EventBus.getDefault().post(new OrderAddEvent(orderId));
            }

            @Override
            public void onFail(int code, String message) {
                // On failure the form stays open with its entries, so the user can correct them
                // and submit again.
                hideLoading();
                showError(message);
            }
        });
    }

    /**
     * Fire-and-forget request that stores a recently used value of the given type; both the result
     * and any failure are ignored.
     */
    private void addUserLRUData(String type, Object data) {
        RetrofitJsonBody body = RetrofitJsonBody.create()
                .add("type", type)
                .add("data", data);
        APIBuilder.getSoulAPI().addLRUData(body.build()).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement data) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Checks run in form order and stop at the first failure, showing that field's message. Price
     * and info fee are optional and are range-checked only when non-empty; the agreement checkbox
     * is checked last.
     */
    private boolean checkFormItems() {
        mOtherRequireItem.getValueText();
        String shippingPriceStr = mShippingPriceValue;
        String infoFeeStr = mInfoFeeItem.getValueText();
        if (Utils.isEmpty(mStartAreaList)) {
            showInfo("请选择装货地");
            return false;
        } else if (Utils.isEmpty(mToAreaList)) {
            showInfo("请选择卸货地");
            return false;
        } else if (mGoodsInfo == null) {
            showInfo("请填写货物信息");
            return false;
        } else if (Utils.isEmpty(mCarLengthList)) {
            showInfo("请选择车长");
            return false;
        } else if (Utils.isEmpty(mCarModelList)) {
            showInfo("请选择车型");
            return false;
        } else if (mShippingDate == null || mShippingDateEnd == null) {
            showInfo("请选择装货时间");
            return false;
        } else if (Utils.isNotEmpty(shippingPriceStr) && !checkDoubleValue(shippingPriceStr, 50000D, 10D)) {
            showInfo("应收运费范围10-50000");
            return false;
        } else if (Utils.isNotEmpty(infoFeeStr) && !checkDoubleValue(infoFeeStr, 1000D, 50D)) {
            showInfo("定金范围50-1000");
            return false;
        } else if (!mCheckBox.isChecked()) {
            showInfo("请同意货运信息发布协议");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inclusive range check: "1000" with max 1000 passes, "1000.5" fails. Unparseable text such as
     * "abc" throws inside parseDouble and is reported as false.
     */
    private boolean checkDoubleValue(String value, double maxValue, double minValue) {
        try {
            Double value2 = Double.parseDouble(value);
            if (value2 == null) {
                return false;
            }
            if (value2 > maxValue) {
                return false;
            }
            return value2 >= minValue;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fills the form from quick-input tags. Volume is used when either volume bound is present,
     * otherwise weight, and weightUnit is set to match. A null scale becomes 0. Area codes are
     * resolved locally, and a code that does not resolve leaves the previous list for that side
     * unchanged.
     */
    protected void initFromOrderTags(OrderTags orderTags) {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goodsName = orderTags.getGoodsName();
        if (orderTags.getFromGoodsVolume() == null && orderTags.getToGoodsVolume() == null) {
            goodsInfo.fromWeightValue = orderTags.getFromGoodsWeight();
            goodsInfo.toWeightValue = orderTags.getToGoodsWeight();
            goodsInfo.weightUnit = 0;
        } else {
            goodsInfo.fromWeightValue = orderTags.getFromGoodsVolume();
            goodsInfo.toWeightValue = orderTags.getToGoodsVolume();
            goodsInfo.weightUnit = 1;
        }
        goodsInfo.packageStyle = orderTags.getPackageStyle();
        this.mGoodsInfo = goodsInfo;
        mGoodsInfoItem.setValue(mGoodsInfo.getGoodsInfoStr());
        // Car length and model arrive as single strings and are split into lists for the car item
        // and for submission.
        mCarLengthList = Utils.split(orderTags.getCarLength());
        mCarModelList = Utils.split(orderTags.getCarModel());
        Integer goodsScale = orderTags.getGoodsScale();
        if (goodsScale == null) {
            goodsScale = 0;
        }
        mGoodsScale = goodsScale;
        updateCarUI(mGoodsScale, mCarLengthList, mCarModelList);
        DetailArea loadArea = getArea(orderTags.getStartAreaCode());
        if (loadArea != null) {
            mStartAreaList = Utils.toList(loadArea);
        }
        DetailArea toArea = getArea(orderTags.getToAreaCode());
        if (toArea != null) {
            mToAreaList = Utils.toList(toArea);
        }
        // The area fragment must be re-initialised explicitly; setting the fields alone would not
        // update its display.
        mOrderAddAreaFragment.initData(mStartAreaList, mToAreaList);
        mShippingDate = orderTags.getShippingDateStart();
        mShippingDateEnd = orderTags.getShippingDateEnd();
        mShippingTime = orderTags.getShippingTime();
        mShippingTimeItem.setValue(OrderUtils.getConvertedShippingDateTime(mShippingDate, mShippingDateEnd, String.valueOf(mShippingTime), " "));
    }

    /**
     * Returns null for an empty code or one AreaManager does not know; otherwise wraps the Area in
     * a new DetailArea.
     */
    private DetailArea getArea(String areaCode) {
        if (Utils.isEmpty(areaCode)) {
            return null;
        }
        Area area = AreaManager.get(this).getArea(areaCode);
        if (area == null) {
            return null;
        }
        return new DetailArea(area);
    }

    /**
     * Fills the form from a history order, with the same volume/weight and scale rules as
     * initFromOrderTags. It also copies remark, info fee, price and unit, and the auto-refresh
     * state. Unlike the tags path, both area lists are always replaced, with an empty list when
     * the order has no places.
     */
    protected void initFromOrder(ESOrder order) {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goodsName = order.getGoodsInfo();
        if (order.getGoodsVolumeFrom() == null && order.getGoodsVolumeTo() == null) {
            goodsInfo.fromWeightValue = order.getGoodsWeightFrom();
            goodsInfo.toWeightValue = order.getGoodsWeightTo();
            goodsInfo.weightUnit = 0;
        } else {
            goodsInfo.fromWeightValue = order.getGoodsVolumeFrom();
            goodsInfo.toWeightValue = order.getGoodsVolumeTo();
            goodsInfo.weightUnit = 1;
        }
        goodsInfo.packageStyle = Utils.split(order.getPackageType());
        this.mGoodsInfo = goodsInfo;
        mGoodsInfoItem.setValue(mGoodsInfo.getGoodsInfoStr());
        mCarLengthList = order.getCarLength();
        mCarModelList = order.getCarModel();
        Integer goodsScale = order.getGoodsScale();
        if (goodsScale == null) {
            goodsScale = 0;
        }
        mGoodsScale = goodsScale;
        updateCarUI(mGoodsScale, mCarLengthList, mCarModelList);
        mOtherRequireItem.setValue(order.getRemarkStr());
        mInfoFeeItem.setValueText(NumberUtils.format(order.getInfoFee()));
        // A null expected price stays null, so the price stays unset and is omitted on submit;
        // otherwise its toString value becomes the stored price text.
        mShippingPriceValue = order.getExpectShippingPrice() == null ? null : order.getExpectShippingPrice().toString();
        mPriceUnitValue = order.getPriceUnit();
        mExpectShippingPriceItem.setValue(order.getExpectShippingPriceStr());
        mAutoRefreshToggle.setChecked(order.isAutoRefresh());
        mStartAreaList = convert2AreaList(order.getLoadSite());
        mToAreaList = convert2AreaList(order.getUnLoadSite());
        mOrderAddAreaFragment.initData(mStartAreaList, mToAreaList);
    }

    /**
     * Null or empty input gives a new empty list rather than null; otherwise each place is
     * converted with toArea, keeping the original order.
     */
    private List<DetailArea> convert2AreaList(List<ESOrderPlace> placeList) {
        if (Utils.isEmpty(placeList)) {
            return new ArrayList<>();
        }
        List<DetailArea> result = new ArrayList<>();
        for (ESOrderPlace place : placeList) {
            result.add(place.toArea());
        }
        return result;
    }

    /**
     * Hook controlling the top row with the copy-from-history and quick-input buttons.
     */
    protected boolean isCopyFromBtnVisible() {
        return true;
    }

}
