/*
 * Collects a cargo listing on one screen and sends it through MessageCore. Fields are filled in
 * four ways: pop-up windows, result-returning pickers, a saved PublishHistory passed in the
 * intent, or speech. A speech result is parsed on a background task into a HandleResult and then
 * written into the views. The text views themselves hold the form state: checkState enables the
 * submit button from them, and publish splits their text back into PublishHistory fields. The
 * static lastFrom and LastData carry the start location, chosen contacts, remarks and cargo names
 * over to later visits.
 */
package com.cyderia.ydt.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.cyderia.core.MessageCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.local.constant.OptionData;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.OptionItem;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.PermissionHelper;
import com.cyderia.ydt.common.helper.SpeechRecognizer;
import com.cyderia.ydt.common.window.InputFreightWindow;
import com.cyderia.ydt.common.window.InputNumberWindow;
import com.cyderia.ydt.common.window.InputTextWindow;
import com.cyderia.ydt.common.window.OptionWindow;
import com.cyderia.ydt.common.window.SpeechTipWindow;
import com.cyderia.ydt.common.window.WheelOptionWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@AutoFind
public class PublishCargoActivity extends BaseActivity<PublishCargoViewFinder> {
    /**
     * Start location id of the latest publish in this process. It is static so that the next
     * instance of the screen opens with it, and it stays 0 until a publish has run.
     */
    private static int lastFrom;

    /**
     * These keys are shared by the intent extras written in startActivity and the saved instance
     * state read in onCreate.
     */
    private static final String FIELD_PUBLISH_HISTORY = "publish_history_field";
    private static final String FIELD_REPUBLISH = "republish_field";

    @Auto public MessageCore messageCore;
    private LocationItem from;
    private LocationItem to;
    /**
     * Id of the record being republished. It is set only when isRepublish is true, and only then
     * copied into the outgoing record, so a fresh publish sends no id.
     */
    private long lastId;
    private InputNumberWindow inputWeightWindow;
    private InputNumberWindow inputSizeWindow;
    private OptionWindow cargoNameWindow;
    private InputFreightWindow inputFreightWindow;
    private WheelOptionWindow loadTimeWindow;
    private InputTextWindow inputRemarkWindow;
    private AlertDialog selectMobileWindow;

    /**
     * Contacts from the user and a parallel array of checked flags. states has the same indexing
     * as contacts and serves both as the dialog's initial checks and as what its listener writes
     * to.
     */
    private String[] contacts;
    private boolean[] states;
    private SpeechRecognizer recognizer;
    private PublishHistory history;
    private boolean isRepublish;

    private SpeechTipWindow speechTipWindow;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_publish_cargo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent, so a recreated screen keeps the history and republish
        // flag it was opened with. The intent extras are read only on a first start.
        if (savedInstanceState != null) {
            history = (PublishHistory) savedInstanceState.getSerializable(FIELD_PUBLISH_HISTORY);
            isRepublish = savedInstanceState.getBoolean(FIELD_REPUBLISH);
        } else {
            history = (PublishHistory) getIntent().getSerializableExtra(FIELD_PUBLISH_HISTORY);
            isRepublish = getIntent().getBooleanExtra(FIELD_REPUBLISH, false);
        }

        setWhiteStatusBar();

        finder.titleView.setText("发布货源");

        finder.autoPublishLayout.setSelected(true);
        finder.oftenPublishLayout.setSelected(false);

        finder.speakView.setOnTouchListener(speechTouchListener);

        // initHistory runs last so that a passed-in record overwrites the start location chosen by
        // initFrom.
        initFrom();
        initMobile();

        initHistory();

