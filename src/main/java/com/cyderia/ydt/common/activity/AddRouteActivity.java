/*
 * Lets the user build a route from up to three departure cities, up to three destination cities
 * and car keywords, and returns it as a RouteCondition result. Each city grid ends with a "选择"
 * placeholder item: tapping it opens a LocationWindow dropdown and picked cities are inserted
 * before it, while tapping any other item removes that city. Car info from SelectCarInfoActivity
 * is split into keyList. ok drops the placeholders and packs the lists into the result intent,
 * which callers read back with parseResult.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.LocationAdapter;
import com.cyderia.ydt.common.window.LocationWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class AddRouteActivity extends BaseActivity<AddRouteViewFinder> {
    /**
     * Key shared by ok, which writes the result, and parseResult, which reads it.
     */
    private static final String FIELD_OF_RESULT = "result_field";

    private List<LocationItem> fromDataList;
    private LocationAdapter fromAdapter;
    private LocationWindow fromWindow;

    private List<LocationItem> toDataList;
    private LocationAdapter toAdapter;
    private LocationWindow toWindow;

    /**
     * Car keywords, one per space-separated word of the picked car info; stays empty unless a pick
     * was made.
     */
    private List<String> keyList;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_add_route;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();

        finder.titleView.setText("添加路线");

        fromDataList = new ArrayList<>();
        // The placeholder stays last, because picked cities are inserted at index 0 and only
        // non-last items are removed; the click handlers and ok rely on this.
        fromDataList.add(createItem());
        fromAdapter = new LocationAdapter(this, fromDataList);
        finder.fromGridView.setAdapter(fromAdapter);
        finder.fromGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Size 4 means three cities plus the placeholder, so three is the limit.
                if (position == fromDataList.size() - 1) {
                    if (fromDataList.size() == 4) {
                        toast("最多能选3个城市");
                    } else {
                        showFromWindow();
                    }
                } else {
                    fromDataList.remove(position);
                    fromAdapter.notifyDataSetChanged();
                }
            }
        });

        toDataList = new ArrayList<>();
        toDataList.add(createItem());
        toAdapter = new LocationAdapter(this, toDataList);
        finder.toGridView.setAdapter(toAdapter);
        finder.toGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == toDataList.size() - 1) {
                    if (toDataList.size() == 4) {
                        toast("最多能选3个城市");
                    } else {
                        showToWindow();
                    }
                } else {
                    toDataList.remove(position);
                    toAdapter.notifyDataSetChanged();
                }
            }
        });
        keyList = new ArrayList<>();
    }

    /**
     * Dismisses any dropdown that was created before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (fromWindow != null) {
            fromWindow.dismiss();
        }
        if (toWindow != null) {
            toWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds the trailing placeholder that opens the city dropdown.
     */
    private LocationItem createItem() {
        LocationItem item = new LocationItem();
        item.name = "选择";
        item.setCanAdded(true);
        return item;
    }

    /**
     * The dropdown is created once and reused; a picked city is cloned, marked deletable and put
     * at the front, and a city with an id already in the list only shows a toast.
     */
    public void showFromWindow() {
        if (fromWindow == null) {
            fromWindow = new LocationWindow(this, 0);
            fromWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem item) {
                    if (isContain(fromDataList, item)) {
                        toast("出发地已经有【" + item.name + "】");
                    } else {
                        LocationItem temp = item.clone();
                        temp.setCanDeleted(true);
                        fromDataList.add(0, temp);
                        fromAdapter.notifyDataSetChanged();
                    }
                }
            });
            fromWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        fromWindow.showAsDropDown(finder.fromGridView);
    }

    public void showToWindow() {
        if (toWindow == null) {
            toWindow = new LocationWindow(this, 0);
            toWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem item) {
                    if (isContain(toDataList, item)) {
                        toast("目的地已经有【" + item.name + "】");
                    } else {
                        LocationItem temp = item.clone();
                        temp.setCanDeleted(true);
                        toDataList.add(0, temp);
                        toAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Restores the departure tip and grid that showToWindow hides while the destination
            // dropdown is open.
            toWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.fromTipView.setVisibility(View.VISIBLE);
                    finder.fromGridView.setVisibility(View.VISIBLE);
                }
            });
            toWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        toWindow.showAsDropDown(finder.toGridView);
        finder.fromTipView.setVisibility(View.GONE);
        finder.fromGridView.setVisibility(View.GONE);
    }

    /**
     * Cities match by id alone, not by name.
     */
    private boolean isContain(List<LocationItem> list, LocationItem item) {
        for (LocationItem temp : list) {
            if (temp.id == item.id) {
                return true;
            }
        }
        return false;
    }


    public void showKeyWindow(View view) {
        // Request code 10 matches the car-info case in onActivityResult.
        SelectCarInfoActivity.startActivity(this, false, 10);
    }





    /**
     * Drops the trailing placeholder from each list in place so the condition holds only picked
     * cities; the current time in milliseconds is passed as a string.
     */
    public void ok(View view) {
        fromDataList.remove(fromDataList.size() - 1);
        toDataList.remove(toDataList.size() - 1);
        RouteCondition condition = new RouteCondition(fromDataList, toDataList, keyList, String.valueOf(System.currentTimeMillis()));
        condition.setListener(true);

        Intent data = new Intent();
        data.putExtra(FIELD_OF_RESULT, condition);
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Reads the RouteCondition stored by ok, so it expects the RESULT_OK intent from this
     * activity.
     */
    public static RouteCondition parseResult(Intent data) {
        return (RouteCondition) data.getSerializableExtra(FIELD_OF_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10: {
                    String carInfo = SelectCarInfoActivity.parseCarInfo(data);
                    // "9.6米 厢式" becomes the keys "9.6米" and "厢式", replacing any earlier keys.
                    String[] list = carInfo.split(" ");
                    keyList.clear();
                    for (String temp : list) {
                        keyList.add(temp);
                    }
                    finder.keyView.setText(carInfo);
                    break;
                }
            }
        }
    }

}
