/*
 * Fills six view fields of TruckLocationQueryFragment from its root view and wires two debounced
 * click handlers: one on the query text and one on the question-mark icon. The clicked views are
 * kept in fields of their own so that unbind can detach their listeners after clearing the
 * target's fields.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.component.TruckNumKeyboard;

/**
 * Binds TruckLocationQueryFragment's plate form and its two click handlers (query, the count's
 * question mark). unbind reverses every assignment made here.
 */
public class TruckLocationQueryFragment_ViewBinding implements Unbinder {
  private TruckLocationQueryFragment target;

  /**
   * Held so that unbind can remove the click listener; the target also holds this view as
   * tv_query.
   */
  private View viewQuery;

  /**
   * The question-mark icon has no target field, so this is the only reference the binding keeps.
   */
  private View viewQuestionMark;

  public TruckLocationQueryFragment_ViewBinding(final TruckLocationQueryFragment target, View source) {
    this.target = target;

    View view;
    target.truckNumKeyboard = Utils.findRequiredViewAsType(source, R.id.truck_num_keyboard, "field 'truckNumKeyboard'", TruckNumKeyboard.class);
    target.etSearchTruckNum = Utils.findRequiredViewAsType(source, R.id.et_search_truck_num, "field 'etSearchTruckNum'", EditText.class);
    target.llQuerytimesEmpty = Utils.findRequiredViewAsType(source, R.id.ll_querytimes_empty, "field 'llQuerytimesEmpty'", LinearLayout.class);
    target.llSearhHistory = Utils.findRequiredViewAsType(source, R.id.ll_searh_history, "field 'llSearhHistory'", LinearLayout.class);
    target.tvQueryHistory = Utils.findRequiredViewAsType(source, R.id.tv_query_history, "field 'tvQueryHistory'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tv_query' and method 'onClickQuery'");
    target.tv_query = Utils.castView(view, R.id.tv_query, "field 'tv_query'", TextView.class);
    viewQuery = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps starts a single query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuery();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_truck_car_question_mark, "method 'onClickQueryTimes'");
    viewQuestionMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQueryTimes();
      }
    });
  }

  @Override
  public void unbind() {
    TruckLocationQueryFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.truckNumKeyboard = null;
    target.etSearchTruckNum = null;
    target.llQuerytimesEmpty = null;
    target.llSearhHistory = null;
    target.tvQueryHistory = null;
    target.tv_query = null;

    // The listeners are removed through the binding's own references, because these views are not
    // reached through the target.
    viewQuery.setOnClickListener(null);
    viewQuery = null;
    viewQuestionMark.setOnClickListener(null);
    viewQuestionMark = null;
  }
}
