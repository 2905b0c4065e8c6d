/*
 * Binds search-result rows to two layouts, choosing a tip row when an item's id is 0 and a full
 * message row otherwise. For a message row it scans the free-text content with keyword lists and
 * regular expressions to pick a goods keyword and icon, a price, a remark phrase and whether the
 * text counts as an advert. It also formats the destination, registration age and post time. The
 * destination list can be narrowed by the location IDs passed to setTargetTo. Taps on the icon and
 * the contact button are forwarded to an optional OnItemCallListener.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.data.local.constant.OptionData;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.SearchItem;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.RoundTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索结果
 */
public class SearchAdapter extends MultipleAdapter<SearchItem> {

  private static final int TYPE_MESSAGE = 0;
  private static final int TYPE_TIP = 1;
  private static final int ITEM_TYPE_COUNT = 2;

  private OnItemCallListener onItemCallListener;

  /**
   * Location IDs the destination list is narrowed to. An empty array, or null after setTargetTo,
   * means no narrowing.
   */
  private int[] targetTo = new int[0];

  public SearchAdapter(Context context, List<SearchItem> dataList) {
    super(context, dataList);
  }

  @Override
  public int getViewTypeCount() {
    return ITEM_TYPE_COUNT;
  }

  @Override
  public int getItemViewType(int position) {
    // An id of 0 marks a tip row, which gets the tip layout. initView binds nothing for it.
    return dataList.get(position).id == 0 ? TYPE_TIP : TYPE_MESSAGE;
  }

