/*
 * Builds the invitation picture on a new worker thread and posts it to the main looper, so the
 * listener always runs on the main thread. make downloads the poster over the network
 * synchronously and so has to stay off the main thread. The card path copies the poster to a
 * mutable bitmap, draws the code at the config's position and centres the user name below it. A
 * poster that fails to download or decode falls back to the plain code, and the listener can
 * receive null when encoding that plain code fails.
 */
package com.cyderia.ydt.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.cyderia.data.module.QRCodeConfig;
import com.cyderia.data.module.User;

import java.io.InputStream;
import java.net.URL;

/**
 * The user's invitation card: the QR code of the user's invitation page, drawn on the poster of a
 * valid QRCodeConfig at its place and size with the user's name under it; without a valid config
 * (or when the poster cannot be loaded) the plain QR code. Made in the background, handed over on
 * the main thread.
 */
public class QRCodeBitmapFactory {
    /**
     * Pixel width of the fallback code, which uses a one-module margin instead of the card's zero
     * margin.
     */
    private static final int PLAIN_SIZE = 600;

    public interface OnCreatedListener {
        void onCreated(Bitmap bitmap);
    }

    public static void create(Context context, final User user, final QRCodeConfig config, final OnCreatedListener listener) {
        // The handler is made on the calling thread but bound to the main looper, so create may be
        // called from any thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = make(user, config);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCreated(bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap make(User user, QRCodeConfig config) {
        String content = InvitationHelper.getInvitationUrl(user.username, String.valueOf(user.userid));
        if (config != null && config.isValid() && config.picture != null) {
            Bitmap poster = null;
            try {
                InputStream in = new URL(config.picture).openStream();
                poster = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (poster != null) {
                // A decoded bitmap is immutable by default, so a mutable ARGB_8888 copy is needed
                // for the Canvas to draw on.
                Bitmap card = poster.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(card);
                Bitmap code = new QRCodeHelper.QRCodeCreator().setContent(content).setSize(config.codeSize).setMargin(0).create();
                // If encoding fails, the card is still returned, showing only the poster and the
                // name.
                if (code != null) {
                    canvas.drawBitmap(code, config.codeX, config.codeY, null);
                }
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(config.textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                try {
                    paint.setColor(Color.parseColor(config.textColor));
                } catch (Exception e) {
                    // An unparsable textColor makes parseColor throw, so the name is drawn in
                    // black.
                    paint.setColor(Color.BLACK);
                }
                // The text is centred on the code, with its baseline textOffset below the code's
                // bottom edge. For codeX 100, codeY 200, codeSize 300 and textOffset 40, the name
                // is centred at x 250 with baseline y 540.
                canvas.drawText(user.username, config.codeX + config.codeSize / 2f,
                        config.codeY + config.codeSize + config.textOffset, paint);
                return card;
            }
        }
        return new QRCodeHelper.QRCodeCreator().setContent(content).setSize(PLAIN_SIZE).setMargin(1).create();
    }
}
