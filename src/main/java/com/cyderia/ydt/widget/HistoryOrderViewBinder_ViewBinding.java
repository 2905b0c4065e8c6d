/*
 * Connects a HistoryOrderViewBinder to the views found under a source row view. Eight views are
 * looked up and stored in its fields, and the remove view also gets a click handler that calls
 * onRemoveOrderClick. unbind clears these fields and the handler, and it may run only once.
 */
package com.cyderia.ydt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class HistoryOrderViewBinder_ViewBinding implements Unbinder {
  private HistoryOrderViewBinder target;

  private View view7f0a01cd;

  /**
   * There is no one-argument constructor, so the caller must pass the source view explicitly, here
   * the inflated row.
   */
  public HistoryOrderViewBinder_ViewBinding(final HistoryOrderViewBinder target, View source) {
    this.target = target;

    View view;
    target.mStatusIconView = Utils.findRequiredViewAsType(source, R.id.status_icon_view, "field 'mStatusIconView'", ImageView.class);
    target.mStartToText = Utils.findRequiredViewAsType(source, R.id.start_to_text, "field 'mStartToText'", TextView.class);
    target.mCarIntoText = Utils.findRequiredViewAsType(source, R.id.car_into_text, "field 'mCarIntoText'", TextView.class);
    target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
    target.mPublishTimeText = Utils.findRequiredViewAsType(source, R.id.publish_time_text, "field 'mPublishTimeText'", TextView.class);
    target.mViewCountText = Utils.findRequiredViewAsType(source, R.id.view_count_text, "field 'mViewCountText'", TextView.class);
    target.mCopyText = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'mCopyText'", TextView.class);
    // The remove view is stored as a plain View, so no cast is made and any view type with this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.remove_order_text, "field 'mRemoveOrderView' and method 'onRemoveOrderClick'");
    target.mRemoveOrderView = view;
    view7f0a01cd = view;
    // Clicks that arrive before the main thread re-enables clicking are ignored, so a quick double
    // tap opens the delete confirmation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryOrderViewBinder target = this.target;
    // Nulling target before the cleanup makes a repeated unbind fail here instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusIconView = null;
    target.mStartToText = null;
    target.mCarIntoText = null;
    target.mGoodsInfoText = null;
    target.mPublishTimeText = null;
    target.mViewCountText = null;
    target.mCopyText = null;
    target.mRemoveOrderView = null;

    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
