/*
 * Shows a paged list of cars that can be narrowed by a filter bar. On view creation the filter
 * layout is seeded with the device's located city. Each filter change stores the new CarFilterData
 * and restarts paging from the first page. Both load paths run CarService calls on a background
 * thread through BgTaskExecutor and pass the result or the error message back to the base list's
 * callback on the main thread. Paging with startId/endId uses the recommend endpoint whenever the
 * previously loaded page was a RecommendPageResult.
 */
package com.cyderia.ydt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.Car;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.RecommendPageResult;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.service.CarService;
import com.cyderia.ydt.library.ui.BaseListFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.SpacesItemDecoration;
import com.cyderia.ydt.model.CarFilterData;
import com.cyderia.ydt.ui.viewbinder.CarViewBinder;
import com.cyderia.ydt.widget.CarFilterLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 汽车列表
 *
 */
public class CarListFragment extends BaseListFragment<Car> {
    @BindView(R.id.car_filter_layout)
    CarFilterLayout mCarFilterLayout;
    private View mEmptyView;
    /**
     * Set only by the filter-change listener in onCreateView, and read by getRequestMap for every
     * request.
     */
    private CarFilterData mCarFilterData;

    public CarListFragment() {

    }


    /**
     * Builds a fresh map from the current filter's request parameters, so each call to CarService
     * gets its own copy that later filter changes cannot alter.
     */
    private HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = new HashMap<>();
        if (mCarFilterLayout != null) {
            map.putAll(mCarFilterData.getRequestParams());
        }
        return map;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Changing the filter replaces mCarFilterData and then calls the base class's loadFirst(),
        // so the list restarts from the first page under the new criteria.
        mCarFilterLayout.init(intCarFilterData(),new CarFilterLayout.OnFilterChangeListner() {
            @Override
            public void onChange(CarFilterData carFilterData) {
                mCarFilterData = carFilterData;
                loadFirst();
            }
        });

        return view;
    }

    /**
     * The initial filter holds only the place list, which starts as the located city when one is
     * known.
     */
    private CarFilterData intCarFilterData() {
        CarFilterData carFilterData = new CarFilterData();
        carFilterData.setPlaceList(initPlaceList());
        return carFilterData;
    }

    /**
     * Returns a one-element list holding the located city, or null when AreaManager has no
     * location city.
     */
    private ArrayList<Area> initPlaceList() {
        Area locationCity = AreaManager.get(getContext()).getLocationCity();
        if (locationCity != null) {
            ArrayList<Area> list = new ArrayList<>(1);
            list.add(locationCity);
            return list;
        }
        return null;
    }

    @Override
    public void loadFirst(final APICallback<PageResult<Car>> callback) {
        // The request runs off the main thread; respData hands the page to the MainThreadCallback
        // below, which forwards it to the list callback.
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<Car>>() {

            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<Car>> callback) throws Exception {
                // Passing null for both ids asks for the first page, with no paging cursor.
                PageResult<Car> carList = CarService.getCarList(null, null, getRequestMap());
                callback.respData(carList);
            }
        }, new BgTaskExecutor.MainThreadCallback<PageResult<Car>>() {
            @Override
            protected void onData(PageResult<Car> carList) {
                callback.onData(carList);
            }

            @Override
            protected void onFail(int errCode, String errMsg) {
                // Only the message reaches the list callback; the numeric error code is dropped
                // here.
                callback.onFail(errMsg);
            }
        });
    }

    @Override
    public void loadNext(final String startId, final String endId, final APICallback<PageResult<Car>> callback) {
        // Read on the calling thread before the background task starts, so the endpoint choice
        // depends on the page that was last shown when loadNext was called.
        final PageResult lastPageResult = getLastPageResult();

        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<PageResult<Car>>() {

            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<PageResult<Car>> callback) throws Exception {
                // For example, if the last page came back as a RecommendPageResult, the next page
                // uses getRecommendCarList with the same ids and filter map; any other result
                // type, or no result, falls back to getCarList.
                if (lastPageResult != null && lastPageResult instanceof RecommendPageResult) {
                    PageResult<Car> carList = CarService.getRecommendCarList(startId, endId, getRequestMap());
                    callback.respData(carList);
                } else {
                    PageResult<Car> carList = CarService.getCarList(startId, endId, getRequestMap());
                    callback.respData(carList);
                }
            }
        }, new BgTaskExecutor.MainThreadCallback<PageResult<Car>>() {
            @Override
            protected void onData(PageResult<Car> carList) {
                callback.onData(carList);
            }

            @Override
            protected void onFail(int errCode, String errMsg) {
                callback.onFail(errMsg);
            }
        });
    }

    @Override
    protected boolean enableAutoLoad() {
        // Returning false leaves the first load to explicit loadFirst calls, such as the one made
        // by the filter-change listener.
        return false;
    }

    @Override
    protected boolean enableMoreLoading() {
        return true;
    }

    @Override
    protected boolean enableEmptyView() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacesItemDecoration(0, ScreenUtils.dp2px(8), ScreenUtils.dp2px(8));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_car_list;
    }

    @Override
    public BaseViewBinder createBaseViewBinder(int viewType) {
        return new CarViewBinder(this);
    }


    @Override
    protected void showEmptyView(ViewGroup emptyLayout) {
        // Inflating with attachToRoot set to true adds the layout to emptyLayout and returns
        // emptyLayout itself. Caching it means repeated calls reuse the same children instead of
        // adding the empty layout again.
        if(mEmptyView == null){
            mEmptyView = LayoutInflater.from(getSafeActivity()).inflate(R.layout.empty_item_list, emptyLayout, true);
        }
        TextView textView = mEmptyView.findViewById(R.id.empty_info_text);
        textView.setText("暂无数据～");
        mEmptyView.setVisibility(View.VISIBLE);
    }

}
