/*
 * Renders nearby truck entries as rows, where each NearbyItem fills an avatar, a verification
 * badge, a name, size and load, a loaded state, usual cities, how long ago it was seen and its
 * distance. The text comes from the private format helpers. The location and contact buttons pass
 * the row's item to an OnCarItemClickListener set through setListener. The listener field is read
 * when a button is tapped, not when the row is bound, so setting it later still reaches rows
 * already on screen.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.NearbyItem;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.RoundTransform;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CarAdapter extends SimpleAdapter<NearbyItem> {

  private OnCarItemClickListener listener;

  public CarAdapter(Context context, List<NearbyItem> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, final NearbyItem data) {
    ImageView headView = holder.getView(R.id.head_view);
    int headCorner = context.getResources().getDimensionPixelOffset(R.dimen.head_corner);
    // The avatar URL is built from the item's ident at size 96. Picasso shows the default head
    // icon until the image loads, then rounds its corners by the head_corner dimension.
    final String headUrl = ImageUtil.getImageUrl(data.ident, "ydt", 96);
    Picasso.with(context).load(headUrl).transform(new RoundTransform(headCorner))
        .placeholder(R.drawable.icon_default_head).into(headView);

    ImageView checkedView = holder.getView(R.id.user_checked_view);
    // Only a nameauth of 1 shows the badge. Every other value hides it with GONE, so it takes no
    // space.
    checkedView.setVisibility(data.nameauth == 1 ? View.VISIBLE : View.GONE);

    TextView nameView = holder.getView(R.id.name_view);
    // An empty name falls back to the fixed label "货车".
    nameView.setText(data.name.length() == 0 ? "货车" : data.name);

    TextView carInfoView = holder.getView(R.id.car_info_view);
    carInfoView.setText(formatCarInfo(data));

    TextView stateView = holder.getView(R.id.state_view);
    // Status 2 or 3 picks the first label in green #42b035. Any other status picks the second
    // label in grey #666666.
    stateView.setText(data.status == 2 || data.status == 3 ? "空载" : "满载");
    stateView.setTextColor(data.status == 2 || data.status == 3 ? Color.parseColor("#42b035")
        : Color.parseColor("#666666"));

    TextView cityView = holder.getView(R.id.city_view);
    cityView.setText("常跑 " + formatCity(data.extdir));

    TextView timeView = holder.getView(R.id.time_view);
    timeView.setText(formatTime(data.time));

    TextView locationView = holder.getView(R.id.location_view);
    // Distances under 1000 print as "<1". Otherwise the value is divided by 1000 as a float to
    // match the kilometre label, so 2500 prints as 2.5.
    locationView.setText("距离" + (data.distance < 1000 ? "<1" : data.distance * 1.f / 1000) + "公里");

    holder.getView(R.id.location_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClickLocation(data);
        }
      }
    });

    holder.getView(R.id.contact_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClickInfo(data);
        }
      }
    });
  }

  @Override
  protected int getLayout() {
    return R.layout.item_car;
  }

  /**
   * Formats length and load with one decimal each, separated by a space and followed by a trailing
   * space, so len 4.2 and load 10 give "4.2米 10.0吨 ".
   */
  private String formatCarInfo(NearbyItem item) {
    StringBuilder builder = new StringBuilder();
    builder.append(String.format("%.1f", item.len)).append("米").append(" ");
    builder.append(String.format("%.1f", item.load)).append("吨").append(" ");
    return builder.toString();
  }

  /**
   * A null or empty array yields "全国". Otherwise each location id is named through
   * MpcHelper.locIdToName with second argument 1, and the names are joined by spaces, leaving a
   * trailing space.
   */
  public String formatCity(int[] cities) {
    if (cities == null || cities.length == 0) {
      return "全国";
    } else {
      StringBuilder builder = new StringBuilder();
      for (int city : cities) {
        builder.append(MpcHelper.locIdToName(city, 1)).append(" ");
      }
      return builder.toString();
    }
  }

  /**
   * Turns a millisecond timestamp into an age. Under 60 seconds gives the first label; under an
   * hour gives minutes; under a day gives hours; under 31 days gives days; under 360 days gives
   * 30-day months; anything older gives a yyyy-MM-dd date. For example, 3,000,000 seconds ago is
   * past 31 days and gives 3000000 / 2592000 = 1 month. A future time yields a negative span and
   * falls into the first case.
   */
  private String formatTime(long time) {
    long currentTime = System.currentTimeMillis();
    long timeSpace = (currentTime - time) / 1000;
    String result;
    if (timeSpace < 60L) {
      result = "刚刚";
    } else if (timeSpace < 3600L) {
      result = timeSpace / 60L + "分钟前";
    } else if (timeSpace < 86400L) {
      result = timeSpace / 60 / 60 + "小时前";
    } else if (timeSpace < 2678400L) {
      result = timeSpace / 24 / 60 / 60 + "天前";
    } else if (timeSpace < 31104000L) {
      result = timeSpace / 30 / 24 / 60 / 60 + "月前";
    } else {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      result = dateFormat.format(new Date(time));
    }
    return result;
  }

  public void setListener(OnCarItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnCarItemClickListener {

    void onClickLocation(NearbyItem data);

    void onClickInfo(NearbyItem data);
  }

}
