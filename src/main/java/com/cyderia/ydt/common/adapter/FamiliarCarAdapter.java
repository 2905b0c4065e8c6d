/*
 * Binds each familiar driver into the shared car row: avatar, checked mark, name, car details,
 * registration state, usual lines turned from place ids into names, add date and phone. Its two
 * buttons pass the bound driver to a listener set through setListener. The base adapter reuses
 * rows, so every view and both click listeners are set again on each bind to match the row's
 * current driver.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.FamiliarDriver;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.RoundTransform;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The user's familiar drivers: name, car, usual lines and phone; the buttons ask for the driver's
 * position and open the driver.
 */
public class FamiliarCarAdapter extends SimpleAdapter<FamiliarDriver> {

  /**
   * Read when a button is clicked, not when the row is bound, so a listener set after rows are
   * drawn still receives clicks; while it is null, clicks do nothing.
   */
  private OnFamiliarCarItemClickListener listener;

  public FamiliarCarAdapter(Context context, List<FamiliarDriver> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, final FamiliarDriver data) {
    ImageView headView = holder.getView(R.id.head_view);
    int headCorner = context.getResources().getDimensionPixelOffset(R.dimen.head_corner);
    // A driver without driveruni has no avatar to load and, below, counts as unregistered.
    if (TextUtils.isEmpty(data.driveruni)) {
      headView.setImageResource(R.drawable.icon_default_head);
    } else {
      // Picasso loads asynchronously and drops an earlier request on a reused view, and the
      // placeholder fills the wait.
      Picasso.with(context).load(ImageUtil.getImageUrl(data.driveruni, "ydt", 96)).transform(new RoundTransform(headCorner))
          .placeholder(R.drawable.icon_default_head).into(headView);
    }

    // Only checkState 1 shows the mark. Any other value hides it, which also clears the mark on
    // reused rows.
    holder.getView(R.id.user_checked_view).setVisibility(data.checkState == 1 ? View.VISIBLE : View.GONE);

    TextView nameView = holder.getView(R.id.name_view);
    nameView.setText(TextUtils.isEmpty(data.uname) ? "司机" : data.uname);

    TextView carInfoView = holder.getView(R.id.car_info_view);
    carInfoView.setText(join(data.carlen, data.carload, data.cartype));

    TextView stateView = holder.getView(R.id.state_view);
    stateView.setText(TextUtils.isEmpty(data.driveruni) ? "未注册" : "已注册");

    TextView cityView = holder.getView(R.id.city_view);
    cityView.setText("常跑 " + formatLine(data.carline));

    // An addtime of 0 leaves the text empty. Multiplying by 1000L gives milliseconds in long
    // arithmetic, so 1000000000 seconds becomes 1000000000000 ms.
    TextView timeView = holder.getView(R.id.time_view);
    // addtime is in seconds, as the familiar-truck service writes it.
    timeView.setText(data.addtime == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(data.addtime * 1000L)));

    TextView locationView = holder.getView(R.id.location_view);
    locationView.setText(data.phone == null ? "" : data.phone);

    // Replaced on every bind so a reused row's buttons act on the driver now shown.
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

  /**
   * Joins the non-empty parts with single spaces. Example: ("A", null, "B") gives "A B", and
   * all-empty parts give "".
   */
  private static String join(String... parts) {
    StringBuilder builder = new StringBuilder();
    for (String part : parts) {
      if (!TextUtils.isEmpty(part)) {
        builder.append(part).append(" ");
      }
    }
    return builder.toString().trim();
  }

  /**
   * The usual lines are place ids separated by spaces.
   */
  private static String formatLine(String carline) {
    if (TextUtils.isEmpty(carline)) {
      return "全国";
    }
    StringBuilder builder = new StringBuilder();
    // Trimming first avoids an empty first token from leading spaces. Tokens that are not integers
    // are skipped, so "12 x 34" gives two names.
    for (String id : carline.trim().split("\\s+")) {
      try {
        builder.append(MpcHelper.locIdToName(Integer.parseInt(id.trim()), 1)).append(" ");
      } catch (NumberFormatException ignored) {
      }
    }
    // If no token parsed, the fallback text is used, the same as for an empty line.
    return builder.length() == 0 ? "全国" : builder.toString().trim();
  }

  @Override
  protected int getLayout() {
    return R.layout.item_car;
  }

  public void setListener(OnFamiliarCarItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnFamiliarCarItemClickListener {

    void onClickLocation(FamiliarDriver item);

    void onClickInfo(FamiliarDriver item);
  }
}
