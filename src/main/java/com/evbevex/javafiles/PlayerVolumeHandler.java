/*
 * Steps the music stream volume one level up or down for the plus and minus buttons, showing the
 * system volume UI on each change.
 */
package com.evbevex.javafiles;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.MxPlayer.MaxPlayer_2017.R;

public class PlayerVolumeHandler implements View.OnClickListener {

	AudioManager audio;

	private int MAX_VOLUME;

	public PlayerVolumeHandler(Context context) {
		audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		// Read once here; levelUpVolume stops at this maximum, while levelDownVolume stops at
		// zero.
		MAX_VOLUME = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.btnVolumeMinus:
			levelDownVolume();
			break;

		case R.id.btnVolumePlus:
			levelUpVolume();
			break;

		default:
			break;
		}
	}

	private void levelUpVolume() {
		// Read fresh on each click, so changes made elsewhere, such as with hardware keys, are
		// taken into account.
		int CURRENT_VOLUME = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

		if (CURRENT_VOLUME < MAX_VOLUME)
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, ++CURRENT_VOLUME,
					AudioManager.FLAG_SHOW_UI);
	}

	private void levelDownVolume() {
		int CURRENT_VOLUME = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

		if (CURRENT_VOLUME > 0)
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, --CURRENT_VOLUME,
					AudioManager.FLAG_SHOW_UI);
	}

}
