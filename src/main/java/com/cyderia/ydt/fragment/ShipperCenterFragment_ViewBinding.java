/*
 * Binds the views of a shipper account screen to the fields and click handlers of a
 * ShipperCenterFragment, using ButterKnife helpers. The constructor looks up each view in the
 * given root by resource id, casts some of them into the fragment's fields and wraps every click
 * in a DebouncingOnClickListener that forwards to a fragment method. Every view that gets a
 * listener is also kept in one of this class's own fields so that unbind can detach it later. The
 * constructor must run once, while the layout is attached, and unbind at most once afterwards,
 * since a second unbind throws.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.widget.GridItemView;

/**
 * Holds the fragment between construction and unbind; unbind sets it to null, so the binding
 * cannot be reused afterwards.
 */
public class ShipperCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind reads it to detect a repeated call and then
   * clears it, so it also marks whether the binding is still live.
   */
  private ShipperCenterFragment target;

  /**
   * Each of the view fields below keeps a view that received a click listener, so unbind can
   * remove that listener; views bound only into fragment fields are not kept here.
   */
  private View viewAvatar;

  private View viewHelpCenter;

  private View viewIdentityCheck;

  private View viewInviteList;

  private View viewMyPhone;

  private View viewMyWallet;

  private View viewMyWaybill;

  private View viewIdentity;

  private View viewUserGroup;

  private View viewExit;

  private View viewQrCode;

  private View viewRedPacket;

  private View viewWalletEntry;

  private View viewTruckLocationQuery;

  private View viewConsumeOrder;

  private View viewOrderHistory;

  private View viewFamiliarDriver;

  private View viewAddWechat;

  private View viewAppUpgrade;

  private View viewFeedback;

  private View viewCjx;

  private View viewFindCar;

  private View viewZhaobiao;

  private View viewVideoCourse;

  private View viewPrivacySetup;

  private View viewNotify;

  /**
   * Required lookups fail with an exception naming the field or method from the description string
   * when the id is absent from source, so the layout must contain every id used below.
   */
  public ShipperCenterFragment_ViewBinding(final ShipperCenterFragment target, View source) {
    this.target = target;

    View view;
    // The avatar view is both assigned to a fragment field and given a click handler, so a single
    // lookup serves both and the description names both.
    view = Utils.findRequiredView(source, R.id.avatar_view, "field 'mAvatarView' and method 'onAvatarClick'");
    target.mAvatarView = Utils.castView(view, R.id.avatar_view, "field 'mAvatarView'", ImageView.class);
    viewAvatar = view;
    // The clicked view is passed on, so onAvatarClick receives whichever of the two views bound to
    // it was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // These views are only assigned to fragment fields and get no listener, so they are not stored
    // here and unbind only nulls the fragment fields.
    target.mVerifyView = Utils.findRequiredViewAsType(source, R.id.verify_image, "field 'mVerifyView'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", TextView.class);
    // The WeChat bind item is a GridItemView field with no click handler in this binding.
    target.mWechatBindView = Utils.findRequiredViewAsType(source, R.id.wechat_bind_view, "field 'mWechatBindView'", GridItemView.class);
    view = Utils.findRequiredView(source, R.id.help_center_view, "field 'mHelpCenterView' and method 'onHelpCenterClick'");
    target.mHelpCenterView = Utils.castView(view, R.id.help_center_view, "field 'mHelpCenterView'", GridItemView.class);
    viewHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_check_view, "field 'mIdentityCheckView' and method 'onIdentityCheckClick'");
    target.mIdentityCheckView = Utils.castView(view, R.id.identity_check_view, "field 'mIdentityCheckView'", GridItemView.class);
    viewIdentityCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdentityCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_list_view, "field 'mInviteListView' and method 'onInviteListClicked'");
    target.mInviteListView = Utils.castView(view, R.id.invite_list_view, "field 'mInviteListView'", GridItemView.class);
    viewInviteList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_phone_view, "field 'myPhoneView' and method 'onMyPhoneViewClick'");
    target.myPhoneView = Utils.castView(view, R.id.my_phone_view, "field 'myPhoneView'", GridItemView.class);
    viewMyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPhoneViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_view, "field 'mMyWalletItem' and method 'onMyWalletViewClick'");
    target.mMyWalletItem = Utils.castView(view, R.id.my_wallet_view, "field 'mMyWalletItem'", GridItemView.class);
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyWalletViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_waybill_view, "field 'mMyWaybillItem' and method 'onMyWaybillViewClick'");
    target.mMyWaybillItem = Utils.castView(view, R.id.my_waybill_view, "field 'mMyWaybillItem'", GridItemView.class);
    viewMyWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyWaybillViewClick();
      }
    });
    // Unlike the neighbouring items, the identity view forwards the clicked view to a generic
    // onClick, which can use it to tell the source apart.
    view = Utils.findRequiredView(source, R.id.identity_view, "field 'myIdentityView' and method 'onClick'");
    target.myIdentityView = Utils.castView(view, R.id.identity_view, "field 'myIdentityView'", GridItemView.class);
    viewIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wallet and red packet value texts, the two card views and the free trial texts are
    // display-only fields.
    target.myWalletValue = Utils.findRequiredViewAsType(source, R.id.my_wallet_value, "field 'myWalletValue'", TextView.class);
    target.myRedPacketValue = Utils.findRequiredViewAsType(source, R.id.my_redpacket_value, "field 'myRedPacketValue'", TextView.class);
    target.cv_pay_free = Utils.findRequiredViewAsType(source, R.id.cv_pay_free, "field 'cv_pay_free'", CardView.class);
    target.tv_free_try_date = Utils.findRequiredViewAsType(source, R.id.tv_free_try_date, "field 'tv_free_try_date'", TextView.class);
    target.tv_free_try_title = Utils.findRequiredViewAsType(source, R.id.tv_free_try_title, "field 'tv_free_try_title'", TextView.class);
    target.cv_outdate = Utils.findRequiredViewAsType(source, R.id.cv_outdate, "field 'cv_outdate'", CardView.class);
    // The user group area has no field and routes to the same onAvatarClick as the avatar view, so
    // both open the same handler.
    view = Utils.findRequiredView(source, R.id.user_group, "method 'onAvatarClick'");
    viewUserGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'exitApp'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_btn, "method 'onQrCodeClick'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_red_packet, "method 'onRedPacketClick'");
    viewRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedPacketClick();
      }
    });
    // The id my_walllet is spelled with three l's as it stands in the resources and also routes to
    // onMyWalletViewClick, so two separate views lead to one wallet handler; each is stored in its
    // own field so both listeners get removed.
    view = Utils.findRequiredView(source, R.id.my_walllet, "method 'onMyWalletViewClick'");
    viewWalletEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyWalletViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.truck_location_query, "method 'truckLocationQueryViewClick'");
    viewTruckLocationQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.truckLocationQueryViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_order, "method 'consumeOrderViewClick'");
    viewConsumeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consumeOrderViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_view, "method 'onOrderHistoryViewClick'");
    viewOrderHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderHistoryViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.familiar_driver_view, "method 'onFamiliarDriverViewClick'");
    viewFamiliarDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFamiliarDriverViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_wechat_view, "method 'onWechatClick'");
    viewAddWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_upgrade_view, "method 'onUpgradeClick'");
    viewAppUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_view, "method 'onFeedbackClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    // CJXViewClick and zhaobiaoViewClick are used under these exact names.
    view = Utils.findRequiredView(source, R.id.cjx_view, "method 'CJXViewClick'");
    viewCjx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CJXViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_car_view, "method 'findCarViewClick'");
    viewFindCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findCarViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaobiao_view, "method 'zhaobiaoViewClick'");
    viewZhaobiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhaobiaoViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_course, "method 'onVideoCourseClick'");
    viewVideoCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoCourseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setup, "method 'onPrivacySetUpViewClick'");
    viewPrivacySetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacySetUpViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notify_view, "method 'onNotifyViewClick'");
    viewNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyViewClick();
      }
    });
  }

  /**
   * Tears down in a fixed order: check and clear the target, null the fragment's view fields, then
   * detach every stored listener.
   */
  @Override
  public void unbind() {
    ShipperCenterFragment target = this.target;
    // A second call finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from keeping views of a destroyed layout reachable.
    target.mAvatarView = null;
    target.mVerifyView = null;
    target.mNameText = null;
    target.mPhoneText = null;
    target.mWechatBindView = null;
    target.mHelpCenterView = null;
    target.mIdentityCheckView = null;
    target.mInviteListView = null;
    target.myPhoneView = null;
    target.mMyWalletItem = null;
    target.mMyWaybillItem = null;
    target.myIdentityView = null;
    target.myWalletValue = null;
    target.myRedPacketValue = null;
    target.cv_pay_free = null;
    target.tv_free_try_date = null;
    target.tv_free_try_title = null;
    target.cv_outdate = null;

    // Each anonymous listener captured the fragment, so removing it from the view drops that
    // reference; the stored view field is then cleared as well.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewIdentityCheck.setOnClickListener(null);
    viewIdentityCheck = null;
    viewInviteList.setOnClickListener(null);
    viewInviteList = null;
    viewMyPhone.setOnClickListener(null);
    viewMyPhone = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewMyWaybill.setOnClickListener(null);
    viewMyWaybill = null;
    viewIdentity.setOnClickListener(null);
    viewIdentity = null;
    viewUserGroup.setOnClickListener(null);
    viewUserGroup = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewRedPacket.setOnClickListener(null);
    viewRedPacket = null;
    viewWalletEntry.setOnClickListener(null);
    viewWalletEntry = null;
    viewTruckLocationQuery.setOnClickListener(null);
    viewTruckLocationQuery = null;
    viewConsumeOrder.setOnClickListener(null);
    viewConsumeOrder = null;
    viewOrderHistory.setOnClickListener(null);
    viewOrderHistory = null;
    viewFamiliarDriver.setOnClickListener(null);
    viewFamiliarDriver = null;
    viewAddWechat.setOnClickListener(null);
    viewAddWechat = null;
    viewAppUpgrade.setOnClickListener(null);
    viewAppUpgrade = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewCjx.setOnClickListener(null);
    viewCjx = null;
    viewFindCar.setOnClickListener(null);
    viewFindCar = null;
    viewZhaobiao.setOnClickListener(null);
    viewZhaobiao = null;
    viewVideoCourse.setOnClickListener(null);
    viewVideoCourse = null;
    viewPrivacySetup.setOnClickListener(null);
    viewPrivacySetup = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
  }
}
