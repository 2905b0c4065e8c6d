/*
 * Renders one familiar-driver row: name, phone, an optional active position with a GPS icon,
 * online time, a Glide-loaded avatar, a car info line and a list of usual places. The driver's
 * check mode picks one of two behaviours. With mode 1 the row shows a check icon and a selected
 * background, and a tap flips the driver's check flag and posts a FamilarCarRefreshEvent with the
 * row position. In any other mode a tap opens the driver's H5 page with the user token. onInit
 * sets the context field and onBind sets the driver field.
 */
package com.cyderia.ydt.ui.viewbinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.event.FamilarCarRefreshEvent;
import com.cyderia.ydt.library.model.FamiliarDriver;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FamiliarDriverViewBinder extends BaseViewBinder {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_normal_addrs)
    TextView tvNormalAddrs;
    @BindView(R.id.iv_check_mode)
    ImageView ivCheckMode;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Overwritten on every bind; the click listener reads this field at click time, so it acts on
     * the most recently bound driver.
     */
    FamiliarDriver familiarDriver;
    /**
     * Set in onInit and used for resources, Glide and starting the web page, so onBind must not
     * run before onInit.
     */
    Context mContext;
    private View mView;

    public FamiliarDriverViewBinder(BaseFragment fragment) {

        super(fragment);
    }

    @Override
    public View onInit(Context context, ViewGroup viewGroup, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_familiar_driver, viewGroup, false);
        mContext = context;
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onBind(Object object, int position) {
        familiarDriver = (FamiliarDriver) object;
        tvName.setText(familiarDriver.getDriverName());
        tvMobile.setText(familiarDriver.getDriverPhone());
        // The drawable gets fixed pixel bounds because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing without bounds.
        Drawable drawable = mContext.getResources().getDrawable(com.cyderia.ydt.library.R.drawable.icon_familar_car_gps);
        drawable.setBounds(0, 0, 33, 39);
        tvAddr.setCompoundDrawables(drawable, null, null, null);
        if (TextUtils.isEmpty(familiarDriver.getActivePosition())) {
            tvAddr.setVisibility(View.GONE);
        } else {
            tvAddr.setVisibility(View.VISIBLE);
            tvAddr.setText(familiarDriver.getActivePosition());
        }
        tvOnlineTime.setText(familiarDriver.getOnlineTime());
        Glide.with(mContext).load(familiarDriver.getDriverPhoto()).placeholder(R.mipmap.ic_avatar_shipper).centerCrop().into(ivHead);
        // Collects only the non-empty parts, in the order drivingNo, length with the 米 suffix,
        // then model.
        List<String> listTemp = new ArrayList<>();
        if (!TextUtils.isEmpty(familiarDriver.getDrivingNo())) {
            listTemp.add(familiarDriver.getDrivingNo());
        }
        if (!TextUtils.isEmpty(familiarDriver.getCarLength())) {
            listTemp.add(familiarDriver.getCarLength() + "米");
        }
        if (!TextUtils.isEmpty(familiarDriver.getCarModel())) {
            listTemp.add(familiarDriver.getCarModel());
        }
        // Joins the parts with " | " and no trailing separator; e.g. drivingNo A1, length 9.6 and
        // an empty model give "A1 | 9.6米".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < listTemp.size(); i++) {
            if (i == listTemp.size() - 1) {
                sb.append(listTemp.get(i));
            } else {
                sb.append(listTemp.get(i) + " | ");
            }
        }
        // Hidden when all three fields are empty, which is exactly when sb is empty.
        if (TextUtils.isEmpty(familiarDriver.getDrivingNo())
                && TextUtils.isEmpty(familiarDriver.getCarLength())
                && TextUtils.isEmpty(familiarDriver.getCarModel())) {
            tvCarInfo.setVisibility(View.GONE);
        } else {
            tvCarInfo.setVisibility(View.VISIBLE);
        }
        tvCarInfo.setText(sb.toString());
        // getAddrList() is dereferenced directly, so it must return a non-null list.
        if (familiarDriver.getAddrList().size() > 0) {
            tvNormalAddrs.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            // Names are joined with 、 and no trailing mark; e.g. places X and Y give "常跑地点：X、Y".
            for (int i = 0; i < familiarDriver.getAddrList().size(); i++) {
                if (i == familiarDriver.getAddrList().size() - 1) {
                    stringBuffer.append(familiarDriver.getAddrList().get(i).getName());
                } else {
                    stringBuffer.append(familiarDriver.getAddrList().get(i).getName() + "、");
                }
            }
            tvNormalAddrs.setText("常跑地点：" + stringBuffer.toString());
        } else {
            tvNormalAddrs.setVisibility(View.GONE);
        }

        // Only check mode 1 shows the check icon, and the selected background appears only when
        // isCheck is also true; every other case resets the background to bg_round8.
        if (familiarDriver.getCheckMode() == 1) {
            ivCheckMode.setVisibility(View.VISIBLE);
            if (familiarDriver.isCheck()) {
                ivCheckMode.setImageResource(com.cyderia.ydt.library.R.drawable.icon_familar_car_checked);
                rlRoot.setBackgroundResource(R.drawable.familiar_car_selected_shaper);
            } else {
                ivCheckMode.setImageResource(com.cyderia.ydt.library.R.drawable.icon_familar_car_unchecked);
                rlRoot.setBackgroundResource(R.drawable.bg_round8);
            }
        } else {
            ivCheckMode.setVisibility(View.GONE);
            rlRoot.setBackgroundResource(R.drawable.bg_round8);
        }

        mView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                // Toggles isCheck on the bound FamiliarDriver itself and leaves redrawing to
                // subscribers of the event; this row's icon and background change only when onBind
                // runs again.
                if (familiarDriver.getCheckMode() == 1) {
                    FamilarCarRefreshEvent event = new FamilarCarRefreshEvent();
                    if (familiarDriver.isCheck()) {
                        familiarDriver.setCheck(false);
                    } else {
                        familiarDriver.setCheck(true);
                    }
                    event.setFamiliarDriver(familiarDriver);
                    // position is the value passed to this bind, so subscribers can locate the
                    // row.
                    event.setPosition(position);
                    EventBus.getDefault().post(event);
                } else {
                    // Outside check mode the tap opens the driver's H5 page with the current user
                    // token, and the driver is identified by getId() rather than a uid.
                    String url = "https://match.example/#/h5/driverPage?from=342&token=" + AccountStore.get().getUserToken() + "&id=" + familiarDriver.getId();
                    NormalWebActivity.start(mContext, url, "司机信息");
                }
            }
        });
    }
}
