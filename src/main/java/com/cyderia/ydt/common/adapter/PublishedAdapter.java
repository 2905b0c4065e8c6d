/*
 * Lists publish history entries with route names, a content summary and the publish time. Each row
 * has edit, save-as-often and delete buttons that report the entry to an OnItemOperateListener.
 * The canSave and canDelete flags decide whether the save and delete buttons are shown. They are
 * read during binding, so a change reaches only rows bound afterwards. The content text reuses
 * PublishingAdapter.formatContent.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.ydt.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublishedAdapter extends SimpleAdapter<PublishHistory> {

  private boolean canSave;

  private boolean canDelete;

  private OnItemOperateListener onItemOperateListener;

  public PublishedAdapter(Context context, List<PublishHistory> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, final PublishHistory data) {
    TextView fromView = holder.getView(R.id.from_view);
    // From and to are location ids turned into names by MpcHelper.
    fromView.setText(MpcHelper.locIdToName(data.getFrom().intValue()));

    TextView toView = holder.getView(R.id.to_view);
    toView.setText(MpcHelper.locIdToName(data.getTo().intValue()));

    TextView contentView = holder.getView(R.id.content_view);
    contentView.setText(PublishingAdapter.formatContent(data));

    TextView timeView = holder.getView(R.id.time_view);
    timeView.setText(formatTime(data.getPutTime().longValue()));

    TextView editButton = holder.getView(R.id.edit_button);
    // The edit button is always shown selected and is always clickable.
    editButton.setSelected(true);
    editButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onItemOperateListener != null) {
          onItemOperateListener.onEdit(data);
        }
      }
    });

    TextView oftenButton = holder.getView(R.id.save_often_button);
    // Entries not yet saved as often get a selected, clickable button. Saved entries get an
    // unselected button with its listener removed, so a reused row cannot keep a listener from an
    // earlier entry.
    if (!data.getIsOften()) {
      oftenButton.setSelected(true);
      oftenButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (onItemOperateListener != null) {
            onItemOperateListener.onSaveOften(data);
          }
        }
      });
    } else {
      oftenButton.setSelected(false);
      oftenButton.setOnClickListener(null);
    }
    if (canSave) {
      oftenButton.setVisibility(View.VISIBLE);
    } else {
      oftenButton.setVisibility(View.GONE);
    }

    TextView deleteButton = holder.getView(R.id.delete_button);
    // The delete button is always unselected but still clickable; it is hidden only when canDelete
    // is false.
    deleteButton.setSelected(false);
    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemOperateListener != null) {
          onItemOperateListener.onDelete(data);
        }
      }
    });
    if (canDelete) {
      deleteButton.setVisibility(View.VISIBLE);
    } else {
      deleteButton.setVisibility(View.GONE);
    }
  }

  /**
   * Compares the time with the start of today in the default time zone. Later times show only
   * HH:mm, and earlier ones show MM-dd HH:mm.
   */
  private String formatTime(long time) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);

    String result;
    if (time > calendar.getTimeInMillis()) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
      result = dateFormat.format(new Date(time));
    } else {
      SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
      result = dateFormat.format(new Date(time));
    }
    return result;
  }

  @Override
  protected int getLayout() {
    return R.layout.item_published;
  }

  public void setCanSave(boolean canSave) {
    this.canSave = canSave;
  }

  public void setCanDelete(boolean canDelete) {
    this.canDelete = canDelete;
  }

  public void setOnItemOperateListener(OnItemOperateListener onItemOperateListener) {
    this.onItemOperateListener = onItemOperateListener;
  }

  public interface OnItemOperateListener {

    void onEdit(PublishHistory publishHistory);

    void onSaveOften(PublishHistory publishHistory);

    void onDelete(PublishHistory publishHistory);
  }
}
