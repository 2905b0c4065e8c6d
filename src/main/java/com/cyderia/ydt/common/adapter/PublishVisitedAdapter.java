/*
 * Binds each viewer of a published message into the same car row layout the familiar-driver list
 * uses. It fills the avatar, name, view time and a fixed viewed state, and blanks the fields that
 * do not apply so nothing is left from the layout or an earlier bind. The two buttons pass the
 * bound item to a listener set through setListener; without one, clicks do nothing.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.data.module.VisitedItem;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.RoundTransform;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Who looked at a published message: the user and when; the buttons open the user's position and
 * profile.
 */
public class PublishVisitedAdapter extends SimpleAdapter<VisitedItem> {

  private OnPublishVisitedItemClickListener listener;

  public PublishVisitedAdapter(Context context, List<VisitedItem> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, final VisitedItem data) {
    ImageView headView = holder.getView(R.id.head_view);
    int headCorner = context.getResources().getDimensionPixelOffset(R.dimen.head_corner);
    // The avatar is always requested from ident, with no empty check, and the default head serves
    // as placeholder while it loads.
    Picasso.with(context).load(ImageUtil.getImageUrl(data.ident, "ydt", 96)).transform(new RoundTransform(headCorner))
        .placeholder(R.drawable.icon_default_head).into(headView);
    // These rows never show the checked mark, so it is hidden on every bind.
    holder.getView(R.id.user_checked_view).setVisibility(View.GONE);

    TextView nameView = holder.getView(R.id.name_view);
    nameView.setText(data.username);

    TextView timeView = holder.getView(R.id.time_view);
    // time is passed to Date as milliseconds, with no conversion from seconds.
    timeView.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(data.time)));

    ((TextView) holder.getView(R.id.car_info_view)).setText("");
    ((TextView) holder.getView(R.id.state_view)).setText("已查看");
    ((TextView) holder.getView(R.id.city_view)).setText("");
    ((TextView) holder.getView(R.id.location_view)).setText("");

    // Set anew on every bind so a reused row acts on the item it now shows.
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

  public void setListener(OnPublishVisitedItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnPublishVisitedItemClickListener {

    void onClickInfo(VisitedItem visitedItem);

    void onClickLocation(VisitedItem visitedItem);
  }
}
