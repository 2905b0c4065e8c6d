/*
 * Bottom sheet, 90% of the screen tall, for choosing an Area. A ChooseAreaFragment does the
 * choosing, and typing two or more characters switches to a SearchAreaFragment. Picking a search
 * result hands that area back to the chooser and switches the view back. The history shown depends
 * on the from argument. OK reports the chooser's selection to the listener and dismisses, or shows
 * an error when nothing is selected.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.ChooseAreaFragment;
import com.cyderia.ydt.library.fragment.SearchAreaFragment;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaDialog extends BaseBottomDialogFragment {
	private static String EXTRA_AREA = "area";
	private static String EXTRA_DIALOG_TITLE = "dialog_title";
	private static String EXTRA_FROM = "from";

	/**
	 * Values for the from argument. Only FROM_ORDER_ADD and FROM_ROUTE_ADD get a history list; any
	 * other value, FROM_INVITE_CODE included, gets null.
	 */
	public static int FROM_ORDER_ADD = 1;
	public static int FROM_ROUTE_ADD = 3;

	public static int FROM_INVITE_CODE = 2;

	@BindView(R2.id.ok_btn)
	TextView mOKBtn;
	@BindView(R2.id.search_edit)
	EditText mSearchEdit;

	@BindView(R2.id.choose_area_layout)
	LinearLayout mChooseAreaLayout;
	@BindView(R2.id.search_area_layout)
	LinearLayout mSearchAreaLayout;

	@BindView(R2.id.dialog_title)
	TextView mDialogTitleText;

	private ChooseAreaFragment mChooseAreaFragment;
	private SearchAreaFragment mSearchAreaFragment;

	private BaseActivity mActivity;
	private Area mArea;

	private OnSelectedListener mOnSelectedListener;

	private int mFrom;

	public void setOnSelectListener(OnSelectedListener onStringItemSelectedListener) {
		this.mOnSelectedListener = onStringItemSelectedListener;
	}

	public static ChooseAreaDialog newInstance(String title, Area area, int from) {
		ChooseAreaDialog fragment = new ChooseAreaDialog();
		Bundle arguments = new Bundle();
		arguments.putString(EXTRA_DIALOG_TITLE, title);
		// A null area is left out of the arguments, so getParcelable later returns null and the
		// chooser starts with no area.
		if (area != null) {
			arguments.putParcelable(EXTRA_AREA, area);
		}
		arguments.putInt(EXTRA_FROM, from);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Removes both area fragments from the parent manager when the view goes;
		// commitAllowingStateLoss lets this run even after the host has saved its state.
		getParentFragmentManager().beginTransaction().remove(mChooseAreaFragment).commitAllowingStateLoss();
		getParentFragmentManager().beginTransaction().remove(mSearchAreaFragment).commitAllowingStateLoss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The cast throws unless the context is a BaseActivity; the activity supplies order
		// history and the error message.
		mActivity = (BaseActivity) getContext();
		String dialogTitle = getArguments().getString(EXTRA_DIALOG_TITLE);
		Area area = getArguments().getParcelable(EXTRA_AREA);
		mFrom = getArguments().getInt(EXTRA_FROM);
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		View view = View.inflate(getContext(), R.layout.dialog_choose_area, null);
		dialog.setContentView(view);
		// Example: a 2000 px tall screen gives 1800 px. fixDialogHeight relies on the params that
		// setContentView gave the view, so it must come after that call.
		int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
		fixDialogHeight(view, height);
		ButterKnife.bind(this, view);

		if (Utils.isNotEmpty(dialogTitle)) {
			mDialogTitleText.setText(dialogTitle);
		}

		mChooseAreaFragment = (ChooseAreaFragment) getParentFragmentManager().findFragmentById(R.id.choose_area_fragment);
		mChooseAreaFragment.setHistoryList(getHistoryList(mFrom));

		mSearchAreaFragment = (SearchAreaFragment) getParentFragmentManager().findFragmentById(R.id.search_area_fragment);
		// A search pick goes through initArea, which hides the search panel and loads the area
		// into the chooser; the search text is left as typed.
		mSearchAreaFragment.setOnSelectListener(new OnSelectedListener() {
			@Override
			public void onSelect(Area area) {
				initArea(area);
			}
		});

		mSearchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit, including the clear from onSearchRemove.
				onSearchChanged(mSearchEdit.getText().toString());
			}
		});

		// Runs last because it uses the chooser fragment and both panels set up above.
		initArea(area);
		return dialog;
	}

	private ArrayList<Area> getHistoryList(int from) {
		if (from == FROM_ORDER_ADD) {
			return AreaManager.get(mActivity).getHistoryList();
		} else if (from == FROM_ROUTE_ADD) {
			return getRouteHistoryList();
		}
		return null;
	}

	private ArrayList<Area> getRouteHistoryList() {
		// Each stored string is looked up as an area, and strings with no match are skipped, so
		// the result can be an empty list rather than null.
		List<String> historyList = HistoryStore.get().getHistoryItems("route_area_history_list");
		if (Utils.isEmpty(historyList)) {
			return null;
		}

		ArrayList<Area> areaList = new ArrayList<>();
		for (String city : historyList) {
			Area area = AreaManager.get(getContext()).getArea(city);
			if (area != null) {
				// The clone, not the looked-up area, is marked as a header and labelled with its
				// short full name.
				Area history = area.cloneArea();
				history.setHead(true);
				history.setHeadName(history.getShortFullName());
				areaList.add(history);
			}
		}

		return areaList;
	}

	private void initArea(Area area) {
		mArea = area;
		showChooseLayout();
		mChooseAreaFragment.initArea(area);
	}

	private void onSearchChanged(String search) {
		// Example: "a" keeps the chooser, while "ab" shows search results for "ab"; empty text
		// also returns to the chooser.
		if (Utils.isNotEmpty(search) && search.length() >= 2) {
			showSearchLayout();
			mSearchAreaFragment.updateSearchName(search);
		} else {
			showChooseLayout();
		}
	}

	private void showSearchLayout() {
		mSearchAreaLayout.setVisibility(View.VISIBLE);
		mChooseAreaLayout.setVisibility(View.GONE);
	}

	private void showChooseLayout() {
		mSearchAreaLayout.setVisibility(View.GONE);
		mChooseAreaLayout.setVisibility(View.VISIBLE);
	}

	@OnClick({ R2.id.ok_btn })
	public void onOkClicked() {
		// With nothing selected, it shows an error and the dialog stays open.
		Area area = mChooseAreaFragment.getSelectedItem();
		if (area == null) {
			mActivity.showError("请选择省市区");
			return;
		}

		if (mOnSelectedListener != null) {
			mOnSelectedListener.onSelect(area);
		}
		dismiss();
	}

	@OnClick({ R2.id.cancel_btn })
	public void onCancelClicked() {
		dismiss();
	}

	public interface OnSelectedListener {
		public void onSelect(Area area);
	}

	@OnClick({ R2.id.search_remove_view })
	public void onSearchRemove() {
		// Clearing the text triggers afterTextChanged, which switches back to the chooser.
		mSearchEdit.setText(null);
	}
}
