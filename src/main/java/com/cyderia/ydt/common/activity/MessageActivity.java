/*
 * Shows the details of one freight listing that arrives as a serialized SearchItem, and loads its
 * contact numbers from the server. onCreate fills the route, distance and content from the item,
 * then calls messageCore.getMessage. getMessageListener stores the returned MessageInfo, lists the
 * filtered phone numbers, adds a browse record and asks userCore for the poster's identity, which
 * getUserInfoListener saves in userId and uses to load the avatar. Dialling a number adds another
 * record. pay needs an authenticated user, loaded info and a known userId before moneyCore checks
 * the order state and PayActivity opens.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.MessageCore;
import com.cyderia.core.MoneyCore;
import com.cyderia.core.RecordCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.MessageInfo;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.module.UserInfo;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.TelAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.view.RoundTransform;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@AutoFind
public class MessageActivity extends BaseActivity<MessageViewFinder>
        implements AdapterView.OnItemClickListener {
    /**
     * Key shared by the launch intent extra and the saved-state bundle, so both sources restore
     * the item the same way.
     */
    private static final String FIELD_OF_ITEM = "item_field";

    /**
     * The adapter is built on this same list, so it is filled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<String> dataList;
    private TelAdapter adapter;

    private SearchItem item;
    /**
     * Set by getMessageListener before any number is added to dataList, so a list click always
     * finds it non-null.
     */
    private MessageInfo info;

    /**
     * Set only by getUserInfoListener; pay treats null as not yet fetched and starts the lookup
     * again.
     */
    private String userId;

    @Auto
    public MessageCore messageCore;

    @Auto
    public UserCore userCore;

    @Auto
    public RecordCore recordCore;

    @Auto
    public MoneyCore moneyCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved bundle takes precedence over the intent so the item survives recreation; if
        // neither holds an item, the activity finishes without building the screen.
        if (savedInstanceState != null) {
            item = (SearchItem) savedInstanceState.getSerializable(FIELD_OF_ITEM);
        } else {
            Intent intent = getIntent();
            item = (SearchItem) intent.getSerializableExtra(FIELD_OF_ITEM);
        }

        if (item == null) {
            finish();
        } else {
            setWhiteStatusBar();

            finder.titleView.setText("货源详情");

            finder.fromView.setText(MpcHelper.locIdToName(item.from, 2));
            finder.toView.setText(MpcHelper.locIdToName(item.to, 2));

            // Both distances are coloured green through HTML, ordinary road first and motorway
            // second.
            finder.distanceView.setText(Html.fromHtml("<font color='#45c01a'>" + item.distance + "公里</font>(普通) <" +
                    "font color='#45c01a'>" + item.distance_motorway + "公里</font>(高速)"));

            finder.contentView.setText(item.content);

            dataList = new ArrayList<>();
            adapter = new TelAdapter(this, dataList);
            finder.telListView.setAdapter(adapter);
            finder.telListView.setOnItemClickListener(this);

            // The waiting indicator stays up until getMessageListener reports success or error,
            // and both paths call hideWaiting.
            showWaiting();
            messageCore.getMessage(item, getMessageListener);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FIELD_OF_ITEM, item);
        super.onSaveInstanceState(outState);
    }

    public void checkRoute(View view) {
        // A zero location id on either end means the route is unknown, so no route screen opens.
        if (item.from == 0 || item.to == 0) {
            toast("出发地和目的地不明确，不能查看路线");
        } else {
            RouteActivity.startActivity(this, item.from, item.to);
        }
    }

    public void checkUser(View view) {
        // When the origin, or the origin's parent location, equals that fixed id and the poster
        // name starts with the tested prefix, the consignor screen receives the listed numbers
        // instead of the identity and name. getMessageListener applies the same test to replace
        // the shown name.
        if ((item.from == 2425344 || MpcHelper.getParentLoc(item.from) == 2425344) && info.user.startsWith("$平台互传")) {
            ConsignorInfoActivity.startActivity(this, dataList.toArray(new String[dataList.size()]));
        } else {
            ConsignorInfoActivity.startActivity(this, info.photoident, info.user);
        }
    }

    public void pay(View view) {
        // Checks run in order: authentication, then loaded data, then a known user id. The order
        // state is queried only when all of them pass.
        if (!UserManager.getUser().isAuth()) {
            TipDialog.create(this).setTitle("提示").setContent("您还没有通过认证，认证后，才能完成支付信息费！")
                    .setOkButtonListener("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            go(AuthenticationActivity.class);
                        }
                    }).show();
        } else if (item == null || info == null) {
            // 货源或电话信息尚未加载，不处理
        } else if (userId == null) {
            // The lookup is asynchronous, so userId is still null here and the user is asked to
            // tap again once it may have been filled.
            getUserId(info.user);

            toast("请重试");

        } else {
            showWaiting();

            moneyCore.checkOrderState(item, getOrderStateListener);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly because the adapter shows that same list.
        String tel = dataList.get(position);
        Utils.callMobile(this, tel);

        // Each dial adds a browse record carrying the dialled number, on top of the record added
        // when the details loaded.
        BrowseRecord record = createRecord(item, info);
        record.setMobile(tel);
        recordCore.addRecord(record, addRecordListener);
    }

    private void getUserId(String username) {
        userCore.getUserInfo(username, getUserInfoListener);
    }

    public void goLogin(View v) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("can_back_field", true);
        startActivity(intent);
    }

    public void goRegister(View v) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("auto_login_field", true);
        startActivity(intent);
    }

    // 判断是否广告
    private boolean isAD(String content) {
        // The keyword alternation is wrapped in .* on both ends and matched with DOTALL. As a
        // result, matches returns true when any keyword appears anywhere, even after a line break;
        // for example, text with 招聘 on its second line returns true.
        String reg = ".*(二手|中介|卖|专线|本站|求购|售|长期|罚款|转让|租|手续|办理|分期|代交|代收|贷款|求购|品牌|收购|求职|招聘|挂靠|" +
                "承接|承揽|三者|马力|车况|轮胎新|发动机|整车零担|零担整车|天天发车|欢迎|甩挂).*";
        return Pattern.compile(reg, Pattern.DOTALL).matcher(content).matches();
    }

    /**
     * @param item 货源信息
     * @param info 电话信息
     * @return 创建一个浏览记录
     */
    private BrowseRecord createRecord(SearchItem item, MessageInfo info) {
        // Keeps the whole item as a JSON string next to its id, the poster's name and identity,
        // and the browse time in epoch milliseconds.
        BrowseRecord history = new BrowseRecord();
        history.setId(item.id);
        history.setUser(info.user);
        history.setUserIdentity(info.photoident);
        history.setBrowseTime(System.currentTimeMillis());
        history.setItem(JSON.toJSONString(item));
        return history;
    }

    // 1. 获取电话
    private ActionListener<MessageInfo> getMessageListener = new ActionListener<MessageInfo>() {

        @Override
        public void onSuccess(MessageInfo data) {
            info = data;

            hideWaiting();

            // Only numbers returned by filterMobiles are listed. An empty result leaves the list
            // empty, but the list view is still made visible.
            String[] tels = MobileUtil.filterMobiles(info.tel);
            if (tels.length > 0) {
                for (String tel : tels) {
                    dataList.add(tel);
                }
            }
            adapter.notifyDataSetChanged();

            finder.telListView.setVisibility(View.VISIBLE);
            // getHeight is meaningful only after layout, hence the 10 ms delayed check. A list at
            // or above message_tel_max_height is clamped to that height.
            finder.telListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int maxHeight = getResources().getDimensionPixelOffset(R.dimen.message_tel_max_height);
                    if (finder.telListView.getHeight() >= maxHeight) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) finder.telListView.getLayoutParams();
                        params.height = maxHeight;
                        finder.telListView.requestLayout();
                    }
                }
            }, 10);

            finder.errorView.setVisibility(View.GONE);
            finder.userLayout.setVisibility(View.VISIBLE);

            finder.nameView.setText(data.user);

            if ((item.from == 2425344 || MpcHelper.getParentLoc(item.from) == 2425344) && info.user.startsWith("$平台互传")) {
                finder.nameView.setText("点击查看用户资料");
            }

            // A value of 1 hides the unchecked badge; any other value hides the checked badge.
            if (item.usridchecked == 1) { // 1表示已认证
                finder.userUncheckedView.setVisibility(View.GONE);
            } else {
                finder.userCheckedView.setVisibility(View.GONE);
            }

            finder.numberView.setText("当天发布了" + item.usrmsgcount + "条信息");

            // 添加浏览记录
            BrowseRecord history = createRecord(item, info);
            recordCore.addRecord(history, addRecordListener);

            // The identity lookup starts only after the message has loaded, because
            // getUserInfoListener writes into info.
            getUserId(data.user);
        }

        @Override
        public void onError(int errCode, String errMsg) {
            hideWaiting();

            // The server text is shown as HTML, and its wording picks the tap action: open
            // authentication, restart location, reload the message, or show the register-and-login
            // button. Any other text clears an earlier click handler.
            finder.errorView.setText(Html.fromHtml(errMsg));

            if (errMsg.contains("去认证")) {
                finder.errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        go(AuthenticationActivity.class);
                        finish();
                    }
                });
            } else if (errMsg.contains("重新定位")) {
                finder.errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppServer.getLocation(MessageActivity.this);
                        toast("正在定位，请稍等");
                        finish();
                    }
                });
            } else if (errMsg.contains("点击重新获取")) {
                finder.errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The handler is removed before reloading so repeated taps cannot start
                        // overlapping requests; an error sets a new handler again.
                        finder.errorView.setText("正在重新获取...");
                        finder.errorView.setOnClickListener(null);

                        // 1. 获取电话
                        messageCore.getMessage(item, getMessageListener);
                    }
                });
            } else if (errMsg.contains("注册登录")) {
                finder.errorView.setText(Html.fromHtml("<font color='black'>欢迎您使用一点通平台免费找货，轻松赚钱！注册登录后即可免费查看货源电话哦！</font>"));
                finder.registerLoginButton.setVisibility(View.VISIBLE);
            } else {
                finder.errorView.setOnClickListener(null);
            }
        }
    };

    // 3. 保存浏览记录
    private ActionListener<Void> addRecordListener = new ActionListener<Void>() {

        @Override
        public void onSuccess(Void data) {
            // Record results are only logged; neither outcome changes the screen.
            System.err.println("添加记录成功");
        }

        @Override
        public void onError(int errCode, String errMsg) {
            System.err.println("添加记录失败 : " + errMsg);
        }
    };

    // 4. 获取用户唯一ID
    private ActionListener<UserInfo> getUserInfoListener = new ActionListener<UserInfo>() {

        @Override
        public void onSuccess(UserInfo data) {
            // The identity is written into info as well as userId, so later createRecord calls and
            // checkUser see it.
            info.photoident = data.ident;

            userId = info.photoident;

            int corner = getResources().getDimensionPixelOffset(R.dimen.head_corner);
            // The avatar URL is built from userId; Picasso rounds it with the head_corner size and
            // shows the default head until it loads.
            String url = ImageUtil.getImageUrl(userId, "ydt", 96);
            Picasso.with(MessageActivity.this).load(url)
                    .transform(new RoundTransform(corner))
                    .placeholder(R.drawable.icon_default_head)
                    .into(finder.headView);
        }

        @Override
        public void onError(int errCode, String errMsg) {
            System.err.println("获取用户唯一ID失败：" + errMsg);
        }
    };

    private ActionListener<Void> getOrderStateListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            // A successful order-state check opens the payment screen with the current item and
            // info; a failure shows the server text in a dialog.
            hideWaiting();
            PayActivity.startActivity(MessageActivity.this, item, info);
        }

        @Override
        public void onError(int errCode, String errMsg) {
            hideWaiting();
            TipDialog.create(MessageActivity.this).setTitle("付定金失败").setContent(errMsg).show();
        }
    };

    /**
     * Puts the item under FIELD_OF_ITEM, the key onCreate reads back from the intent.
     */
    public static void startActivity(Activity from, SearchItem item) {
        Intent intent = new Intent(from, MessageActivity.class);
        intent.putExtra(FIELD_OF_ITEM, item);
        from.startActivity(intent);
    }
}
