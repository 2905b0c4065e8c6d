/*
 * Resolves the volume image view by its resource name at runtime, from either an Activity or an
 * inflated View, so callers can use volumeImgView after find.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.soltevio.view.finder.ViewFinder;

public class SpeechVolumeViewFinder implements ViewFinder {

    public ImageView volumeImgView;

    @Override
    public void find(Activity activity) {
        // getIdentifier returns 0 when no id has that name.
        volumeImgView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("volume_img_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        volumeImgView = (ImageView) view.findViewById(context.getResources().getIdentifier("volume_img_view", "id", context.getPackageName()));
    }

}
