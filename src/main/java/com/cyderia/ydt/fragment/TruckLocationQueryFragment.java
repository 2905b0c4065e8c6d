/*
 * Lets the user type a vehicle plate on an on-screen plate keyboard, look up its location on the
 * server together with the stored device coordinates, and keep a per-user history of recent
 * successful queries. A text watcher swaps the keyboard's key set according to the input length;
 * the keyboard writes into the shared inputContentSb and the EditText. A successful query saves
 * the plate to history, rebuilds the history chips and hands the result to the registered
 * listener. The fragment registers with EventBus in onCreateView and unregisters in onDestroyView;
 * a payment-success event brings back the query UI that showNoQueryTimes hid.
 */
package com.cyderia.ydt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.component.TruckNumKeyboard;
import com.cyderia.ydt.library.event.GoodsPaySuccessEvent;
import com.cyderia.ydt.library.model.TruckInfo;
import com.cyderia.ydt.library.model.TruckNumData;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TruckLocationQueryFragment extends BaseFragment {

    @BindView(R.id.truck_num_keyboard)
    TruckNumKeyboard truckNumKeyboard;

    @BindView(R.id.et_search_truck_num)
    EditText etSearchTruckNum;

    @BindView(R.id.ll_querytimes_empty)
    LinearLayout llQuerytimesEmpty;

    @BindView(R.id.ll_searh_history)
    LinearLayout llSearhHistory;

    @BindView(R.id.tv_query_history)
    TextView tvQueryHistory;

    @BindView(R.id.tv_query)
    TextView tv_query;

    View viewRoot;
    int mode = 0;
    /**
     * Shared with the keyboard through setData. Any code that sets the EditText text directly must
     * reset this builder to match, as showNoQueryTimes, the history chips and onClickQueryAgain
     * do.
     */
    StringBuilder inputContentSb = new StringBuilder();
    List<String> proviceList;
    List<String> letterList;
    List<String> numLetterList;
    /**
     * The very list passed to the keyboard; its contents are replaced in place and the keyboard is
     * notified, so assigning a new list would cut it off from the keyboard.
     */
    List<String> mList;

    /**
     * The latest text from onTextChanged, read in afterTextChanged.
     */
    CharSequence mChars;


    TruckNumData truckNumData;
    LinkedList<String> linkedDataList;
    /**
     * Largest number of plates kept in the saved history.
     */
    int maxSize = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_thrucklocation_search, container, false);
        ButterKnife.bind(this, viewRoot);
        etSearchTruckNum.setVisibility(View.VISIBLE);
        etSearchTruckNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mChars = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text after each change.
                etSearchTruckNum.setSelection(mChars.length());
                mList.clear();
                // An empty field offers province keys, one character offers letter keys, and two
                // or more offer digits and letters.
                if (mChars.length() == 1) {
                    mList.addAll(letterList);
                } else if (mChars.length() == 0) { //初始化键盘
                    mList.addAll(proviceList);
                } else {
                    mList.addAll(numLetterList);
                }
                truckNumKeyboard.notifyDataSetChanged();
            }
        });
        etSearchTruckNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Stops the system keyboard from opening, so only the plate keyboard is used.
                    etSearchTruckNum.setShowSoftInputOnFocus(false);
                }
            }
        });
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Must run after binding, because it hands truckNumKeyboard its data.
        initData();
        return viewRoot;
    }

    private void initData() {
        // The plate keyboard's three key sets: province, issuing-office letter, digits and letters.
        String[] proviceItemList = getResources().getStringArray(R.array.car_no_1);
        String[] letterArrayList = getResources().getStringArray(R.array.car_no_2);
        String[] numLetterArrayList = getResources().getStringArray(R.array.car_no_3);
        proviceList = new ArrayList<String>(Arrays.asList(proviceItemList));
        letterList = new ArrayList<String>(Arrays.asList(letterArrayList));
        numLetterList = new ArrayList<String>(Arrays.asList(numLetterArrayList));
        mList = new ArrayList<String>();
        // Starts with the province keys, to match the empty input.
        mList.addAll(proviceList);
        truckNumKeyboard.setData(mList, inputContentSb, etSearchTruckNum);
        showHistorySearch();
    }


    /**
     * Also clears both the field and the builder, so the keyboard's state stays in step with the
     * text.
     */
    public void showNoQueryTimes() {
        llQuerytimesEmpty.setVisibility(View.VISIBLE);
        truckNumKeyboard.setVisibility(View.GONE);
        llSearhHistory.setVisibility(View.GONE);
        tvQueryHistory.setVisibility(View.GONE);
        etSearchTruckNum.setText("");
        inputContentSb.delete(0, inputContentSb.length());
    }

    public void hideNoQueryTimes() {
        llQuerytimesEmpty.setVisibility(View.GONE);
        truckNumKeyboard.setVisibility(View.VISIBLE);
        llSearhHistory.setVisibility(View.VISIBLE);
        // The history label appears only when stored history was loaded.
        if (truckNumData == null) {
            tvQueryHistory.setVisibility(View.GONE);
        } else {
            tvQueryHistory.setVisibility(View.VISIBLE);
        }
    }

    private void showHistorySearch() {
        // History is stored under a key per user id. When nothing is stored this returns early and
        // leaves the current chips as they are.
        truckNumData = (TruckNumData) CommonStore.get().getObject("trucklocation_searchhistory" + AccountStore.get().getUserId(), TruckNumData.class);
        if (truckNumData == null) {
            return;
        }
        linkedDataList = truckNumData.getLinkedList();
        // Cleared before rebuilding so repeated calls don't add duplicate chips.
        llSearhHistory.removeAllViews();
        for (int i = 0; i < linkedDataList.size(); i++) {
            // Shows at most three chips.
            if (i == 3) {
                break;
            }
            TextView textView = new TextView(getContext());
            textView.setText(linkedDataList.get(i));
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor("#ff666666"));
            textView.setBackground(getContext().getResources().getDrawable(com.cyderia.ydt.library.R.drawable.shape_search_words));
            textView.setPadding(ScreenUtils.dip2px(10), ScreenUtils.dip2px(4), ScreenUtils.dip2px(10), ScreenUtils.dip2px(4));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtils.dip2px(10), 0);
            textView.setLayoutParams(layoutParams);
            // The tag holds the index, which the click handler looks up in linkedDataList as it is
            // at click time.
            textView.setTag(i);
            textView.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    int position = (int) v.getTag();
                    etSearchTruckNum.setText(linkedDataList.get(position));
                    inputContentSb.delete(0, inputContentSb.length());
                    inputContentSb.append(linkedDataList.get(position));
                }
            });
            llSearhHistory.addView(textView);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        setFoucse();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepositSuccessed(GoodsPaySuccessEvent event) {
        hideNoQueryTimes();
    }

    public void onClickQueryAgain(String truckNum) {
        etSearchTruckNum.setText(truckNum);
        inputContentSb.delete(0, inputContentSb.length());
        inputContentSb.append(truckNum);
        onClickQuery();
    }

    @OnClick(R.id.tv_query)
    public void onClickQuery() {
        String truckNum = etSearchTruckNum.getText().toString().trim();
        String lantitude = CommonStore.get().getStringPreference("latitude");
        String longtitude = CommonStore.get().getStringPreference("longitude");
        // Empty input and input shorter than 7 characters get the same message; for example,
        // "A123" has 4 characters and is rejected.
        if (truckNum.length() == 0) {
            showInfo("请输入正确的车牌号码");
        } else if (truckNum.length() < 7) {
            showInfo("请输入正确的车牌号码");
        } else {
            showLoading();
            RetrofitJsonBody body = RetrofitJsonBody.create().add("lng", longtitude).add("lat", lantitude).add("plate_num", truckNum);
            APIGetter.getSoulAPI().getLocationByPlate(body.build()).enqueue(new ActivityCallback<TruckInfo>(getSafeActivity()) {
                @Override
                public void onData(TruckInfo truckInfo) {
                    hideLoading();
                    // The plate the user typed is set on the result before it is passed on.
                    truckInfo.setPlateNum(truckNum);
                    // History is saved only after a successful query. truckNumData is null until
                    // some history has been stored.
                    saveHistorySearch(truckNumData, truckNum);
                    if (mCallBackDataListner != null) {
                        mCallBackDataListner.callBackData(truckInfo);
                    }
                }

                @Override
                public void onFail(String error) {
                    hideLoading();
                    showError(error);
                }
            });
        }
    }

    /**
     * Moves the plate to the front, without duplicates, and trims the list to maxSize. For
     * example, [A,B,C] queried with B gives [B,A,C]; then D gives [D,B,A,C] and the last item is
     * dropped, leaving [D,B,A]. Because duplicates were removed first, removing by value takes out
     * the last item.
     */
    private void saveHistorySearch(TruckNumData data, String truckNum) {
        if (data == null) {
            data = new TruckNumData();
        }
        linkedDataList = data.getLinkedList();
        if (linkedDataList.contains(truckNum)) {
            linkedDataList.remove(truckNum);
        }
        linkedDataList.addFirst(truckNum);
        if (linkedDataList.size() > maxSize) {
            String lastData = linkedDataList.get(linkedDataList.size() - 1);
            linkedDataList.remove(lastData);
        }
        data.setLinkedList(linkedDataList);
        CommonStore.get().putObject("trucklocation_searchhistory" + AccountStore.get().getUserId(), data);

        // Reloads from the store, which also refreshes the truckNumData field, so the next save
        // builds on the stored object even when a new one was created above.
        showHistorySearch();
    }

    @OnClick(R.id.iv_truck_car_question_mark)
    public void onClickQueryTimes() {
        // Opens a web page titled with the remaining number of available queries, passing the
        // user's token as a query parameter.
        String url = "https://app.example/#/h5/positioningTimes?token=" + AccountStore.get().getUserToken();
        NormalWebActivity.start(getSafeActivity(), url, "可用次数");
    }

    /**
     * Runs on every resume so the field holds focus for the plate keyboard without opening the
     * system keyboard.
     */
    private void setFoucse() {
        etSearchTruckNum.setFocusable(true);
        etSearchTruckNum.setFocusableInTouchMode(true);
        etSearchTruckNum.requestFocus();
        etSearchTruckNum.setShowSoftInputOnFocus(false);
    }

    /**
     * May be null; a query result is handed on only when a listener has been set.
     */
    CallBackDataListner mCallBackDataListner;

    public void setcallBackDataListner(CallBackDataListner callBackDataListner) {
        mCallBackDataListner = callBackDataListner;
    }

    public interface CallBackDataListner {
        void callBackData(TruckInfo truckInfo);
    }
}
