/*
 * Binds BrowseRecord entries to item_record rows. Each record's item field holds JSON for a
 * SearchItem, which supplies the route ids and the content text. The content is shown as a summary
 * of vehicle length, vehicle type and load pulled out by regular expressions. When none of those
 * match, the raw content is shown with every name linked to the route's places removed. The row
 * also loads a round avatar with Picasso, shows a relative browse time, and shows a call button
 * only when the record carries a mobile number.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.SearchItem;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecordAdapter extends SimpleAdapter<BrowseRecord> {

    public RecordAdapter(Context context, List<BrowseRecord> dataList) {
        super(context, dataList);
    }

    @Override
    protected void initView(ViewHolder holder, int position, final BrowseRecord data) {
        // Parsed again each time the row is bound; nothing from the parse is kept between binds.
        final SearchItem item = JSON.parseObject(data.getItem(), SearchItem.class);

        TextView fromView = (TextView) holder.getView(R.id.from_view);
        fromView.setText(MpcHelper.locIdToName(item.from, 2));

        TextView toView = (TextView) holder.getView(R.id.to_view);
        toView.setText(MpcHelper.locIdToName(item.to, 2));

        TextView contentView = (TextView) holder.getView(R.id.content_view);
        contentView.setText(formatContent(item.content, item.from, item.to));

        ImageView headView = (ImageView) holder.getView(R.id.head_view);
        // ImageUtil builds the avatar URL from the user identity; the placeholder stays until
        // Picasso finishes loading, and CircleTransform crops the image round.
        String headUrl = ImageUtil.getImageUrl(data.getUserIdentity(), "ydt", 96);
        Picasso.with(context)
                .load(headUrl)
                .transform(new CircleTransform())
                .placeholder(R.drawable.icon_default_circle_head)
                .into(headView);

        TextView nameView = (TextView) holder.getView(R.id.name_view);
        // The user name is replaced by a fixed label only when both hold: the origin id or its
        // parent is 2425344, and the user string starts with the given prefix.
        if ((item.from == 2425344 || MpcHelper.getParentLoc(item.from) == 2425344) && data.getUser().startsWith("$平台互传")) {
            nameView.setText("联网信息");
        } else {
            nameView.setText(data.getUser());
        }

        TextView timeView = (TextView) holder.getView(R.id.time_view);
        timeView.setText(formatTime(data.getBrowseTime()) + " 浏览");

        TextView callButton = (TextView) holder.getView(R.id.call_button);
        // Only a null mobile hides the call button; an empty string still shows it.
        callButton.setVisibility(data.getMobile() == null ? View.GONE : View.VISIBLE);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callMobile(context, data.getMobile());
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.item_record;
    }

    /**
     * Prefers the extracted summary. Only when no load, length or vehicle type is found does it
     * fall back to the place-name-stripped raw text.
     */
    private String formatContent(String content, int from, int to) {
        ContentResult result = formatContent(content);
        if (result.hasData()) {
            return result.string();
        } else {
            return filterCity(content, from, to);
        }
    }

    /**
     * Removes every place name related to the origin and then to the destination, then trims
     * leading separators one step at a time. The steps are one "->", then one "-" or "到", then one
     * comma of either width, then one space. For example, "-> 急" becomes " 急" and then "急". The
     * "到", comma and space steps only cut when more text follows; a lone "-" becomes empty.
     */
    private String filterCity(String content, int from, int to) {
        List<String> fromCityList = getRelationCity(from);
        for (String fromCity : fromCityList) {
            // Null names are skipped because String.replace throws on a null target.
            if (fromCity == null) {
                continue;
            }

            content = content.replace(fromCity, "");
        }

        List<String> toCityList = getRelationCity(to);
        for (String toCity : toCityList) {
            if (toCity == null) {
                continue;
            }

            content = content.replace(toCity, "");
        }

        if (content.startsWith("->")) {
            content = content.substring(2);
        }

        if (content.startsWith("-") || (content.startsWith("到") && content.length() > 1)) {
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

    /**
     * Id 0 yields an empty list. A county yields its province, city and own names. Any other id is
     * treated as a city and yields the province and city names plus every name that
     * getLocationList returns for it.
     */
    private List<String> getRelationCity(int loc) {
        List<String> list = new ArrayList<>();
        if (loc == 0) {
            return list;
        }

        if (MpcHelper.isCounty(loc) == true) {
            int county = loc;
            int city = MpcHelper.getParentLoc(county);
            int province = MpcHelper.getParentLoc(city);
            list.add(MpcHelper.locIdToName(province, 1));
            list.add(MpcHelper.locIdToName(city, 1));
            list.add(MpcHelper.locIdToName(loc, 1));
        } else {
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

        return list;
    }

    private ContentResult formatContent(String content) {
        ContentResult result = new ContentResult();

        // Matches a number, an optional decimal, an optional range, then a unit, e.g. "10-12.5吨";
        // only the first match in the content is kept.
        String loadPatternString = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(吨|方|件|车|张|台|公斤|节|个)";
        Pattern loadPattern = Pattern.compile(loadPatternString);
        Matcher loadMatch = loadPattern.matcher(content);
        if (loadMatch.find()) {
            result.goodsLoad = loadMatch.group();
        }

        // Accepts up to three slash-separated lengths before "米", e.g. "4.2/6.8/9.6米".
        String lenPatternString = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(/\\d+(\\.\\d+)?)?(/\\d+(\\.\\d+)?)?米";
        Pattern lenPattern = Pattern.compile(lenPatternString);
        Matcher lenMatch = lenPattern.matcher(content);
        if (lenMatch.find()) {
            result.carLength = lenMatch.group();
        }

        // At each position the first listed alternative that fits wins, which is why longer forms
        // such as 高栏车 and 半挂车 come before 高栏 and 半挂.
        String namePatternString = "货车|大货车|小货车|平板车|敞车|高栏车|高栏|厢式车|厢车|罐车|半挂车|半挂|挂车|集装箱车|高低板车|单桥车|双桥车|笼子车|油罐车|危险品车|前四后八|前四后四|后八轮|前四后六|二拖三|二拖四|冷藏车|保温车|棉被车|半封闭车|全封闭车|自卸车";
        Pattern namePattern = Pattern.compile(namePatternString);
        Matcher nameMatch = namePattern.matcher(content);
        if (nameMatch.find()) {
            result.carName = nameMatch.group();
        }

        return result;
    }

    /**
     * Same thresholds and output as the publishing list's formatter; the caller appends " 浏览".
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

    /**
     * Holds the first regex match for each field, or null when that field was not found.
     */
    private static class ContentResult {
        private String goodsLoad;

        private String carName;

        private String carLength;

        private boolean hasData() {
            return goodsLoad != null
                    || carName != null
                    || carLength != null;
        }

        /**
         * Always orders length, vehicle type, then load, writing "不限" for any missing part, e.g.
         * "9.6米 不限 20吨".
         */
        private String string() {
            return (carLength == null ? "不限" : carLength)
                    + " " + (carName == null ? "不限" : carName)
                    + " " + (goodsLoad == null ? "不限" : goodsLoad);
        }
    }
}
