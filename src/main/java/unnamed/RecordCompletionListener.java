/*
 * When playback completes, re-enables the activity's record button and unchecks the given toggle.
 * If this listener is passed to AudioPlayerRecorder.startPlaying, the same reset also runs when
 * preparing playback fails.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ToggleButton;

import com.classic.TablaIndiasMysticalDrum.Classic_MainActivity1;
import com.classic.TablaIndiasMysticalDrum.R;

public class RecordCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Classic_MainActivity1 activity;
    public final ToggleButton button;

    public RecordCompletionListener(Classic_MainActivity1 activity, ToggleButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.findViewById(R.id.btnRecord).setEnabled(true);
        button.setChecked(false);
    }
}