  @Override
  protected void initView(ViewHolder holder, int type, int position, final SearchItem data) {
    switch (type) {
      case TYPE_MESSAGE:
        // The listeners below capture this row's key and data, so they are set again on every
        // bind; a recycled view then reports the row it now shows.
        final String key = formatKey(data.content);
        TextView keyTextView = (TextView) holder.getView(R.id.key_text_view);
        keyTextView.setText(key);
        final ImageView keyImageView = (ImageView) holder.getView(R.id.key_image_view);
        // Colons are stripped so the name can be a resource name. getIdentifier returns 0 when no
        // drawable has that name, which selects the fallback icon below.
        String keyDrawableName = ("icon_" + StringUtil.toPinyin(key)).replace(":", "");
        int keyDrawableId = context.getResources().getIdentifier(keyDrawableName, "drawable", context.getPackageName());
        int headCorner = context.getResources().getDimensionPixelOffset(R.dimen.head_corner);
        if (keyDrawableId == 0) keyDrawableId = R.drawable.icon_huo4yuan2;
        Picasso.with(context).load(keyDrawableId).transform(new RoundTransform(headCorner)).into(keyImageView);

        keyImageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (onItemCallListener != null) {
              onItemCallListener.onItemKey(key);
            }
          }
        });

        TextView fromView = (TextView) holder.getView(R.id.from_view);
        fromView.setText(MpcHelper.locIdToName(data.from, 2));

        TextView toView = (TextView) holder.getView(R.id.to_view);
        // A nonzero to ID wins. Otherwise the bracketed ID list in toex is used, and with neither
        // the destination is shown as nationwide.
        if (data.to != 0) {
          toView.setText(MpcHelper.locIdToName(data.to, 2));
        }
        else if (!TextUtils.isEmpty(data.toex)) {
          toView.setText(formatLocations(data.toex));
        }
        else {
          toView.setText("全国");
        }

        TextView contentView = (TextView) holder.getView(R.id.content_view);
        // Text that matches the advert keyword list is cut to one line, while other posts may show
        // up to 10.
        if (isAD(data.content)) {
          contentView.setMaxLines(1);
          contentView.setText(data.content);
        }
        else {
          contentView.setMaxLines(10);
          contentView.setText(data.content);
        }

        TextView remarkView = (TextView) holder.getView(R.id.remark_view);
        String remark = formatRemark(data.content);
        if (remark != null) {
          remarkView.setText(remark);
          remarkView.setVisibility(View.VISIBLE);
        }
        else {
          remarkView.setVisibility(View.GONE);
        }

        TextView priceView = (TextView) holder.getView(R.id.price_view);
        String price = formatPrice(data.content);
        if (price != null) {
          priceView.setText(price);
          priceView.setVisibility(View.VISIBLE);
        }
        else {
          priceView.setVisibility(View.GONE);
        }

        LinearLayout userStateLayout = (LinearLayout) holder.getView(R.id.user_state_layout);
        TextView registerView = (TextView) holder.getView(R.id.register_view);
        registerView.setText(formatRegister(data.usrreg));
        TextView numberView = (TextView) holder.getView(R.id.number_view);
        numberView.setText("当天发布了" + data.usrmsgcount + "条信息");
        // The verified-user block and the daily post count show only when usridchecked is 1. The
        // registration text is still set either way.
        if (data.usridchecked == 1) {
          userStateLayout.setVisibility(View.VISIBLE);
          numberView.setVisibility(View.VISIBLE);
        }
        else {
          userStateLayout.setVisibility(View.GONE);
          numberView.setVisibility(View.GONE);
        }

        TextView timeView = (TextView) holder.getView(R.id.time_view);
        timeView.setText(formatTime(data.time));

        ImageView callView = (ImageView) holder.getView(R.id.contact_button);
        callView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (onItemCallListener != null) {
              onItemCallListener.onItemCall(data);
            }
          }
        });

        break;
    }
  }

  @Override
  protected int getLayout(int type) {
    // Any type other than the two known ones leaves 0 here.
    int layoutResId = 0;
    switch (type) {
      case TYPE_MESSAGE:
        layoutResId = R.layout.item_search;
        break;
      case TYPE_TIP:
        layoutResId = R.layout.item_search_tip;
        break;
    }
    return layoutResId;
  }

  private String formatKey(String content) {
    // The first entry of FILTER_GOODS found in the text wins, so the array order decides between
    // overlapping keywords.
    String[] keys = OptionData.FILTER_GOODS;
    for (String key : keys) {
      if (content.contains(key)) return key;
    }
    return "货源";
  }

  /**
   * matches() must match the whole string, hence the leading and trailing ".*". DOTALL lets '.'
   * cross line breaks, so content containing a newline is checked as well.
   */
  private boolean isAD(String content) {
    String filter = ".*(二手|中介|卖|专线|本站|求购|售|长期|罚款|转让|租|手续|办理|分期|代交|代收|贷款|求购|品牌|收购|求职|招聘|挂靠|承接|承揽|三者|马力|车况|轮胎新|发动机|整车零担|零担整车|天天发车|欢迎|甩挂).*";
    return Pattern.compile(filter, Pattern.DOTALL).matcher(content).matches();
  }

  private String formatLocations(String locations) {
    String splitString = "";
    // Handles the literal string "null" and input without both brackets by returning an empty
    // string.
    if ("null".equals(locations)) {
      splitString = "";
    }
    else if (locations.contains("[") && locations.contains("]")) {
      int start = locations.indexOf("[");
      int end = locations.indexOf("]");
      // For "[3,7]" the text between the first '[' and the first ']' splits into "3" and "7". An
      // entry that is not a plain integer, including one with a space after a comma, throws, is
      // logged and skipped.
      String[] split = locations.substring(start + 1, end).split(",");
      List<Integer> lastLocation = new LinkedList<>();
      StringBuilder stringBuilder = new StringBuilder();
      if (targetTo != null && targetTo.length > 0) {
        for (int i = 0; i < split.length; i++) {
          try {
            int value = Integer.parseInt(split[i]);
            // An ID is kept if it is in targetTo itself, or if walking up MpcHelper.getParentLoc
            // reaches one that is. The walk stops after the parent 0 has been checked.
            boolean result = findLocation(targetTo, value);
            if (!result) {
              int parent = value;
              do {
                parent = MpcHelper.getParentLoc(parent);
                if (findLocation(targetTo, parent)) {
                  lastLocation.add(value);
                  break;
                }
              }
              while (parent != 0);
            }
            else {
              lastLocation.add(value);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        for (int i = 0; i < lastLocation.size(); i++) {
          // Kept IDs are named at level 2, while the unfiltered branch below names every parsed ID
          // at level 1.
          stringBuilder.append(MpcHelper.locIdToName(lastLocation.get(i), 2));
          if (i != lastLocation.size() - 1) stringBuilder.append(",");
        }
      }
      else {
        for (int i = 0; i < split.length; i++) {
          try {
            int value = Integer.parseInt(split[i]);
            lastLocation.add(value);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        for (int i = 0; i < lastLocation.size(); i++) {
          stringBuilder.append(MpcHelper.locIdToName(lastLocation.get(i), 1));
          if (i != lastLocation.size() - 1) stringBuilder.append(",");
        }
      }
      splitString = stringBuilder.toString();
    }
    return splitString;
  }

  private boolean findLocation(int[] targetTo, int value) {
    boolean result = false;
    for (int i : targetTo) {
      if (i == value) {
        result = true;
        break;
      }
    }
    return result;
  }

  private String formatContent(String content, int from, int to) {
    ContentResult result = formatContent(content);
    // A summary of length, vehicle and load is used when any of them is found. Otherwise the text
    // is returned with the route's place names stripped.
    return result.hasData() ? result.string() : filterCity(content, from, to);
  }

  /**
   * Every province, city and county name tied to from and to is removed wherever it occurs.
   * Leading route punctuation is then trimmed: first "->", then one "-" or "到", then one ASCII or
   * full-width comma, then one space.
   */
  private String filterCity(String content, int from, int to) {
    List<String> fromCityList = getRelationCity(from);
    for (String fromCity : fromCityList) {
      if (fromCity != null) {
        content = content.replace(fromCity, "");
      }
    }
    List<String> toCityList = getRelationCity(to);
    for (String toCity : toCityList) {
      if (toCity != null) {
        content = content.replace(toCity, "");
      }
    }
    if (content.startsWith("->")) {
      content = content.substring(2);
    }
    if (content.startsWith("-") || content.startsWith("到") && content.length() > 1) {
      content = content.substring(1);
    }
    if ((content.startsWith(",") || content.startsWith("，")) && content.length() > 1) {
      content = content.substring(1);
    }
    if (content.startsWith(" ") && content.length() > 1) {
      content = content.substring(1);
    }
    return content;
  }

  private List<String> getRelationCity(int loc) {
    List<String> list = new ArrayList<>();
    // A loc of 0 yields an empty list, so nothing is removed for it.
    if (loc != 0) {
      // A county contributes its province, city and own name. Any other ID is treated as a city
      // and contributes its province, itself and the names of the items getLocationList(city, 0)
      // returns.
      if (MpcHelper.isCounty(loc)) {
        int county = loc;
        int city = MpcHelper.getParentLoc(county);
        int province = MpcHelper.getParentLoc(city);
        list.add(MpcHelper.locIdToName(province, 1));
        list.add(MpcHelper.locIdToName(city, 1));
        list.add(MpcHelper.locIdToName(loc, 1));
      }
      else {
        int city = loc;
        int province = MpcHelper.getParentLoc(city);
        List<LocationItem> resultItemList = MpcHelper.getLocationList(city, 0);
        list.add(MpcHelper.locIdToName(province, 1));
        list.add(MpcHelper.locIdToName(city, 1));
        if (resultItemList != null) {
          for (LocationItem item : resultItemList) {
            list.add(item.name);
          }
        }
      }
    }
    return list;
  }

  private ContentResult formatContent(String content) {
    ContentResult result = new ContentResult();

    // Each of the three searches keeps only its first match. For "9.6米 高栏车 30吨" this gives
    // carLength "9.6米", carName "高栏车" and goodsLoad "30吨". The optional "-" part also takes ranges
    // such as "20-30吨".
    String loadPatternString = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(吨|方|件|车|张|台|公斤|节|个)";
    Pattern loadPattern = Pattern.compile(loadPatternString);
    Matcher loadMatch = loadPattern.matcher(content);
    if (loadMatch.find()) {
      result.goodsLoad = loadMatch.group();
    }

    String lenPatternString = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(/\\d+(\\.\\d+)?)?(/\\d+(\\.\\d+)?)?米";
    Pattern lenPattern = Pattern.compile(lenPatternString);
    Matcher lenMatch = lenPattern.matcher(content);
    if (lenMatch.find()) {
      result.carLength = lenMatch.group();
    }

    // find() reports the leftmost match, and at one position the alternatives are tried in order.
    // "高栏车" therefore wins over "高栏", and "大货车" is found at its own start before "货车" could match.
    String namePatternString = "货车|大货车|小货车|平板车|敞车|高栏车|高栏|厢式车|厢车|罐车|半挂车|半挂|挂车|集装箱车|高低板车|单桥车|双桥车|笼子车|油罐车|危险品车|前四后八|前四后四|后八轮" +
            "|前四后六|二拖三|二拖四|冷藏车|保温车|棉被车|半封闭车|全封闭车|自卸车";
    Pattern namePattern = Pattern.compile(namePatternString);
    Matcher nameMatch = namePattern.matcher(content);
    if (nameMatch.find()) {
      result.carName = nameMatch.group();
    }
    return result;
  }

  private String formatRemark(String content) {
    String remarkPatternString = "价高急走|价格面议|全价|随车装|马上装车|不占空间|请打手机|货在本站|货站在本站等|货站跟车|货站管饭|今天定车|明早装货|晚上也可以装|请勿打扰|货到就卸,不压车|装车付一半运费|货到付清|总部测试,勿电";
    Pattern remarkPattern = Pattern.compile(remarkPatternString);
    Matcher remarkMatch = remarkPattern.matcher(content);
    // Returns the first listed phrase found, or null, which hides the remark view.
    return remarkMatch.find() ? remarkMatch.group() : null;
  }

  private String formatPrice(String content) {
    // An optional "每" plus one character comes before the amount, and an optional "/" plus one
    // character comes after it. "运费300元/车" yields "300元/车". Null hides the price view.
    String pricePatternString = "(每.{1})?\\d+元(/.{1})?";
    Pattern pricePattern = Pattern.compile(pricePatternString);
    Matcher priceMatch = pricePattern.matcher(content);
    return priceMatch.find() ? priceMatch.group() : null;
  }

  private String formatRegister(String register) {
    String registerString = "";
    if (register == null) registerString = "";
    else {
      // Only a value of exactly three '-' parts, year-month-day, is formatted. Anything else
      // leaves the empty string.
      String[] publisherTimeArray = register.split("-");

      if (publisherTimeArray != null && publisherTimeArray.length == 3) {
        int publisherYear = StringUtil.parseInt(publisherTimeArray[0]);
        int publisherMonth = StringUtil.parseInt(publisherTimeArray[1]);
        int publisherDay = StringUtil.parseInt(publisherTimeArray[2]);
        // This changes the process-wide default time zone before the current date is read.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar calendar = Calendar.getInstance();
        // Whole elapsed months give the years and months. Under one month the elapsed days are
        // used.
        int totalMonths = (calendar.get(Calendar.YEAR) - publisherYear) * 12 + calendar.get(Calendar.MONTH) + 1 - publisherMonth;
        // Registering on day 20 and viewing on day 10 of the same month a year later gives 12
        // months minus 1 = 11, shown as "注册于11月前".
        if (calendar.get(Calendar.DAY_OF_MONTH) < publisherDay) totalMonths--;
        int year = totalMonths / 12;
        int month = totalMonths % 12;
        // The clone keeps the current time of day, so the difference counts whole days, rounded
        // down by integer division.
        Calendar registered = (Calendar) calendar.clone();
        registered.set(publisherYear, publisherMonth - 1, publisherDay);
        int day = (int) ((calendar.getTimeInMillis() - registered.getTimeInMillis()) / (24L * 60 * 60 * 1000));

        if (year > 0) {
          registerString = "注册于" + year + "年前";
        }
        else if (month > 0) {
          registerString = "注册于" + month + "月前";
        }
        else if (day > 0) {
          registerString = "注册于" + day + "天前";
        }
        else {
          registerString = "注册于今天";
        }
      }
    }
    return registerString;
  }

  private String formatTime(String time) {
    // A "date time" value with exactly two space-separated parts reduces to its time. An hh:mm:ss
    // time then drops the seconds, so "X 08:30:15" becomes "08:30". Any other shape is returned
    // unchanged.
    String[] timeArray = time.split(" ");
    if (timeArray != null && timeArray.length == 2) {
      time = timeArray[1];
      String[] dateTimes = time.split(":");
      if (dateTimes != null && dateTimes.length == 3) {
        time = dateTimes[0] + ":" + dateTimes[1];
      }
    }
    return time;
  }

  public void setOnItemCallListener(OnItemCallListener onItemCallListener) {
    this.onItemCallListener = onItemCallListener;
  }

  /**
   * onItemKey receives the goods keyword when the icon is tapped, and onItemCall receives the
   * whole item when the contact button is tapped.
   */
  public interface OnItemCallListener {

    void onItemKey(String key);

    void onItemCall(SearchItem item);
  }

  public void setTargetTo(int[] targetTo) {
    // The array reference is stored as given. Rows bound afterwards use it, and it may be null,
    // which formatLocations treats like an empty array.
    this.targetTo = targetTo;
  }

  private static class ContentResult {

    private String goodsLoad;
    private String carName;
    private String carLength;

    /**
     * True if at least one of the three fields was matched.
     */
    private boolean hasData() {
      return goodsLoad != null || carName != null || carLength != null;
    }

    private String string() {
      // Fields are always listed as length, vehicle, load, and each missing one shows as "不限".
      return (carLength == null ? "不限" : carLength)
              + " " + (carName == null ? "不限" : carName)
              + " " + (goodsLoad == null ? "不限" : goodsLoad);
    }
  }
}
