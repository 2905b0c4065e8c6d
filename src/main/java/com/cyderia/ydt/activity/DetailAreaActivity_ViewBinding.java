/*
 * Butter Knife binding for DetailAreaActivity. The constructor finds the five views the activity
 * uses by their ids and wires the OK and clear buttons to onOkClicked and onClearClicked through
 * debouncing listeners. It keeps both button views so that unbind can detach those listeners after
 * it nulls every injected field.
 */
package com.cyderia.ydt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class DetailAreaActivity_ViewBinding implements Unbinder {
  private DetailAreaActivity target;

  /**
   * The OK button, kept only so unbind can remove its listener; the next field does the same for
   * the clear button.
   */
  private View view2131296824;

  private View view2131296454;

  public DetailAreaActivity_ViewBinding(DetailAreaActivity target) {
    // Reads the window's decor view, so binding has to happen after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DetailAreaActivity_ViewBinding(final DetailAreaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all five views.
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHistoryGroup = Utils.findRequiredViewAsType(source, R.id.history_group, "field 'mHistoryGroup'", LinearLayout.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mNumText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'mNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'onClearClicked'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetailAreaActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressEdit = null;
    target.mRecyclerView = null;
    target.mHistoryGroup = null;
    target.mHistoryLayout = null;
    target.mNumText = null;

    // Detaching the listeners stops the buttons from keeping a reference to the activity through
    // the captured target.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
  }
}
