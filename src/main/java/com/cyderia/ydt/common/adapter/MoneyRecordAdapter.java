/*
 * Lists money records built from Order entries, using two row kinds. Orders flagged as tips show
 * only their text. Other orders show the route, a cargo summary, the counterpart's avatar and
 * name, counterpart details, the fee and the time. Counterpart details are fetched through
 * UserCore and kept in two maps, keyed by username or unique key; loadConsignor and loadDriver
 * fill these maps and getInfo later reads them. Each row's info view is tagged with the key it is
 * waiting for, so a late reply only writes into a view still showing that record.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.module.Order;
import com.cyderia.data.module.UserDetail;
import com.cyderia.data.module.UserInfo;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.RoundTransform;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyRecordAdapter extends MultipleAdapter<Order> {

  private static final int TYPE_ORDER = 0;

  private static final int TYPE_TIP = 1;

  /**
   * Must equal the number of types getItemViewType can return and getLayout maps to a layout.
   */
  private static final int ITEM_TYPE_COUNT = 2;

  private UserCore userCore = new UserCore();

  /**
   * Cache of driver details keyed by TUniKeyTo. Entries are never removed, and failed lookups
   * store an empty UserDetail.
   */
  private Map<String, UserDetail> userDetailMap = new HashMap<>();

  /**
   * Cache of consignor info keyed by TUserNameTo, filled the same way as userDetailMap.
   */
  private Map<String, UserInfo> userInfoMap = new HashMap<>();

  public MoneyRecordAdapter(Context context, List<Order> dataList) {
    super(context, dataList);
  }

  @Override
  public int getItemViewType(int position) {
    return dataList.get(position).isTip() ? TYPE_TIP : TYPE_ORDER;
  }

  @Override
  public int getViewTypeCount() {
    return ITEM_TYPE_COUNT;
  }

  @Override
  protected void initView(ViewHolder holder, int type, int position, Order data) {
    if (type == TYPE_ORDER) {
      // TContent is parsed for the route. The code takes the part before the first "有" and removes
      // its commas, then cuts after the first "[" and after the first "]", then splits at "->".
      // For example, "[x]A->B有..." gives from A and to B.
      String content = data.TContent;
      int index = content.indexOf("有");
      String location = null;
      if (index != -1) {
        location = content.substring(0, index);
        location = location.replace(",", "");
      }

      String from = null, to = null;
      if (location != null) {
        index = location.indexOf("[");
        if (index != -1) {
          location = location.substring(index + 1);
        }

        index = location.indexOf("]");
        if (index != -1) {
          location = location.substring(index + 1);
        }

        index = location.indexOf("->");
        if (index != -1) {
          from = location.substring(0, index);
          to = location.substring(index + 2);
        }
      }

      // The route row is shown only when location, from and to are all non-empty. When from or to
      // is null, its view keeps its earlier text, which stays hidden because the layout is GONE.
      LinearLayout locationLayout = holder.getView(R.id.location_layout);
      TextView fromView = holder.getView(R.id.from_view);
      TextView toView = holder.getView(R.id.to_view);
      if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(from)
          && !TextUtils.isEmpty(to)) {
        locationLayout.setVisibility(View.VISIBLE);
      } else {
        locationLayout.setVisibility(View.GONE);
      }

      if (from != null) {
        fromView.setText(from);
      }
      if (to != null) {
        toView.setText(to);
      }
      TextView contentView = holder.getView(R.id.content_view);
      // If no pattern in formatContent matches, the summary is empty and the raw TContent is shown
      // instead.
      contentView.setText(formatContent(data.TContent));
      if (contentView.length() == 0) {
        contentView.setText(data.TContent);
      }

      ImageView headView = holder.getView(R.id.head_view);
      int headCorner = context.getResources().getDimensionPixelOffset(R.dimen.head_corner);
      final String headUrl = ImageUtil.getImageUrl(data.TUniKeyTo, "ydt", 96);
      Picasso.with(context).load(headUrl).transform(new RoundTransform(headCorner))
          .placeholder(R.drawable.icon_default_head).into(headView);

      TextView nameView = holder.getView(R.id.name_view);
      nameView.setText(data.TUserNameTo);

      TextView infoView = holder.getView(R.id.info_view);
      // For TType 1 the counterpart is looked up as a consignor by user name; for any other type
      // it is looked up as a driver by unique key.
      if (data.TType == 1) {
        loadConsignor(infoView, data.TUserNameTo);
      } else {
        loadDriver(infoView, data.TUniKeyTo);
      }

      TextView moneyView = holder.getView(R.id.money_view);
      // TAmount is in hundredths and shown with one decimal, so 1550 prints as 15.5. TType 1 is
      // shown in orange and all others in green.
      moneyView.setText(String.format("信息费%.1f元", data.TAmount * 1.f / 100));
      moneyView
          .setTextColor(data.TType == 1 ? Color.parseColor("#FF7F00") : Color.parseColor("#43CD80"));

      TextView timeView = holder.getView(R.id.time_view);
      timeView.setText(data.AddTime);
    } else {
      TextView tipView = holder.getView(R.id.tip_view);
      tipView.setText(data.TContent);
    }
  }

  /**
   * Builds a summary from the first match of each of three patterns in turn: the amount with its
   * unit followed by a space, then the length, then the vehicle type, with nothing between the
   * last two. With "25吨", "4.8米" and "高栏车" in the text, it returns "25吨 4.8米高栏车".
   */
  private String formatContent(String content) {
    StringBuilder builder = new StringBuilder();
    // amount with unit, e.g. 25吨
    String loadPatternString = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(吨|方|件|车|张|台|公斤|节|个)";
    Pattern loadPattern = Pattern.compile(loadPatternString);
    Matcher loadMatch = loadPattern.matcher(content);
    if (loadMatch.find()) {
      builder.append(loadMatch.group()).append(" ");
    }

    // vehicle length, optionally with width/height, e.g. 4.8/2.1/2米
    String lenPatternString
        = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(/\\d+(\\.\\d+)?)?(/\\d+(\\.\\d+)?)?米";
    Pattern lenPattern = Pattern.compile(lenPatternString);
    Matcher lenMatch = lenPattern.matcher(content);
    if (lenMatch.find()) {
      builder.append(lenMatch.group());
    }

    // find returns the leftmost match, and at any one start position the alternatives are tried in
    // order. That is why longer names such as 高栏车 and 半挂车 come before 高栏 and 半挂, so they are
    // matched whole.
    String namePatternString
        = "货车|大货车|小货车|平板车|敞车|高栏车|高栏|厢式车|厢车|罐车|半挂车|半挂|挂车|集装箱车|高低板车|单桥车|双桥车|笼子车|油罐车|危险品车"
        + "|前四后八|前四后四|后八轮|前四后六|二拖三|二拖四|冷藏车|保温车|棉被车|半封闭车|全封闭车|自卸车";
    Pattern namePattern = Pattern.compile(namePatternString);
    Matcher nameMatch = namePattern.matcher(content);
    if (nameMatch.find()) {
      builder.append(nameMatch.group());
    }

    return builder.toString();
  }

  /**
   * A non-null cached UserDetail is shown at once. Otherwise a placeholder is shown and a request
   * is made, which also happens when a key is cached with a null value.
   */
  private void loadDriver(final TextView textView, final String identity) {
    // The tag is set before the cache check. Without this, a view rebound from a pending identity
    // to a cached one would keep the old tag, and the pending reply would overwrite the new text.
    textView.setTag(identity);
    if (userDetailMap.containsKey(identity)) {
      UserDetail userDetail = userDetailMap.get(identity);
      if (userDetail != null) {
        textView.setText(formatDriver(userDetail));
        return;
      }
    }
    textView.setText("正在获取车辆资料");
    userCore.getUserDetailFree(identity, new ActionListener<UserDetail>() {
      @Override
      public void onSuccess(UserDetail data) {
        // The result is cached even if the view has moved on, but it is written only if the view's
        // tag still equals this identity.
        userDetailMap.put(identity, data);
        String tag = (String) textView.getTag();
        if (identity.equals(tag)) {
          textView.setText(formatDriver(data));
        }
      }

      @Override
      public void onError(int code, String message) {
        // An empty UserDetail is cached so this identity is not requested again; later binds
        // format it through formatDriver.
        userDetailMap.put(identity, new UserDetail());
        if (identity.equals(textView.getTag())) {
          textView.setText("车辆资料已丢失");
        }
      }
    });
  }

  /**
   * A null username marks the details as unavailable and gives the lost text. Otherwise the plate,
   * model, length and load are joined with spaces.
   */
  private String formatDriver(UserDetail userDetail) {
    if (userDetail.username == null) {
      return "车辆资料已丢失";
    }

    return userDetail.carno.trim() + " "
        + userDetail.carname.trim() + " "
        + userDetail.carlen + "米 "
        + userDetail.carload + "吨";
  }

  /**
   * Follows the same flow as loadDriver, but is keyed by user name and uses getUserInfo and
   * userInfoMap.
   */
  private void loadConsignor(final TextView textView, final String username) {
    textView.setTag(username);
    if (userInfoMap.containsKey(username)) {
      UserInfo userInfo = userInfoMap.get(username);
      if (userInfo != null) {
        textView.setText(formatConsignor(userInfo));
        return;
      }
    }
    textView.setText("正在获取货站资料");
    userCore.getUserInfo(username, new ActionListener<UserInfo>() {
      @Override
      public void onSuccess(UserInfo data) {
        userInfoMap.put(username, data);
        String tag = (String) textView.getTag();
        if (username.equals(tag)) {
          textView.setText(formatConsignor(data));
        }
      }

      @Override
      public void onError(int code, String message) {
        userInfoMap.put(username, new UserInfo());
        if (username.equals(textView.getTag())) {
          textView.setText("货站资料已丢失");
        }
      }
    });
  }

  /**
   * A null realname gives the lost text. Otherwise the result is realname and company separated by
   * a space.
   */
  private String formatConsignor(UserInfo userInfo) {
    return userInfo.realname == null ? "货站资料已丢失" : userInfo.realname + " " + userInfo.company;
  }

  @Override
  protected int getLayout(int type) {
    // An unknown type leaves the layout at 0.
    int layout = 0;
    switch (type) {
      case TYPE_ORDER:
        layout = R.layout.item_money_record;
        break;
      case TYPE_TIP:
        layout = R.layout.item_money_record_tip;
        break;
    }
    return layout;
  }

  /**
   * Reads only the caches and starts no request. It therefore gives the counterpart text for an
   * order only after that order's row has been bound and its lookup has answered.
   */
  public String getInfo(Order order) {
    return order.TType == 1 ? formatConsignor(userInfoMap.get(order.TUserNameTo)) :
        formatDriver(userDetailMap.get(order.TUniKeyTo));
  }

}
