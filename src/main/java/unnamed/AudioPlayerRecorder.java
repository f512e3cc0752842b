package unnamed;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AudioPlayerRecorder {

    /**
     * Static, so every new instance rewrites it and all instances share one file path.
     */
    public static String filePath = null;
    public boolean isPlaying = false;
    public boolean isRecording=false;
    public MediaPlayer player=null;
    public MediaRecorder recorder=null;

    public AudioPlayerRecorder(){

        // External storage root plus a fixed file name, so recording and playback always use the
        // same file.
        filePath  = Environment.getExternalStorageDirectory().getAbsolutePath();
        filePath   = filePath + "/tabla.wav";

    }

    /**
     * Creates a new player on each call; on IOException it logs, releases the player and calls the
     * completion listener, leaving player set but not started.
     */
    public void startPlaying(MediaPlayer.OnCompletionListener l)
    {
        Log.d("DEBUG_KEY", "Start playing ");
        player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setOnCompletionListener(l);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.d("DEBUG_KEY", "prepare() failed");
            player.release();
            l.onCompletion(player);
        }
    }

    /**
     * Setup order matters: source, format, output file, encoder, then prepare and start. Any
     * failure releases and nulls recorder and rethrows a generic Exception.
     */
    public void startRecording() throws Exception {
        try
        {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

            File file = new File(filePath);

            if (!file.exists()) {
                file.createNewFile();
            }

            recorder.setOutputFile(filePath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            try {
                recorder.prepare();
            } catch (IOException e) {
                Log.d("DEBUG_KEY", "prepare() failed");
                throw e;
            }
            recorder.start();
            Log.d("DEBUG_KEY", "Recording started");
        }
        catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            throw new Exception("Some Error occor while recording");
        }
    }

    /**
     * Requires a prior startPlaying; player is null afterwards, so a second call throws.
     */
    public void stopPlaying(){
        Log.d("DEBUG_KEY", "stop playing ");
        player.release();
        player = null;

    }

    /**
     * isRecording is cleared first; exceptions from stop are printed and swallowed, and the recorder
     * is released either way.
     */
    public void stopRecording(){

        isRecording = false;
        Log.d("DEBUG_KEY", "Recording stoped");
        try {
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public String getFilePath() {
        return filePath;
    }

}
