/*
 * Cycles the video view's display mode each time the aspect-ratio button is clicked, then asks the
 * view to resize itself from the media player's current video width and height.
 */
package com.evbevex.javafiles;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.MxPlayer.MaxPlayer_2017.R;

public class AspectRatioHandler implements View.OnClickListener{
	
	MyVideoView videoView;
	
	MediaPlayer mp;
	
	Context context;
	
	MyVideoView.DisplayMode DEFAULT = MyVideoView.DisplayMode.FULL_SCREEN;
	
	/**
	 * Starts at 1, so the first click makes it 2 (zoom), the next 3 (original), then 4 (full
	 * screen), repeating every three clicks.
	 */
	int CLICK_TIME = 1;
	
	public AspectRatioHandler(Context ctx, MyVideoView view, MediaPlayer mediaPlayer) {
		videoView = view;
		
		mp = mediaPlayer;
		
		context = ctx;
	}

	@Override
	public void onClick(View view) {
		
		if(view.getId() == R.id.btnAspectRatio){
			CLICK_TIME++;
			
			if(CLICK_TIME % 3 == 0){
				
				videoView.screenMode = MyVideoView.DisplayMode.ORIGINAL;
				Log.i("MODE", "ORIGINAL");
				
			}else if(CLICK_TIME % 3 == 1){
				
				videoView.screenMode = MyVideoView.DisplayMode.FULL_SCREEN;
				Log.i("MODE", "FULLSCREEN");
				
			}else if(CLICK_TIME % 3 == 2){
				
				videoView.screenMode = MyVideoView.DisplayMode.ZOOM;
				Log.i("MODE", "ZOOM");
				
			}
			videoView.changeVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
		}
	}

}
