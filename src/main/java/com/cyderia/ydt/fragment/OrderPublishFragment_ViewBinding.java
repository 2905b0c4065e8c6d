/*
 * Connects OrderPublishFragment's annotated fields and click handlers to the views of an inflated
 * layout, and later disconnects them. The constructor finds each required view by id, casts it to
 * its field's type and stores it in the fragment. The close button and the two text entries get
 * debouncing click listeners that call the fragment's handlers. unbind clears the fragment's
 * fields and removes those three listeners, and it may run only once per binding.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.stx.xhb.xbanner.XBanner;

public class OrderPublishFragment_ViewBinding implements Unbinder {
  private OrderPublishFragment target;

  /**
   * Click targets are kept so unbind can detach their listeners after the fragment's fields are
   * cleared.
   */
  private View view2958;

  private View view8886;

  private View view8893;

  public OrderPublishFragment_ViewBinding(final OrderPublishFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws at once, and the description string names
    // the field in that error.
    target.mNormalPublishText = Utils.findRequiredViewAsType(source, R.id.normal_publish_text, "field 'mNormalPublishText'", TextView.class);
    target.mPublishPacketView = Utils.findRequiredViewAsType(source, R.id.publish_packet_view, "field 'mPublishPacketView'", ImageView.class);
    target.mNormalPublishLayout = Utils.findRequiredViewAsType(source, R.id.normal_publish_layout, "field 'mNormalPublishLayout'", LinearLayout.class);
    target.mBatchPublishLayout = Utils.findRequiredViewAsType(source, R.id.batch_publish_layout, "field 'mBatchPublishLayout'", LinearLayout.class);
    target.mPCPublishLayout = Utils.findRequiredViewAsType(source, R.id.pc_publish_layout, "field 'mPCPublishLayout'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mBannerView'", XBanner.class);
    // close_view serves both as a field and as a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mBannerCloseView' and method 'onCloseClicked'");
    target.mBannerCloseView = Utils.castView(view, R.id.close_view, "field 'mBannerCloseView'", ImageView.class);
    view2958 = view;
    // Debouncing drops a rapid second click, so the handler runs at most once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shipper_history, "method 'onClick'");
    view8886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipper_often, "method 'onClick'");
    view8893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPublishFragment target = this.target;
    // A second call throws instead of silently clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalPublishText = null;
    target.mPublishPacketView = null;
    target.mNormalPublishLayout = null;
    target.mBatchPublishLayout = null;
    target.mPCPublishLayout = null;
    target.mBannerView = null;
    target.mBannerCloseView = null;
    target.mBannerLayout = null;

    // Listeners are removed so the views no longer point back at the fragment after unbinding.
    view2958.setOnClickListener(null);
    view2958 = null;
    view8886.setOnClickListener(null);
    view8886 = null;
    view8893.setOnClickListener(null);
    view8893 = null;
  }
}
