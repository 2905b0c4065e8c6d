/*
 * Provides a filter popup for orders. On creation it binds its views, then copies the stored
 * OrderChooseData into the dictionary selections, the weight range fields and the search box.
 * Submit writes the view state back into the same OrderChooseData object, passes it to
 * IOrderFilter.onChooseChange, then dismisses. Reset clears the fields and the data object and
 * calls IOrderFilter.onFilterChange. The search text fills either the order id or the phone,
 * chosen by spinner position.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.IOrderFilter;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class OrderChooseView extends PartShadowPopupView {
    @BindView(R2.id.car_method_dict)
    DictLayout mCarMethodDict;
    @BindView(R2.id.shipping_time_dict)
    DictLayout mShippingTimeDict;
    @BindView(R2.id.goods_weight_scope_dcit)
    DictLayout mGoodsWeightScopeDcit;
    @BindView(R2.id.goods_weight_start_edit)
    EditText mGoodsWeightStartEdit;
    @BindView(R2.id.goods_weight_end_edit)
    EditText mGoodsWeightEndEdit;
    @BindView(R2.id.car_length_dict)
    DictLayout mCarLengthDict;
    @BindView(R2.id.car_model_dict)
    DictLayout mCarModelDict;
    @BindView(R2.id.secondary_button)
    TextView secondaryButton;
    @BindView(R2.id.primary_button)
    TextView primaryButton;
    @BindView(R2.id.search_type_spinner)
    Spinner mSearchTypeSpinner;
    @BindView(R2.id.search_edit)
    EditText mSearchEdit;
    @BindView(R2.id.search_remove_view)
    View mSearchRemoveView;

    private boolean mShowCarModel = true;//是否显示车型
    private boolean mShowCarMethod = true;//显示用车方式
    private OrderChooseData mOrderChooseData=null;
    private IOrderFilter mIOrderFilter;
    /**
     * A null orderChooseData is replaced by an empty instance, so later getters and reset always
     * have an object. A passed object is kept by reference, so submits and resets change the
     * caller's instance.
     */
    public OrderChooseView(IOrderFilter iOrderFilter,Context context,OrderChooseData orderChooseData,boolean showCarModel
            ,boolean showCarMethod) {
        super(context);
        mShowCarModel = showCarModel;
        mShowCarMethod = showCarMethod;
        mIOrderFilter=iOrderFilter;
        if(orderChooseData==null){
            mOrderChooseData=new OrderChooseData();
        }else{
            mOrderChooseData=orderChooseData;
        }
    }



    /**
     * Runs from onCreate after ButterKnife.bind; the BindView fields are null before binding.
     */
    private void initView(){
        mCarMethodDict.setCheckedList(mOrderChooseData.getCarMethodList());
        mShippingTimeDict.setCheckedList(mOrderChooseData.getShippingTimeList());
        mGoodsWeightScopeDcit.setCheckedList(mOrderChooseData.getGoodsWeightList());
        mGoodsWeightStartEdit.setText(mOrderChooseData.getGoodsWeightStartText());
        mGoodsWeightEndEdit.setText(mOrderChooseData.getGoodsWeightEndText());
        mCarLengthDict.setCheckedList(mOrderChooseData.getCarLengthList());
        // When the car model dictionary is hidden, the stored car model list is not applied to it.
        if (mShowCarModel) {
            mCarModelDict.setVisibility(VISIBLE);
            mCarModelDict.setCheckedList(mOrderChooseData.getCarModeList());
        }else{
            mCarModelDict.setVisibility(GONE);
        }
        if (mShowCarMethod) {
            mCarMethodDict.setVisibility(VISIBLE);
            mCarMethodDict.setCheckedList(mOrderChooseData.getCarMethodList());
        }else{
            mCarMethodDict.setVisibility(GONE);
        }

        // Position 0 searches by order id and position 1 by user name or phone; onSubmit and the
        // initialisation below rely on this order.
        List<String> searchTypeList=new ArrayList<>();
        searchTypeList.add("货源编号");
        searchTypeList.add("货站用户名");
        ArrayAdapter<String> searchTypeListAdapter = new ArrayAdapter<>(
                getContext(), R.layout.simple_spinner_item,searchTypeList);

        mSearchTypeSpinner.setAdapter(searchTypeListAdapter);
        mSearchTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    mSearchEdit.setHint("请输入货源编号");
                }else{
                    mSearchEdit.setHint("请输入用户名或手机号");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //初始化
        if(Utils.isNotEmpty(mOrderChooseData.getOrderId())) {
            mSearchTypeSpinner.setSelection(0);
            mSearchEdit.setText(mOrderChooseData.getOrderId());
        }
        if(Utils.isNotEmpty(mOrderChooseData.getPhone())) {
            mSearchTypeSpinner.setSelection(1);
            mSearchEdit.setText(mOrderChooseData.getPhone());
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Clears every dictionary and text field, resets the data object and returns the spinner to
     * position 0. It then notifies through onFilterChange, not onChooseChange.
     */
    @OnClick(R2.id.secondary_button)
    public void onReset() {
        mCarMethodDict.resetChoices();
        mShippingTimeDict.resetChoices();
        mGoodsWeightScopeDcit.resetChoices();
        mGoodsWeightStartEdit.setText(null);
        mGoodsWeightEndEdit.setText(null);
        mGoodsWeightStartEdit.clearFocus();
        mGoodsWeightEndEdit.clearFocus();
        mCarLengthDict.resetChoices();
        mCarModelDict.resetChoices();
        mOrderChooseData.reset();
        mSearchTypeSpinner.setSelection(0);
        mSearchEdit.setText(null);
        mIOrderFilter.onFilterChange();
    }

    @OnClick(R2.id.search_remove_view)
    public void clearSearch() {
        mSearchEdit.setText(null);
    }

    @OnClick(R2.id.primary_button)
    public void onSubmit() {
        String tmp=null;

        // Hidden dictionaries are still read, so their current selection is saved as well.
        mOrderChooseData.setCarMethodList(mCarMethodDict.getCheckedList());

        mOrderChooseData.setShippingTimeList(mShippingTimeDict.getCheckedList());

        mOrderChooseData.setGoodsWeightList(mGoodsWeightScopeDcit.getCheckedList());
        // Weight texts are stored exactly as typed, including empty strings; no numeric check
        // happens here.
        mOrderChooseData.setGoodsWeightStartText(mGoodsWeightStartEdit.getText().toString());
        mOrderChooseData.setGoodsWeightEndText(mGoodsWeightEndEdit.getText().toString());
        mOrderChooseData.setCarLengthList(mCarLengthDict.getCheckedList());
        mOrderChooseData.setCarModeList(mCarModelDict.getCheckedList());
        tmp=mSearchEdit.getText().toString();
        // Only one of order id and phone is kept and the other is nulled, so a value from an
        // earlier submit cannot linger. Example: text "123" with spinner position 1 sets phone to
        // "123" and order id to null; empty text clears both.
        if(Utils.isNotEmpty(tmp)){
            if(mSearchTypeSpinner.getSelectedItemPosition()==0){
                mOrderChooseData.setOrderId(tmp);
                mOrderChooseData.setPhone(null);
            }else{
                mOrderChooseData.setPhone(tmp);
                mOrderChooseData.setOrderId(null);
            }
        }else{
            mOrderChooseData.setPhone(null);
            mOrderChooseData.setOrderId(null);
        }
        mIOrderFilter.onChooseChange(mOrderChooseData,true);
        // The listener runs first, and the popup is then dismissed only if it is still showing.
        if (isShow()) {
            dismiss();
        }
    }
}
