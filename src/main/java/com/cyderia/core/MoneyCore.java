/*
 * Client-side gateway to a wallet and payment service. Each public method fills a MoneyBody (or a
 * form body) with one action's fields, sends it through Retrofit as an RxJava observable, and
 * reports the outcome to an ActionListener or ListListener, usually wrapped by ViewListenerProxy.
 * Most calls first pass through one of the two loginMoney overloads. These either attach the
 * stored session id at once, or, when MoneyData says a login is due and a user is known, log in
 * first, save the reply and then send the real request with the fresh session id. Replies are
 * screened by MoneyResultFilter or an inline check, so a failed result goes to onError instead of
 * onSuccess. Network work runs on a new thread and results arrive on the Android main thread. The
 * paging fields total, load and currentPage live on the instance and are shared by loadOrder and
 * loadNotification.
 */
package com.cyderia.core;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ErrorListener;
import com.cyderia.core.listener.ListListener;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.BankCard;
import com.cyderia.data.module.BankCardInfo;
import com.cyderia.data.module.CardBankResult;
import com.cyderia.data.module.FindCar;
import com.cyderia.data.module.FindCarInfo;
import com.cyderia.data.module.MoneyBody;
import com.cyderia.data.module.MoneyCheckUserResult;
import com.cyderia.data.module.MoneyResult;
import com.cyderia.data.module.Notification;
import com.cyderia.data.module.Order;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.module.TransportProtocol;
import com.cyderia.data.module.User;
import com.cyderia.data.remote.net.MoneyService;
import com.cyderia.data.remote.net.RetrofitHelper;
import com.cyderia.data.remote.net.body.RetrofitJsonBody;
import com.cyderia.data.remote.net.body.RetrofitPostBody;
import com.cyderia.lib.util.Base64;
import com.cyderia.lib.util.CRC;
import com.cyderia.lib.util.MD5;
import com.cyderia.lib.util.PayPasswordUtil;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.mpc.MpcUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Apart from the paging counters, the only instance state is the time of the last code request, so
 * one instance holds one paging position and one code cooldown at a time.
 */
public class MoneyCore {

    /**
     * Values accepted by payMoney's payType. Any other value leaves PayType and PaymenttypeId at
     * whatever MoneyBody holds by default.
     */
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_MONEY = 2;

    /**
     * Selector carried through the form-body loginMoney to createMoneyExtendObservable, which maps
     * it to the offlinePay endpoint.
     */
    private static final int ACT_OFFLINE_PAY = 1;

    /**
     * Wall-clock milliseconds of the last code request that was let through. It starts at 0, so
     * the first getCheckCode call is never held back.
     */
    private long lastGetCheckTime;

    /**
     * Item count reported by the server for the current list, or -1 while unknown. While it is -1
     * the end-of-list check in the loaders never fires.
     */
    private int total = -1;
    /**
     * Items received so far for the current list, summed over all pages fetched since the last
     * reset.
     */
    private int load = 0;
    /**
     * Page counter for the current list. loadOrder asks for currentPage + 1 and bumps it on reply;
     * loadNotification bumps it before sending.
     */
    private int currentPage = 0;

    /**
     * Wraps request so that it goes out with a session id where one can be had. If no login is
     * due, or no user is stored, the request is sent with the SID already in MoneyData. Otherwise
     * a login with the user's name, MD5 of the password bytes and user ident is sent first. A
     * failed login calls listener.onError(0, info) and the filter drops it, so the real request is
     * never sent and no onSuccess follows.
     */
    private Observable<MoneyResult> loginMoney(final MoneyRequest request, final ErrorListener listener) {
        Observable<MoneyResult> observable;
        if (!MoneyData.isTimeLoginMoney()) {
            observable = request.createObservable(MoneyData.getMoneySID());
        } else {
            User user = UserManager.getUser();
            if (user == null) {
                observable = request.createObservable(MoneyData.getMoneySID());
            } else {
                MoneyBody body = new MoneyBody("login");
                body.UserName = user.username;
                body.Pwd = MD5.encodeBytes(user.password.getBytes());
                body.UniKey = user.userident;
                body.App = "ydt";
                body.Version = "1.0";
                // 尝试登录物流宝登录成功后再次发出请求
                MoneyUserRequest moneyLoginRequest = new MoneyUserRequest(body);
                // The login itself goes through the user endpoint with no session id.
                observable = moneyLoginRequest.createObservable("")
                        .filter(new Func1<MoneyResult, Boolean>() {
                            @Override
                            public Boolean call(MoneyResult moneyResult) {
                                if (moneyResult.isOk()) {
                                    // Stores the login reply in MoneyData before flatMap runs, so
                                    // the getMoneySID call below reads what this login saved.
                                    MoneyData.saveLoginMoneyResult(moneyResult.info, moneyResult.isPayPwd, moneyResult.rate);
                                    return true;
                                } else {
                                    listener.onError(0, moneyResult.info);
                                    return false;
                                }
                            }
                        }).flatMap(new Func1<MoneyResult, Observable<MoneyResult>>() {
                            @Override
                            public Observable<MoneyResult> call(MoneyResult moneyResult) {
                                // The SID is read here, inside flatMap, and not when loginMoney is
                                // called, because only now has the login stored it.
                                return request.createObservable(MoneyData.getMoneySID());
                            }
                        });
            }
        }
        return observable;
    }

