/*
 * Connects the four view fields of EditGroupItemView2 to children found under a source view, and
 * clears them again on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type, and the quoted string names the field in that error. The layout must therefore supply all
 * four views. A second unbind throws because the first one cleared the target reference.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class EditGroupItemView2_ViewBinding implements Unbinder {
  private EditGroupItemView2 target;

  /**
   * The single-argument form searches the target's own children. This matches the row, which binds
   * with its own inflated root.
   */
  public EditGroupItemView2_ViewBinding(EditGroupItemView2 target) {
    this(target, target);
  }

  public EditGroupItemView2_ViewBinding(EditGroupItemView2 target, View source) {
    this.target = target;

    // The row's view fields are package-private so this binder, in the same package, can assign
    // them directly.
    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'mLabelTextView'", TextView.class);
    target.mValueTextView = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'mValueTextView'", EditText.class);
    target.mSecondaryTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'mSecondaryTextView'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditGroupItemView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTextView = null;
    target.mValueTextView = null;
    target.mSecondaryTextView = null;
    target.mArrowView = null;
  }
}
