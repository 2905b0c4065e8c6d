/*
 * Lets the user pick a location from three linked columns (province, city, county) or from a
 * search box, and returns the pick to the caller as an activity result. initListData builds the
 * lists, initListView wraps them in adapters and wires clicks that refill the lower columns in
 * place, and initSearch shows a filtered list while text is typed. selectedItem holds the current
 * pick; ok records it through LastData as an often-used location and finishes. The first province
 * row is a pseudo entry that switches the city column to the often-used list and hides the county
 * column.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.FilterAdapter;
import com.cyderia.ydt.common.adapter.SelectLocationAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class SelectLocationActivity extends BaseActivity<SelectLocationViewFinder> implements TextWatcher {

    /**
     * Extra and saved-state key for the title; startActivity writes it, and onCreate reads it from
     * the intent or, after recreation, from the saved bundle.
     */
    private static final String FIELD_TITLE = "title_field";
    /**
     * Result extra key under which ok(LocationItem) stores the pick and parseLocationItem reads it
     * back.
     */
    private static final String FIELD_LOCATION_ITEM = "location_item_field";

    private String title;

    /**
     * Often-used locations from LastData; initListData replaces a null with an empty list, so
     * later code calls size() without a null check.
     */
    private List<LocationItem> oftenList;

    /**
     * Column backing lists; each adapter is built around one of these list objects, so clicks
     * change them with clear/addAll instead of reassigning the fields.
     */
    private List<LocationItem> provinceList;
    private List<LocationItem> cityList;
    private List<LocationItem> countyList;
    /**
     * Search results shown in filterView, created in initSearch and refilled on each non-empty
     * query.
     */
    private List<LocationItem> filterList;


    private SelectLocationAdapter provinceAdapter;
    private SelectLocationAdapter cityAdapter;
    private SelectLocationAdapter countyAdapter;
    private FilterAdapter filterAdapter;
    /**
     * Item that ok(View) returns. It becomes null only when the 常用 row is clicked while oftenList
     * is empty; every other path sets it to a real item.
     */
    private LocationItem selectedItem;


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(FIELD_TITLE);
        } else {
            Intent intent = getIntent();
            title = intent.getStringExtra(FIELD_TITLE);
        }

        if (!TextUtils.isEmpty(title)) {
            finder.titleView.setText(title);
        }

        setWhiteStatusBar();
        initListData();
        initListView();
        initSearch();

        // Runs MpcHelper.initAllLocationItem once the main thread's queue goes idle after the
        // first screen work; returning false removes the handler so it runs only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                MpcHelper.initAllLocationItem();
                return false;
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_TITLE, title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 搜索
        String key = finder.searchView.getText().toString();
        // An empty query hides the results and leaves filterList as it was; a non-empty one
        // replaces its contents with MpcHelper.filterLocationList(key).
        if (key.length() == 0) {
            finder.filterView.setVisibility(View.GONE);
        } else {
            finder.filterView.setVisibility(View.VISIBLE);
            filterList.clear();
            filterList.addAll(MpcHelper.filterLocationList(key));
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the starting state before initListView wraps the lists. Example with no often
     * locations: provinceList becomes [常用, P1, P2, ...] with P1 selected, cityList holds P1's
     * cities with the first one C1 selected, and countyList becomes [不限 (id of C1), C1's
     * counties...] with 不限 as the pick. With often locations, 常用 stays selected, cityList is a
     * copy of them, countyList is empty and the first often item is the pick.
     */
    private void initListData() {
        oftenList = LastData.getOftenLocation();
        if (oftenList == null) {
            oftenList = new ArrayList<>();
        }
        provinceList = MpcHelper.getLocationList(0);

        // Index 0 is the 常用 pseudo province, so real provinces start at index 1.
        provinceList.add(0, createProvinceItem(0));

        int provinceId = provinceList.get(0).id;

        provinceList.get(0).setSelected(true);

        // Without often locations, the selection moves from 常用 to the first real province.
        if (oftenList.size() == 0) {
            provinceId = provinceList.get(1).id;
            provinceList.get(0).setSelected(false);
            provinceList.get(1).setSelected(true);
        }

        if (oftenList.size() == 0) {
            cityList = MpcHelper.getLocationList(provinceId);
            cityList.get(0).setSelected(true);

            int cityId = cityList.get(0).id;

            countyList = MpcHelper.getLocationList(cityId);
            countyList.add(0, createCountyItem(cityId));
            countyList.get(0).setSelected(true);


            selectedItem = countyList.get(0);
        } else {
            // A new list, so clearing cityList later leaves oftenList itself intact.
            cityList = new ArrayList<>();
            cityList.addAll(oftenList);
            cityList.get(0).setSelected(true);

            countyList = new ArrayList<>();

            selectedItem = cityList.get(0);
        }
    }

    private void initListView() {
        provinceAdapter = new SelectLocationAdapter(this, provinceList);
        finder.provinceView.setAdapter(provinceAdapter);
        // Selecting a province clears the other marks, then rebuilds the columns below it.
        finder.provinceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int provinceId = provinceList.get(position).id;
                for (int i = 0; i < provinceList.size(); ++i) {
                    provinceList.get(i).setSelected(i == position);
                }
                provinceAdapter.notifyDataSetChanged();

                // The 常用 row shows often locations in the city column with setShowFull(true) and
                // hides the county column, which makes a city tap finish the pick directly.
                if (position == 0) {
                    cityList.clear();
                    cityList.addAll(oftenList);
                    if (cityList.size() > 0) {
                        cityList.get(0).setSelected(true);
                    }
                    cityAdapter.setShowFull(true);
                    cityAdapter.notifyDataSetChanged();
                    countyList.clear();
                    countyAdapter.notifyDataSetChanged();
                    finder.countyView.setVisibility(View.GONE);

                    if (cityList.size() > 0) {
                        selectedItem = cityList.get(0);
                    } else {
                        selectedItem = null;
                    }
                } else {
                    cityList.clear();
                    // Index 0 is read right away, so the province is expected to have at least one
                    // city.
                    cityList.addAll(MpcHelper.getLocationList(provinceId));
                    cityList.get(0).setSelected(true);
                    int cityId = cityList.get(0).id;

                    cityAdapter.setShowFull(false);
                    cityAdapter.notifyDataSetChanged();
                    countyList.clear();
                    countyList.addAll(MpcHelper.getLocationList(cityId));
                    countyList.add(0, createCountyItem(cityId));
                    countyList.get(0).setSelected(true);
                    countyAdapter.notifyDataSetChanged();
                    finder.countyView.setVisibility(View.VISIBLE);

                    selectedItem = countyList.get(0);
                }
            }
        });

        cityAdapter = new SelectLocationAdapter(this, cityList);
        if (oftenList.size() > 0) {
            cityAdapter.setShowFull(true);
        }
        finder.cityView.setAdapter(cityAdapter);
        finder.cityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A hidden county column means the city column holds often locations, so a tap
                // returns that item at once; otherwise the tap selects the city and reloads its
                // counties with 不限 first.
                if (finder.countyView.getVisibility() == View.GONE) {
                    LocationItem item = cityList.get(position);
                    ok(item);
                } else {
                    int cityId = cityList.get(position).id;
                    for (int i = 0; i < cityList.size(); ++i) {
                        cityList.get(i).setSelected(i == position);
                    }
                    cityAdapter.notifyDataSetChanged();
                    countyList.clear();
                    countyList.addAll(MpcHelper.getLocationList(cityId));
                    countyList.add(0, createCountyItem(cityId));
                    countyList.get(0).setSelected(true);
                    countyAdapter.notifyDataSetChanged();

                    selectedItem = countyList.get(0);
                }
            }
        });

        countyAdapter = new SelectLocationAdapter(this, countyList);
        finder.countyView.setAdapter(countyAdapter);
        finder.countyView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < countyList.size(); ++i) {
                    countyList.get(i).setSelected(i == position);
                }
                countyAdapter.notifyDataSetChanged();

                selectedItem = countyList.get(position);
            }
        });

        // Initial county column visibility follows initListData: hidden when often locations
        // exist, shown otherwise.
        if (oftenList.size() > 0) {
            finder.countyView.setVisibility(View.GONE);
        } else {
            finder.countyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the 常用 pseudo row placed at provinceList index 0; clicks on it are recognised by
     * position 0, not by this id.
     */
    private LocationItem createProvinceItem(int provinceId) {
        LocationItem item = new LocationItem();
        item.id = provinceId;
        item.name = "常用";
        return item;
    }

    /**
     * Builds the 不限 row that stands for the whole city: it carries the city's own id, and its
     * fullName comes from MpcHelper.locIdToName(cityId), so picking it returns the city itself.
     */
    private LocationItem createCountyItem(int cityId) {
        LocationItem item = new LocationItem();
        item.id = cityId;
        item.name = "不限";
        item.fullName = MpcHelper.locIdToName(cityId);
        item.setSelected(true);
        return item;
    }

    private void initSearch() {
        // The watcher is registered before filterList and filterAdapter exist; afterTextChanged
        // only runs on later edits, after this method has assigned them.
        finder.searchView.addTextChangedListener(this);
        filterList = new ArrayList<>();
        filterAdapter = new FilterAdapter(this, filterList);
        finder.filterView.setAdapter(filterAdapter);
        finder.filterView.setVisibility(View.GONE);
        finder.filterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A search hit is picked and returned at once, without a separate confirm step.
                selectedItem = filterList.get(position);
                ok(selectedItem);
            }
        });
    }

    /**
     * Confirms selectedItem, or shows a toast when nothing is picked.
     */
    public void ok(View view) {
        if (selectedItem == null) {
            toast("请选择城市");
        } else {
            ok(selectedItem);
        }
    }

    /**
     * Records the item through LastData.addOftenLocation, whose list initListData reads as
     * oftenList, then returns it as the result and closes.
     */
    public void ok(LocationItem item) {
        LastData.addOftenLocation(item);
        Intent data = new Intent();
        data.putExtra(FIELD_LOCATION_ITEM, item);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Launches the picker for a result; the caller reads the pick with parseLocationItem in
     * onActivityResult.
     */
    public static void startActivity(Activity context, String title, int requestCode) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        intent.putExtra(FIELD_TITLE, title);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads back the item that ok(LocationItem) stored under FIELD_LOCATION_ITEM.
     */
    public static LocationItem parseLocationItem(Intent data) {
        return (LocationItem) data.getSerializableExtra(FIELD_LOCATION_ITEM);
    }

}
