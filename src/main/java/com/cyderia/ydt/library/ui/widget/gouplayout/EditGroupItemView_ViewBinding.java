/*
 * Assigns the label, value and arrow fields of EditGroupItemView from views found by id and type
 * under a source view, and nulls them on unbind. The value view must be an EditText, and a missing
 * or mistyped view throws during construction. The binder holds its target only until unbind runs
 * once.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class EditGroupItemView_ViewBinding implements Unbinder {
  private EditGroupItemView target;

  public EditGroupItemView_ViewBinding(EditGroupItemView target) {
    this(target, target);
  }

  /**
   * source is the view searched for the ids. The row passes its inflated root, which is the row
   * itself.
   */
  public EditGroupItemView_ViewBinding(EditGroupItemView target, View source) {
    this.target = target;

    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'mLabelTextView'", TextView.class);
    target.mValueTextView = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'mValueTextView'", EditText.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditGroupItemView target = this.target;
    // A cleared target means unbind has already run, so calling it twice throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTextView = null;
    target.mValueTextView = null;
    target.mArrowView = null;
  }
}
