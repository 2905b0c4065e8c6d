/*
 * Wraps calls to a remote common service, and one query of the phone's contacts, in asynchronous
 * calls that report to caller-supplied listeners. Most methods first wrap the caller's listener
 * with ViewListenerProxy. They then subscribe on a new thread, deliver results on the Android main
 * thread, and pass stream errors to an ErrorAction built around that same listener. The one piece
 * of instance state is the time of the last verification code that was sent; getCheckCode and
 * nextGetCheckCodeTime share it to enforce a sixty-second wait between requests. The startup
 * loaders and uploadLog take no listener: they store or download data, or only print the outcome
 * to standard error.
 */
package com.cyderia.core;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ErrorAction;
import com.cyderia.core.listener.ErrorListener;
import com.cyderia.core.listener.ViewListenerProxy;
import com.cyderia.data.App;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.AD;
import com.cyderia.data.module.APIResult;
import com.cyderia.data.module.Contact;
import com.cyderia.data.module.IP;
import com.cyderia.data.module.LocalNotification;
import com.cyderia.data.module.LocalNotificationHandler;
import com.cyderia.data.module.PictureNotification;
import com.cyderia.data.module.QRCodeConfig;
import com.cyderia.data.module.Startup;
import com.cyderia.data.module.VersionInfo;
import com.cyderia.data.remote.net.CommonService;
import com.cyderia.data.remote.net.RetrofitHelper;
import com.cyderia.data.remote.net.body.RetrofitPostBody;
import com.cyderia.lib.util.FileUtils;
import com.cyderia.lib.util.ImageDownloader;
import com.cyderia.lib.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SystemCore {

    public static final int CHECK_CODE_REGISTER_AUDIO = 6;
    public static final int CHECK_CODE_BINDING = 7;
    public static final int CHECK_CODE_RESET_PASSWORD = 9;
    public static final int CHECK_CODE_REGISTER_TEXT = 11;

    /**
     * Epoch milliseconds of the last request for which the server reported a verification code as
     * sent. It starts at 0, so the first request on an instance always goes to the network. The
     * wait is tracked per SystemCore instance, not globally.
     */
    private long lastGetCheckTime;

    /**
     * 得到下一次获取验证码的剩余时间
     *
     * @return 时间/秒
     */
    public long nextGetCheckCodeTime() {
        long now = System.currentTimeMillis();
        // Integer division truncates to whole seconds: after 25,400 ms this gives 60 - 25 = 35.
        // Once the window has passed, the value goes to zero or below, for example -30 after 90
        // seconds, so callers should treat any value of 0 or less as "may request now".
        return 60L - (now - lastGetCheckTime) / 1000L;
    }

    /**
     * 获取验证码
     *
     * @param mobile   手机号
     * @param busiType 业务类别
     */
    public void getCheckCode(String mobile, int busiType, ActionListener<Long> actionListener) {
        // The same wrapped listener is used for the early answer, the server result and errors, so
        // every outcome takes the same path back to the caller.
        final ActionListener<Long> listener = ViewListenerProxy.proxy(actionListener);
        final long now = System.currentTimeMillis();
        // Inside the window, no request is made. The listener gets onSuccess with the whole
        // seconds still to wait, and this value is always at least 1. It uses the same formula as
        // nextGetCheckCodeTime: 12,000 ms after the last send, it reports 48.
        if (now - lastGetCheckTime < 60 * 1000L) {
            listener.onSuccess(60L - (now - lastGetCheckTime) / 1000L);
        } else {
            // The body is encoded in utf-8 and the service is created with the same charset.
            // busiType is sent as given, and "v" is a fixed protocol field.
            RetrofitPostBody body = RetrofitPostBody.create("utf-8")
                    .add("mobile", mobile)
                    .add("busiType", busiType)
                    .add("v", "1.0");
            Observable<APIResult> observable = RetrofitHelper.create(CommonService.class, "utf-8").getCheckCode(body.build());
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<APIResult>() {
                        @Override
                        public void call(APIResult apiResult) {
                            // The window restarts only when a code was sent. A refused request or a
                            // network error leaves the last request time unchanged. This runs on the
                            // main thread because of observeOn.
                            if (apiResult.status) {
                                lastGetCheckTime = System.currentTimeMillis();
                                // A success value of 0 means "code sent". A positive value from
                                // the branch above means "still waiting", so callers can tell the
                                // two apart by the number alone.
                                listener.onSuccess(0L);
                            } else {
                                // The server's own code is passed through. A fixed fallback text
                                // is used only when the server sends no message.
                                listener.onError(apiResult.code, apiResult.message == null ? "获取验证码失败" : apiResult.message);
                            }
                        }
                    }, new ErrorAction(listener));
        }
    }

    /**
     * 提交意见反馈
     *
     * @param username 用户名
     * @param content  反馈内容
     */
    public void suggest(String username, String content, ActionListener<Void> actionListener) {
        final ActionListener<Void> listener = ViewListenerProxy.proxy(actionListener);
        // Feedback uses gb2312 for both the body and the service, unlike the utf-8 used by
        // getCheckCode.
        RetrofitPostBody body = RetrofitPostBody.create("gb2312")
                .add("username", username)
                .add("content", content);
        RetrofitHelper.create(CommonService.class, "gb2312").suggest(body.build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The response text is ignored: any reply that reaches this callback
                        // counts as success.
                        listener.onSuccess(null);
                    }
                }, new ErrorAction(listener));
    }

    public void loadIP(ActionListener<List<IP>> actionListener) {
        final ActionListener<List<IP>> listener = ViewListenerProxy.proxy(actionListener);
        // The server's list is handed over as returned, with no filtering, sorting or empty check.
        Observable<List<IP>> observable = RetrofitHelper.create(CommonService.class).loadIP();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<IP>>() {
                    @Override
                    public void call(List<IP> ips) {
                        listener.onSuccess(ips);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * 司机版本检查
     *
     * @param currentVersion 当前版本
     * @param actionListener 回调
     */
    public void checkDriverVersion(final int currentVersion, ActionListener<VersionInfo> actionListener) {
        Observable<VersionInfo> observable = RetrofitHelper.create(CommonService.class).loadDriverVersionInfo();
        checkVersion(observable, currentVersion, actionListener);
    }

    /**
     * 委托方版本检查
     *
     * @param currentVersion 当前版本
     * @param actionListener 回调
     */
    public void checkConsignorVersion(final int currentVersion, ActionListener<VersionInfo> actionListener) {
        Observable<VersionInfo> observable = RetrofitHelper.create(CommonService.class).loadConsignorVersionInfo();
        checkVersion(observable, currentVersion, actionListener);
    }

    /**
     * Shared by the driver and consignor checks, which differ only in the observable they pass.
     * Callers can also supply any other VersionInfo stream.
     */
    public void checkVersion(Observable<VersionInfo> observable, final int currentVersion, ActionListener<VersionInfo> actionListener) {
        final ActionListener<VersionInfo> listener = ViewListenerProxy.proxy(actionListener);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VersionInfo>() {
                    @Override
                    public void call(VersionInfo versionInfo) {
                        // Only a strictly higher server version counts as an upgrade. An equal or
                        // lower version is reported through onError with code 0, not through
                        // onSuccess, so callers must tell this case apart from a real failure.
                        if (versionInfo.version > currentVersion) {
                            listener.onSuccess(versionInfo);
                        } else {
                            listener.onError(0, "not need upgrade");
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * 司机的通知
     *
     * @param actionListener 回调
     */
    public void checkDriverNotification(ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        Observable<String> observable = RetrofitHelper.create(CommonService.class).loadDriverNotification();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        listener.onSuccess(s);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * 委托方的通知
     *
     * @param actionListener 回调
     */
    public void checkConsignorNotification(ActionListener<String> actionListener) {
        final ActionListener<String> listener = ViewListenerProxy.proxy(actionListener);
        Observable<String> observable = RetrofitHelper.create(CommonService.class).loadConsignorNotification();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        listener.onSuccess(s);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * 司机的图片通知
     *
     * @param actionListener 回调
     */
    public void checkDriverPictureNotification(ActionListener<PictureNotification> actionListener) {
        final ActionListener<PictureNotification> listener = ViewListenerProxy.proxy(actionListener);
        Observable<List<PictureNotification>> observable = RetrofitHelper.create(CommonService.class).loadDriverPictureNotification();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PictureNotification>>() {
                    @Override
                    public void call(List<PictureNotification> pictureNotifications) {
                        // Only the first notification in the list is delivered and any others are
                        // dropped. An empty list becomes onError with code 0.
                        if (pictureNotifications.size() > 0) {
                            listener.onSuccess(pictureNotifications.get(0));
                        } else {
                            listener.onError(0, "没有图片通知");
                        }
                    }
                }, new ErrorAction(listener));
    }


    /**
     * 委托方的图片通知
     *
     * @param actionListener 回调
     */
    public void checkConsignorPictureNotification(ActionListener<PictureNotification> actionListener) {
        final ActionListener<PictureNotification> listener = ViewListenerProxy.proxy(actionListener);
        Observable<List<PictureNotification>> observable = RetrofitHelper.create(CommonService.class).loadConsignorPictureNotification();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PictureNotification>>() {
                    @Override
                    public void call(List<PictureNotification> pictureNotifications) {
                        // Same rule as the driver variant: the first element wins, and an empty
                        // list is reported as an error with code 0.
                        if (pictureNotifications.size() > 0) {
                            listener.onSuccess(pictureNotifications.get(0));
                        } else {
                            listener.onError(0, "没有图片通知");
                        }
                    }
                }, new ErrorAction(listener));
    }

    /**
     * Fire-and-forget: no listener is given, and the outcome is visible only through LastData and
     * the downloaded image file.
     */
    public void loadDriverStartup() {
        Observable<Startup> observable = RetrofitHelper.create(CommonService.class).loadDriverStartup();
        // There is no observeOn here, so the callback below runs on the new worker thread, not on
        // the main thread.
        observable.subscribeOn(Schedulers.newThread()).subscribe(new Action1<Startup>() {
            @Override
            public void call(Startup startup) {
                // The startup data is saved before the image download starts, so LastData can hold
                // the new entry before its picture exists on disk.
                LastData.setStartup(startup);
                ImageDownloader.download(startup.image, FileUtils.getDriverStartupPicturePath());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only printed. LastData keeps whatever startup data it held before.
                System.err.println("加载启动页面失败");
            }
        });
    }

    public void loadConsignorStartup() {
        Observable<Startup> observable = RetrofitHelper.create(CommonService.class).loadConsignorStartup();
        observable.subscribeOn(Schedulers.newThread()).subscribe(new Action1<Startup>() {
            @Override
            public void call(Startup startup) {
                LastData.setStartup(startup);
                // Same flow as loadDriverStartup, but the image goes to the consignor picture
                // path.
                ImageDownloader.download(startup.image, FileUtils.getConsignorStartupPicturePath());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                System.err.println("加载启动页面失败");
            }
        });
    }


    /**
     * The response is XML text that is parsed locally. A null reply, an empty parse result and a
     * parse exception each get their own error message.
     */
    public void loadLocalNotification(String city, String id, ActionListener<List<LocalNotification>> actionListener) {
        final ActionListener<List<LocalNotification>> listener = ViewListenerProxy.proxy(actionListener);
        CommonService service = RetrofitHelper.create(CommonService.class);
        Observable<String> observable = service.loadLocalNotification(city, id);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        System.err.println(s);
                        // A null body and an XML document with no entries (checked below) both
                        // lead to the same "数据为空" error.
                        if (s == null) {
                            listener.onError(0, "数据为空");
                        } else {
                            // Every "&" becomes "#" before parsing, so a raw ampersand in the text
                            // can no longer make the SAX parser reject the document. As a side
                            // effect, entity references such as &amp; are not decoded either.
                            s = s.trim().replaceAll("&", "#");
                            try {
                                List<LocalNotification> els = new ArrayList<>();
                                // A new factory and parser are built on each call. The handler
                                // collects parsed entries into els, which is checked once parsing
                                // returns.
                                SAXParserFactory ft = SAXParserFactory.newInstance();
                                SAXParser sp = ft.newSAXParser();
                                XMLReader xr = sp.getXMLReader();
                                // server data must not pull in external entities
                                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                                LocalNotificationHandler dh = new LocalNotificationHandler(els);
                                xr.setContentHandler(dh);
                                // getBytes uses the platform default charset. The parser then
                                // works out the encoding from those bytes and any XML declaration.
                                ByteArrayInputStream bais = new ByteArrayInputStream(s.getBytes());
                                InputSource is = new InputSource(bais);
                                xr.parse(is);
                                // A document that parses but yields no entries is reported as
                                // empty, not as a parse failure.
                                if (els.size() == 0) {
                                    listener.onError(0, "数据为空");
                                } else {
                                    listener.onSuccess(els);
                                }
                            } catch (Exception e) {
                                // Any parser setup or parse exception ends here, and the caller
                                // gets code 0 with a generic message instead of the exception
                                // text.
                                e.printStackTrace();
                                listener.onError(0, "数据解析失败");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // This handler replaces ErrorAction, so network errors reach the caller as
                    // code 0 with a fixed message. The throwable's own message is only printed.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        System.err.println("加载公告出错：" + throwable.getMessage());
                        listener.onError(0, "加载公告出错");
                    }
                });
    }

    /**
     * 得到广告列表
     *
     * @param actionListener 回调
     */
    public void loadAD(ActionListener<List<AD>> actionListener) {
        final ActionListener<List<AD>> listener = ViewListenerProxy.proxy(actionListener);
        Observable<List<AD>> observable = RetrofitHelper.create(CommonService.class).loadAD();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<AD>>() {
                    @Override
                    public void call(List<AD> ads) {
                        listener.onSuccess(ads);
                    }
                }, new ErrorAction(listener));
    }

    public void loadQRCodeConfig(ActionListener<QRCodeConfig> actionListener) {
        final ActionListener<QRCodeConfig> listener = ViewListenerProxy.proxy(actionListener);
        Observable<QRCodeConfig> observable = RetrofitHelper.create(CommonService.class).loadQRCodeConfig();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QRCodeConfig>() {
                    @Override
                    public void call(QRCodeConfig data) {
                        listener.onSuccess(data);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * 得到手机联系人
     *
     * @param actionListener 回调
     */
    public void loadContacts(ActionListener<List<Contact>> actionListener) {
        final ActionListener<List<Contact>> listener = ViewListenerProxy.proxy(actionListener);
        // The contact list is built inside the observable, so the content-resolver query, pinyin
        // conversion and sorting all run on the new thread chosen below.
        Observable<List<Contact>> observable = Observable.create(new Observable.OnSubscribe<List<Contact>>() {
            @Override
            public void call(Subscriber<? super List<Contact>> subscriber) {
                List<Contact> contactList = new ArrayList<>();
                String[] projection = new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                };
                // Only display name and number are requested. One row is returned per phone
                // number, so a contact with two numbers yields two entries.
                Cursor cursor = App.getAppContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
                try {
                // Rows are visited by absolute position from 0 to getCount() - 1. The try/finally
                // closes the cursor even if a row throws.
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    int indexName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int indexNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String contactName = cursor.getString(indexName);
                    String contactNumber = cursor.getString(indexNumber);
                    // Rows with an empty display name are skipped.
                    if (contactName.length() != 0) {
                        String py = StringUtil.toHeadPinyin(contactName);
                        // If the pinyin helper gives an empty string, the name itself becomes the
                        // sort key, so letter is never empty for stored contacts.
                        if (py.length() == 0) py = contactName;
                        contactList.add(new Contact(py, contactName, contactNumber));
                    }
                }
                } finally {
                    cursor.close();
                }
                // The sort compares the full letter string, and it must finish before the header
                // pass below, which assumes that equal first letters are next to each other.
                Collections.sort(contactList, new Comparator<Contact>() {
                    @Override
                    public int compare(Contact lhs, Contact rhs) {
                        return lhs.letter.compareTo(rhs.letter);
                    }
                });
                // positions for the letter header entries, shifted by the headers inserted before them
                String lastLetter = null;
                // A TreeMap keeps header positions in ascending order. The insert loop below
                // depends on that order, because each key already counts the headers placed before
                // it.
                Map<Integer, String> letterMap = new TreeMap<>();
                int addCount = 0;
                for (int i = 0; i < contactList.size(); i++) {
                    Contact c = contactList.get(i);
                    // Headers group by the upper-cased first character of the sort key, so "abc"
                    // and "Abd" share the header "A".
                    String letter = c.letter.substring(0, 1).toUpperCase();
                    if (lastLetter == null || !lastLetter.equals(letter)) {
                        // The key is the contact's index plus the number of headers inserted so
                        // far, which is where that contact will sit once earlier headers are in
                        // place. For sorted keys A1, A2, B1: A gets 0+0=0, B gets 2+1=3, giving
                        // [A, A1, A2, B, B1].
                        letterMap.put(i + addCount++, letter);
                        lastLetter = letter;
                    }
                }
                // Inserting in ascending key order keeps every stored position valid. Inserting in
                // any other order would shift entries that had already been placed. Header entries
                // use the one-argument Contact constructor.
                for (Map.Entry<Integer, String> entry : letterMap.entrySet())
                    contactList.add(entry.getKey(), new Contact(entry.getValue()));
                // The full list, with headers, is emitted once and then completed, and it reaches
                // the listener on the main thread.
                subscriber.onNext(contactList);
                subscriber.onCompleted();
            }
        });

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Contact>>() {
                    @Override
                    public void call(List<Contact> contacts) {
                        listener.onSuccess(contacts);
                    }
                }, new ErrorAction(listener));
    }

    /**
     * The log text is printed locally before the upload, so it appears even if sending fails.
     */
    public void uploadLog(String data) {
        System.err.println(data);
        // Sent with the gb2312 charset, like suggest.
        Observable<String> observable = RetrofitHelper.create(CommonService.class, "gb2312").uploadLog(data);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        System.err.println("上传成功 ------------ ");
                    }
                }, new ErrorAction(new ErrorListener() {
                    @Override
                    public void onError(int code, String msg) {
                        System.err.println("上传失败 ------------ ");
                    }
                }));
    }

}
