/*
 * Renders one Car row in a list: the driver's name and phone, the last login time, a city label,
 * an optional description and an avatar. The city label comes from AreaManager, which resolves it
 * from the car's location string. Tapping the row opens the driver's H5 profile page in
 * NormalWebActivity with the current user token. onInit must run before onBind, because onInit
 * inflates the row and binds the view fields.
 */
package com.cyderia.ydt.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.Car;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

public class CarViewBinder extends BaseViewBinder {

    @BindView(R.id.user_avatar_view)
    ImageView mUserAvatarView;
    @BindView(R.id.online_time_text)
    TextView mOnlineTimeText;
    @BindView(R.id.location_text)
    TextView mLocationText;
    @BindView(R.id.name_text)
    TextView mNameText;
    @BindView(R.id.desc_text)
    TextView mDescText;

    private View mView;

    public CarViewBinder(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public View onInit(Context context, ViewGroup viewGroup, int layoutId) {
        // Inflated with attachToRoot false so the list's parent view attaches the row itself.
        mView = LayoutInflater.from(context).inflate(R.layout.item_car, viewGroup, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onBind(Object obj, int pos) {
        // obj must be a Car with a non-null DriverInfo, otherwise the cast or the getters below
        // throw.
        Car car = (Car) obj;
        final DriverInfo driverInfo = car.getDriverInfo();

        mNameText.setText(Utils.join(driverInfo.getName(), driverInfo.getPhone(), "  "));
        mOnlineTimeText.setText(car.getLastLoginTimeStr());
        Area area = getArea(car.getUserLocal());
        // Each optional view has its visibility set in both branches, so a row bound again for
        // another item does not keep the previous item's state.
        if (area == null || Utils.isEmpty(area.getShortCityName())) {
            mLocationText.setVisibility(View.GONE);
        } else {
            mLocationText.setVisibility(View.VISIBLE);
            mLocationText.setText(area.getShortCityName());
        }

        if (Utils.isEmpty(driverInfo.getDescStr())) {
            mDescText.setVisibility(View.GONE);
        } else {
            mDescText.setVisibility(View.VISIBLE);
            mDescText.setText(driverInfo.getDescStr());
        }


        ImageLoaderUtils.loadForList(mUserAvatarView, driverInfo.getDriverPhoto(), R.mipmap.ic_avatar_driver);


        // A new listener replaces the old one on every bind and captures this item's driverInfo,
        // so the click opens the right driver.
        mView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                String url = AppConfig.H5_URL + "#/h5/driverPage?from=343&token=" + AccountStore.get().getUserToken() + "&uid=" + driverInfo.getUid();
                NormalWebActivity.start(CarViewBinder.this.getContext(), url, "司机信息");
            }
        });
    }

    private Area getArea(String loc) {
        // An empty location string skips the AreaManager lookup, which leads to the location label
        // being hidden.
        if (Utils.isEmpty(loc)) {
            return null;
        }
        return AreaManager.get(getContext()).getArea(loc);
    }
}
