package com.fendenix.gujaratigkquiz.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fendenix.gujaratigkquiz.MainActivity;
import com.fendenix.gujaratigkquiz.R;

/**
 * Opens the store's page of the publisher's apps over a new MainActivity and finishes, so leaving
 * the store lands on the home screen. The caller has finished itself.
 */
public class MoreApp extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        // No store app to open the link: the home screen alone comes back.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_url))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
