/*
 * Binds the group_time_text_view layout: a LinearLayout root holding an inner LinearLayout,
 * llTimer, and six TextViews: tvDay, tvHour, tvHourPointOne, tvHourPointTwo, tvMin and tvSecond.
 * inflate builds the views and passes the root to bind, which resolves all seven children and only
 * then constructs the binding. Because findViewById searches the whole subtree, the texts may sit
 * inside llTimer or anywhere else below the root.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class GroupTimeTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourPointOne;

  @NonNull
  public final TextView tvHourPointTwo;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private GroupTimeTextViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimer,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvHourPointOne,
      @NonNull TextView tvHourPointTwo, @NonNull TextView tvMin, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llTimer = llTimer;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvHourPointOne = tvHourPointOne;
    this.tvHourPointTwo = tvHourPointTwo;
    this.tvMin = tvMin;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTimeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTimeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment happens at most once, through addView. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.group_time_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTimeTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_timer, tv_day, tv_hour, tv_hour_point_one, tv_hour_point_two,
    // tv_min, tv_second. The first null breaks out with id holding that ID, so a layout missing
    // both tv_min and tv_second reports tv_min.
    missingId: {
      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_point_one;
      TextView tvHourPointOne = rootView.findViewById(id);
      if (tvHourPointOne == null) {
        break missingId;
      }

      id = R.id.tv_hour_point_two;
      TextView tvHourPointTwo = rootView.findViewById(id);
      if (tvHourPointTwo == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      return new GroupTimeTextViewBinding((LinearLayout) rootView, llTimer, tvDay, tvHour,
          tvHourPointOne, tvHourPointTwo, tvMin, tvSecond);
    }
    // The message carries the resource name so that a layout mismatch can be traced to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
