/*
 * Connects PermissionSettingActivity's view fields to the permission-setting layout and sends
 * clicks on the background and sound buttons to its handlers; unbind undoes both. Every id must
 * exist in the source view with the expected class or construction throws. The battery and
 * notification buttons get no listener here because the activity sets theirs itself on each
 * resume.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  private View backgroundEnableBtnView;

  private View volumeSettingBtnView;

  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.batteryOptimizeBtn = Utils.findRequiredViewAsType(source, R.id.battery_optimize_btn, "field 'batteryOptimizeBtn'", TextView.class);
    target.notifyEnableBtn = Utils.findRequiredViewAsType(source, R.id.notify_enable_btn, "field 'notifyEnableBtn'", TextView.class);
    // For these two buttons one lookup serves both the field and the click handler; castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.background_enable_btn, "field 'backgroundEnableBtn' and method 'onBackgroundEnableBtnClicked'");
    target.backgroundEnableBtn = Utils.castView(view, R.id.background_enable_btn, "field 'backgroundEnableBtn'", TextView.class);
    backgroundEnableBtnView = view;
    // Debounced: a click that arrives before the main thread has re-enabled the listener after the
    // previous click is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundEnableBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_setting_btn, "field 'volumeSettingBtn' and method 'onVolumeSettingBtnClicked'");
    target.volumeSettingBtn = Utils.castView(view, R.id.volume_setting_btn, "field 'volumeSettingBtn'", TextView.class);
    volumeSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVolumeSettingBtnClicked();
      }
    });
    target.batteryOptimizeLayout = Utils.findRequiredViewAsType(source, R.id.battery_optimize_layout, "field 'batteryOptimizeLayout'", LinearLayout.class);
    target.notifyEnableLayout = Utils.findRequiredViewAsType(source, R.id.notify_enable_layout, "field 'notifyEnableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PermissionSettingActivity target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batteryOptimizeBtn = null;
    target.notifyEnableBtn = null;
    target.backgroundEnableBtn = null;
    target.volumeSettingBtn = null;
    target.batteryOptimizeLayout = null;
    target.notifyEnableLayout = null;

    // Only listeners this class installed are removed; those the activity set on the other two
    // buttons stay.
    backgroundEnableBtnView.setOnClickListener(null);
    backgroundEnableBtnView = null;
    volumeSettingBtnView.setOnClickListener(null);
    volumeSettingBtnView = null;
  }
}
