/*
 * Connects TruckLocationQueryActivity's annotated fields and click methods to the views under a
 * given root. The constructor looks up each required view by id, casts it into the target's field,
 * and attaches debounced click listeners to three views whose references it keeps. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.cyderia.ydt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyderia.ydt.consignor.R;

public class TruckLocationQueryActivity_ViewBinding implements Unbinder {
  private TruckLocationQueryActivity target;

  private View view7f0903c0;

  private View view7f0902ed;

  private View view7f0901d0;

  public TruckLocationQueryActivity_ViewBinding(TruckLocationQueryActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has created
    // the views.
    this(target, target.getWindow().getDecorView());
  }

  public TruckLocationQueryActivity_ViewBinding(final TruckLocationQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.aMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'aMapView'", MapView.class);
    target.etSearchTruckNum = Utils.findRequiredViewAsType(source, R.id.et_search_truck_num, "field 'etSearchTruckNum'", EditText.class);
    target.tvSearchTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_search_truck_num, "field 'tvSearchTruckNum'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.ivTruckStatus = Utils.findRequiredViewAsType(source, R.id.iv_truck_status, "field 'ivTruckStatus'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvGpsAddr = Utils.findRequiredViewAsType(source, R.id.tv_gps_addr, "field 'tvGpsAddr'", TextView.class);
    target.tvGpsTime = Utils.findRequiredViewAsType(source, R.id.tv_gps_time, "field 'tvGpsTime'", TextView.class);
    target.tvNotfindTruckPrompt = Utils.findRequiredViewAsType(source, R.id.tv_notfind_truck_prompt, "field 'tvNotfindTruckPrompt'", TextView.class);
    target.llTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_truck_info, "field 'llTruckInfo'", LinearLayout.class);
    target.llCommonTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_common_truck_info, "field 'llCommonTruckInfo'", LinearLayout.class);
    // One view serves both a field and a click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_query_history, "field 'tvQueryHistory' and method 'onClickQuery'");
    target.tvQueryHistory = Utils.castView(view, R.id.tv_query_history, "field 'tvQueryHistory'", TextView.class);
    // Kept so unbind can remove the listener later.
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuery();
      }
    });
    target.tvRemainderTimes = Utils.findRequiredViewAsType(source, R.id.tv_remainder_times, "field 'tvRemainderTimes'", TextView.class);
    // serch_layout has no field, only a click method, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.serch_layout, "method 'onClick'");
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remainder_times, "method 'onClickQueryTimes'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQueryTimes();
      }
    });
  }

  @Override
  public void unbind() {
    TruckLocationQueryActivity target = this.target;
    // A second call throws; setting target to null first is what marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aMapView = null;
    target.etSearchTruckNum = null;
    target.tvSearchTruckNum = null;
    target.tvTruckNum = null;
    target.ivTruckStatus = null;
    target.tvDistance = null;
    target.tvCourse = null;
    target.tvSpeed = null;
    target.tvGpsAddr = null;
    target.tvGpsTime = null;
    target.tvNotfindTruckPrompt = null;
    target.llTruckInfo = null;
    target.llCommonTruckInfo = null;
    target.tvQueryHistory = null;
    target.tvRemainderTimes = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
