package com.cyderia.ydt.library.model;

/**
 * DESC: 各种渠道事件类型，多处使用
 */

public class EventTypes {

    /**
     * 用户登录
     */
    public static final String TYPE_LOGIN="1";

    /**
     * 分享朋友圈
     */
    public static final String TYPE_FORWORAD_MSG="2";

    /**
     * 邀请用户
     */
    public static final String TYPE_INVITE_USER="3";

    /**
     * 点击推送
     */
    public static final String TYPE_CLICK_PUSH="4";

    /**
     * 点击查看信息
     */
    public static final String TYPE_VIEW_MSG="5";

    /**
     * 发布信息
     */
    public static final String TYPE_PUBLISH_MSG="6";

    /**
     * 电话接洽
     */
    public static final String TYPE_CALL_PHONE="7";

    /**
     * 注册
     */
    public static final String TYPE_REGISTER="8";

    /**
     * 点击 banner 量
     */
    public static final String TYPE_CLICK_BANNER="21";

    /**
     * 点击弹窗
     */
    public static final String TYPE_CLICK_POPUP="22";

    /**
     * 选择更多货源
     */
    public static final String TYPE_ORDER_CHOOSE="23";

    /**
     * 弹窗展示
     */
    public static final String TYPE_POPUP_SHOW="27";

    /**
     *  banner 展示量
     */
    public static final String TYPE_BANNER_SHOW="26";



    /**
     * 首页 -> 寻找招标信息
     */
    public static final String TYPE_CLICK_ZHAO_BIAO = "28";


    /**
     * 首页 -> 招车队
     */
    public static final String TYPE_CLICK_ZHAO_CHE_DUI = "29";

    /**
     * 地址点击联系电话
     */
    public static final String TYPE_CLICK_CLICK_PHONE = "30";


    /**
     * 司机主页
     */
    public static final String TYPE_DRIVER_PROFILE_PAGE = "34";

    /**
     * 货主信息页
     */
    public static final String TYPE_SHIPPER_PROFILE_PAGE = "36";
}
