/*
 * Drives AppVideoPlayer, opened from the first app video, through its controls. The tests cover
 * the cycle of aspect modes with measured sizes, the volume limits, brightness steps,
 * controller-bar visibility on touch, and the time and percentage conversions of Utilities.
 */
package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.evbevex.javafiles.MyVideoView;
import com.evbevex.javafiles.Utilities;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlayerTest extends AppTest {

    /** Opens the player on the first app video. */
    private AppVideoPlayer open() {
        // Page 1 is the app-video page, and row 0 is the first bundled video.
        return tap(openTab(1), 0, AppVideoPlayer.class);
    }

    /** The view's measured size in a 480 by 480 room. */
    private static String measured(View view) {
        // Both sides get an exact 480, so FULL_SCREEN keeps 480 by 480.
        int room = MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY);
        view.measure(room, room);
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    @Test
    public void aspectClicksCycleZoomOriginalFullScreen() {
        AppVideoPlayer player = open();
        MyVideoView video = player.findViewById(R.id.videoView);
        // Calling the prepared listener by hand with a 64 by 48 video wires the aspect button,
        // just as real preparation would.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 64;
            }

            @Override
            public int getVideoHeight() {
                return 48;
            }
        });
        View aspect = player.findViewById(R.id.btnAspectRatio);
        assertEquals("480x480", measured(video));
        aspect.performClick();
        assertEquals(MyVideoView.DisplayMode.ZOOM, video.screenMode);
        assertTrue(video.isLayoutRequested());
        // ZOOM: 64*480 = 30720 is more than 480*48 = 23040, so the width becomes 480*64/48 = 640
        // and the height stays 480.
        assertEquals("640x480", measured(video));
        aspect.performClick();
        assertEquals(MyVideoView.DisplayMode.ORIGINAL, video.screenMode);
        assertEquals("64x48", measured(video));
        aspect.performClick();
        assertEquals(MyVideoView.DisplayMode.FULL_SCREEN, video.screenMode);
        assertEquals("480x480", measured(video));
    }

    @Test
    public void volumeStopsAtTheMaximumAndAtZero() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume starts one step below the maximum, so the second plus click must stop at the
        // maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
        AppVideoPlayer player = open();
        player.findViewById(R.id.btnVolumePlus).performClick();
        player.findViewById(R.id.btnVolumePlus).performClick();
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // From 1, the second minus click must stop at 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        player.findViewById(R.id.btnVolumeMinus).performClick();
        player.findViewById(R.id.btnVolumeMinus).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void brightnessStepsAndWrapsOnlyWhenTheSystemValueIsKnown() {
        AppVideoPlayer player = open();
        // With no system brightness set, a click is expected to leave the window's brightness
        // unchanged.
        float unset = player.getWindow().getAttributes().screenBrightness;
        player.findViewById(R.id.btnBrightness).performClick();
        assertEquals(unset, player.getWindow().getAttributes().screenBrightness, 0.001);

        // Once the system value is known, a freshly opened player is expected to step to 0.1 and
        // then to 0.3.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 230);
        player = open();
        player.findViewById(R.id.btnBrightness).performClick();
        assertEquals(0.1, player.getWindow().getAttributes().screenBrightness, 0.001);
        player.findViewById(R.id.btnBrightness).performClick();
        assertEquals(0.3, player.getWindow().getAttributes().screenBrightness, 0.001);
    }

    @Test
    public void touchesHideAndShowTheControllerBar() {
        AppVideoPlayer player = open();
        View video = player.findViewById(R.id.videoView);
        View bar = player.findViewById(R.id.controller);
        // A touch down is expected to hide the controller bar, and the matching touch up to show
        // it again.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, bar.getVisibility());
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void utilitiesTimesAndPercentages() {
        Utilities utils = new Utilities();
        // 4323000 ms is 4323 s, which is 1 h, 12 min and 3 s; 245000 ms is 245 s, which is 4:05,
        // with no hour part.
        assertEquals("1:12:03", utils.milliSecondsToTimer(4323000));
        assertEquals("4:05", utils.milliSecondsToTimer(245000));
        // 30000 of 120000 is 25 percent, and 25 percent of 120000 maps back to 30000.
        assertEquals(25, utils.getProgressPercentage(30000, 120000));
        assertEquals(30000, utils.progressToTimer(25, 120000));
    }
}
