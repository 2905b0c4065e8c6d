/*
 * Fills and clears the header view fields of GroupLayout from a source view, looking up the
 * primary text, secondary text and arrow by id. The arrow is fetched as a plain View with no type
 * check, matching its field, while both text views must be TextViews. unbind clears the target
 * first, so a second call throws.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class GroupLayout_ViewBinding implements Unbinder {
  private GroupLayout target;

  public GroupLayout_ViewBinding(GroupLayout target) {
    this(target, target);
  }

  /**
   * The source must already contain the header's three ids, or the lookups throw.
   */
  public GroupLayout_ViewBinding(GroupLayout target, View source) {
    this.target = target;

    target.mPrimaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_text, "field 'mPrimaryTextView'", TextView.class);
    target.mSecondaryTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'mSecondaryTextView'", TextView.class);
    target.mArrowView = Utils.findRequiredView(source, R.id.arrow_view, "field 'mArrowView'");
  }

  @Override
  public void unbind() {
    GroupLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrimaryTextView = null;
    target.mSecondaryTextView = null;
    target.mArrowView = null;
  }
}