        // Runs once, when the main message queue next goes idle; returning false removes the
        // handler. The tip window is shown only while LastData.isLastSpeechTip() returns false.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (!LastData.isLastSpeechTip()) {
                    speechTipWindow = new SpeechTipWindow(PublishCargoActivity.this);
                    speechTipWindow.show(findViewById(android.R.id.content));
                }
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the same two values that onCreate reads back.
        outState.putSerializable(FIELD_PUBLISH_HISTORY, history);
        outState.putBoolean(FIELD_REPUBLISH, isRepublish);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The recognizer is released every time the screen stops. The touch listener builds a new
        // one on the next press, so a null recognizer is an expected state here.
        if (recognizer != null) {
            recognizer.release();
            recognizer = null;
        }
    }

    /**
     * Press-to-talk: holding the speak view starts recording, and releasing or cancelling the
     * gesture stops it. Every event first checks the record-audio permission. While it is missing,
     * the request is made and false is returned, so the gesture is not consumed. Otherwise true is
     * returned, so the view keeps receiving the rest of the gesture, including the up event that
     * stops recording.
     */
    private View.OnTouchListener speechTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (PermissionHelper.needRequestPermission(PublishCargoActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO})) {
                PermissionHelper.requestPermission(PublishCargoActivity.this,
                        new String[]{Manifest.permission.RECORD_AUDIO}, null);
                return false;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (recognizer == null) {
                        recognizer = new SpeechRecognizer(PublishCargoActivity.this);
                        recognizer.setOnRecognizeListener(onRecognizeListener);
                    }

                    recognizer.start();
                    finder.speakView.setBackgroundColor(Color.parseColor("#da8c05"));
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (recognizer != null) {
                        recognizer.stop();
                    }
                    finder.speakView.setBackgroundColor(Color.parseColor("#ffa500"));
                    break;

                default:
                    break;
            }


            return true;
        }
    };

    /**
     * onFinish passes the final text to the parser, and partial results are ignored. onStop shows
     * the waiting indicator, which is later hidden by onError or by the parsing task's
     * onPostExecute.
     */
    private SpeechRecognizer.OnRecognizeListener onRecognizeListener = new SpeechRecognizer.OnRecognizeListener() {
        @Override
        public void onTemp(String[] temps, String result) {
        }

        @Override
        public void onFinish(String[] results, String result) {
            handleRecognizeResult(result);
        }

        @Override
        public void onVolume(int value) {
            // Levels above 9 are clamped, so the name runs from volume_0 to volume_9; for example,
            // 12 becomes volume_9. The drawable is looked up by name at runtime, so only a
            // resource with exactly that name is found.
            int index = value > 9 ? 9 : value;

            int id = getResources().getIdentifier("volume_" + index, "drawable", getPackageName());
            finder.speechVolumeView.setImageResource(id);
        }

        @Override
        public void onStart() {
            finder.speechVolumeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStop() {
            finder.speechVolumeView.setVisibility(View.GONE);
            showWaiting();
        }

        @Override
        public void onError() {
            finder.speechVolumeView.setVisibility(View.GONE);
            hideWaiting();
        }
    };

    /**
     * Picks the start location in this order: the last published start (lastFrom), then the user's
     * loc_id, then msgloc. A msgloc that is a county is replaced by its parent location. name uses
     * level 1 of locIdToName, and fullName uses the default level.
     */
    private void initFrom() {
        User user = UserManager.getUser();

        int id = lastFrom;
        if (id == 0) {
            id = user.loc_id;
        }

        if (id == 0) {
            id = user.msgloc;
            if (MpcHelper.isCounty(id)) {
                id = MpcHelper.getParentLoc(id);
            }
        }

        from = new LocationItem();
        from.id = id;
        from.name = MpcHelper.locIdToName(from.id, 1);
        from.fullName = MpcHelper.locIdToName(from.id);

        finder.fromView.setText(from.fullName);
    }

    /**
     * Chooses the default contacts from the comma-separated list saved by the last publish, shows
     * them in the mobile view and builds the contact dialog once.
     */
    private void initMobile() {
        String publishMobile = LastData.getPublishMobile();
        Set<String> defaultMobileSet = new HashSet<>();

        if (!TextUtils.isEmpty(publishMobile)) {
            String[] defaultMobiles = publishMobile.split(",");
            for (String defaultMobile : defaultMobiles) {
                defaultMobileSet.add(defaultMobile);
            }
        }

        User user = UserManager.getUser();
        contacts = user.getContacts();

        states = new boolean[contacts.length];
        StringBuilder defaultMobileBuilder = new StringBuilder();
        for (int i = 0; i < contacts.length; i++) {
            String contact = contacts[i].replace("-", "");
            // With no saved list, every contact starts checked; otherwise only contacts whose
            // dash-stripped form was saved are checked. For example, saved "ab" with contacts
            // ["a-b","cd"] checks only the first and shows "ab".
            states[i] = defaultMobileSet.size() == 0 || defaultMobileSet.contains(contact);

            if (states[i]) {
                if (defaultMobileBuilder.length() != 0) {
                    defaultMobileBuilder.append(",");
                }

                defaultMobileBuilder.append(contact);
            }
        }

        finder.mobileView.setText(defaultMobileBuilder);

        // The dialog is given the same states array, so its checks start from the defaults above
        // and each tap edits states in place. Only the OK button rebuilds the mobile text and
        // rechecks the submit button. Dismissing the dialog keeps earlier taps in states but
        // leaves the text unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("选择联系方式")
                .setMultiChoiceItems(contacts, states, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        states[which] = isChecked;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder builder = new StringBuilder();
                        int get = 0;
                        for (int i = 0; i < contacts.length; i++) {
                            if (states[i]) {
                                if (get != 0) {
                                    builder.append(",");
                                }
                                builder.append(contacts[i].replace("-", ""));
                                get++;
                            }
                        }

                        finder.mobileView.setText(builder);

                        checkState();
                    }
                });

        selectMobileWindow = builder.create();
    }

    /**
     * Copies a PublishHistory into the views, in the joined formats that publish later splits
     * apart. Car length and name are joined by a space, freight and its unit are concatenated, and
     * load day and time are joined by a space. Null or empty fields leave the view as it was,
     * while the auto flag is always taken from the record.
     */
    private void initHistory() {
        if (history != null) {
            if (isRepublish) {
                // Only a republish keeps the record id; otherwise the form just starts from the
                // record's contents.
                lastId = history.getId();
            }

            from = new LocationItem();
            from.id = history.getFrom();
            from.name = MpcHelper.locIdToName(from.id, 1);
            from.fullName = MpcHelper.locIdToName(from.id);

            finder.fromView.setText(from.fullName);
            finder.fromAddressView.setText(history.getFromAddress());

            to = new LocationItem();
            to.id = history.getTo();
            to.name = MpcHelper.locIdToName(to.id, 1);
            to.fullName = MpcHelper.locIdToName(to.id);

            finder.toView.setText(to.fullName);
            finder.toAddressView.setText(history.getToAddress());

            StringBuilder builder = new StringBuilder();

            if (history.getCarLength() != null && !history.getCarLength().isEmpty()) {
                builder.append(history.getCarLength()).append(" ");
            }

            if (history.getCarName() != null && !history.getCarName().isEmpty()) {
                builder.append(history.getCarName());
            }

            finder.carInfoView.setText(builder.toString());

            if (history.getCargoWeight() != null && !history.getCargoWeight().isEmpty()) {
                finder.weightView.setText(history.getCargoWeight());
            }

            if (history.getCargoSize() != null && !history.getCargoSize().isEmpty()) {
                finder.sizeView.setText(history.getCargoSize());
            }

            if (history.getCargoName() != null && !history.getCargoName().isEmpty()) {
                finder.cargoNameView.setText(history.getCargoName());
            }

            if (history.getFreight() != null && !history.getFreight().isEmpty()) {
                finder.freightView.setText(history.getFreight() + history.getFreightUnit());
            }

            if (history.getLoadDay() != null && !history.getLoadDay().isEmpty()) {
                finder.loadTimeView.setText(history.getLoadDay() + " " + history.getLoadTime());
            }

            if (history.getRemark() != null && !history.getRemark().isEmpty()) {
                finder.remarkView.setText(history.getRemark());
            }

            if (history.getIsAuto()) {
                finder.autoPublishLayout.setSelected(true);
                finder.autoPublishView.setVisibility(View.VISIBLE);
            } else {
                finder.autoPublishLayout.setSelected(false);
                finder.autoPublishView.setVisibility(View.GONE);
            }

            // A republish replaces the stored row, so it keeps its often flag; a new publish from
            // the record starts unmarked.
            if (isRepublish && history.getIsOften()) {
                finder.oftenPublishLayout.setSelected(true);
                finder.oftenPublishView.setVisibility(View.VISIBLE);
            } else {
                finder.oftenPublishLayout.setSelected(false);
                finder.oftenPublishView.setVisibility(View.GONE);
            }

            // from and to are both set at this point, so the button can enable as soon as weight
            // or size and a contact are present.
            checkState();
        }
    }

    /**
     * Toggles the tip window, reusing the one the idle handler may have created.
     */
    public void speechTip(View view) {
        if (speechTipWindow == null) {
            speechTipWindow = new SpeechTipWindow(this);
        }

        if (speechTipWindow.isShowing()) {
            speechTipWindow.dismiss();
        } else {
            speechTipWindow.show(findViewById(android.R.id.content));
        }
    }

    /**
     * Request codes pair with the cases in onActivityResult: 70 for the start location, 80 for the
     * destination, 140 and 150 for their addresses, and 10 for car info.
     */
    public void selectFrom(View view) {
        SelectLocationActivity.startActivity(this, "选择出发地", 70);
    }

    /**
     * The address picker is scoped to the chosen location's id, so a location must be picked
     * first.
     */
    public void selectFromAddress(View view) {
        if (from == null) {
            toast("请先选择出发地");
            return;
        }

        SelectAddressActivity.startActivity(this, from.id, 140);
    }

    public void selectTo(View view) {
        SelectLocationActivity.startActivity(this, "选择目的地", 80);
    }

    public void selectToAddress(View view) {
        if (to == null) {
            toast("请先选择到达地");
            return;
        }

        SelectAddressActivity.startActivity(this, to.id, 150);
    }

    public void selectCarInfo(View view) {
        SelectCarInfoActivity.startActivity(this, false, 10);
    }

    /**
     * The window is created once and reused, so its listener stays bound to the weight view for
     * the life of the screen.
     */
    public void editWeight(View view) {
        if (inputWeightWindow == null) {
            inputWeightWindow = new InputNumberWindow(this, "载重", true);
            inputWeightWindow.setOnEditedNumberListener(new InputNumberWindow.OnEditedNumberListener() {
                @Override
                public void onEditedNumber(String begin, String end) {
                    float value1 = StringUtil.parseFloat(begin);
                    float value2 = StringUtil.parseFloat(end);

                    // If both ends parse to 0, or either end is over 1000, the field is cleared
                    // rather than keeping its old value. Otherwise an empty start becomes 0 and an
                    // empty end gives a single value. For example, begin "" and end "5" show
                    // "0-5"; begin "3" and end "" show "3".
                    if ((value1 == 0 && value2 == 0) || value1 > 1000 || value2 > 1000) {
                        finder.weightView.setText("");
                        checkState();
                    } else {
                        if (begin.length() == 0) {
                            begin = "0";
                        }

                        if (end.length() == 0) {
                            finder.weightView.setText(begin);
                        } else {
                            finder.weightView.setText(begin + "-" + end);
                        }

                        checkState();
                    }
                }
            });
        }

        inputWeightWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * Applies the same rules and limits as editWeight, but writes to the size view.
     */
    public void editSize(View view) {
        if (inputSizeWindow == null) {
            inputSizeWindow = new InputNumberWindow(this, "体积", true);
            inputSizeWindow.setOnEditedNumberListener(new InputNumberWindow.OnEditedNumberListener() {
                @Override
                public void onEditedNumber(String begin, String end) {
                    float value1 = StringUtil.parseFloat(begin);
                    float value2 = StringUtil.parseFloat(end);

                    if ((value1 == 0 && value2 == 0) || value1 > 1000 || value2 > 1000) {
                        finder.sizeView.setText("");
                        checkState();
                    } else {
                        if (begin.length() == 0) {
                            begin = "0";
                        }

                        if (end.length() == 0) {
                            finder.sizeView.setText(begin);
                        } else {
                            finder.sizeView.setText(begin + "-" + end);
                        }

                        checkState();
                    }
                }
            });
        }

        inputSizeWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * The list is the no-limit option first, then OptionData.GOODS, then cargo names saved
     * earlier. It is built only once, so names saved during this visit appear only in a later
     * instance of the screen.
     */
    public void editCargoName(View view) {
        if (cargoNameWindow == null) {
            List<OptionItem> dataList = new ArrayList<>();
            dataList.add(new OptionItem("不限"));

            String[] goodsList = OptionData.GOODS;
            for (String item : goodsList) {
                dataList.add(new OptionItem(item));
            }

            List<String> lastAddCargoNames = LastData.getCargoName();
            if (lastAddCargoNames != null && lastAddCargoNames.size() > 0) {
                for (String item : lastAddCargoNames) {
                    dataList.add(new OptionItem(item));
                }
            }

            cargoNameWindow = new OptionWindow(this, "货物名称", dataList);
            cargoNameWindow.setOnOptionSelectedListener(new OptionWindow.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(OptionItem cargoName, boolean isOther) {
                    // A custom entry is stored in LastData for later lists. Choosing the first
                    // option clears the view, so publish sends an empty cargo name.
                    if (isOther) {
                        LastData.addCargoName(cargoName.getItem());
                    }

                    String name = cargoName.getItem();
                    if ("不限".equals(name)) {
                        finder.cargoNameView.setText("");
                    } else {
                        finder.cargoNameView.setText(cargoName.getItem());
                    }
                }
            });
        }

        cargoNameWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * An empty value clears the view. Otherwise value and unit are concatenated, and publish later
     * splits that text after the first 元.
     */
    public void editFreight(final View view) {
        if (inputFreightWindow == null) {
            inputFreightWindow = new InputFreightWindow(this);
            inputFreightWindow.setOnEditedFreightListener(new InputFreightWindow.OnEditedFreightListener() {
                @Override
                public void onEditedFreight(String value, String unit) {
                    if (value.length() == 0) {
                        finder.freightView.setText("");
                    } else {
                        if (value.length() == 0) {
                            value = "0";
                        }

                        finder.freightView.setText(value + unit);
                    }
                }
            });
        }

        inputFreightWindow.showBottom(findViewById(android.R.id.content));
    }

    public void editLoadTime(View view) {
        if (loadTimeWindow == null) {
            List<String> days = new ArrayList<>();
            String[] strings = OptionData.LOAD_DAY;
            for (String item : strings) {
                days.add(item);
            }

            List<String> times = new ArrayList<>();
            strings = OptionData.LOAD_TIME;
            for (String item : strings) {
                times.add(item);
            }

            loadTimeWindow = new WheelOptionWindow(this, days, times);
            loadTimeWindow.setListener(new WheelOptionWindow.OnWheelOptionSelectedListener() {
                @Override
                public void onWheelOptionSelected(String day, String time) {
                    // Everything from the first "(" onward is dropped from the time, so "T(x)"
                    // becomes "T". Day and time are joined by one space, which publish uses to
                    // split them again.
                    int i = time.indexOf("(");
                    if (i != -1) {
                        time = time.substring(0, i);
                    }

                    finder.loadTimeView.setText(day + " " + time);
                }
            });
        }

        loadTimeWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * The dialog was built in initMobile during onCreate, so it exists by the time any click
     * arrives.
     */
    public void selectMobile(View view) {
        selectMobileWindow.show();
    }

    /**
     * The window lists the preset remarks followed by remarks saved by earlier publishes. Like the
     * other windows, it is built once.
     */
    public void editRemark(View view) {
        if (inputRemarkWindow == null) {
            List<String> optionList = new ArrayList<>();
            String[] strings = OptionData.REMARK;
            for (String item : strings) {
                optionList.add(item);
            }

            List<String> lastList = LastData.getRemark();
            if (lastList != null) {
                for (String item : lastList) {
                    optionList.add(item);
                }
            }

            inputRemarkWindow = new InputTextWindow(this, "请勿填写和货源无关的内容", optionList);
            inputRemarkWindow.setOnEditedTextListener(new InputTextWindow.OnEditedTextListener() {
                @Override
                public void onEditedText(String text) {
                    // Any run of five or more digits anywhere rejects the whole remark and clears
                    // the view. For example, "abc1234" passes but "abc12345" does not.
                    boolean result = Pattern.matches(".*[0-9]{5,}.*", text);
                    if (result) {
                        toast("备注不能有和货源无关的内容");
                        finder.remarkView.setText("");
                    } else {
                        finder.remarkView.setText(text);
                    }
                }
            });
        }

        inputRemarkWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * The layout's selected state is the only record of this flag; publish reads it through
     * isSelected.
     */
    public void changeAutoPublish(View view) {
        if (finder.autoPublishLayout.isSelected()) {
            finder.autoPublishLayout.setSelected(false);
            finder.autoPublishView.setVisibility(View.GONE);
        } else {
            finder.autoPublishLayout.setSelected(true);
            finder.autoPublishView.setVisibility(View.VISIBLE);
        }
    }

    public void changeOftenPublish(View view) {
        if (finder.oftenPublishLayout.isSelected()) {
            finder.oftenPublishLayout.setSelected(false);
            finder.oftenPublishView.setVisibility(View.GONE);
        } else {
            finder.oftenPublishLayout.setSelected(true);
            finder.oftenPublishView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Latest speech-parsing task. A new result cancels the previous task, and onDestroy cancels it
     * too; a cancelled AsyncTask does not reach onPostExecute.
     */
    private AsyncTask handleRecognizeTask;

    private void handleRecognizeResult(final String result) {
        if (handleRecognizeTask != null && !handleRecognizeTask.isCancelled()) {
            handleRecognizeTask.cancel(true);
        }

        handleRecognizeTask = new AsyncTask<Void, Void, HandleResult>() {

            @Override
            protected HandleResult doInBackground(Void... params) {
                // The first pass normalises the text. The full-width comma becomes a single '|'
                // separator, never leading and never doubled. The full-width full stop is dropped.
                // Each listed numeral character is replaced by its own value, one character at a
                // time. For example, "两吨，，运费" becomes "2吨|运费".
                StringBuilder builder = new StringBuilder();
                Map<Character, Integer> changeMap = new HashMap<>();

                changeMap.put('一', 1);
                changeMap.put('二', 2);
                changeMap.put('两', 2);
                changeMap.put('三', 3);
                changeMap.put('四', 4);
                changeMap.put('五', 5);
                changeMap.put('六', 6);
                changeMap.put('七', 7);
                changeMap.put('八', 8);
                changeMap.put('九', 9);
                changeMap.put('十', 10);

                for (int i = 0; i < result.length(); i++) {
                    char ch = result.charAt(i);

                    switch (ch) {
                        case '，':
                            if (builder.length() > 0) {
                                if (builder.charAt(builder.length() - 1) != '|') {
                                    builder.append("|");
                                }
                            }
                            break;

                        case '。':
                            break;

                        case '一':
                        case '二':
                        case '两':
                        case '三':
                        case '四':
                        case '五':
                        case '六':
                        case '七':
                        case '八':
                        case '九':
                        case '十':
                            builder.append(changeMap.get(ch));
                            break;

                        default:
                            builder.append(ch);
                            break;
                    }
                }

                // 识别结果转换为结构
                HandleResult handleResult = new HandleResult();
                handleResult.content = result;

                // Each '|'-separated segment is tested against the patterns in order: location,
                // quantity, price, then remark and vehicle. A later segment of the same kind
                // overwrites the fields of an earlier one, and empty segments are skipped.
                String[] temp = builder.toString().split("\\|");

                final String LOCATION_PATTERN = ".+到.+";
                final String HAVE_PATTERN = "(\\d+(\\.\\d+)?)(吨|方)(.+)";
                final String PRICE_PATTERN = "运费(每(吨|方))?\\d+(元|块)";
                final String REQUEST_PATTERN = "(\\d+辆)?((\\d+(\\.\\d+)?)米)?(货|大货|小货|平板|敞|高栏|厢式|厢|罐|半挂|挂|集装箱|高低板|单桥|双桥|笼子|油罐|危险品|前四后八|前四后四|后八轮|前四后六|二拖三|二拖四|冷藏|保温|棉被|半封闭|全封闭|自卸)?(车)?";
                final String REMARK_PATTERN = "备注.+";

                for (int i = 0; i < temp.length; i++) {
                    String s = temp[i];
                    if (s.length() == 0) {
                        continue;
                    }

                    Pattern pattern = Pattern.compile(LOCATION_PATTERN);
                    Matcher matcher = pattern.matcher(s);

                    // The segment is split at the first 到, so "A到B" gives from text "A" and to
                    // text "B". Each is then mapped to an id by MpcHelper.locNameToId.
                    if (matcher.matches()) {
                        int index = s.indexOf("到");
                        String fromName = s.substring(0, index);
                        String toName = s.substring(index + 1);

                        handleResult.from = MpcHelper.locNameToId(fromName);
                        handleResult.to = MpcHelper.locNameToId(toName);

                    } else {
                        matcher = Pattern.compile(HAVE_PATTERN).matcher(s);
                        if (matcher.matches()) {
                            // HAVE_PATTERN has four groups, so group 3 is the unit. For example,
                            // "5.5吨钢材" gives unit "吨", number "5.5", and the text after the unit
                            // is passed through OptionData.matchGoods.
                            int count = matcher.groupCount();
                            if (count > 3) {
                                handleResult.goodsUnit = matcher.group(count - 1);

                                int index = s.indexOf(handleResult.goodsUnit);
                                handleResult.goodsNumber = s.substring(0, index);

                                if (index != s.length() - 1) {
                                    handleResult.goodsName = s.substring(index + 1);
                                    handleResult.goodsName = OptionData.matchGoods(handleResult.goodsName);
                                }
                            }

                        } else {
                            matcher = Pattern.compile(PRICE_PATTERN).matcher(s);
                            if (matcher.matches()) {
                                // Drops the two-character prefix and reads an optional per-unit
                                // word. "运费每吨200元" gives priceUnit "吨" and price "200"; "运费300块"
                                // gives price "300" with no unit.
                                s = s.substring(2);

                                int index = s.indexOf("每");
                                if (index != -1) {
                                    handleResult.priceUnit = s.substring(index + 1, index + 2);
                                    s = s.substring(index + 2);
                                }

                                handleResult.price = s.substring(0, s.length() - 1);
                            } else {
                                matcher = Pattern.compile(REMARK_PATTERN).matcher(s);
                                // Both this remark check and the vehicle check below run on the
                                // same segment in this branch.
                                if (matcher.matches()) {
                                    handleResult.remark = s.substring(2);
                                }

                                matcher = Pattern.compile(REQUEST_PATTERN).matcher(s);
                                // "9.6米高栏" gives carLen "9.6米" and carName "高栏". A vehicle count
                                // before the length stays in carLen, as in "2辆9.6米". With no 米,
                                // the whole segment becomes carName.
                                if (matcher.matches()) {
                                    int index = s.indexOf("米");
                                    if (index != -1) {
                                        handleResult.carLen = s.substring(0, index + 1);
                                        s = s.substring(index + 1);
                                    }

                                    handleResult.carName = s;
                                }
                            }
                        }
                    }
                }

                return handleResult;
            }

            @Override
            protected void onPostExecute(HandleResult handleResult) {
                // Hides the waiting indicator shown when recording stopped. Locations are applied
                // only if both ids are non-zero. A quantity with no known unit still counts as a
                // hit but fills no view. If nothing hits, the raw recognised text is shown in a
                // toast.
                hideWaiting();
                if (handleResult != null) {
                    boolean isHit = false;

                    // 检查起点和终点
                    if (handleResult.from != 0 && handleResult.to != 0) {
                        // 有出发地终点则更新地址
                        from = new LocationItem();
                        from.id = handleResult.from;
                        from.name = MpcHelper.locIdToName(from.id, 1);
                        from.fullName = MpcHelper.locIdToName(from.id);
                        finder.fromView.setText(from.fullName);

                        to = new LocationItem();
                        to.id = handleResult.to;
                        to.name = MpcHelper.locIdToName(to.id, 1);
                        to.fullName = MpcHelper.locIdToName(to.id);
                        finder.toView.setText(to.fullName);

                        isHit = true;
                    }

                    // 检查货物名称
                    if (handleResult.goodsName != null) {
                        finder.cargoNameView.setText(handleResult.goodsName);
                        isHit = true;
                    }

                    // 检查货物数量
                    if (handleResult.goodsNumber != null) {
                        // 有数量就要有单位
                        if (handleResult.goodsUnit != null) {
                            if (handleResult.goodsUnit.equals("吨")) {
                                finder.weightView.setText(handleResult.goodsNumber);

                            } else if (handleResult.goodsUnit.equals("方")) {
                                finder.sizeView.setText(handleResult.goodsNumber);
                            }
                        }

                        isHit = true;
                    }

                    // 检查车辆长度，车厢类别
                    String carInfo = "";
                    // Length and name are joined by a space, the format publish splits on; with
                    // only a name, the name alone is shown.
                    if (handleResult.carLen != null) {
                        carInfo = handleResult.carLen + " ";
                        isHit = true;
                    }

                    if (handleResult.carName != null) {
                        carInfo += handleResult.carName;
                        isHit = true;
                    }

                    if (carInfo.length() > 0) {
                        finder.carInfoView.setText(carInfo);
                    }

                    // 检查价格
                    if (handleResult.price != null) {
                        // No unit means a per-trip price. With a unit, the text takes the form
                        // "200元/吨", which publish splits after the 元.
                        if (handleResult.priceUnit == null) {
                            finder.freightView.setText(handleResult.price + "元/趟");
                        } else {
                            finder.freightView.setText(handleResult.price + "元/" + handleResult.priceUnit);
                        }

                        isHit = true;
                    }

                    // 检查备注
                    if (handleResult.remark != null) {
                        finder.remarkView.setText(handleResult.remark);
                        isHit = true;
                    }

                    if (!isHit) {
                        toast("识别失败 : 识别内容：" + handleResult.content);
                    } else {
                        // 更新状态
                        checkState();
                    }
                }

            }
        }.execute();
    }

    /**
     * Rebuilds a PublishHistory from the view text, splitting each field back into the parts that
     * initHistory joins. It reads from.id and to.id; checkState enables the submit button only
     * when both are set.
     */
    public void publish(View view) {
        PublishHistory publishData = new PublishHistory();

        publishData.setFrom(from.id);
        publishData.setFromAddress(finder.fromAddressView.getText().toString());
        publishData.setTo(to.id);
        publishData.setToAddress(finder.toAddressView.getText().toString());

        String carInfo = finder.carInfoView.getText().toString();
        // The text is split at the first space, so "9.6米 高栏" gives length "9.6米" and name "高栏". A
        // single token is treated as a length only if it contains 米.
        int index = carInfo.indexOf(" ");
        String carLength = "";
        String carName = "";

        if (index == -1) {
            if (carInfo.contains("米")) {
                carLength = carInfo;
            } else {
                carName = carInfo;
            }
        } else {
            carLength = carInfo.substring(0, index);
            carName = carInfo.substring(index + 1);

        }
        publishData.setCarLength(carLength);
        publishData.setCarName(carName);

        publishData.setCargoWeight(finder.weightView.getText().toString());
        publishData.setCargoSize(finder.sizeView.getText().toString());
        publishData.setCargoName(finder.cargoNameView.getText().toString());

        String freight = finder.freightView.getText().toString();

        // The text is split right after the first 元, so "200元/吨" stores freight "200元" and unit
        // "/吨". Text without 元 stores both as empty.
        if (freight.length() > 0) {
            index = freight.indexOf("元");
            if (index != -1) {
                publishData.setFreight(freight.substring(0, index + 1));
                publishData.setFreightUnit(freight.substring(index + 1));
            } else {
                publishData.setFreight("");
                publishData.setFreightUnit("");
            }
        } else {
            publishData.setFreight("");
            publishData.setFreightUnit("");
        }

        String loadTime = finder.loadTimeView.getText().toString();
        if (loadTime.length() > 0) {
            // The text is split at the first space into day and time. Text without a space stores
            // both as empty.
            index = loadTime.indexOf(" ");
            if (index != -1) {
                publishData.setLoadDay(loadTime.substring(0, index));
                publishData.setLoadTime(loadTime.substring(index + 1));
            } else {
                publishData.setLoadDay("");
                publishData.setLoadTime("");
            }
        } else {
            publishData.setLoadDay("");
            publishData.setLoadTime("");
        }

        publishData.setRemark(finder.remarkView.getText().toString());
        publishData.setIsAuto(finder.autoPublishLayout.isSelected());
        publishData.setIsOften(finder.oftenPublishLayout.isSelected());

        if (isRepublish) {
            publishData.setId(lastId);
        }

        // The waiting indicator is hidden by publishListener. The start location, mobile list and
        // any non-empty remark are saved as soon as the request is sent, before its outcome is
        // known.
        showWaiting();
        messageCore.publish(publishData, finder.mobileView.getText().toString(), publishListener);

        lastFrom = from.id;
        LastData.setPublishMobile(finder.mobileView.getText().toString());

        if (finder.remarkView.length() > 0) {
            LastData.addRemark(finder.remarkView.getText().toString());
        }
    }

    /**
     * Only governs the submit button. It is re-run after the user changes start, destination,
     * weight, size or contacts, and after a history or voice result fills the form.
     */
    private void checkState() {
        // 出发地，目的地必须存在, 载重和体积至少要一个存在,必须要有联系方式
        boolean enable = from != null && to != null && (finder.weightView.length() != 0 || finder.sizeView.length() != 0)
                && finder.mobileView.length() != 0;
        finder.okButton.setEnabled(enable);
    }

    /**
     * On success the screen returns RESULT_OK and closes. On failure it shows the error text in a
     * dialog and keeps the form as it is.
     */
    private ActionListener<Void> publishListener = new ActionListener<Void>() {

        @Override
        public void onSuccess(Void data) {
            hideWaiting();
            toast("发布成功");
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(int code, String err) {
            hideWaiting();
            TipDialog.create(PublishCargoActivity.this)
                    .setTitle("发布失败")
                    .setContent(err)
                    .show();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels parsing and closes the tip window before the activity is torn down.
        if (handleRecognizeTask != null && !handleRecognizeTask.isCancelled()) {
            handleRecognizeTask.cancel(true);
        }

        if (speechTipWindow != null && speechTipWindow.isShowing()) {
            speechTipWindow.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. A new location replaces from or to but leaves its
        // address view as it was. A picked address is shown after the level-2 location name, as
        // "Name( addr)".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String carInfo = SelectCarInfoActivity.parseCarInfo(data);
                    finder.carInfoView.setText(carInfo);
                    break;

                case 70:
                    from = SelectLocationActivity.parseLocationItem(data);
                    finder.fromView.setText(MpcHelper.locIdToName(from.id, 2));
                    break;

                case 80:
                    to = SelectLocationActivity.parseLocationItem(data);
                    finder.toView.setText(MpcHelper.locIdToName(to.id, 2));
                    break;

                case 140:
                    String address = SelectAddressActivity.parseAddress(data);

                    finder.fromAddressView.setText(address);
                    finder.fromView.setText(MpcHelper.locIdToName(from.id, 2) +
                            "( " + address + ")");
                    break;

                case 150:
                    address = SelectAddressActivity.parseAddress(data);

                    finder.toAddressView.setText(address);
                    finder.toView.setText(MpcHelper.locIdToName(to.id, 2) +
                            "( " + address + ")");
                    break;
            }

            checkState();
        }
    }

    /**
     * Without the flag, onCreate reads isRepublish as false, so the record only pre-fills a new
     * publish.
     */
    public static void startActivity(Activity activity, PublishHistory history, int requestCode) {
        Intent intent = new Intent(activity, PublishCargoActivity.class);
        intent.putExtra(FIELD_PUBLISH_HISTORY, history);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity activity, PublishHistory history, boolean isRepublish, int requestCode) {
        Intent intent = new Intent(activity, PublishCargoActivity.class);
        intent.putExtra(FIELD_PUBLISH_HISTORY, history);
        intent.putExtra(FIELD_REPUBLISH, isRepublish);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fields parsed from one speech result. A null string or a zero location id means that kind of
     * segment was not heard, and onPostExecute uses this to skip the matching views.
     */
    private static class HandleResult {
        /**
         * 原始内容
         */
        private String content;

        /**
         * 算法调整后的内容
         */
        private String goodsName;
        private String goodsNumber;
        private String goodsUnit;

        private int from;
        private int to;

        private String carLen;
        private String carName;

        private String price;
        private String priceUnit;

        private String remark;
    }
}
