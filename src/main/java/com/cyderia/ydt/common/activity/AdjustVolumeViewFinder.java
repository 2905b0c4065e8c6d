/*
 * Holds the volume screen's title text and seek bar, found by resource name in an activity or
 * under a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class AdjustVolumeViewFinder implements ViewFinder {
    public TextView titleView;
    public SeekBar volumeView;

    /**
     * Ids are looked up by name with getIdentifier in the activity's package, so a renamed id is
     * not caught at compile time, and a cast fails if the view has another type.
     */
    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        volumeView = (SeekBar) activity.findViewById(activity.getResources().getIdentifier("volume_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package come from the view's context; only the view and its descendants
        // are searched.
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        volumeView = (SeekBar) view.findViewById(context.getResources().getIdentifier("volume_view", "id", context.getPackageName()));
    }
}
