/*
 * Lets the user pick an address within a region. The list first shows often-used addresses from
 * LastData, and typing in the search field replaces them with Baidu suggestion keys limited to the
 * city shown in the title. Tapping a row or calling ok records the address through
 * LastData.addOftenAddress and returns it as a RESULT_OK extra, which callers read with
 * parseAddress. The region id arrives as an intent extra from startActivity, survives recreation
 * through saved state, and is normalized by updateLocation before the title is built.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.AddressAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class SelectAddressActivity extends BaseActivity<SelectAddressViewFinder> implements TextWatcher {
    /**
     * Extra key for the chosen address, shared by finish and parseAddress.
     */
    private static final String FILED_ADDRESS = "address_field";
    private static final String FIELD_LOCATION = "location_field";

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_address;
    }

    private int location;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the intent, so a recreated screen keeps the location
        // that updateLocation already normalized.
        if (savedInstanceState != null) {
            location = savedInstanceState.getInt(FIELD_LOCATION, 0);
        } else {
            location = getIntent().getIntExtra(FIELD_LOCATION, 0);
        }

        setWhiteStatusBar();

        updateLocation();

        lastList = LastData.getOftenAddress();

        // dataList is the adapter's backing list and is mutated in place, followed by
        // notifyDataSetChanged. Item clicks index into it, so it must stay in step with what the
        // list shows.
        dataList = new ArrayList<>();
        dataList.addAll(lastList);
        adapter = new AddressAdapter(this, dataList);
        finder.filterView.setAdapter(adapter);
        finder.filterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish(dataList.get(position));
            }
        });
        finder.searchView.addTextChangedListener(this);

        // Suggestion results arrive through suggestionResultListener. onDestroy releases this
        // instance.
        search = SuggestionSearch.newInstance();
        search.setOnGetSuggestionResultListener(suggestionResultListener);
    }

    @Override
    protected void onDestroy() {
        if (search != null) {
            search.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(FIELD_LOCATION, location);

        super.onSaveInstanceState(outState);
    }

    /**
     * A county location is replaced by its parent before the name lookup, so the title shows the
     * city level. The two suffixes are removed from the name, and any title drawables are cleared.
     */
    private void updateLocation() {
        if (MpcHelper.isCounty(location)) {
            location = MpcHelper.getParentLoc(location);
        }

        String name = MpcHelper.locIdToName(location);
        name = name.replace("市区", "");
        name = name.replace("辖县", "");

        finder.titleView.setText(name);
        finder.titleView.setCompoundDrawables(null, null, null, null);
    }

    private SuggestionSearch search;

    private OnGetSuggestionResultListener suggestionResultListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            // Clears the list first, so a null result or one with no suggestions leaves an empty
            // list rather than stale entries.
            dataList.clear();

            if (result == null || result.getAllSuggestions() == null) {
                adapter.notifyDataSetChanged();
                return;
            }

            List<SuggestionResult.SuggestionInfo> infoList = result.getAllSuggestions();

            for (SuggestionResult.SuggestionInfo info : infoList) {
                dataList.add(info.key);
            }

            adapter.notifyDataSetChanged();
        }
    };

    private AddressAdapter adapter;

    private List<String> dataList;
    private List<String> lastList;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field directly and trims it, so whitespace-only input counts as empty and
        // restores the often-used list.
        String key = finder.searchView.getText().toString().trim();
        if (key.length() == 0) {
            dataList.clear();
            dataList.addAll(lastList);
            adapter.notifyDataSetChanged();
        } else {
            searchKey(key);
        }
    }

    /**
     * For non-province locations, removes the parent province's name from the title text when the
     * two differ, so the city sent to Baidu has no province prefix. citylimit(true) restricts
     * suggestions to that city.
     */
    private void searchKey(String key) {
        String city = finder.titleView.getText().toString();
        if (!MpcHelper.isProvince(location)) {
            String province = MpcHelper.locIdToName(MpcHelper.getParentLoc(location));
            if (province != null && !province.equals(city)) {
                city = city.replace(province, "");
            }
        }

        SuggestionSearchOption option = new SuggestionSearchOption();
        System.err.println("city ; " + city);
        option.city(city);
        option.citylimit(true);
        option.keyword(key);
        search.requestSuggestion(option);
    }

    /**
     * Returns the raw, untrimmed field text, which may be empty.
     */
    public void ok(View view) {
        finish(finder.searchView.getText().toString());
    }

    /**
     * Records the address as often used before returning it to the caller.
     */
    private void finish(String address) {
        LastData.addOftenAddress(address);

        Intent data = new Intent();
        data.putExtra(FILED_ADDRESS, address);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Opens the screen for a result, and the caller reads the chosen address with parseAddress.
     */
    public static void startActivity(Activity activity, int location, int requestCode) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra(FIELD_LOCATION, location);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null when the result intent carries no address extra.
     */
    public static String parseAddress(Intent data) {
        return data.getStringExtra(FILED_ADDRESS);
    }
}
