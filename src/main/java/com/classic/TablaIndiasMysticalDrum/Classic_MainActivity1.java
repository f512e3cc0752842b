/*
 * Runs a two-drum tabla screen. A touch on either tabla image is mapped to a pixel of a shared
 * bitmap, and that pixel's color is matched against the touched drum's three-entry color table
 * within a tolerance. The first drum's matches play sounds 0 to 2 and the second drum's play 3 to
 * 5. Tagged buttons play sounds 6 to 12 or toggle mute, and a record/play toggle pair drives an
 * AudioPlayerRecorder, each toggle disabling the other while it is active. onCreate builds the
 * views, the recorder and the SoundManager, and loads a banner only when a network is reported.
 */
package com.classic.TablaIndiasMysticalDrum;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import unnamed.AudioPlayerRecorder;
import unnamed.StoragePermissionActivity;
import unnamed.RecordCompletionListener;
import unnamed.BannerAdListener;
import unnamed.SoundManager;

public class Classic_MainActivity1 extends StoragePermissionActivity implements View.OnTouchListener, View.OnClickListener {

    /**
     * Created in Initialize, which onCreate calls, with sound IDs 0 to 12 registered as playable
     * keys.
     */
    public SoundManager soundManager;

    public AudioPlayerRecorder recorder;
    /**
     * Both images share one bitmap and one animation, so touch handling decides which drum was hit
     * only from the view's ID.
     */
    public ImageView tablaImage1, tablaImage2;

    //Using this Bitmap to read pixel of image when user touch on it
    public Bitmap tablaBitmap;

    public Bitmap tablaBitmapAlt;
    /**
     * One Animation instance is shared by both images, so starting it on one image is paired with
     * clearing it on the other.
     */
    public Animation bounceAnimation;

    //Using 3 Colors as Tabla 1 might be different for both the speaker
    // we will store pixel here when pressed on the image so we have absolute colors of image
    public int[] tabla1Colors = {0xFF181818, 0xFFE3D3B2, 0xFFBD9864};

    //Using 3 Colors as Tabla 2 might be different for both the speaker
    // we will store pixel here when pressed on the image so we have absolute colors of image
    public int[] tabla2Colors = {0xFF181818, 0xFFE3D3B2, 0xFFBD9864};

    //Tolerance for matching our color to existing color
    public int colorTolerance = 0x000A1929;

    public LinearLayout bannerBottom;
    public AdView adView;

    /**
     * Mirrors the mute state last passed to soundManager; toggleMute keeps the two in step.
     */
    public boolean isMuted = false;

    /**
     * Returns true when the active network is connected or still connecting, and false when there
     * is no active network at all.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Places a 50dp-high banner inside banner_container, whose visibility onCreate sets through
     * the separate bannerBottom layout.
     */
    public final void loadBanner() {

        // Facebook banner ad
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd();

    }

    public final void toggleMute() {
        // The new state is passed before the field flips, so isMuted false leads to setMuted(true)
        // and then isMuted becomes true.
        soundManager.setMuted(!isMuted);
        isMuted = !isMuted;
    }

