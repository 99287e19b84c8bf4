package com.cylafen.haircolorchanger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start: asks the gallery for a photo, keeps it in picUri and opens Gallery_camera on it.
 */
public class MainActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    /**
     * Read by Gallery_camera.onCreate.
     */
    public static Uri picUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated Activity is still waiting for the picker it started before.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            picUri = data.getData();
            startActivity(new Intent(this, Gallery_camera.class));
        }
        finish();
    }
}
