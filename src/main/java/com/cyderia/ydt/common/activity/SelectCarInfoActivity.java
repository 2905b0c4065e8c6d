/*
 * Offers two single-choice grids, lengths and types, built from fixed string tables; the type grid
 * is hidden unless the caller asks for it. Each tap toggles the tapped option and clears every
 * other option in its grid. OK reads the selected options, joins them into one string and returns
 * it as the activity result. Callers read that string back with parseCarInfo.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.data.module.OptionItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.OptionAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a car: its length and (when asked for) its type; the result is "9.6米 厢式", or the one
 * part picked.
 */
@AutoFind
public class SelectCarInfoActivity extends BaseActivity<SelectCarInfoViewFinder> {
    private static final String FIELD_OF_NEED_TYPE = "need_type";
    private static final String FIELD_OF_CAR_INFO = "car_info";
    private static final String[] LENGTHS = {"4.2米", "5.2米", "6.8米", "7.6米", "9.6米", "13米", "17.5米"};
    private static final String[] TYPES = {"厢式", "平板", "高栏", "冷藏", "危险品"};

    /**
     * These are the adapters' backing lists, and the OptionItem selected flags in them are the
     * whole selection state that ok reads.
     */
    private final List<OptionItem> lengthList = new ArrayList<>();
    private final List<OptionItem> typeList = new ArrayList<>();
    private OptionAdapter lengthAdapter;
    private OptionAdapter typeAdapter;

    /**
     * Started for a result, so requestCode comes back to the caller's onActivityResult.
     */
    public static void startActivity(Activity activity, boolean needType, int requestCode) {
        Intent intent = new Intent(activity, SelectCarInfoActivity.class);
        intent.putExtra(FIELD_OF_NEED_TYPE, needType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_car_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("选择车型");
        // Options are appended to fresh per-instance lists, so they are never added twice.
        for (String length : LENGTHS) {
            lengthList.add(new OptionItem(length));
        }
        for (String type : TYPES) {
            typeList.add(new OptionItem(type));
        }
        lengthAdapter = new OptionAdapter(this, lengthList);
        typeAdapter = new OptionAdapter(this, typeList);
        finder.lengthGridView.setAdapter(lengthAdapter);
        finder.typeGridView.setAdapter(typeAdapter);
        finder.lengthGridView.setOnItemClickListener(single(lengthList, lengthAdapter));
        finder.typeGridView.setOnItemClickListener(single(typeList, typeAdapter));
        // Defaults to false, so without this extra only a length can be picked.
        boolean needType = getIntent().getBooleanExtra(FIELD_OF_NEED_TYPE, false);
        finder.typeLayout.setVisibility(needType ? View.VISIBLE : View.GONE);
    }

    private AdapterView.OnItemClickListener single(final List<OptionItem> list, final OptionAdapter adapter) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice with deselect: the tapped item flips and all others are cleared.
                // For example, tapping 9.6米 twice leaves nothing selected, and tapping 6.8米 after
                // 9.6米 leaves only 6.8米.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position && !list.get(i).isSelected());
                }
                adapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Returns the first selected option's text, or null when none is selected; since the grids are
     * single-choice, at most one can be.
     */
    private static String selected(List<OptionItem> list) {
        for (OptionItem item : list) {
            if (item.isSelected()) {
                return item.getItem();
            }
        }
        return null;
    }

    public void ok(View view) {
        String length = selected(lengthList);
        String type = selected(typeList);
        // At least one part is required; with the type grid hidden, that means a length.
        if (length == null && type == null) {
            toast("请选择车长或车型");
            return;
        }
        // A length alone gives "9.6米", a type alone gives "厢式", and both together give "9.6米 厢式"
        // joined by one space.
        String carInfo = length == null ? type : (type == null ? length : length + " " + type);
        Intent data = new Intent();
        data.putExtra(FIELD_OF_CAR_INFO, carInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Reads the string that ok put into the result intent; returns null if the extra is absent.
     */
    public static String parseCarInfo(Intent data) {
        return data.getStringExtra(FIELD_OF_CAR_INFO);
    }
}
