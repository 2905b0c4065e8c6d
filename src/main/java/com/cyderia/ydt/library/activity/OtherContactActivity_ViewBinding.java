/*
 * ButterKnife binding for OtherContactActivity. The constructor looks up each required view by id,
 * casts it and stores it into the activity's fields, and routes clicks on add_btn to doAdd. unbind
 * clears those fields and the click listener, and may run only once.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class OtherContactActivity_ViewBinding implements Unbinder {
  private OtherContactActivity target;

  /**
   * Kept so unbind can detach the click listener from the add button.
   */
  private View view1143;

  public OtherContactActivity_ViewBinding(OtherContactActivity target) {
    // Uses the window's decor view as the search root, so it only finds the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public OtherContactActivity_ViewBinding(final OtherContactActivity target, View source) {
    this.target = target;

    View view;
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'mLabelText'", TextView.class);
    // The add button is both stored in a field and given the doAdd click handler, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'doAdd'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", TextView.class);
    view1143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAdd();
      }
    });
    target.mRemoveBtn = Utils.findRequiredViewAsType(source, R.id.remove_btn, "field 'mRemoveBtn'", TextView.class);
    target.mPhoneGroup = Utils.findRequiredViewAsType(source, R.id.phone_group, "field 'mPhoneGroup'", ViewGroup.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", ViewGroup.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OtherContactActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelText = null;
    target.mAddBtn = null;
    target.mRemoveBtn = null;
    target.mPhoneGroup = null;
    target.mPhoneLayout = null;
    target.mEmptyLayout = null;

    // Detaching the listener drops its reference to the activity held by the anonymous click
    // handler.
    view1143.setOnClickListener(null);
    view1143 = null;
  }
}
