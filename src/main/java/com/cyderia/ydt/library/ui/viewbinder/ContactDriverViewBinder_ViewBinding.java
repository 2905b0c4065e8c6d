/*
 * Connects the view fields of a ContactDriverViewBinder to the views of an inflated row, and
 * clears them again later. The constructor looks up each id in the source view and fails if a view
 * is missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ContactDriverViewBinder_ViewBinding implements Unbinder {
  private ContactDriverViewBinder target;

  public ContactDriverViewBinder_ViewBinding(ContactDriverViewBinder target, View source) {
    this.target = target;

    // Each lookup uses an id from R, and the message names the field so a failure points straight
    // at it.
    target.mDriverAvatarView = Utils.findRequiredViewAsType(source, R.id.driver_avatar_view, "field 'mDriverAvatarView'", RoundedImageView.class);
    target.mDriverNameText = Utils.findRequiredViewAsType(source, R.id.driver_name_text, "field 'mDriverNameText'", TextView.class);
    target.mHasVerifiedText = Utils.findRequiredViewAsType(source, R.id.has_verified_text, "field 'mHasVerifiedText'", TextView.class);
    target.mContactTimeText = Utils.findRequiredViewAsType(source, R.id.contact_time_text, "field 'mContactTimeText'", TextView.class);
    target.mNoneVerifiedText = Utils.findRequiredViewAsType(source, R.id.none_verified_text, "field 'mNoneVerifiedText'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'mPhoneView'", TextView.class);
    target.mFollowView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'mFollowView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactDriverViewBinder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDriverAvatarView = null;
    target.mDriverNameText = null;
    target.mHasVerifiedText = null;
    target.mContactTimeText = null;
    target.mNoneVerifiedText = null;
    target.mPhoneView = null;
    target.mFollowView = null;
  }
}
