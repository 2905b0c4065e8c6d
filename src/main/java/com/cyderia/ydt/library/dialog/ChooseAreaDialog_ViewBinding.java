/*
 * Connects ChooseAreaDialog to its inflated layout. The constructor fills the OK button, search
 * field, both panels and the title. It routes OK, cancel and search-clear clicks to onOkClicked,
 * onCancelClicked and onSearchRemove through debounced listeners. unbind nulls those fields and
 * detaches the three listeners.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class ChooseAreaDialog_ViewBinding implements Unbinder {
  private ChooseAreaDialog target;

  private View okButtonView;
  private View cancelButtonView;
  private View searchRemoveView;

  @UiThread
  public ChooseAreaDialog_ViewBinding(final ChooseAreaDialog target, View source) {
    this.target = target;

    View view;
    // The OK view serves as both field and click target, so it is looked up once; a missing view,
    // or one of the wrong type, throws.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mOKBtn' and method 'onOkClicked'");
    target.mOKBtn = Utils.castView(view, R.id.ok_btn, "field 'mOKBtn'", TextView.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    // These four views must exist with the given types, or binding throws before the dialog
    // finishes building.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mChooseAreaLayout = Utils.findRequiredViewAsType(source, R.id.choose_area_layout, "field 'mChooseAreaLayout'", LinearLayout.class);
    target.mSearchAreaLayout = Utils.findRequiredViewAsType(source, R.id.search_area_layout, "field 'mSearchAreaLayout'", LinearLayout.class);
    target.mDialogTitleText = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_remove_view, "method 'onSearchRemove'");
    searchRemoveView = view;
    // Debounced like the other two, so a rapid second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchRemove();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAreaDialog target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOKBtn = null;
    target.mSearchEdit = null;
    target.mChooseAreaLayout = null;
    target.mSearchAreaLayout = null;
    target.mDialogTitleText = null;

    // Listeners are removed through the stored views, which remain set after the target's fields
    // are nulled.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    searchRemoveView.setOnClickListener(null);
    searchRemoveView = null;
  }
}
