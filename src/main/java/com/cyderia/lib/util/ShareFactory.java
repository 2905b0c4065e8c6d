/*
 * Sends share content to WeChat through its open SDK. createWXShare returns a WXShare. Its
 * register must run before share, because share uses the IWXAPI that register creates. share
 * builds a WXMediaMessage whose media object is chosen by ShareContent.type, wraps it in a
 * SendMessageToWX request and sends it. unregister releases the app registration.
 */
package com.cyderia.lib.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareFactory {
    public interface Share {
        void register(Context application, String key);

        void share(ShareContent content);

        void unregister();
    }

    public static WXShare createWXShare() {
        return new WXShare();
    }

    public static class WXShare implements Share {
        /**
         * Null until register runs.
         */
        private IWXAPI api;

        @Override
        public void register(Context application, String key) {
            // Creates the API with signature checking enabled and registers the app under the same
            // key.
            api = WXAPIFactory.createWXAPI(application, key, true);
            api.registerApp(key);
        }

        @Override
        public void unregister() {
            // Calling this before register does nothing.
            if (api != null) {
                api.unregisterApp();
            }
        }

        @Override
        public void share(ShareContent shareContent) {
            WXMediaMessage msg = new WXMediaMessage();
            // Title and content are copied only when set, so the SDK's defaults stay otherwise.
            if (shareContent.title != null) {
                msg.title = shareContent.title;
            }
            if (shareContent.content != null) {
                msg.description = shareContent.content;
            }
            // type 1: text, 2: image, 3: web page, 4: mini program
            if (shareContent.thumbImage != null && shareContent.type != 4) {
                // Non-mini-program shares get a 150x150 scaled thumbnail; type 4 builds its own
                // thumbData below.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(shareContent.thumbImage, 150, 150, true);
                msg.setThumbImage(thumbBmp);
            }
            switch (shareContent.type) {
                case 1: {
                    WXTextObject textObj = new WXTextObject();
                    textObj.text = shareContent.text;
                    msg.mediaObject = textObj;
                    // For text shares the text replaces any description taken from content.
                    msg.description = shareContent.text;
                }
                break;
                case 2: {
                    WXImageObject imgObj = new WXImageObject();
                    // The image is shared by file path, not by bitmap data.
                    imgObj.imagePath = shareContent.image;
                    msg.mediaObject = imgObj;
                }
                break;
                case 3: {
                    WXWebpageObject webObj = new WXWebpageObject();
                    webObj.webpageUrl = shareContent.url;
                    msg.mediaObject = webObj;
                }
                break;
                case 4: {
                    String path = "pages/index/index";
                    // A tag of abc produces the path "pages/index/index?invitation=abc".
                    if (shareContent.tag != null) {
                        path += "?invitation=" + shareContent.tag;
                    }
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://app.logistics.example/wlapp/download/share/share_app.html"; // 兼容低版本的网页链接
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始ID
                    miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                    Bitmap tempThumb = shareContent.thumbImage;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (tempThumb != null) {
                        // Compresses the full, unscaled thumbnail to JPEG at quality 50.
                        tempThumb.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] thumbData = baos.toByteArray();
                        msg.thumbData = thumbData;          //小程序新版本的预览图二进制数据
                    }
                    msg.mediaObject = miniProgramObj;
                }
                break;


            }
            // For a type outside 1–4, no media object is set, yet the request is still built and
            // sent.
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // For non-mini-program shares tag holds the target scene, and for type 4 it holds the
            // invitation code, so it overrides the default chat scene only for the former.
            if (shareContent.tag != null && shareContent.type != 4) {
                req.scene = (int) shareContent.tag;
            }
            // Hands the request to the WeChat app through the API created in register.
            api.sendReq(req);
        }
    }
}
