/*
 * Robolectric tests of the drum screen: each starts Classic_MainActivity1 through its full setup
 * and watches the SoundPool shadow to see which raw resources played. They cover drum hit-testing,
 * instrument and mute buttons, the options menu, banner errors, runtime permissions, and the
 * record and play toggles with their failure handling. NATIVE graphics mode runs layout and
 * drawing on the native graphics backend.
 */
package com.classic.TablaIndiasMysticalDrum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.facebook.ads.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.AudioPlayerRecorder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrumScreenTest {
    /**
     * Order matters: permissionsAskedOnlyWhenMissing compares this array with the requested one
     * element by element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    private Classic_MainActivity1 activity;
    private ShadowSoundPool sounds;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(Classic_MainActivity1.class).setup().get();
        // Shadows the activity's own pool so playbacks can be checked by raw resource id.
        sounds = shadowOf(activity.soundManager.soundPool);
    }

    private void touch(View drum, int x, int y) {
        // Only ACTION_DOWN is sent, so the drums must react to the press alone.
        drum.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private View button(String tag) {
        // Instrument buttons are found by their tag string anywhere in the window.
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void drumTouchesPlayTheirStrokeByColour() {
        // Three points down the drum image; the i-th point must play the i-th stroke once on each
        // drum.
        int[][] discs = {{75, 75}, {75, 40}, {75, 10}};
        int[] left = {R.raw.raw_tablal1, R.raw.raw_tablal2, R.raw.raw_tablal3};
        int[] right = {R.raw.raw_tablar1, R.raw.raw_tablar2, R.raw.raw_tablar3};
        for (int i = 0; i < 3; i++) {
            touch(activity.tablaImage1, discs[i][0], discs[i][1]);
            touch(activity.tablaImage2, discs[i][0], discs[i][1]);
            assertEquals(1, sounds.getResourcePlaybacks(left[i]).size());
            assertEquals(1, sounds.getResourcePlaybacks(right[i]).size());
        }
        sounds.clearPlayed();
        // A corner point must play none of the left strokes.
        touch(activity.tablaImage1, 2, 2);
        for (int i = 0; i < 3; i++) {
            assertFalse(sounds.wasResourcePlayed(left[i]));
        }
        // After resizing to 300x300, (150,20) still lands on the third stroke, so hit-testing
        // follows the view's current size.
        activity.tablaImage1.layout(0, 0, 300, 300);
        touch(activity.tablaImage1, 150, 20);
        assertTrue(sounds.wasResourcePlayed(left[2]));
    }

    @Test
    public void instrumentButtonsPlayAndMuteToggles() {
        button("6").performClick();
        assertTrue(sounds.wasResourcePlayed(R.raw.raw_vibraslap));
        // Button 15 toggles mute: while muted neither button 0's chimes nor a drum stroke plays,
        // and a second press restores sound.
        button("15").performClick();
        button("0").performClick();
        touch(activity.tablaImage1, 75, 75);
        assertFalse(sounds.wasResourcePlayed(R.raw.raw_chimes));
        assertFalse(sounds.wasResourcePlayed(R.raw.raw_tablal1));
        button("15").performClick();
        button("0").performClick();
        assertTrue(sounds.wasResourcePlayed(R.raw.raw_chimes));
    }

    @Test
    public void optionsMenuHoldsSettings() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        // true means the item was handled.
        assertTrue(activity.onOptionsItemSelected(settings));
    }

    @Test
    public void bannerErrorHidesBannerRow() {
        assertEquals(View.VISIBLE, activity.bannerBottom.getVisibility());
        // Calls the banner's stored listener directly, simulating a network error without loading
        // an ad.
        activity.adView.listener.onError(activity.adView, AdError.NETWORK_ERROR);
        assertEquals(View.GONE, activity.bannerBottom.getVisibility());
    }

    @Test
    public void permissionsAskedOnlyWhenMissing() {
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A fresh activity after granting both permissions must not request again.
        Classic_MainActivity1 granted = Robolectric.buildActivity(Classic_MainActivity1.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void permissionDenialToastsAndFinishes() {
        // One denial among the results is enough to toast and finish.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please Grant Write Storage Permission to run this app.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordThenPlayBack() {
        ToggleButton record = activity.findViewById(R.id.btnRecord);
        ToggleButton play = activity.findViewById(R.id.btnPlay);
        // The first click starts recording and must disable play; the second stops it, saves the
        // file and enables play again.
        record.performClick();
        assertFalse(play.isEnabled());
        record.performClick();
        assertEquals("Recording saved to " + AudioPlayerRecorder.filePath, ShadowToast.getTextOfLatestToast());
        assertTrue(play.isEnabled());

        // Registers a 500 ms clip with no preparation delay at the saved path, so the shadow
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AudioPlayerRecorder.filePath), new ShadowMediaPlayer.MediaInfo(500, 0));
        play.performClick();
        assertFalse(record.isEnabled());
        assertTrue(activity.recorder.player.isPlaying());
        // Idling one second passes the clip's end, so completion must uncheck play and re-enable
        // record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(play.isChecked());
        assertTrue(record.isEnabled());
    }

    @Test
    public void failedStopStillReleasesRecorder() {
        // A recorder whose stop always throws, to check cleanup on that path.
        MediaRecorder failing = new MediaRecorder() {
            @Override
            public void stop() {
                throw new IllegalStateException();
            }
        };
        activity.recorder.recorder = failing;
        // stopRecording must release the recorder and clear the field despite the exception.
        activity.recorder.stopRecording();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(failing).getState());
        assertNull(activity.recorder.recorder);
    }
}
