/*
 * On creation, asks for write-storage and record-audio permissions that are not yet granted. If a
 * returned result is a denial, it shows a toast and finishes. Requests are made only on API 23 and
 * above; on older versions nothing is requested from here.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public class StoragePermissionActivity extends Activity {
    @SuppressLint("WrongConstant")
    public final void requestStoragePermissions() {

        //Check if the permission has been granted...
        ArrayList<String> result = new ArrayList<String>();

        // checkSelfPermission exists from API 23 onward, and the version test short-circuits
        // before it is called on older devices.
        if (Build.VERSION.SDK_INT >= 23 && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT >= 23 && (checkSelfPermission(Manifest.permission.RECORD_AUDIO)) != PackageManager.PERMISSION_GRANTED) {
            result.add(Manifest.permission.RECORD_AUDIO);
        }

        String[] perms = new String[result.size()];
        for (int i = 0; i < perms.length; i++) {
            perms[i] = result.get(i);
        }
        // An empty request is skipped, so when both permissions are already granted no result
        // callback is triggered here.
        if (perms.length > 0) {
            requestPermissions(perms, 1);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Lets handle storage permission here
        requestStoragePermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the request order: index 0 is write storage if it was missing,
        // otherwise record audio. A denial in either checked slot ends the activity.
        if (PackageManager.PERMISSION_GRANTED != grantResults[0]) {
            Toast.makeText(this, "Please Grant Write Storage Permission to run this app.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else if (grantResults.length > 1 && PackageManager.PERMISSION_GRANTED != grantResults[1]) {
            Toast.makeText(this, "Please Grant Write Storage Permission to run this app.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
    }
}
