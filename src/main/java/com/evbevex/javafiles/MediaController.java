/*
 * Shows or hides a controller layout on touches of the view it listens to, fading it in or out
 * with animations loaded once at construction.
 */
package com.evbevex.javafiles;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.MxPlayer.MaxPlayer_2017.R;

public class MediaController implements View.OnTouchListener {
	
	LinearLayout controller;
	
	Context context;
	
	Animation downAnimation;
	
	Animation upAnimation;
	
	public MediaController(Context ctx, LinearLayout mController) {
		context = ctx;
		
		controller = mController;
		
		downAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
		upAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
		
	}

	float xDown, yDown, xUp, yUp;
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		
		
		// Runs for each motion event delivered, whatever its action, since the action is not
		// checked.
		toggleController();
		
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;

	}
	
	private void toggleController(){
		
		if (controller.getVisibility() == View.VISIBLE) {

			controller.setAnimation(downAnimation);
			downAnimation.start();

			controller.setVisibility(View.GONE);

		} else {

			controller.setAnimation(upAnimation);
			upAnimation.start();

			controller.setVisibility(View.VISIBLE);
		}
	}
	

}
