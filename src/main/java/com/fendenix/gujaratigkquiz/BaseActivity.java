/*
 * Supplies the options menu shared by the activities that extend it: share the app, open the store
 * page, open MoreApp, and a night-mode toggle. The toggle and onPrepareOptionsMenu meet in the
 * private preference file "nightModeSession" under the boolean key "mode", which MainActivity also
 * reads at start-up to restore the mode. onCreateOptionsMenu inflates the menu,
 * onPrepareOptionsMenu sets the toggle's check from the stored flag, and onOptionsItemSelected
 * acts on taps.
 */
package com.fendenix.gujaratigkquiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.fendenix.gujaratigkquiz.util.MoreApp;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Reassigned on each toggle and each menu preparation, both times to the "nightModeSession"
     * file.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Boolean nightMode;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to mark the tap consumed; any other id falls through to
        // return false.
        switch (item.getItemId()){

            case R.id.share_setting:
                // Any exception from building or starting the chooser is printed and swallowed,
                // and the tap still counts as handled.
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/*");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TITLE, "Gujarati Gk Quiz");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n Let me recommend you Gujarati Gk Quiz app \n\n" + "https://play.google.com/store/apps/details?id=" + "com.example.gujaratigkquiz" + "\n\n");
                    startActivity(Intent.createChooser(shareIntent, "Share Gujarati Gk Quiz App"));
                }catch (Exception e){
                    e.printStackTrace();

                }
                return true;

            case R.id.rateus_setting:
                Uri uri = Uri.parse("market://details?id="+this.getPackageName()+"");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // A device with no store app to open the link keeps the app running.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;

            case R.id.more_apps_setting:
                // This activity finishes after starting MoreApp, so it is not left on the back
                // stack.
                startActivity(new Intent(this, MoreApp.class));
                finish();
                return  true;

            case R.id.mode_setting:
                // The item's current check decides the flip: checked means night is on, so it
                // switches to MODE_NIGHT_NO and stores false; unchecked does the reverse.
                if (item.isChecked()){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    item.setChecked(false);
                    preferences = getSharedPreferences("nightModeSession", MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("mode", false);
                }
                else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    item.setChecked(true);
                    preferences = getSharedPreferences("nightModeSession", MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("mode", true);
                }
                // commit() writes synchronously, so the flag is stored before onPrepareOptionsMenu
                // or MainActivity next reads it.
                preferencesEditor.commit();

                return true;

        }
        return  false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Runs each time the menu is about to show, so the check mark follows the stored flag,
        // which is false if it was never set.
        preferences = getSharedPreferences("nightModeSession",MODE_PRIVATE);
        nightMode = preferences.getBoolean("mode",false);
        menu.findItem(R.id.mode_setting).setVisible(true);
        menu.findItem(R.id.mode_setting).setChecked(nightMode);
        return true;
    }
}
