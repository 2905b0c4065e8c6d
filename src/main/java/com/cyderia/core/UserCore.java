/*
 * Runs the account calls and turns each answer into onSuccess or onError on a listener wrapped by
 * ViewListenerProxy. MPC calls (login, location, user info and details) are subscribed as
 * MpcService returns them. Retrofit calls to UserService and CommonService are moved to a new
 * thread and observed on the main thread. Transport failures go through ErrorAction, and the
 * status-only posts share postForStatus. Only login writes shared state: it sets the current user
 * in UserManager.
 */
package com.cyderia.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.APIResult;
import com.cyderia.data.module.AuthenticationInfo;
import com.cyderia.data.module.RegisterResult;
import com.cyderia.data.module.User;
import com.cyderia.data.module.UserDetail;
import com.cyderia.data.module.UserInfo;
import com.cyderia.data.remote.mpc.MpcService;
import com.cyderia.data.remote.net.CommonService;
import com.cyderia.data.remote.net.RetrofitHelper;
import com.cyderia.data.remote.net.UserService;
import com.cyderia.data.remote.net.body.RetrofitPostBody;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.mpc.MpcResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The user's account: login through the MPC service (the user it answers becomes the current
 * user), registration, password reset, bound mobiles, profile and authentication through the
 * user service, and other users' details.
 */
public class UserCore {

    /**
     * Passes an empty server string, so MpcService decides which server is used.
     */
    public void login(String username, String password, LocationMessage locationMessage, ActionListener<Void> actionListener) {
        login("", username, password, locationMessage, actionListener);
    }

