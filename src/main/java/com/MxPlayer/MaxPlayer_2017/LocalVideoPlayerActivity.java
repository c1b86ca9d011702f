/*
 * Plays one video from one of the app's shared static lists. onCreate wires the volume, brightness
 * and touch controls, then reads "position" from the intent, picks the list by the intent's action
 * through getVideoList, and starts the URI from getVideoUri, which subclasses may override. When
 * the player is prepared, the aspect button is wired and run starts a loop that reposts itself
 * every 100 ms to move the seek bar and the time labels. Dragging the seek bar pauses that loop,
 * and releasing it seeks and restarts the loop. onDestroy stops the loop.
 */
package com.MxPlayer.MaxPlayer_2017;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evbevex.fragment.AppVedioFragment;
import com.evbevex.fragment.MobileVideoFragment;
import com.evbevex.fragment.StreamingFragment;
import com.evbevex.javafiles.AspectRatioHandler;
import com.evbevex.javafiles.BrightnessController;
import com.evbevex.javafiles.MediaController;
import com.evbevex.javafiles.MyVideoView;
import com.evbevex.javafiles.PlayerVolumeHandler;
import com.evbevex.javafiles.Utilities;
import com.evbevex.javafiles.Video;

import java.util.List;

/**
 * The player screen: plays the video at the intent's "position" in the list that its action names.
 */
public class LocalVideoPlayerActivity extends Activity implements SeekBar.OnSeekBarChangeListener, Runnable {

    /** The video view. */
    private MyVideoView videoView;

    /** The seek bar. */
    private SeekBar seekBar;

    /** The elapsed time. */
    private TextView elapsedTime;

    /** The total time. */
    private TextView totalTime;

    /** The utilities. */
    private final Utilities utils = new Utilities();

    /** The handler. */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_layout);
        videoView = findViewById(R.id.videoView);
        seekBar = findViewById(R.id.seekBar);
        elapsedTime = findViewById(R.id.elapsedTime);
        totalTime = findViewById(R.id.totalTime);

        // One handler object serves both volume buttons.
        PlayerVolumeHandler volumeHandler = new PlayerVolumeHandler(this);
        findViewById(R.id.btnVolumeMinus).setOnClickListener(volumeHandler);
        findViewById(R.id.btnVolumePlus).setOnClickListener(volumeHandler);
        findViewById(R.id.btnBrightness).setOnClickListener(new BrightnessController(this));
        videoView.setOnTouchListener(new MediaController(this, findViewById(R.id.controller)));
        seekBar.setOnSeekBarChangeListener(this);
        // The aspect handler needs the prepared MediaPlayer, so the aspect button does nothing
        // until the video is prepared, and the progress loop starts only then.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                findViewById(R.id.btnAspectRatio).setOnClickListener(
                        new AspectRatioHandler(LocalVideoPlayerActivity.this, videoView, mp));
                run();
            }
        });

        // Without the extra the first video plays; the position must lie inside the chosen list,
        // or get throws IndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        Video video = getVideoList().get(position);
        setTitle(video.getTitle());
        // getVideoUri is the hook for subclasses; AppVideoPlayer maps the position to a raw
        // resource instead of the video's path.
        videoView.setVideoURI(getVideoUri(video, position));
        videoView.start();
    }

    /**
     * The list that the intent's action names.
     */
    private List<Video> getVideoList() {
        // A missing or unknown action matches none of the constants, because equals is called on
        // each constant, so the device's list is used.
        String action = getIntent().getAction();
        if (AppVedioFragment.ACTION.equals(action)) {
            return AppVedioFragment.videoList;
        } else if (StreamingFragment.ACTION.equals(action)) {
            return StreamingFragment.videoDetails;
        } else if (HomeActivity.ACTION.equals(action)) {
            return HomeActivity.videoList;
        }
        return MobileVideoFragment.videoList;
    }

    /**
     * The URI to play: the video's path.
     */
    protected Uri getVideoUri(Video video, int position) {
        return Uri.parse(video.getPath());
    }

    /** Moves the seek bar and the times with the playing video. */
    @Override
    public void run() {
        // Removing first keeps at most one pending callback, since run is also called directly
        // from onPrepared and from onStopTrackingTouch.
        handler.removeCallbacks(this);
        long total = videoView.getDuration();
        long current = videoView.getCurrentPosition();
        // The duration is not positive before it is known, so the bar and labels are left alone
        // until then; for example 30000 of 120000 ms sets progress 25.
        if (total > 0) {
            seekBar.setProgress(utils.getProgressPercentage(current, total));
            elapsedTime.setText(utils.milliSecondsToTimer(current));
            totalTime.setText(utils.milliSecondsToTimer(total));
        }
        handler.postDelayed(this, 100);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // The loop stops while the thumb is dragged, so its updates don't fight the user's drag.
        handler.removeCallbacks(this);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Progress is turned back into milliseconds of the duration; 25 of 120000 gives 30000. run
        // then restarts the loop.
        videoView.seekTo(utils.progressToTimer(bar.getProgress(), videoView.getDuration()));
        run();
    }

    @Override
    protected void onDestroy() {
        // The pending callback is removed so the loop never touches this activity's views after it
        // is destroyed.
        handler.removeCallbacks(this);
        super.onDestroy();
    }
}
