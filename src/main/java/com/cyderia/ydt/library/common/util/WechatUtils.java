package com.cyderia.ydt.library.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.cyderia.ydt.library.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * WeChat binding and sharing through the WeChat SDK. Without the WeChat app nothing is sent and a
 * toast says so.
 */
public class WechatUtils {

    /** The auth state that BindWechatComponent answers to. */
    public static final String STATE_BIND = "BIND";

    /** Origin id of the app's mini program, which shared orders open in. */
    private static final String MINI_PROGRAM_ORIGIN_ID = "WECHAT_MINI_PROGRAM_ORIGIN_ID";

    /** WeChat refuses a web share thumbnail above 32 KB, a mini program picture above 128 KB. */
    private static final int THUMB_LIMIT = 32 * 1024;
    private static final int MINI_PROGRAM_IMAGE_LIMIT = 128 * 1024;

    private static IWXAPI createApi(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.WX_APP_ID, true);
        api.registerApp(AppConfig.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "手机未安装微信", Toast.LENGTH_SHORT).show();
            return null;
        }
        return api;
    }

    /**
     * Asks WeChat to authorise the account for binding; the code comes back with state "BIND".
     */
    public static void bindByWechat(Activity activity) {
        IWXAPI api = createApi(activity);
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = STATE_BIND;
        api.sendReq(req);
    }

    /**
     * Shares a web page with its thumbnail. scene 0 sends it to a chat, 1 to the moments.
     */
    public static void shareWeb2Wechat(Activity activity, String title, String description, String url,
                                       Bitmap thumb, int scene) {
        IWXAPI api = createApi(activity);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = compress(Bitmap.createScaledBitmap(thumb, 150, 150 * thumb.getHeight() / Math.max(1, thumb.getWidth()), true), THUMB_LIMIT);
        }
        send(api, msg, "webpage", scene);
    }

    /**
     * Shares a page of the app's mini program (path) with a picture; phones without mini program
     * support open the H5 site instead.
     */
    public static void share2Wechat(Activity activity, String title, String description, String path,
                                    Bitmap image, int scene) {
        IWXAPI api = createApi(activity);
        if (api == null) {
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = AppConfig.H5_URL;
        miniProgram.userName = MINI_PROGRAM_ORIGIN_ID;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        if (image != null) {
            msg.thumbData = compress(image, MINI_PROGRAM_IMAGE_LIMIT);
        }
        send(api, msg, "miniProgram", scene);
    }

    private static void send(IWXAPI api, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * JPEG bytes of the bitmap, at the best quality that keeps them under limit.
     */
    private static byte[] compress(Bitmap bitmap, int limit) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > limit && quality > 0);
        return out.toByteArray();
    }

    /**
     * Lays the view (not shown anywhere) out at width x height pixels and draws it on a white
     * bitmap of that size.
     */
    public static Bitmap createBitmapFromView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
