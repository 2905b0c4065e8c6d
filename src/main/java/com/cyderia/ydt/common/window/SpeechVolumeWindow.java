/*
 * Shows a small popup, centered, whose image reflects a volume level by picking a drawable by
 * name.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class SpeechVolumeWindow extends BasePopupWindow<SpeechVolumeViewFinder> {

    public SpeechVolumeWindow(Context context) {
        super(context);
    }

    @Override
    protected int getWindowLayout() {
        return R.layout.window_speech_volume;
    }

    /**
     * Sized to its content in both directions.
     */
    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void updateVolume(int volume) {
        // Example: volume 3 looks up img_volume_3, while a level with no matching drawable yields
        // 0 and falls back to img_volume_1.
        int resId = context.getResources().getIdentifier("img_volume_" + volume,
                "drawable", context.getPackageName());
        if (resId == 0) {
            resId = R.drawable.img_volume_1;
        }
        finder.volumeImgView.setImageResource(resId);
    }

    public void show(View parent) {
        // Centered on the parent's window with no offset.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
