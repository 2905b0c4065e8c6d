/*
 * Lets the user pick a detailed address inside one area and returns it to the calling fragment as
 * RESULT_OK extras. The area arrives as a parcelable extra. The activity loads the user's recent
 * addresses for that area code from the server and, while the input box is empty, lists them as
 * tappable rows with a count out of 10. Typing switches to AMap input tips limited to the area's
 * city, biased toward its coordinates and filtered by administrative-code prefix. A result comes
 * from a tapped history row (name plus coordinates), a tapped tip through onTipClick (name, plus
 * coordinates when the tip has a point), or the OK button (typed text only).
 */
package com.cyderia.ydt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.cyderia.ydt.adapter.AmapTipAdapter;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.DetailArea;
import com.cyderia.ydt.library.model.LRUAddr;
import com.cyderia.ydt.library.model.LRUData;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class DetailAreaActivity extends BaseActivity {

    /**
     * Intent extra key that carries the DetailArea from startForResult to onCreate.
     */
    private static String KEY_AREA = "area";
    /**
     * Result extra keys read by the caller; the two location keys are absent when the result comes
     * from the OK button or from a tip without a point.
     */
    public static final String RESULT_DETAIL_NAME = "detail_name";
    public static final String RESULT_LOCATION_LNG = "location_lng";
    public static final String RESULT_LOCATION_LAT = "location_lat";

    @BindView(R.id.address_edit)
    EditText mAddressEdit;
    @BindView(R.id.list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.history_group)
    LinearLayout mHistoryGroup;
    @BindView(R.id.history_layout)
    LinearLayout mHistoryLayout;
    @BindView(R.id.num_text)
    TextView mNumText;

    private AmapTipAdapter mAmapAdapter;
    private DetailArea mArea;
    private LayoutInflater mLayoutInflater;
    /**
     * Recent addresses from the last successful loadLRUData; null until the server answers, and
     * reused by amapQuery whenever the box is emptied.
     */
    private List<LRUData> mHistoryList;

    /**
     * Starts the activity through the fragment rather than its activity, so the result is
     * delivered to the fragment's onActivityResult.
     */
    public static void startForResult(BaseFragment fragment, int requestCode, DetailArea area) {
        Intent intent = new Intent(fragment.getSafeActivity(), DetailAreaActivity.class);
        intent.putExtra(KEY_AREA, area);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        this.setTitle("详细地址");
        this.setContentView(R.layout.activity_detail_area);
        ButterKnife.bind(this);

        // Every later step reads mArea, so without it the screen closes and the rest of onCreate
        // is skipped.
        mArea = getIntent().getParcelableExtra(KEY_AREA);
        if (mArea == null) {
            this.finish();
            return;
        }

        // UI
        initListView();

        // Every edit reruns amapQuery, including the programmatic setText below and the clear
        // button.
        mAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mAddressEdit.getText().toString();
                amapQuery(text);
            }
        });

        // Prefilling fires the watcher, so an existing detail name starts a tip query at once and
        // the history rows stay hidden.
        mAddressEdit.setText(mArea.getDetailName());
        loadLRUData();
    }

    private void loadLRUData() {
        showLoading();
        // Asks for the recent order addresses stored under this area's code.
        RequestBody body = RetrofitJsonBody.create().add("type", "ORDER_ADDR").add("data", mArea.getCode()).build();
        APIBuilder.getSoulAPI().getLRUData(body).enqueue(new APICallback<ArrayList<LRUData>>() {
            @Override
            public void onData(ArrayList<LRUData> data) {
                hideLoading();
                mHistoryList = data;
                // History is shown only if the box is still empty when the response arrives;
                // otherwise the tips the user is typing against stay on screen.
                if (Utils.isEmpty(mAddressEdit.getText().toString())) {
                    initHistoryUI(mHistoryList);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
            }
        });
    }

    /**
     * Switches the screen between two modes: no history shows the tips list, while any history
     * hides the tips and rebuilds one row per entry.
     */
    private void initHistoryUI(List<LRUData> historyList) {
        if (Utils.isEmpty(historyList)) {
            mHistoryLayout.setVisibility(View.GONE);
            mHistoryGroup.removeAllViews();
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.VISIBLE);
            // For example, three entries render a dark "3" followed by a light "/10"; the
            // denominator is fixed text.
            mNumText.setText(Html.fromHtml(String.format("<font color=#333333>%s</font><font color=#999999>/10</font>", historyList.size())));
            // Rows are cleared first because this runs each time the box becomes empty, and would
            // otherwise append duplicates.
            mHistoryGroup.removeAllViews();
            for (LRUData item : historyList) {
                mHistoryGroup.addView(createHistoryItemView(mHistoryGroup, item));
            }
        }
    }

    private View createHistoryItemView(LinearLayout parent, LRUData item) {
        View itemView = mLayoutInflater.inflate(R.layout.item_history_detail_area, parent, false);
        TextView titleTxt = itemView.findViewById(R.id.primary_text);
        LRUAddr addr = item.getAsAddr();
        // An entry whose getAsAddr is null still gets a row, but with no text and no click
        // handler.
        if (addr != null) {
            titleTxt.setText(addr.getAddr());
            itemView.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View view) {
                    // Returns this stored address together with its saved coordinates.
                    finishWithAddress(addr);
                }
            });
        }
        return itemView;
    }

    private void initListView() {
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearManager);

        mAmapAdapter = new AmapTipAdapter(this);
        mRecyclerView.setAdapter(mAmapAdapter);

        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Runs on every text change: an empty keyword restores the history view, and anything else
     * hides history and starts an asynchronous AMap tip request.
     */
    private void amapQuery(String kw) {
        if (Utils.isEmpty(kw)) {
            mAmapAdapter.updateData(new ArrayList<>());
            initHistoryUI(mHistoryList);
            return;
        }

        mHistoryLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The area code is passed as the city, and setCityLimit(true) keeps the tips inside it.
        InputtipsQuery inputQuery = new InputtipsQuery(kw, mArea.getCode());
        inputQuery.setCityLimit(true);
        // The search is biased toward a location only when the area carries both a latitude and a
        // longitude.
        if (Utils.isNotEmpty(mArea.getLat()) && Utils.isNotEmpty(mArea.getLng())) {
            inputQuery.setLocation(new LatLonPoint(new Double(mArea.getLat()), new Double(mArea.getLng())));
        }
        Inputtips inputTips = new Inputtips(this, inputQuery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int resultCode) {
                // Each response replaces the whole adapter content with the tips that fall inside
                // this area.
                mAmapAdapter.updateData(filterList(tipList, mArea.getCode()));
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Keeps only the tips whose adcode starts with the prefix computed from the area code.
     */
    private List<Tip> filterList(List<Tip> tipList, String areaCode) {
        String adCode = getFilterCode(areaCode);
        List<Tip> result = new ArrayList<>();
        for (Tip item : tipList) {
            if (item.getAdcode().startsWith(adCode)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Trims trailing zero groups so that a province or city code matches every district under it:
     * "330000" gives "33", "330100" gives "3301", and "330106" stays whole. The "0000" branch is
     * checked first; otherwise "330000" would only lose two digits.
     */
    private String getFilterCode(String areaCode) {
        if (Utils.isEmpty(areaCode)) {
            return areaCode;
        } else if (areaCode.endsWith("0000")) {
            return areaCode.substring(0, areaCode.length() - 4);
        } else if (areaCode.endsWith("00")) {
            return areaCode.substring(0, areaCode.length() - 2);
        } else {
            return areaCode;
        }
    }

    /**
     * Returns the typed text as the detail name with no coordinates, even when it is empty.
     */
    @OnClick(R.id.ok_btn)
    public void onOkClicked() {
        finishWithName(mAddressEdit.getText().toString());
    }

    @OnClick(R.id.clear_btn)
    public void onClearClicked() {
        // Clearing fires the text watcher, which empties the tips and shows the history again.
        mAddressEdit.setText(null);
    }

    /**
     * The name is always returned; longitude and latitude are added as strings only when the tip
     * carries a point.
     */
    public void onTipClick(Tip item) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DETAIL_NAME, item.getName());
        if (item.getPoint() != null) {
            intent.putExtra(RESULT_LOCATION_LNG, String.valueOf(item.getPoint().getLongitude()));
            intent.putExtra(RESULT_LOCATION_LAT, String.valueOf(item.getPoint().getLatitude()));
        }
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    /**
     * Returns a history address with the coordinates stored on it.
     */
    private void finishWithAddress(LRUAddr addr) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DETAIL_NAME, addr.getAddr());
        intent.putExtra(RESULT_LOCATION_LNG, addr.getLon());
        intent.putExtra(RESULT_LOCATION_LAT, addr.getLat());
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    /**
     * Returns only a name; the caller gets no location extras.
     */
    private void finishWithName(String name) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DETAIL_NAME, name);
        setResult(RESULT_OK, intent);
        finishActivity();
    }
}
