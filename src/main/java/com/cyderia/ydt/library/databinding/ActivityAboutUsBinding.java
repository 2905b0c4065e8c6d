/*
 * Gathers the eight required child views of the activity_about_us layout into one object: five
 * ItemView2 rows, two TextViews and an ImageView. The screen uses its public final fields
 * directly. Creation flows from either inflate overload into bind, which checks each id in
 * declaration order and builds the instance only when all eight resolve. The first absent id
 * aborts the whole bind, so a partly filled binding is never returned.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.ItemView2;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView2 customerServiceView;

  @NonNull
  public final ItemView2 feedbackView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ItemView2 serviceTelView;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final ItemView2 userLicenseView;

  @NonNull
  public final ItemView2 userPrivacyView;

  @NonNull
  public final TextView versionText;

  /**
   * Every field is assigned once here and never changed, so a binding stays tied to the one view
   * tree it was built from.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView2 customerServiceView, @NonNull ItemView2 feedbackView,
      @NonNull ImageView logoView, @NonNull ItemView2 serviceTelView,
      @NonNull TextView userInfoText, @NonNull ItemView2 userLicenseView,
      @NonNull ItemView2 userPrivacyView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.customerServiceView = customerServiceView;
    this.feedbackView = feedbackView;
    this.logoView = logoView;
    this.serviceTelView = serviceTelView;
    this.userInfoText = userInfoText;
    this.userLicenseView = userLicenseView;
    this.userPrivacyView = userPrivacyView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent shape the root's layout
    // params; attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing the error
    // reports the earliest, e.g. feedback_view before logo_view.
    missingId: {
      id = R.id.customer_service_view;
      ItemView2 customerServiceView = rootView.findViewById(id);
      if (customerServiceView == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      ItemView2 feedbackView = rootView.findViewById(id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.service_tel_view;
      ItemView2 serviceTelView = rootView.findViewById(id);
      if (serviceTelView == null) {
        break missingId;
      }

      id = R.id.user_info_text;
      TextView userInfoText = rootView.findViewById(id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.user_license_view;
      ItemView2 userLicenseView = rootView.findViewById(id);
      if (userLicenseView == null) {
        break missingId;
      }

      id = R.id.user_privacy_view;
      ItemView2 userPrivacyView = rootView.findViewById(id);
      if (userPrivacyView == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Only the root is cast here; it must be a LinearLayout or this line throws
      // ClassCastException even though all eight lookups succeeded.
      return new ActivityAboutUsBinding((LinearLayout) rootView, customerServiceView, feedbackView,
          logoView, serviceTelView, userInfoText, userLicenseView, userPrivacyView, versionText);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
