/*
 * Assigns the label, value and arrow fields of SelectGroupItemView from views found by id and type
 * under a source view, and nulls them on unbind. The value is looked up as a TextView, so the
 * layout may place any TextView subclass there. The first unbind clears the target, so a second
 * call throws.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class SelectGroupItemView_ViewBinding implements Unbinder {
  private SelectGroupItemView target;

  public SelectGroupItemView_ViewBinding(SelectGroupItemView target) {
    this(target, target);
  }

  /**
   * Each lookup throws with the quoted field name when its id is missing or has the wrong type.
   */
  public SelectGroupItemView_ViewBinding(SelectGroupItemView target, View source) {
    this.target = target;

    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'mLabelTextView'", TextView.class);
    target.mValueTextView = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'mValueTextView'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectGroupItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTextView = null;
    target.mValueTextView = null;
    target.mArrowView = null;
  }
}
