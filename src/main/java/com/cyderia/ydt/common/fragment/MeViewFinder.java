/*
 * Collects references to the views of a profile-and-settings screen so other code can read them as
 * public fields instead of searching the hierarchy each time. Each of the two find methods
 * resolves every view id by its resource name at run time through Resources.getIdentifier. It then
 * searches either an Activity's window or a given View subtree and casts each result to the
 * field's declared type. Both methods fill the same fields from the same names, so the fields hold
 * whatever the most recent call found. Until one of them runs after the layout is in place, every
 * field is null.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.BaseScrollView;
import com.cyderia.ydt.common.view.ScrollGridView;
import com.soltevio.view.finder.ViewFinder;

/**
 * Implements the ViewFinder contract with one entry point per kind of root, and holds no state
 * besides the view fields below, which any caller may read or overwrite.
 */
public class MeViewFinder implements ViewFinder {
    /**
     * Cast to the project's BaseScrollView, so the element with id scroll_view must be that class
     * or a subclass; otherwise find throws ClassCastException.
     */
    public BaseScrollView scrollView;
    public LinearLayout profileLayout;//个人信息区域
    /**
     * The casts in find require head_view to be an ImageView, and the same holds for rqcode_view
     * and shipper_icon below.
     */
    public ImageView headView;//个人图像
    public TextView nameView;//姓名
    public TextView authView;//认证入口
    public ImageView rqcodeView;//邀请二维码
    public LinearLayout authLayout;//认证布局
    public TextView authTip1View;//已认证
    public TextView authTip2View;//积分提示
    public ImageView shipperIcon;//未设置车辆的各个科目图标
    public TextView typeNameView;//车辆类型
    public TextView dayView;
    public TextView vipView;
    public LinearLayout moneyLayout;//我的钱包
    /**
     * Cast to ScrollGridView, so order_view in the layout must be that project class or a
     * subclass.
     */
    public ScrollGridView orderView;//我的订单
    public LinearLayout serviceLayout;//服务相关
    /**
     * Stored as a plain View with no cast, so any widget type may carry this id; the same applies
     * to invitationListLineView, setCarStateLineView and backgroundView.
     */
    public View serviceBottomLineView;//服务相关的底下线：一直显示线、在线服务不显示的时候不显示此线
    public LinearLayout onlineServiceLayout;//在线客服
    public LinearLayout locationLayout;//位置上传
    public TextView locationView;
    public LinearLayout versionLayout;//版本
    public TextView versionView;
    public LinearLayout invitationLayout;//请客栏位
    public LinearLayout shareLayout;//分享有礼
    public LinearLayout invitationListLayout;//邀请明细
    public View invitationListLineView;//邀请明细底下线
    public LinearLayout setCarStateLayout;//设置车辆状态
    public View setCarStateLineView;//设置车辆状态底线：最后不显示此线段，可能被隐藏
    public LinearLayout bindingLayout;//绑定货主账号
    public LinearLayout suggestLayout;//意见反馈
    public LinearLayout moreLayout;//更多
    public View backgroundView;//标题区域背景
    /**
     * titleLayout and tipLayout are cast to RelativeLayout, so changing either container to
     * another layout type in the XML makes find throw at run time.
     */
    public RelativeLayout titleLayout;//标题区域
    public TextView titleView;//标题区域，失败的提示文本
    /**
     * Declared as TextView even though the id is profile_button; the cast also accepts a Button
     * there, since Button extends TextView.
     */
    public TextView profileButton;//个人信息完善，提示框的认证入口
    public RelativeLayout tipLayout;//失败

    /**
     * registerButton and loginButton are cast to Button, which is stricter than the TextView used
     * for profileButton and contactButton: a plain TextView under these ids would throw.
     */
    public Button registerButton;
    public Button loginButton;
    public TextView versionTipView;//有新版本显示
    /**
     * Like profileButton, kept as a TextView, so only TextView methods are available on it without
     * a further cast.
     */
    public TextView contactButton;//联系客服