    /**
     * Looks up a user by name. The info field is parsed as a JSON array of MoneyCheckUserResult,
     * and only its first entry is reported, with UserName set to the name that was searched.
     */
    public void checkUser(final String username, final ActionListener<MoneyCheckUserResult> actionListener) {
        final ActionListener<MoneyCheckUserResult> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("gUserInfo");
        moneyBody.UserName = username;
        MoneyUserRequest infoRequest = new MoneyUserRequest(moneyBody);
        // The proxied listener is passed, so a failed login is also reported through
        // ViewListenerProxy.
        loginMoney(infoRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .map(new Func1<MoneyResult, List<MoneyCheckUserResult>>() {
                    @Override
                    public List<MoneyCheckUserResult> call(MoneyResult moneyResult) {
                        List<MoneyCheckUserResult> checkUserResults = JSON.parseArray(moneyResult.info, MoneyCheckUserResult.class);
                        return checkUserResults;
                    }
                }).filter(new Func1<List<MoneyCheckUserResult>, Boolean>() {
                    @Override
                    public Boolean call(List<MoneyCheckUserResult> results) {
                        // A null or empty array ends the chain with onError(0, ...) and no
                        // onSuccess.
                        if (results == null || results.size() <= 0) {
                            listener.onError(0, "查询用户结果为0");
                            return false;
                        }
                        return true;
                    }
                }).subscribe(new Action1<List<MoneyCheckUserResult>>() {
            @Override
            public void call(List<MoneyCheckUserResult> results) {
                MoneyCheckUserResult userResult = results.get(0);
                userResult.UserName = username;
                listener.onSuccess(userResult);
            }
        }, new ErrorAction(listener));
    }

    /**
     * Creates a transfer of money to the target user for the given SearchItem and reports the
     * reply's info string. Requires UserManager to hold a user, whose userident is sent as the
     * payer key.
     */
    public void getTNumber(String money, String targetId, String targetName, SearchItem item, String remark, final ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("trans");
        // Amount in cents, taken from the number's decimal text, so "0.53" becomes 53 and "12.5"
        // becomes 1250; further digits are dropped, so "0.999" becomes 99.
        moneyBody.Cny = new BigDecimal(String.valueOf(StringUtil.parseFloat(money))).movePointRight(2).intValue();
        moneyBody.UniKey = UserManager.getUser().userident;
        moneyBody.UniKeyTo = targetId;
        moneyBody.UserNameTo = targetName;
        // The item's numeric id is sent as text, and its put field as the city code.
        moneyBody.MsgId = String.valueOf(item.id);
        moneyBody.MsgContent = item.content;
        moneyBody.Remarks = remark;
        moneyBody.MsgCityCode = item.put;
        MoneyBusinessRequest tNumberRequest = new MoneyBusinessRequest(moneyBody);
        loginMoney(tNumberRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        listener.onSuccess(moneyResult.info);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Pays an amount against a transfer number with the encoded pay password. payInterfaceId "0"
     * gives onSuccess(null); any other value, null included, passes the reply's info string to
     * onSuccess.
     */
    public void payMoney(String money, String tNumber, String remark, String password, int payType, String app, final ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("pay");
        // Same cents conversion as in getTNumber, so "8" becomes 800.
        moneyBody.Cny = new BigDecimal(String.valueOf(StringUtil.parseFloat(money))).movePointRight(2).intValue();
        moneyBody.TNumber = tNumber;
        // Only PayPasswordUtil's encoding of the password goes into the body, never the raw text.
        moneyBody.PayPwd = PayPasswordUtil.EncodePayPassword(password);
        moneyBody.Remarks = remark;
        moneyBody.App = app;
        // PAY_TYPE_WECHAT sends PayType 2 with PaymenttypeId 13, and PAY_TYPE_MONEY sends PayType
        // 1 with PaymenttypeId 0.
        if (payType == PAY_TYPE_WECHAT) {
            moneyBody.PayType = 2;
            moneyBody.PaymenttypeId = 13;
        } else if (payType == PAY_TYPE_MONEY) {
            moneyBody.PayType = 1;
            moneyBody.PaymenttypeId = 0;
        }
        MoneyBusinessRequest payRequest = new MoneyBusinessRequest(moneyBody);
        loginMoney(payRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        if ("0".equals(moneyResult.payInterfaceId)) {
                            listener.onSuccess(null);
                        } else {
                            listener.onSuccess(moneyResult.info);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Fetches the account and hands the whole MoneyResult to the listener, leaving the caller to
     * read its fields.
     */
    public void loadAccount(final ActionListener<MoneyResult> actionListener) {
        final ActionListener<MoneyResult> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("account");
        MoneyUserRequest accountRequest = new MoneyUserRequest(moneyBody);
        loginMoney(accountRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        listener.onSuccess(moneyResult);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Starts a top-up of the given amount for app, converted to cents as in getTNumber, and
     * reports the reply's info string.
     */
    public void recharge(String money, String app, final ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("recharge");
        moneyBody.Cny = new BigDecimal(String.valueOf(StringUtil.parseFloat(money))).movePointRight(2).intValue();
        moneyBody.App = app;
        MoneyBusinessRequest rechargeRequest = new MoneyBusinessRequest(moneyBody);
        loginMoney(rechargeRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        listener.onSuccess(moneyResult.info);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Sets a new pay password, sent only in PayPasswordUtil's encoding together with the mobile
     * number and the verification code, and reports onSuccess(null) on success.
     */
    public void setPayPassword(String newPassword, String mobile, String checkCode, final ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("pPwd");
        moneyBody.PwdNew = PayPasswordUtil.EncodePayPassword(newPassword);
        moneyBody.Mobile = mobile;
        moneyBody.AuthCode = checkCode;
        MoneyUserRequest setRequest = new MoneyUserRequest(moneyBody);
        loginMoney(setRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        listener.onSuccess(null);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Fetches the bound bank cards by parsing info as a JSON array. Only the first card is
     * reported, and an empty array gives onSuccess(null), so null means no card is bound.
     */
    public void getBankCard(final ActionListener<BankCard> actionListener) {
        final ActionListener<BankCard> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("gBankInfo");
        MoneyUserRequest bankRequest = new MoneyUserRequest(moneyBody);
        loginMoney(bankRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .map(new Func1<MoneyResult, List<BankCard>>() {
                    @Override
                    public List<BankCard> call(MoneyResult moneyResult) {
                        return JSON.parseArray(moneyResult.info, BankCard.class);
                    }
                }).subscribe(new Action1<List<BankCard>>() {
            @Override
            public void call(List<BankCard> bankCards) {
                if (bankCards.size() > 0) {
                    listener.onSuccess(bankCards.get(0));
                } else {
                    listener.onSuccess(null);
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Looks up branch banks for a card number in a province and city. The lookup uses the tools
     * endpoint, which replies with CardBankResult instead of MoneyResult and so bypasses
     * loginMoney and the session.
     */
    public void getBankInfo(String cardNumber, String provinceName, String cityName, final boolean isCounty, final ActionListener<CardBankResult> actionListener) {
        final ActionListener<CardBankResult> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("sBankCode");
        moneyBody.BankNo = cardNumber;
        moneyBody.ProvinceName = provinceName;
        moneyBody.CityName = cityName;
        // Fixed search keyword sent with every lookup.
        moneyBody.Keyword = "行";
        Observable<CardBankResult> observable = postDataWithTools(moneyBody);
        observable.filter(new Func1<CardBankResult, Boolean>() {
            @Override
            public Boolean call(CardBankResult cardBankResult) {
                // ret other than 0 reports the server's message. Zero rows are an error unless
                // isCounty is true and a non-empty message came back; for example isCounty true,
                // no rows and a message still reaches onSuccess.
                if (cardBankResult.ret != 0) {
                    listener.onError(0, cardBankResult.message);
                    return false;
                } else if (cardBankResult.data.rows.size() == 0
                        && (cardBankResult.message == null || "".equals(cardBankResult.message) || !isCounty)) {
                    listener.onError(0, "查询结果为空");
                    return false;
                }
                return true;
            }
        }).subscribe(new Action1<CardBankResult>() {
            @Override
            public void call(CardBankResult cardBankResult) {
                listener.onSuccess(cardBankResult);
            }
        }, new ErrorAction(listener));
    }

    /**
     * Binds a bank card with holder, ID number and branch details, then reports a BankCard built
     * from the input, not from the reply.
     */
    public void bindBankCard(final BankCardInfo bankCardInfo, final ActionListener<BankCard> actionListener) {
        final ActionListener<BankCard> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("uBankInfo");
        moneyBody.BankName = bankCardInfo.bankName;
        moneyBody.BankNo = bankCardInfo.number;
        moneyBody.BankMobile = bankCardInfo.mobile;
        moneyBody.BUserName = bankCardInfo.user;
        moneyBody.IDCardNo = bankCardInfo.userIdentity;
        moneyBody.BankCode = bankCardInfo.subBankCode;
        moneyBody.BankFullName = bankCardInfo.subBankName;
        MoneyUserRequest cardRequest = new MoneyUserRequest(moneyBody);
        loginMoney(cardRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        // Only name, mobile, number and holder are filled, so the branch code and
                        // full name are absent from the reported card.
                        BankCard bankCard = new BankCard();
                        bankCard.BankName = bankCardInfo.bankName;
                        bankCard.BankMobile = bankCardInfo.mobile;
                        bankCard.BankNo = bankCardInfo.number;
                        bankCard.RealName = bankCardInfo.user;
                        listener.onSuccess(bankCard);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Withdraws an amount to the bound card, converted to cents as in getTNumber. There is no
     * MoneyResultFilter here, so the subscriber itself sorts three outcomes.
     */
    public void takeMoney(String money, String password, final ActionListener<Boolean> actionListener) {
        final ActionListener<Boolean> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("payBank");
        moneyBody.Cny = new BigDecimal(String.valueOf(StringUtil.parseFloat(money))).movePointRight(2).intValue();
        moneyBody.PayPwd = PayPasswordUtil.EncodePayPassword(password);
        MoneyUserRequest cardRequest = new MoneyUserRequest(moneyBody);
        loginMoney(cardRequest, listener)
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        // isOk gives onSuccess(true) and result 5 gives onSuccess(false). Any
                        // other result goes to onError with that code, so callers must treat false
                        // as an answer and not as an error.
                        if (moneyResult.isOk()) {
                            listener.onSuccess(true);
                        } else if (moneyResult.result == 5) {
                            listener.onSuccess(false);
                        } else {
                            listener.onError(moneyResult.result, moneyResult.info);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Checks whether an item can still be paid for. It skips loginMoney and sends an empty SId,
     * and requires a stored user for the UniKey.
     */
    public void checkOrderState(SearchItem item, final ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("transCheck");
        moneyBody.MsgId = String.valueOf(item.id);
        moneyBody.MsgContent = item.content;
        moneyBody.MsgCityCode = item.put;
        moneyBody.UniKey = UserManager.getUser().userident;
        MoneyBusinessRequest stateRequest = new MoneyBusinessRequest(moneyBody);
        stateRequest.createObservable("").subscribe(new Action1<MoneyResult>() {
            @Override
            public void call(MoneyResult moneyResult) {
                int result = moneyResult.result;
                // Result 1 means the item was already traded, and 0 or 2 both count as payable.
                // Every other code goes to onError with the server's info.
                if (result == 1) {
                    listener.onError(0, "此信息已成交，不能支付信息费");
                } else if (result != 0 && result != 2) {
                    listener.onError(result, moneyResult.info);
                } else {
                    listener.onSuccess(null);
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Loads one page of orders. isClear resets the counters and delivers via onSuccess; otherwise
     * the page goes to onMoreSuccess.
     */
    public void loadOrder(int state, int pageSize, final boolean isClear, final ListListener<Order> listListener) {
        final ListListener<Order> listener = ViewListenerProxy.proxy(listListener);
        if (isClear) {
            currentPage = 0;
            load = 0;
            total = -1;
        }
        // Once the count is known and load reaches it, an empty list is returned with no request.
        // With total 25 and pageSize 10, three calls bring load to 10, 20 and 25, and the fourth
        // gets an empty list.
        if (total != -1 && load >= total) {
            // This branch runs only when isClear is false, since a reset sets total back to -1.
            listener.onMoreSuccess(new ArrayList<Order>());
            return;
        }
        // The page number advances only when a page is received, so a failed request is asked for
        // again on the next call.
        // User type 1 queries with Type 2, and every other user type with Type 1. Needs a
        // logged-in user.
        int type = UserManager.getUser().getUserType() == 1 ? 2 : 1;
        MoneyBody moneyBody = new MoneyBody("tList");
        moneyBody.Type = type;
        moneyBody.State = state;
        moneyBody.PSize = pageSize;
        moneyBody.PNo = currentPage + 1;
        moneyBody.STime = "";
        moneyBody.ETime = "";
        MoneyDataRequest orderRequest = new MoneyDataRequest(moneyBody);
        loginMoney(orderRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .map(new Func1<MoneyResult, List<Order>>() {
                    @Override
                    public List<Order> call(MoneyResult moneyResult) {
                        // Each reply overwrites total, so a changed server count takes effect on
                        // the next call.
                        total = moneyResult.count;
                        currentPage++;
                        // Orders come from the list field of the reply, not from info, and load
                        // grows by the size of each page.
                        List<Order> orderList = JSON.parseArray(moneyResult.list, Order.class);
                        load += orderList.size();
                        return orderList;
                    }
                }).subscribe(new Action1<List<Order>>() {
            @Override
            public void call(List<Order> data) {
                if (isClear) {
                    listener.onSuccess(data);
                } else {
                    listener.onMoreSuccess(data);
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Changes an order's state, with Refund sent as 1 or 0. On success the requested state is
     * reported back, not a value read from the reply.
     */
    public void changeOrderState(String tNumber, final int state, String remark, boolean isRefund, final ActionListener<Integer> actionListener) {
        final ActionListener<Integer> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("upTState");
        moneyBody.TNumber = tNumber;
        moneyBody.TState = state;
        moneyBody.Remarks = remark;
        moneyBody.Refund = isRefund ? 1 : 0;
        MoneyBusinessRequest request = new MoneyBusinessRequest(moneyBody);
        loginMoney(request, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult moneyResult) {
                        listener.onSuccess(state);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Fetches one order, choosing Type by the same user-type rule as loadOrder, and parses the
     * reply's detail field as a single Order. Requires a stored user.
     */
    public void getOrderDetail(String tNumber, final ActionListener<Order> actionListener) {
        final ActionListener<Order> listener = ViewListenerProxy.proxy(actionListener);
        int type = UserManager.getUser().getUserType() == 1 ? 2 : 1;
        MoneyBody moneyBody = new MoneyBody("transDetail");
        moneyBody.TNumber = tNumber;
        moneyBody.Type = type;
        MoneyDataRequest detailRequest = new MoneyDataRequest(moneyBody);
        loginMoney(detailRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .map(new Func1<MoneyResult, Order>() {
                    @Override
                    public Order call(MoneyResult moneyResult) {
                        String detail = moneyResult.detail;
                        return JSON.parseObject(detail, Order.class);
                    }
                }).subscribe(new Action1<Order>() {
            @Override
            public void call(Order order) {
                listener.onSuccess(order);
            }
        }, new ErrorAction(listener));
    }

    /**
     * Verifies the user's identity with the encoded pay password, real name and ID card number,
     * with PayType 1 and TradeType "APP" fixed, and reports onSuccess(null).
     */
    public void checkIdentity(final String password, final String realName, final String idCard, final String app, final ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        MoneyBody moneyBody = new MoneyBody("snoCheck");
        moneyBody.PayPwd = PayPasswordUtil.EncodePayPassword(password);
        moneyBody.RealName = realName;
        moneyBody.IDCardNo = idCard;
        moneyBody.PayType = 1;
        moneyBody.TradeType = "APP";
        moneyBody.App = app;
        MoneyBusinessRequest checkRequest = new MoneyBusinessRequest(moneyBody);
        loginMoney(checkRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult result) {
                        listener.onSuccess(null);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Polls the number of new orders. The listener is not proxied, and the call bypasses
     * loginMoney and the request classes. It posts to the generic postData endpoint and reads
     * "count" from the raw reply text through MpcUtil. Requires a stored user.
     */
    public void checkHasNewOrder(final ActionListener<Integer> actionListener) {
        final ActionListener<Integer> listener = actionListener;
        MoneyBody moneyBody = new MoneyBody("cNewOrder");
        moneyBody.UniKey = UserManager.getUser().userident;
        RequestBody body = RetrofitJsonBody.create()
                .setJson(Base64.StrToBase64(JSON.toJSONString(moneyBody), "gb2312")).build();
        RetrofitHelper.create(MoneyService.class).postData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        int count = MpcUtil.getIntFromJson(result, "count");
                        listener.onSuccess(count);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Loads a page of notifications with the same shared counters and end-of-list rule as
     * loadOrder. No login step runs: the request is sent with an empty SId. Requires a stored user
     * for the UniKey.
     */
    public void loadNotification(int pageSize, final boolean isClear, final ListListener<Notification> listListener) {
        final ListListener<Notification> listener = ViewListenerProxy.proxy(listListener);
        if (isClear) {
            currentPage = 0;
            load = 0;
            total = -1;
        }
        if (total != -1 && load >= total) {
            listener.onMoreSuccess(new ArrayList<Notification>());
            return;
        }
        // The page number is advanced before sending, so right after a reset the first request
        // asks for PNo 1.
        currentPage++;
        MoneyBody moneyBody = new MoneyBody("nList");
        moneyBody.UniKey = UserManager.getUser().userident;
        moneyBody.Type = 1;
        moneyBody.PSize = pageSize;
        moneyBody.PNo = currentPage;
        moneyBody.STime = "";
        moneyBody.ETime = "";
        MoneyDataRequest request = new MoneyDataRequest(moneyBody);
        request.createObservable("").filter(new MoneyResultFilter(listener))
                .map(new Func1<MoneyResult, List<Notification>>() {
                    @Override
                    public List<Notification> call(MoneyResult moneyResult) {
                        // Notifications also come from the list field, and total and load are
                        // updated as in loadOrder.
                        total = moneyResult.count;
                        List<Notification> targets = JSON.parseArray(moneyResult.list, Notification.class);
                        load += targets.size();
                        return targets;
                    }
                }).subscribe(new Action1<List<Notification>>() {
            @Override
            public void call(List<Notification> data) {
                if (isClear) {
                    listener.onSuccess(data);
                } else {
                    listener.onMoreSuccess(data);
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Searches vehicles around a location. The listener is not proxied, and the reply's data field
     * is parsed as a JSON array of FindCar.
     */
    public void findCar(LocationMessage locationMessage, int carLength, int carType, int from, int to,
                        final ActionListener<List<FindCar>> actionListener) {
        final ActionListener<List<FindCar>> listener = actionListener;
        StringBuilder remarkBuild = new StringBuilder();
        // Filters are packed into Remarks as a query string with "%26", the URL-encoded ampersand,
        // between pairs. A zero argument means no filter and its pair is left out; carType 3 with
        // all others 0 gives "lon=<lon>%26lat=<lat>%26type=3".
        remarkBuild.append("lon=").append(locationMessage.getLongitude());
        remarkBuild.append("%26lat=").append(locationMessage.getLatitude());
        if (carType != 0) {
            remarkBuild.append("%26type=").append(carType);
        }
        if (carLength != 0) {
            remarkBuild.append("%26length=").append(carLength);
        }
        if (from != 0) {
            // Start and end codes are converted through MpcHelper.toCountyCode before they are
            // appended.
            remarkBuild.append("%26start=").append(MpcHelper.toCountyCode(from));
        }
        if (to != 0) {
            remarkBuild.append("%26end=").append(MpcHelper.toCountyCode(to));
        }
        System.err.println(remarkBuild.toString());
        MoneyBody moneyBody = new MoneyBody("vechSearch");
        moneyBody.Type = 4;
        moneyBody.Remarks = remarkBuild.toString();
        moneyBody.App = "ydt";
        MoneyBusinessRequest findCarRequest = new MoneyBusinessRequest(moneyBody);
        loginMoney(findCarRequest, listener)
                .filter(new MoneyResultFilter(listener))
                .map(new Func1<MoneyResult, List<FindCar>>() {
                    @Override
                    public List<FindCar> call(MoneyResult moneyResult) {
                        String data = moneyResult.data;
                        return JSON.parseArray(data, FindCar.class);
                    }
                }).subscribe(new Action1<List<FindCar>>() {
            @Override
            public void call(List<FindCar> findCarList) {
                listener.onSuccess(findCarList);
            }
        }, new ErrorAction(listener));
    }

    /**
     * Fetches one vehicle's details with Type 3 and the vehicle id in Remarks. The listener is not
     * proxied.
     */
    public void getCarInfo(final FindCar car, final ActionListener<FindCarInfo> actionListener) {
        final ActionListener<FindCarInfo> listener = actionListener;
        MoneyBody moneyBody = new MoneyBody("vechSearch");
        moneyBody.Type = 3;
        moneyBody.Remarks = car.vid;
        moneyBody.App = "ydt";
        MoneyBusinessRequest infoRequest = new MoneyBusinessRequest(moneyBody);
        loginMoney(infoRequest, listener)
                .filter(new Func1<MoneyResult, Boolean>() {
                    @Override
                    public Boolean call(MoneyResult moneyResult) {
                        if (moneyResult.isOk()) {
                            return true;
                        } else {
                            // Unlike MoneyResultFilter, the error code reported here comes from
                            // status, not result.
                            listener.onError(moneyResult.status, moneyResult.info);
                            return false;
                        }
                    }
                })
                .map(new Func1<MoneyResult, FindCarInfo>() {
                    @Override
                    public FindCarInfo call(MoneyResult moneyResult) {
                        String detail = moneyResult.detail;
                        return JSON.parseObject(detail, FindCarInfo.class);
                    }
                }).subscribe(new Action1<FindCarInfo>() {
            @Override
            public void call(FindCarInfo carInfo) {
                // The vehicle id is copied from the requested car onto the parsed info before it
                // is reported.
                carInfo.vid = car.vid;
                listener.onSuccess(carInfo);
            }
        }, new ErrorAction(listener));
    }

    public void getCheckCode(String mobile, final ActionListener<Long> actionListener) {
        final ActionListener<Long> listener = ViewListenerProxy.proxy(actionListener);
        long nowTime = System.currentTimeMillis();
        // a new code may be requested only once per minute; otherwise report the seconds left
        if (nowTime - lastGetCheckTime < 60000) {
            // Integer division drops the fraction, so 15500 ms since the last request gives 15 and
            // reports 45 seconds left.
            listener.onSuccess(60 - ((nowTime - lastGetCheckTime) / 1000));
            return;
        }
        // The time is recorded before sending, so a failed send still blocks another request for a
        // minute.
        lastGetCheckTime = nowTime;
        String conn = "YOUR_CRC_KEY";
        String crcKey = "";
        String crc = CRC.CRC128(mobile, conn, crcKey);
        MoneyBody moneyBody = new MoneyBody("sendMobileCode");
        moneyBody.CRC = crc;
        moneyBody.Mobile = mobile;
        MoneyUserRequest userRequest = new MoneyUserRequest(moneyBody);
        // The code request uses no login and no session id.
        userRequest.createObservable("").filter(new MoneyResultFilter(listener))
                .subscribe(new Action1<MoneyResult>() {
                    @Override
                    public void call(MoneyResult result) {
                        // 0L marks a code as sent, which keeps it apart from the positive
                        // seconds-left replies above.
                        listener.onSuccess(0L);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Form-body counterpart of loginMoney that yields the raw reply text from the endpoint chosen
     * by act. With no login due, SID is added and the body is sent. With no stored user, the body
     * is sent without any SID field. Otherwise the same login as the other overload runs first,
     * posted directly to postDataWithUser, and a failure calls onError(0, info) and drops the
     * request.
     */
    private Observable<String> loginMoney(final RetrofitPostBody body, final int act, final ErrorListener listener) {
        Observable<String> observable;
        if (!MoneyData.isTimeLoginMoney()) {
            body.add("SID", MoneyData.getMoneySID());
            observable = createMoneyExtendObservable(body.build(), act);
        } else {
            User user = UserManager.getUser();
            if (user == null) {
                observable = createMoneyExtendObservable(body.build(), act);
            } else {
                MoneyBody mpcBody = new MoneyBody("login");
                mpcBody.UserName = user.username;
                mpcBody.Pwd = MD5.encodeBytes(user.password.getBytes());
                mpcBody.UniKey = user.userident;
                mpcBody.App = "ydt";
                mpcBody.Version = "1.0";
                RequestBody requestBody = RetrofitJsonBody.create()
                        .setJson(Base64.StrToBase64(JSON.toJSONString(mpcBody), "gb2312")).build();
                observable = RetrofitHelper.create(MoneyService.class).postDataWithUser(requestBody)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<MoneyResult, Boolean>() {
                            @Override
                            public Boolean call(MoneyResult moneyResult) {
                                if (moneyResult.isOk()) {
                                    MoneyData.saveLoginMoneyResult(moneyResult.info, moneyResult.isPayPwd, moneyResult.rate);
                                    return true;
                                } else {
                                    listener.onError(0, moneyResult.info);
                                    return false;
                                }
                            }
                        }).flatMap(new Func1<MoneyResult, Observable<String>>() {
                            @Override
                            public Observable<String> call(MoneyResult moneyResult) {
                                // SID is added only once the login has stored it, and the body is
                                // built here for that reason.
                                body.add("SID", MoneyData.getMoneySID());
                                return createMoneyExtendObservable(body.build(), act)
                                        .subscribeOn(Schedulers.newThread());
                            }
                        });
            }
        }
        return observable;
    }

    /**
     * Maps act to an endpoint. Only ACT_OFFLINE_PAY is handled; any other act returns null.
     */
    private Observable<String> createMoneyExtendObservable(RequestBody body, int act) {
        Observable<String> moneyOb = null;
        switch (act) {
            case ACT_OFFLINE_PAY:
                moneyOb = RetrofitHelper.create(MoneyService.class).offlinePay(body);
                break;
        }
        return moneyOb;
    }

    /**
     * Records an offline payment between two users, with payUserId sent as both UniKey and
     * TransUserId and TransType 1 and TransState 2 fixed.
     */
    public void offlinePayForMessage(String message, String payUserId, String payUserName,
                                     String targetUserId, String targetUserName, String remark,
                                     final ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        RetrofitPostBody body = RetrofitPostBody.create()
                .add("UniKey", payUserId)
                .add("TransContent", message)
                .add("TransUserId", payUserId)
                .add("TransUserName", payUserName)
                .add("TransToUserId", targetUserId)
                .add("TransToUserName", targetUserName)
                .add("TransType", 1)
                .add("TransState", 2)
                .add("Remark", remark);
        // The proxied listener is passed, so login failures also go through ViewListenerProxy.
        loginMoney(body, ACT_OFFLINE_PAY, listener)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // The reply arrives as text and is parsed here. Success is result == 1,
                        // not isOk(), and any other result goes to onError.
                        MoneyResult moneyResult = JSON.parseObject(result, MoneyResult.class);
                        if (moneyResult.result == 1) {
                            listener.onSuccess(moneyResult.info);
                        } else {
                            listener.onError(moneyResult.result, moneyResult.info);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Uploads up to two receipt images for an order as a multipart form, using the stored SID
     * without any login. A path that is null or names a missing file is simply left out, so the
     * form may carry only the text fields.
     */
    public void uploadTransportProtocolImage(String orderNumber, String file1Path, String file2Path, final ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        String sid = MoneyData.getMoneySID();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("v", "1")
                .addFormDataPart("TransNumber", orderNumber)
                .addFormDataPart("SID", sid);
        if (file1Path != null) {
            File file1 = new File(file1Path);
            if (file1.exists()) {
                builder.addFormDataPart("FURece", file1.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file1));
            }
        }
        if (file2Path != null) {
            File file2 = new File(file2Path);
            if (file2.exists()) {
                builder.addFormDataPart("FUReceP", file2.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file2));
            }
        }
        // Success is result 1 in the parsed reply, and any other result goes to onError with its
        // code.
        RetrofitHelper.create(MoneyService.class).updateTransportProtocol(builder.build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        MoneyResult moneyResult = JSON.parseObject(result, MoneyResult.class);
                        if (moneyResult.result == 1) {
                            listener.onSuccess(null);
                        } else {
                            listener.onError(moneyResult.result, moneyResult.info);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Fetches the transport protocol of an order with the stored SID, through a RetrofitHelper set
     * to gb2312.
     */
    public void loadTransportProtocol(String orderNumber, final ActionListener<TransportProtocol> actionListener) {
        final ActionListener<TransportProtocol> listener = ViewListenerProxy.proxy(actionListener);
        String sid = MoneyData.getMoneySID();
        RetrofitHelper.create(MoneyService.class, "gb2312").loadTransportProtocol(sid, orderNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        System.err.println(result);
                        // a response carrying "result" is an error reply rather than the protocol itself
                        if (result.contains("result")) {
                            MoneyResult moneyResult = JSON.parseObject(result, MoneyResult.class);
                            listener.onError(moneyResult.result, moneyResult.info);
                        } else {
                            TransportProtocol transportProtocol = JSON.parseObject(result, TransportProtocol.class);
                            listener.onSuccess(transportProtocol);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Sends the edited protocol fields as a gb2312 form with the stored SID. It uses the same
     * updateTransportProtocol endpoint as the image upload, and success is result 1.
     */
    public void uploadTransportProtocol(TransportProtocol transportProtocol, final ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        String sid = MoneyData.getMoneySID();
        System.err.println(transportProtocol);
        RetrofitPostBody body = RetrofitPostBody.create("gb2312")
                .add("SID", sid)
                .add("TransNumber", transportProtocol.TransNumber)
                .add("FromCity", transportProtocol.FromCity)
                .add("ToCity", transportProtocol.ToCity)
                .add("GoodsName", transportProtocol.GoodsName)
                .add("Number", transportProtocol.Number)
                .add("Price", transportProtocol.Price)
                .add("Remark", transportProtocol.Remark);
        RetrofitHelper.create(MoneyService.class, "gb2312").updateTransportProtocol(body.build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        System.err.println(result);
                        MoneyResult moneyResult = JSON.parseObject(result, MoneyResult.class);
                        if (moneyResult.result == 1) {
                            listener.onSuccess(null);
                        } else {
                            listener.onError(moneyResult.result, moneyResult.info);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Encodes the body as JSON, Base64 in gb2312, wraps it with RetrofitJsonBody and posts it to
     * the tools endpoint. The work runs on a new thread and the result is delivered on the main
     * thread.
     */
    private Observable<CardBankResult> postDataWithTools(MoneyBody moneyBody) {
        RequestBody body = RetrofitJsonBody.create()
                .setJson(Base64.StrToBase64(JSON.toJSONString(moneyBody), "gb2312")).build();
        return RetrofitHelper.create(MoneyService.class).postDataWithTools(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Common reply check. isOk replies pass; others go to onError(result, info) and are dropped.
     * After a drop the stream completes with neither onSuccess nor ErrorAction being called.
     */
    private static class MoneyResultFilter implements Func1<MoneyResult, Boolean> {

        private ErrorListener listener;

        public MoneyResultFilter(ErrorListener listener) {
            this.listener = listener;
        }

        @Override
        public Boolean call(MoneyResult moneyResult) {
            if (moneyResult.isOk()) {
                return true;
            }
            listener.onError(moneyResult.result, moneyResult.info);
            return false;
        }
    }

    /**
     * Posts to the data endpoint; used by loadOrder, getOrderDetail and loadNotification.
     */
    private static class MoneyDataRequest extends MoneyRequest {

        public MoneyDataRequest(MoneyBody moneyBody) {
            super(moneyBody);
        }

        @Override
        protected Observable<MoneyResult> createObservableWidthBody(MoneyBody moneyBody) {
            RequestBody body = RetrofitJsonBody.create()
                    .setJson(Base64.StrToBase64(JSON.toJSONString(moneyBody), "gb2312")).build();
            return RetrofitHelper.create(MoneyService.class).postDataWithData(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Posts to the business endpoint; used for transfers, payments, top-ups, order checks and
     * state changes, identity checks and vehicle search.
     */
    private static class MoneyBusinessRequest extends MoneyRequest {

        public MoneyBusinessRequest(MoneyBody moneyBody) {
            super(moneyBody);
        }

        @Override
        protected Observable<MoneyResult> createObservableWidthBody(MoneyBody moneyBody) {
            RequestBody body = RetrofitJsonBody.create()
                    .setJson(Base64.StrToBase64(JSON.toJSONString(moneyBody), "gb2312")).build();
            return RetrofitHelper.create(MoneyService.class).postDataWithBusiness(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Posts to the user endpoint; used for the login inside loginMoney and for account, user
     * lookup, pay password, bank card, withdrawal and code requests.
     */
    private static class MoneyUserRequest extends MoneyRequest {

        public MoneyUserRequest(MoneyBody moneyBody) {
            super(moneyBody);
        }

        @Override
        protected Observable<MoneyResult> createObservableWidthBody(MoneyBody moneyBody) {
            RequestBody body = RetrofitJsonBody.create()
                    .setJson(Base64.StrToBase64(JSON.toJSONString(moneyBody), "gb2312")).build();
            return RetrofitHelper.create(MoneyService.class).postDataWithUser(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Base of the three request kinds. It holds one MoneyBody, stamps the session id on it and
     * lets each subclass pick the endpoint. Every subclass shares the same encoding: JSON, Base64
     * in gb2312, wrapped by RetrofitJsonBody, with network work on a new thread and results on the
     * main thread.
     */
    private static abstract class MoneyRequest {

        private MoneyBody moneyBody;

        public MoneyRequest(MoneyBody moneyBody) {
            this.moneyBody = moneyBody;
        }

        public Observable<MoneyResult> createObservable(String sid) {
            // Sets SId on the held body itself, so the body given to the constructor is changed,
            // and a second call overwrites the earlier id.
            moneyBody.SId = sid;
            return createObservableWidthBody(moneyBody);
        }

        protected abstract Observable<MoneyResult> createObservableWidthBody(MoneyBody moneyBody);
    }

}
