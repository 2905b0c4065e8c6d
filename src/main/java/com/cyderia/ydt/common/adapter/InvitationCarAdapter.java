/*
 * Lists invited users. Each Invitation.InvitationData row shows the user name, an ID-check badge,
 * the user type with registration time, and the last login time. The location and contact buttons
 * pass the row's uniqueKey or mobile to an OnInvitationCarItemClickListener. The listener is
 * looked up at tap time, so it may be set after rows are bound.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.data.module.Invitation;
import com.cyderia.ydt.R;

import java.util.List;

public class InvitationCarAdapter extends SimpleAdapter<Invitation.InvitationData> {

  private OnInvitationCarItemClickListener listener;

  public InvitationCarAdapter(Context context, List<Invitation.InvitationData> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, final Invitation.InvitationData data) {
    TextView phoneView = holder.getView(R.id.phone_view);
    phoneView.setText(data.userName);

    ImageView checkedView = holder.getView(R.id.checked_view);
    // An idCheck of 0 hides the badge; any other value shows it.
    if (data.idCheck == 0) {
      checkedView.setVisibility(View.GONE);
    } else {
      checkedView.setVisibility(View.VISIBLE);
    }

    TextView createTimeView = holder.getView(R.id.create_time_view);
    // A userType of 1 selects the first label and any other value the second. Slashes in the time
    // become dots, so a/b/c shows as a.b.c.
    if (data.userType == 1) {
      createTimeView.setText("司机用户\n注册于" + data.createTime.replaceAll("/", "."));
    } else {
      createTimeView.setText("货站用户\n注册于" + data.createTime.replaceAll("/", "."));
    }

    TextView lastLoginTimeView = holder.getView(R.id.last_login_time_view);
    // A null lastLogin shows a fixed not-logged-in text instead of a time.
    if (data.lastLogin != null) {
      lastLoginTimeView.setText("最近登录时间：" + data.lastLogin.replaceAll("/", "."));
    } else {
      lastLoginTimeView.setText("最近登录时间：未登录");
    }

    holder.getView(R.id.location_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClickLocation(data.uniqueKey);
        }
      }
    });

    holder.getView(R.id.contact_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClickCall(data.mobile);
        }
      }
    });
  }

  @Override
  protected int getLayout() {
    return R.layout.item_invitation;
  }

  public void setListener(OnInvitationCarItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnInvitationCarItemClickListener {

    void onClickLocation(String uniKey);

    void onClickCall(String mobile);
  }

}
