/*
 * Binds a seek bar to the media stream volume: onCreate sizes the bar to the stream's maximum
 * index, sets it to the current index, then writes each drag by the user back to the stream.
 */
package com.cyderia.ydt.common.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.SeekBar;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

/**
 * The loudness of the new-cargo announcements (the media volume).
 */
@AutoFind
public class AdjustVolumeActivity extends BaseActivity<AdjustVolumeViewFinder> {
    /**
     * Set in onCreate before the listener is attached, since the listener reads it on every
     * change.
     */
    private AudioManager audioManager;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_adjust_volume;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("调节音量");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar runs from 0 to the stream's maximum, so one step of the bar is one volume index;
        // with a maximum of 15, progress 7 means index 7.
        finder.volumeView.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        finder.volumeView.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        finder.volumeView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set in code reports fromUser false and is not written back to the
                // stream.
                if (fromUser) {
                    // Flags 0 changes the level without showing the system volume panel or playing
                    // a sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
