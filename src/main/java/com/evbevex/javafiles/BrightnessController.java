/*
 * Switches the system to manual brightness, reads its level once, and on each brightness-button
 * click raises this window's brightness, wrapping to a low value past full.
 */
package com.evbevex.javafiles;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.MxPlayer.MaxPlayer_2017.R;

public class BrightnessController implements View.OnClickListener{
	
	float BRIGHTNESS = 0;
	
	float CURRENT_BRIGHTNESS = 0;
	
	Activity act;
	WindowManager.LayoutParams lp;
	
	int INCREASE_FACTOR = 10;
	
	public BrightnessController(Activity a) {
		act = a;
		
		lp = act.getWindow().getAttributes();
		
		try {
			Settings.System.putInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			
			CURRENT_BRIGHTNESS = Settings.System.getInt(act.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
			
			// System brightness runs 0 to 255 while the window attribute takes 0 to 1, so 128
			// becomes about 0.5.
			BRIGHTNESS = CURRENT_BRIGHTNESS/255f;
		} catch (Exception e) {
			Log.e("Error", "Cannot access system brightness");
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.btnBrightness){	
			// Zero when the setting could not be read or was zero; clicks then do nothing.
			if(CURRENT_BRIGHTNESS != 0){
				BRIGHTNESS += 0.2f;
				if(BRIGHTNESS > 1){
					BRIGHTNESS = 0.1f;
					lp.screenBrightness = BRIGHTNESS;
					act.getWindow().setAttributes(lp);	
				}else{
					lp.screenBrightness = BRIGHTNESS;
					act.getWindow().setAttributes(lp);
				}
			}
		}
	}

}
