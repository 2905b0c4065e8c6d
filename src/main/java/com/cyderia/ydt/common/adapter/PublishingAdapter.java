/*
 * Binds each PublishHistory entry to an item_publishing row. The row shows the route names, a
 * cargo and vehicle summary from formatContent, a relative post time from formatTime, and a
 * distance that ServiceCore is given the view to fill. The selectMode flag, set by the owner,
 * decides whether a row shows a selection icon or its action controls. Outside select mode, the
 * entry's state picks between the normal button layout and the out-of-date layout. Every button
 * click is forwarded with the row position to the one OnItemOperateListener, and clicks are
 * dropped while none is set.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.core.ServiceCore;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.database.module.PublishState;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.ydt.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PublishingAdapter extends SimpleAdapter<PublishHistory> {

    private OnItemOperateListener onItemOperateListener;

    private ServiceCore serviceCore;

    /**
     * Read on every bind, so a change made through setSelectMode only shows on rows as they are
     * bound again.
     */
    private boolean selectMode;

    public PublishingAdapter(Context context, List<PublishHistory> dataList) {
        super(context, dataList);

        // One ServiceCore instance serves the distance lookup of every row this adapter binds.
        serviceCore = new ServiceCore();
    }

    @Override
    protected void initView(ViewHolder holder, final int position, final PublishHistory data) {
        // Each branch sets the option view's visibility, so a row never keeps the icon state left
        // from an earlier bind.
        ImageView optionView = (ImageView) holder.getView(R.id.option_view);
        if (selectMode == true) {
            optionView.setVisibility(View.VISIBLE);
            if (data.isSelected() == true) {
                optionView.setImageResource(R.drawable.icon_item_selected);
            } else {
                optionView.setImageResource(R.drawable.icon_item_unselect_2);
            }
        } else {
            optionView.setVisibility(View.GONE);
        }

        TextView fromView = (TextView) holder.getView(R.id.from_view);
        fromView.setText(MpcHelper.locIdToName(data.getFrom(), 2));

        TextView toView = (TextView) holder.getView(R.id.to_view);
        toView.setText(MpcHelper.locIdToName(data.getTo(), 2));

        TextView contentView = (TextView) holder.getView(R.id.content_view);
        contentView.setText(formatContent(data));

        TextView timeView = (TextView) holder.getView(R.id.time_view);
        timeView.setText(formatTime(data.getPutTime()));

        TextView distanceView = (TextView) holder.getView(R.id.distance_view);
        // The distance text is not set here; the view itself is handed to ServiceCore together
        // with both location ids.
        serviceCore.getTwoLocationDistance(data.getFrom(), data.getTo(), distanceView);

        LinearLayout buttonLayout = (LinearLayout) holder.getView(R.id.button_layout);
        LinearLayout outDateLayout = (LinearLayout) holder.getView(R.id.out_data_layout);
        // Select mode hides both the action buttons and the out-of-date layout whatever the
        // entry's state is.
        if (selectMode == true) {
            buttonLayout.setVisibility(View.GONE);
            outDateLayout.setVisibility(View.GONE);
        } else {
            if (data.getState() == PublishState.STATE_OUT_DATE) {
                // Overrides the relative time written by formatTime a few lines earlier, so an
                // out-of-date row never shows its post time.
                timeView.setText("已过期");
                buttonLayout.setVisibility(View.GONE);
                outDateLayout.setVisibility(View.VISIBLE);

                fromView.setTextColor(Color.GRAY);
                toView.setTextColor(Color.GRAY);
                timeView.setTextColor(Color.parseColor("#ff4500"));
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
                outDateLayout.setVisibility(View.GONE);

                // Colors are set in both branches so an active row does not keep the gray and
                // highlight colors of an out-of-date row bound before it.
                fromView.setTextColor(Color.BLACK);
                toView.setTextColor(Color.BLACK);
                timeView.setTextColor(Color.parseColor("#666666"));
            }
        }

        // Each listener captures the position passed to this bind and reports only that index, so
        // the listener must resolve it against the owner's list.
        TextView doneButton = (TextView) holder.getView(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperateListener != null) {
                    onItemOperateListener.onDone(position);
                }
            }
        });

        TextView deleteButton = (TextView) holder.getView(R.id.delete_button);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperateListener != null) {
                    onItemOperateListener.onDelete(position);
                }
            }
        });

        TextView republishButton = (TextView) holder.getView(R.id.republish_button);
        republishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperateListener != null) {
                    onItemOperateListener.onRepublish(position, false);
                }
            }
        });

        TextView shareButton = (TextView) holder.getView(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperateListener != null) {
                    onItemOperateListener.onShare(position);
                }
            }
        });

        // Reports the same onDelete callback as delete_button, so the listener cannot tell the two
        // buttons apart.
        TextView deletesButton = (TextView) holder.getView(R.id.deletes_button);
        deletesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperateListener != null) {
                    onItemOperateListener.onDelete(position);
                }
            }
        });

        // The only button that reports onRepublish with allRoute set to true; republish_button
        // passes false.
        TextView republishButtons = (TextView) holder.getView(R.id.republishs_button);
        republishButtons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemOperateListener != null) {
                    onItemOperateListener.onRepublish(position, true);
                }
            }
        });
    }

    /**
     * Joins weight with "吨", size with "方", then the cargo name, then one space, then car length
     * and car name each followed by a space, skipping null or empty fields. For example, weight
     * "5", size "", name "钢材", length "9.6" and car name null give "5吨钢材 9.6 ". If every field is
     * empty, the result is a single space.
     */
    public static String formatContent(PublishHistory publish) {
        StringBuilder builder = new StringBuilder();

        if (publish.getCargoWeight() != null && publish.getCargoWeight().isEmpty() == false) {
            builder.append(publish.getCargoWeight()).append("吨");
        }

        if (publish.getCargoSize() != null && publish.getCargoSize().isEmpty() == false) {
            builder.append(publish.getCargoSize()).append("方");
        }

        if (publish.getCargoName() != null && publish.getCargoName().isEmpty() == false) {
            builder.append(publish.getCargoName());
        }

        builder.append(" ");

        if (publish.getCarLength() != null && publish.getCarLength().isEmpty() == false) {
            builder.append(publish.getCarLength()).append(" ");
        }

        if (publish.getCarName() != null && publish.getCarName().isEmpty() == false) {
            builder.append(publish.getCarName()).append(" ");
        }

        return builder.toString();
    }

    /**
     * Relative time of the post: under 300000 ms gives "刚刚", a negative gap from a future time
     * included. Under an hour gives whole minutes, e.g. 2700000 ms gives "45分钟前". Under three
     * hours gives whole hours, floored, so 10000000 ms gives "2小时前". Anything older shows only the
     * hour and minute, with no date, in the default time zone.
     */
    private String formatTime(long time) {
        String timeStr = "";
        long time_space = System.currentTimeMillis() - time;
        if (time_space < 300000) { // 5 minute
            timeStr = "刚刚";
        } else if (time_space < 3600000) { // 1 hour
            timeStr = time_space / 60 / 1000 + "分钟前";
        } else if (time_space < 10800000) { // 3 hours
            timeStr = time_space / 60 / 60 / 1000 + "小时前";
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            timeStr = dateFormat.format(new Date(time));
        }

        return timeStr;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_publishing;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setOnItemOperateListener(OnItemOperateListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }

    public interface OnItemOperateListener {
        void onDelete(int position);

        void onDone(int position);

        /**
         * allRoute is false from republish_button and true from republishs_button.
         */
        void onRepublish(int position, boolean allRoute);

        void onShare(int position);
    }


}