    /**
     * Logs in on the given MPC server (empty: the last one). The user's data from the answer becomes
     * the current user, with the name and password used.
     */
    public void login(String server, final String username, final String password, LocationMessage locationMessage,
                      ActionListener<Void> actionListener) {
        // Wrapped so that a null or failing screen callback cannot break the subscription.
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        MpcService.login(server, username, password, locationMessage).subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    // The answer is parsed into a User, and the typed name and password are then
                    // written into it, so the saved user keeps the credentials actually used.
                    User user = result.asResult(User.class);
                    user.username = username;
                    user.password = password;
                    // UserManager keeps the user in memory and saves it with UserData before
                    // onSuccess runs, so the listener already sees the new user.
                    UserManager.setUser(user);
                    listener.onSuccess(null);
                } else {
                    // A refused login passes the MPC error code and message through unchanged.
                    listener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Fire and forget: nothing is reported back, and a refused upload is only printed.
     */
    public void updateLocation(LocationMessage locationMessage) {
        MpcService.updateLocation(locationMessage).subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (!result.isOk()) {
                    // Prints the server's error message to stderr.
                    System.err.println("上传位置失败：" + result.getErrMsg());
                }
            }
        }, new ErrorAction(null));
    }

    /**
     * Registers a user; the server's code 1 means done.
     */
    public void register(int userType, String mobile, String password, String checkCode, int location,
                         String invitation, String version, ActionListener<RegisterResult> actionListener) {
        final ActionListener<RegisterResult> listener = ViewListenerProxy.proxy(actionListener);
        // Every field is form-encoded as utf-8; userType and location go in as ints.
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("userType", userType)
                .add("mobile", mobile)
                .add("password", password)
                .add("checkCode", checkCode)
                .add("location", location)
                .add("invitation", invitation)
                .add("version", version);
        // The request runs on a new thread, and the result comes back to the main thread for the
        // listener.
        RetrofitHelper.create(UserService.class, "utf-8").register(body.build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RegisterResult>() {
                    @Override
                    public void call(RegisterResult result) {
                        // Only code 1 counts as success; for example, code 0 calls onError(0,
                        // message).
                        if (result.code == 1) {
                            listener.onSuccess(result);
                        } else {
                            listener.onError(result.code, result.message);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Whether a mobile is registered: the answer's text (the account) when it is, null when not.
     */
    public void checkMobile(String mobile, ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        // This endpoint answers a bare gb2312 text rather than a JSON result.
        RetrofitHelper.create(CommonService.class, "gb2312").checkMobile(mobile)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String text) {
                        // Null or blank text becomes null; otherwise the text is trimmed, so "
                        // abc\n" gives "abc".
                        listener.onSuccess(text == null || text.trim().length() == 0 ? null : text.trim());
                    }
                }, new ErrorAction(listener));
    }

    public void resetPassword(String password, String mobile, String checkCode, ActionListener<Void> actionListener) {
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("mobile", mobile)
                .add("password", password)
                .add("checkCode", checkCode);
        // Only the status flag of the answer matters; see postForStatus.
        postForStatus(RetrofitHelper.create(UserService.class, "utf-8").resetPassword(body.build()), actionListener);
    }

    /**
     * The mobile bound to an account (the answer's message); the server's code 206 means none.
     */
    public void getBindingMobiles(String username, ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        RetrofitPostBody body = RetrofitPostBody.create("utf-8").add("username", username);
        // Uses the same checkBindMobile endpoint as checkBindMobile, but sends username instead of
        // userident.
        RetrofitHelper.create(UserService.class, "utf-8").checkBindMobile(body.build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResult>() {
                    @Override
                    public void call(APIResult result) {
                        // On success the message field carries the mobile; otherwise the code
                        // (such as 206) and message go to onError.
                        if (result.status) {
                            listener.onSuccess(result.message);
                        } else {
                            listener.onError(result.code, result.message);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Succeeds when the user (by identity) has a bound mobile.
     */
    public void checkBindMobile(String userident, ActionListener<Void> actionListener) {
        RetrofitPostBody body = RetrofitPostBody.create("utf-8").add("userident", userident);
        // Same endpoint as getBindingMobiles, keyed by userident; only status is used.
        postForStatus(RetrofitHelper.create(UserService.class, "utf-8").checkBindMobile(body.build()), actionListener);
    }

    public void bindMobile(String userident, String mobile, String checkCode, ActionListener<Void> actionListener) {
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("userident", userident)
                .add("mobile", mobile)
                .add("checkCode", checkCode);
        // Binds by identity; bindMobileWithUsername does the same by account name.
        postForStatus(RetrofitHelper.create(UserService.class, "utf-8").bindMobile(body.build()), actionListener);
    }

    public void bindMobileWithUsername(String username, String mobile, String checkCode, ActionListener<Void> actionListener) {
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("username", username)
                .add("mobile", mobile)
                .add("checkCode", checkCode);
        postForStatus(RetrofitHelper.create(UserService.class, "utf-8").bindMobileWithUsername(body.build()), actionListener);
    }

    public void modifyRegisterCity(int location, String userident, ActionListener<Void> actionListener) {
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("userident", userident)
                .add("location", location);
        // location is sent as an int, the same way as in register.
        postForStatus(RetrofitHelper.create(UserService.class, "utf-8").modifyRegisterCity(body.build()), actionListener);
    }

    /**
     * Saves company, address and mobiles; the listener gets the server's message.
     */
    public void modifyMessage(String userident, String company, String address, String mobiles, ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        // The mobiles string is sent under the single key "mobile".
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("userident", userident)
                .add("company", company)
                .add("address", address)
                .add("mobile", mobiles);
        RetrofitHelper.create(UserService.class, "utf-8").modifyMessage(body.build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResult>() {
                    @Override
                    public void call(APIResult result) {
                        // On success the listener gets the server's message, not null.
                        if (result.status) {
                            listener.onSuccess(result.message);
                        } else {
                            listener.onError(result.code, result.message);
                        }
                    }
                }, new ErrorAction(listener));
    }

    public void submitAuth(String headImageBase64, String realName, String idNumber, double score, String userident,
                           ActionListener<Void> actionListener) {
        // score is sent as a double and the Base64 head image under the key "image".
        RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                .add("userident", userident)
                .add("realName", realName)
                .add("idNumber", idNumber)
                .add("score", score)
                .add("image", headImageBase64);
        postForStatus(RetrofitHelper.create(UserService.class, "utf-8").submitAuth(body.build()), actionListener);
    }

    public void uploadHead(String userident, String filePath, ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        // The file is read when the request body is written, so a missing path fails then and
        // reaches ErrorAction.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
        // Built without a charset, unlike the other UserService calls here; "android" is passed as
        // the second argument.
        RetrofitHelper.create(UserService.class).uploadHead(userident, "android", body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        listener.onSuccess(null);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Asks for the account's upgrade; the server answers a text, empty when it was taken.
     */
    public void upgradeUser(String username, ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        // Answers plain gb2312 text.
        RetrofitHelper.create(UserService.class, "gb2312").upgradeUser(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String text) {
                        // Empty text or "1" after trimming means success, so " 1 " succeeds; any
                        // other text becomes onError(0, trimmed text).
                        if (TextUtils.isEmpty(text) || text.trim().equals("1")) {
                            listener.onSuccess(null);
                        } else {
                            listener.onError(0, text.trim());
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Profile of a user by name, from the MPC service.
     */
    public void getUserInfo(String name, ActionListener<UserInfo> actionListener) {
        final ActionListener<UserInfo> listener = ViewListenerProxy.proxy(actionListener);
        MpcService.getUserInfo(name).subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    // asResult parses the MPC answer into UserInfo.
                    listener.onSuccess(result.asResult(UserInfo.class));
                } else {
                    listener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Details of a user by identity (the free query), from the MPC service.
     */
    public void getUserDetailFree(String identity, ActionListener<UserDetail> actionListener) {
        final ActionListener<UserDetail> listener = ViewListenerProxy.proxy(actionListener);
        MpcService.getUserDetailFree(identity).subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    // Parsed into UserDetail from the free detail query.
                    listener.onSuccess(result.asResult(UserDetail.class));
                } else {
                    listener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * The authentication data (name, car) of a user by identity, from the MPC service's detail
     * query.
     */
    public void getAuthenticateInfo(String identity, int type, ActionListener<AuthenticationInfo> actionListener) {
        final ActionListener<AuthenticationInfo> listener = ViewListenerProxy.proxy(actionListener);
        // Reads the full detail query, not the free one, and parses it into AuthenticationInfo.
        MpcService.getUserDetail(identity).subscribe(new Action1<MpcResult>() {
            @Override
            public void call(MpcResult result) {
                if (result.isOk()) {
                    listener.onSuccess(result.asResult(AuthenticationInfo.class));
                } else {
                    listener.onError(result.getErrCode(), result.getErrMsg());
                }
            }
        }, new ErrorAction(listener));
    }

    /**
     * Looks the phones up one after another at the partner's user service; the first that answers
     * a user wins.
     */
    public void getQingDaoUserInfo(final String[] phones, final int index, ActionListener<UserInfo> actionListener) {
        // Each recursive step wraps the listener again; the extra proxy still forwards every call.
        final ActionListener<UserInfo> listener = ViewListenerProxy.proxy(actionListener);
        // Ends the chain: null phones, or an index past the end, report onError(0, ...). For
        // example, two phones stop at index 2.
        if (phones == null || index >= phones.length) {
            listener.onError(0, "没有找到用户信息");
            return;
        }
        // Only phones[index] is asked; the next phone is tried only after this answer arrives.
        RetrofitHelper.create(UserService.class, "gb2312").getQingDaoUserInfo(phones[index])
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String text) {
                        UserInfo info = null;
                        // Text that fastjson cannot parse is treated like "no user" instead of
                        // failing the call.
                        try {
                            info = JSON.parseObject(text, UserInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // For example, with ["a","b"]: if "a" yields no user, index 1 is tried; if
                        // "b" also yields none, index 2 ends in onError. A transport error at any
                        // step goes to ErrorAction and stops the chain.
                        if (info != null) {
                            listener.onSuccess(info);
                        } else {
                            getQingDaoUserInfo(phones, index + 1, listener);
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Shared by the posts whose only answer is success or failure: status true gives
     * onSuccess(null), otherwise the server's code and message go to onError.
     */
    private void postForStatus(Observable<APIResult> observable, ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        // Moves the given request to a new thread and its result to the main thread, like the
        // other Retrofit calls here.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResult>() {
                    @Override
                    public void call(APIResult result) {
                        if (result.status) {
                            listener.onSuccess(null);
                        } else {
                            listener.onError(result.code, result.message);
                        }
                    }
                }, new ErrorAction(listener));
    }
}
