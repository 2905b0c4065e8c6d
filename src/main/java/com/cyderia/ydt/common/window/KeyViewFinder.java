/*
 * Looks up the widgets of a selection layout by resource-name string and stores them in public
 * fields. The layout has a custom-entry section, car-length, car-name and car-load sections built
 * around grids and tips, and an OK control. As in InputCarNumberViewFinder, one method searches an
 * Activity and the other searches below a View. Both methods repeat the same fifteen name-to-field
 * pairs and must be changed together when the layout ids change.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.ScrollGridView;
import com.soltevio.view.finder.ViewFinder;

public class KeyViewFinder implements ViewFinder {
    public LinearLayout defineTipView;

    /**
     * Cast to TextView, while InputCarNumberViewFinder reads the same id name delete_view as an
     * ImageView; which cast succeeds depends on the layout this finder is applied to.
     */
    public TextView deleteView;

    /**
     * ScrollGridView is an app class, so the layout must declare that class or a subclass at these
     * ids, or the cast throws ClassCastException.
     */
    public ScrollGridView defineGridView;

    public LinearLayout defineAddView;

    /**
     * defineView and carLenView are the only editable fields here; each sits beside its own add
     * button, addDefineButton and addCarLenButton.
     */
    public EditText defineView;

    public TextView addDefineButton;

    public TextView carLenTipView;

    public ScrollGridView carLenGridView;

    public EditText carLenView;

    public TextView addCarLenButton;

    public TextView carNameTipView;

    public ScrollGridView carNameGridView;

    public TextView carLoadTipView;

    public ScrollGridView carLoadGridView;

    /**
     * Declared as TextView, so a Button in the layout also fits, since Button extends TextView.
     */
    public TextView okButton;

	@Override
	public void find(Activity activity) {
		// Each id is resolved by name at runtime against the Activity's package; getIdentifier
		// returns 0 for an unknown name, which is only noticed when this runs, not at build time.
		defineTipView = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("define_tip_view", "id", activity.getPackageName()));
		deleteView = (TextView) activity.findViewById(activity.getResources().getIdentifier("delete_view", "id", activity.getPackageName()));
		defineGridView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("define_grid_view", "id", activity.getPackageName()));
		defineAddView = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("define_add_view", "id", activity.getPackageName()));
		defineView = (EditText) activity.findViewById(activity.getResources().getIdentifier("define_view", "id", activity.getPackageName()));
		addDefineButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("add_define_button", "id", activity.getPackageName()));
		carLenTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_len_tip_view", "id", activity.getPackageName()));
		carLenGridView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("car_len_grid_view", "id", activity.getPackageName()));
		carLenView = (EditText) activity.findViewById(activity.getResources().getIdentifier("car_len_view", "id", activity.getPackageName()));
		addCarLenButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("add_car_len_button", "id", activity.getPackageName()));
		carNameTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_name_tip_view", "id", activity.getPackageName()));
		carNameGridView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("car_name_grid_view", "id", activity.getPackageName()));
		carLoadTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_load_tip_view", "id", activity.getPackageName()));
		carLoadGridView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("car_load_grid_view", "id", activity.getPackageName()));
		okButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
	}

	@Override
	public void find(View view) {
		// Names are resolved through the View's Context, and the search covers only this View and
		// its descendants, so a widget outside that subtree leaves its field null.
		Context context = view.getContext();
		defineTipView = (LinearLayout) view.findViewById(context.getResources().getIdentifier("define_tip_view", "id", context.getPackageName()));
		deleteView = (TextView) view.findViewById(context.getResources().getIdentifier("delete_view", "id", context.getPackageName()));
		defineGridView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("define_grid_view", "id", context.getPackageName()));
		defineAddView = (LinearLayout) view.findViewById(context.getResources().getIdentifier("define_add_view", "id", context.getPackageName()));
		defineView = (EditText) view.findViewById(context.getResources().getIdentifier("define_view", "id", context.getPackageName()));
		addDefineButton = (TextView) view.findViewById(context.getResources().getIdentifier("add_define_button", "id", context.getPackageName()));
		carLenTipView = (TextView) view.findViewById(context.getResources().getIdentifier("car_len_tip_view", "id", context.getPackageName()));
		carLenGridView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("car_len_grid_view", "id", context.getPackageName()));
		carLenView = (EditText) view.findViewById(context.getResources().getIdentifier("car_len_view", "id", context.getPackageName()));
		addCarLenButton = (TextView) view.findViewById(context.getResources().getIdentifier("add_car_len_button", "id", context.getPackageName()));
		carNameTipView = (TextView) view.findViewById(context.getResources().getIdentifier("car_name_tip_view", "id", context.getPackageName()));
		carNameGridView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("car_name_grid_view", "id", context.getPackageName()));
		carLoadTipView = (TextView) view.findViewById(context.getResources().getIdentifier("car_load_tip_view", "id", context.getPackageName()));
		carLoadGridView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("car_load_grid_view", "id", context.getPackageName()));
		okButton = (TextView) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
	}
}
