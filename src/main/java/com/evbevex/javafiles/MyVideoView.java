package com.evbevex.javafiles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that sizes itself by its display mode: the video's own size, all the room the
 * parent gives, or the video's ratio scaled to fill that room with the overflow cut off.
 */
public class MyVideoView extends VideoView {

    /** The display modes. */
    public enum DisplayMode {
        ORIGINAL, FULL_SCREEN, ZOOM
    }

    /** The screen mode. */
    public DisplayMode screenMode = DisplayMode.FULL_SCREEN;

    /** The video width. */
    private int videoWidth;

    /** The video height. */
    private int videoHeight;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the video's size and lays the view out again in the current mode.
     */
    public void changeVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Until changeVideoSize gives a size, every mode takes the room the parent gives.
        if (videoWidth > 0 && videoHeight > 0) {
            // FULL_SCREEN keeps the room as given, so the picture may be stretched.
            if (screenMode == DisplayMode.ORIGINAL) {
                width = videoWidth;
                height = videoHeight;
            } else if (screenMode == DisplayMode.ZOOM) {
                // The side that would fall short fills the room; the other runs over it.
                if (videoWidth * height > width * videoHeight) {
                    // E.g. a 64x48 video in a 480x480 room: 480 * 64 / 48 = 640, so 640x480.
                    width = height * videoWidth / videoHeight;
                } else {
                    // E.g. a 48x64 video in a 480x480 room: 480 * 64 / 48 = 640, so 480x640.
                    height = width * videoHeight / videoWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }
}
