/*
 * Connects OrderFragment to its inflated view: the constructor finds each required view by id,
 * stores it in the fragment's field and attaches debounced click listeners that call the
 * fragment's handler methods. It keeps its own references to the four clickable views so that
 * unbind can detach their listeners, then unbind nulls every bound field. A missing or wrongly
 * typed view makes the lookup fail with the description string naming the field and method.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;
import com.stx.xhb.xbanner.XBanner;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared, so a second unbind throws
   * IllegalStateException.
   */
  private OrderFragment target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View closeView;

  private View tipsLayout;

  private View titleLeftView;

  private View tipsCloseView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mBannerView'", XBanner.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mBannerCloseView' and method 'onCloseClicked'");
    target.mBannerCloseView = Utils.castView(view, R.id.close_view, "field 'mBannerCloseView'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout' and method 'onTipsLayoutClicked'");
    target.mTipsLayout = Utils.castView(view, R.id.tips_layout, "field 'mTipsLayout'", ViewGroup.class);
    tipsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipsLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_view, "field 'mTitleLeftView' and method 'onTitleLeftClicked'");
    // No cast is needed because mTitleLeftView is declared as a plain View.
    target.mTitleLeftView = view;
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleLeftClicked();
      }
    });
    target.mOrderFilterLayout = Utils.findRequiredViewAsType(source, R.id.order_filter_layout, "field 'mOrderFilterLayout'", OrderFilterLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // Bound for its click only; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tips_close_view, "method 'onTipsCloseViewClicked'");
    tipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipsCloseViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mBannerCloseView = null;
    target.mBannerLayout = null;
    target.mTipsLayout = null;
    target.mTitleLeftView = null;
    target.mOrderFilterLayout = null;
    target.mTabLayout = null;

    // Each listener is an anonymous class that captures target, so removing it drops the views'
    // hold on the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    tipsLayout.setOnClickListener(null);
    tipsLayout = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tipsCloseView.setOnClickListener(null);
    tipsCloseView = null;
  }
}