    /**
     * IDs 0 to 5 are drum strokes reached through color matching in onTouch, and IDs 6 to 12 are
     * extra instruments reached through playMusic's tag plus 6.
     */
    public final void Initialize() {
        soundManager = new SoundManager(this);
        soundManager.addSound(6, R.raw.raw_chimes);
        soundManager.addSound(7, R.raw.raw_crash);
        soundManager.addSound(8, R.raw.raw_fill);
        soundManager.addSound(9, R.raw.raw_gong);
        soundManager.addSound(10, R.raw.raw_gungru);
        soundManager.addSound(11, R.raw.raw_tanpura);
        soundManager.addSound(12, R.raw.raw_vibraslap);

        soundManager.addSound(0, R.raw.raw_tablal1);
        soundManager.addSound(1, R.raw.raw_tablal2);
        soundManager.addSound(2, R.raw.raw_tablal3);
        soundManager.addSound(3, R.raw.raw_tablar1);
        soundManager.addSound(4, R.raw.raw_tablar2);
        soundManager.addSound(5, R.raw.raw_tablar3);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {

        int id = v.getId();
        // Starting a recording disables Play first. If startRecording throws, the toggle is
        // unchecked and Play is re-enabled, so the two buttons never stay locked.
        if (id == R.id.btnRecord) {
            ToggleButton btn = (ToggleButton) v;
            if (btn.isChecked()) {
                try {
                    findViewById(R.id.btnPlay).setEnabled(false);
                    recorder.startRecording();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    btn.setChecked(false);
                    findViewById(R.id.btnPlay).setEnabled(true);
                }
            } else {
                // Stopping reports the recorder's file path and unlocks Play again.
                recorder.stopRecording();
                Toast.makeText(this, "Recording saved to " + recorder.getFilePath(), Toast.LENGTH_LONG).show();
                findViewById(R.id.btnPlay).setEnabled(true);
            }
        } else if (id == R.id.btnPlay) {
            ToggleButton playBtn = (ToggleButton) v;
            if (playBtn.isChecked()) {
                // Record stays disabled while playback runs. The completion listener receives the
                // Play button so it can be handed back when playback ends.
                findViewById(R.id.btnRecord).setEnabled(false);
                recorder.startPlaying(new RecordCompletionListener(this, playBtn));
            } else {
                recorder.stopPlaying();
                findViewById(R.id.btnRecord).setEnabled(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        bannerBottom = findViewById(R.id.baannnerbottom);
        // adView stays null when offline because loadBanner is skipped, which onDestroy checks
        // for.
        if (isNetworkAvailable()) {
            loadBanner();
            bannerBottom.setVisibility(View.VISIBLE);
        } else {
            bannerBottom.setVisibility(View.GONE);
        }
        recorder = new AudioPlayerRecorder();

        tablaImage1 = findViewById(R.id.imgTabla1);
        tablaImage2 = findViewById(R.id.imgTabla2);

        // Both bitmaps come from the same drawable, and only tablaBitmap is read for pixel lookups
        // on either image.
        tablaBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.tabla10);
        tablaBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tabla10);
        tablaImage1.setOnTouchListener(this);
        tablaImage2.setOnTouchListener(this);
        // Runs after the touch listeners are attached, but touches cannot arrive before onCreate
        // returns, so soundManager exists by the first onTouch.
        Initialize();

        ToggleButton recordBtn = findViewById(R.id.btnRecord);
        ToggleButton playBtn = findViewById(R.id.btnPlay);
        playBtn.setOnClickListener(this);
        recordBtn.setOnClickListener(this);

        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The settings item is consumed without any action.
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*
     * Working flow for select correct music
     *
     * Using Index from 0 to 5
     *
     * soundManager.addSound(0, R.raw.raw_tablal1);
     * soundManager.addSound(1, R.raw.raw_tablal2);
     * soundManager.addSound(2, R.raw.raw_tablal3);
     * soundManager.addSound(3, R.raw.raw_tablar1);
     * soundManager.addSound(4, R.raw.raw_tablar2);
     * soundManager.addSound(5, R.raw.raw_tablar3);
     *
     *  index value will be + 3 if user selected tabla 2
     *
     * */

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // View coordinates are mapped back through the image's draw matrix to bitmap pixels.
        // Outside the bitmap, getPixel throws and the catch below swallows it.
        float[] touched = {event.getX() - v.getPaddingLeft(), event.getY() - v.getPaddingTop()};
        Matrix toBitmap = new Matrix();
        ((ImageView) v).getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(touched);
        // Casting truncates toward zero, so a mapped x of -0.7 becomes 0 and still reads column 0
        // instead of failing.
        int touchedX = (int) touched[0];
        int touchedY = (int) touched[1];

        Log.d("DEBUG_KEY", "X " + touchedX + " Y " + touchedY + "  Rawx " + event.getRawX() + " Raw y " + event.getRawY());

        Log.d("DEBUG_KEY", " width " + tablaBitmap.getWidth() + " height " + tablaBitmap.getHeight());

        try {

            // Coordinates past the bitmap's width or height make getPixel throw, and the outer
            // catch ends handling for that event with no sound.
            int pixel = tablaBitmap.getPixel(touchedX, touchedY);

            int red = Color.red(pixel);
            int blue = Color.blue(pixel);
            int green = Color.green(pixel);

            // Rebuilding the color forces alpha to 0xFF, so a pixel 0x80E3D3B2 becomes 0xFFE3D3B2,
            // comparable to the fully opaque stored entries.
            int realColor = Color.rgb(red, green, blue);


            Log.d("DEBUG_KEY", "RGB Color " + realColor);
            // No check on the event action is made, so every touch event delivered here animates
            // the image and tries to play a sound.
            if (v.getId() == R.id.imgTabla1) {

                tablaImage1.startAnimation(bounceAnimation);
                tablaImage2.clearAnimation();
                Log.e("hello", "tabla1");

                boolean soundFound = false;
                for (int count = 0; count < tabla1Colors.length; count++) {

                    // The tolerance is applied to the whole packed int. For the entry 0xFFE3D3B2
                    // with 0x000A1929, the accepted range is 0xFFD9BA89 to 0xFFEDECDB, and the
                    // first entry in range wins.
                    if ((tabla1Colors[count] - colorTolerance <= realColor) && (tabla1Colors[count] + colorTolerance >= realColor)) {
                        // A match at index 0, 1 or 2 plays sound 0, 1 or 2, which Initialize loads
                        // with the tablal1 to tablal3 samples.
                        soundManager.play(count);
                        soundFound = true;
                        break;
                    } else {

                        Log.d("DEBUG_KEY", " Table 1 Difference stored " + tabla1Colors[count] + " new " + realColor + "  difference " + (tabla1Colors[count] - realColor));
                    }
                }

                //If we didn't find Music, then save this colour into our array to play it next time
                if (!soundFound) {

                    // Only the first slot holding exactly 0 is overwritten with the unmatched
                    // color; if no slot is 0, the color is dropped.
                    for (int count = 0; count < tabla1Colors.length; count++) {

                        if (tabla1Colors[count] == 0) {
                            Log.d("DEBUG_KEY", "Storing in RealTabla 1 " + realColor + " at index " + count);
                            tabla1Colors[count] = realColor;
                            break;
                        }


                    }
                }

            } else {
                tablaImage2.startAnimation(bounceAnimation);
                tablaImage1.clearAnimation();
                Log.e("hello", "tabla2");
                boolean soundFound = false;
                for (int count = 0; count < tabla2Colors.length; count++) {

                    if ((tabla2Colors[count] - colorTolerance <= realColor) && (tabla2Colors[count] + colorTolerance >= realColor)) {
                        // The second drum adds 3, so index 0, 1 or 2 plays sound 3, 4 or 5, the
                        // tablar samples.
                        soundManager.play(count + 3);
                        soundFound = true;
                        break;
                    } else {

                        Log.d("DEBUG_KEY", " RealTabla 2 Difference stored " + tabla1Colors[count] + " new " + realColor + "  difference " + (tabla1Colors[count] - realColor));
                    }
                }

                //If we didn't find Music, then save this colour into our array to play it next time
                if (!soundFound) {

                    for (int count = 0; count < tabla2Colors.length; count++) {

                        if (tabla2Colors[count] == 0) {
                            Log.d("DEBUG_KEY", "Storing in RealTabla 2 " + realColor + " at index " + count);
                            tabla2Colors[count] = realColor;
                            break;
                        }


                    }
                }
            }

            Log.d("DEBUG_KEY", "Red " + red + " Blue " + blue + " Green " + green);


        } catch (Exception ex) {
            Log.d("DEBUG_KEY", "Exception");
            ex.printStackTrace();
        }

        // Returning false leaves the event unconsumed by this listener.
        return false;
    }

    public void playMusic(View view) {

        // The tag must be a numeric string, or parseInt throws. Tag 15 toggles mute, and any other
        // value plays sound tag+6, so tag 0 gives 6 (chimes) and tag 6 gives 12 (vibraslap).
        int buttonIndex = Integer.parseInt((String) view.getTag());
        if (buttonIndex == 15) {
            toggleMute();
        } else {
            soundManager.play(buttonIndex + 6);
        }


    }
}
