package com.MxPlayer.MaxPlayer_2017;

/**
 * The player screen for streamed videos, of the streaming feed or of a playlist.
 */
public class StreamingVideoPlayerActivity extends LocalVideoPlayerActivity {
}