    /**
     * Searches the activity's whole window, so it works only after the activity's content view has
     * been set; called earlier, every lookup finds nothing and the fields stay null. A name that
     * does not exist as an id resource makes getIdentifier return 0, and the search then normally
     * finds no view. As a result, a renamed id in the XML shows up as a null field rather than a
     * build error.
     */
    @Override
    public void find(Activity activity) {
        // Each line repeats three steps: look up the integer id for a name such as scroll_view in
        // the app's own package, search the window for it, then cast to the field's type. A view
        // of the wrong class fails here with ClassCastException, while a missing view only yields
        // null.
        scrollView = (BaseScrollView) activity.findViewById(activity.getResources().getIdentifier("scroll_view", "id", activity.getPackageName()));
        profileLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("profile_layout", "id", activity.getPackageName()));
        headView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("head_view", "id", activity.getPackageName()));
        nameView = (TextView) activity.findViewById(activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        authView = (TextView) activity.findViewById(activity.getResources().getIdentifier("auth_view", "id", activity.getPackageName()));
        rqcodeView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("rqcode_view", "id", activity.getPackageName()));
        authLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("auth_layout", "id", activity.getPackageName()));
        authTip1View = (TextView) activity.findViewById(activity.getResources().getIdentifier("auth_tip1_view", "id", activity.getPackageName()));
        authTip2View = (TextView) activity.findViewById(activity.getResources().getIdentifier("auth_tip2_view", "id", activity.getPackageName()));
        shipperIcon = (ImageView) activity.findViewById(activity.getResources().getIdentifier("shipper_icon", "id", activity.getPackageName()));
        typeNameView = (TextView) activity.findViewById(activity.getResources().getIdentifier("type_name_view", "id", activity.getPackageName()));
        dayView = (TextView) activity.findViewById(activity.getResources().getIdentifier("day_view", "id", activity.getPackageName()));
        vipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("vip_view", "id", activity.getPackageName()));
        moneyLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("money_layout", "id", activity.getPackageName()));
        orderView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("order_view", "id", activity.getPackageName()));
        serviceLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("service_layout", "id", activity.getPackageName()));
        // No cast on this line, so it cannot throw whatever the view's class is.
        serviceBottomLineView = activity.findViewById(activity.getResources().getIdentifier("service_bottom_line_view", "id", activity.getPackageName()));
        onlineServiceLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("online_service_layout", "id", activity.getPackageName()));
        locationLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("location_layout", "id", activity.getPackageName()));
        locationView = (TextView) activity.findViewById(activity.getResources().getIdentifier("location_view", "id", activity.getPackageName()));
        versionLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("version_layout", "id", activity.getPackageName()));
        versionView = (TextView) activity.findViewById(activity.getResources().getIdentifier("version_view", "id", activity.getPackageName()));
        invitationLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("invitation_layout", "id", activity.getPackageName()));
        shareLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("share_layout", "id", activity.getPackageName()));
        invitationListLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("invitation_list_layout", "id", activity.getPackageName()));
        invitationListLineView = activity.findViewById(activity.getResources().getIdentifier("invitation_list_line_view", "id", activity.getPackageName()));
        setCarStateLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("set_car_state_layout", "id", activity.getPackageName()));
        setCarStateLineView = activity.findViewById(activity.getResources().getIdentifier("set_car_state_line_view", "id", activity.getPackageName()));
        bindingLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("binding_layout", "id", activity.getPackageName()));
        suggestLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("suggest_layout", "id", activity.getPackageName()));
        moreLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("more_layout", "id", activity.getPackageName()));
        backgroundView = activity.findViewById(activity.getResources().getIdentifier("background_view", "id", activity.getPackageName()));
        titleLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("title_layout", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        profileButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("profile_button", "id", activity.getPackageName()));
        tipLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("tip_layout", "id", activity.getPackageName()));
        registerButton = (Button) activity.findViewById(activity.getResources().getIdentifier("register_button", "id", activity.getPackageName()));
        loginButton = (Button) activity.findViewById(activity.getResources().getIdentifier("login_button", "id", activity.getPackageName()));
        versionTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("version_tip_view", "id", activity.getPackageName()));
        // Fields are assigned one by one with no rollback. If a cast throws partway through, the
        // fields above it hold new views and those below keep their earlier values.
        contactButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("contact_button", "id", activity.getPackageName()));
    }

    /**
     * Searches only the given view and its descendants, which suits a fragment or an inflated
     * layout. Views of this screen that lie outside that subtree stay null even if the surrounding
     * activity contains them. The same ids, casts and null behaviour apply as in the Activity
     * variant.
     */
    @Override
    public void find(View view) {
        // The view's own Context supplies both the Resources for the name lookup and the package
        // name, so no Activity reference is needed; it is fetched once and reused for every lookup
        // below.
        Context context = view.getContext();
        // Calling this after the Activity variant replaces every field, including ones that the
        // Activity search found and this narrower search does not.
        scrollView = (BaseScrollView) view.findViewById(context.getResources().getIdentifier("scroll_view", "id", context.getPackageName()));
        profileLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("profile_layout", "id", context.getPackageName()));
        headView = (ImageView) view.findViewById(context.getResources().getIdentifier("head_view", "id", context.getPackageName()));
        nameView = (TextView) view.findViewById(context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        authView = (TextView) view.findViewById(context.getResources().getIdentifier("auth_view", "id", context.getPackageName()));
        rqcodeView = (ImageView) view.findViewById(context.getResources().getIdentifier("rqcode_view", "id", context.getPackageName()));
        authLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("auth_layout", "id", context.getPackageName()));
        authTip1View = (TextView) view.findViewById(context.getResources().getIdentifier("auth_tip1_view", "id", context.getPackageName()));
        authTip2View = (TextView) view.findViewById(context.getResources().getIdentifier("auth_tip2_view", "id", context.getPackageName()));
        shipperIcon = (ImageView) view.findViewById(context.getResources().getIdentifier("shipper_icon", "id", context.getPackageName()));
        typeNameView = (TextView) view.findViewById(context.getResources().getIdentifier("type_name_view", "id", context.getPackageName()));
        dayView = (TextView) view.findViewById(context.getResources().getIdentifier("day_view", "id", context.getPackageName()));
        vipView = (TextView) view.findViewById(context.getResources().getIdentifier("vip_view", "id", context.getPackageName()));
        moneyLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("money_layout", "id", context.getPackageName()));
        orderView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("order_view", "id", context.getPackageName()));
        serviceLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("service_layout", "id", context.getPackageName()));
        serviceBottomLineView = view.findViewById(context.getResources().getIdentifier("service_bottom_line_view", "id", context.getPackageName()));
        onlineServiceLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("online_service_layout", "id", context.getPackageName()));
        locationLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("location_layout", "id", context.getPackageName()));
        locationView = (TextView) view.findViewById(context.getResources().getIdentifier("location_view", "id", context.getPackageName()));
        versionLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("version_layout", "id", context.getPackageName()));
        versionView = (TextView) view.findViewById(context.getResources().getIdentifier("version_view", "id", context.getPackageName()));
        invitationLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("invitation_layout", "id", context.getPackageName()));
        shareLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("share_layout", "id", context.getPackageName()));
        invitationListLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("invitation_list_layout", "id", context.getPackageName()));
        invitationListLineView = view.findViewById(context.getResources().getIdentifier("invitation_list_line_view", "id", context.getPackageName()));
        setCarStateLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("set_car_state_layout", "id", context.getPackageName()));
        setCarStateLineView = view.findViewById(context.getResources().getIdentifier("set_car_state_line_view", "id", context.getPackageName()));
        bindingLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("binding_layout", "id", context.getPackageName()));
        suggestLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("suggest_layout", "id", context.getPackageName()));
        moreLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("more_layout", "id", context.getPackageName()));
        backgroundView = view.findViewById(context.getResources().getIdentifier("background_view", "id", context.getPackageName()));
        titleLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("title_layout", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        profileButton = (TextView) view.findViewById(context.getResources().getIdentifier("profile_button", "id", context.getPackageName()));
        tipLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("tip_layout", "id", context.getPackageName()));
        registerButton = (Button) view.findViewById(context.getResources().getIdentifier("register_button", "id", context.getPackageName()));
        loginButton = (Button) view.findViewById(context.getResources().getIdentifier("login_button", "id", context.getPackageName()));
        versionTipView = (TextView) view.findViewById(context.getResources().getIdentifier("version_tip_view", "id", context.getPackageName()));
        contactButton = (TextView) view.findViewById(context.getResources().getIdentifier("contact_button", "id", context.getPackageName()));
    }
}
