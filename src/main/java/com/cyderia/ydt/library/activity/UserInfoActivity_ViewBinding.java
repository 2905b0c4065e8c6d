/*
 * Wires UserInfoActivity's three view fields and its logout and save click handlers to views found
 * under a root view, and clears them again in unbind.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.ItemView2;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View logoutView;

  private View saveView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mNameItemView = Utils.findRequiredViewAsType(source, R.id.name_item_view, "field 'mNameItemView'", ItemView2.class);
    target.mPhoneItemView = Utils.findRequiredViewAsType(source, R.id.phone_item_view, "field 'mPhoneItemView'", ItemView2.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'mAvatarView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.logout_item_view, "method 'onLogoutClick'");
    logoutView = view;
    // The debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameItemView = null;
    target.mPhoneItemView = null;
    target.mAvatarView = null;

    // Listeners are removed so the views stop referring to the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
