/*
 * Checks the options menu of the home screen. Share and rate must start the expected chooser and
 * store intents, and more apps must run MoreApp, which starts a new home and the store page. The
 * night-mode item flips a stored flag, and the home art, the global night mode and the themes of
 * later screens follow it. One test makes Robolectric refuse intents that no activity resolves, to
 * check that rate and more apps leave the user on the home screen.
 */
package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;

import com.fendenix.gujaratigkquiz.current.CurrentNewsDetailsActivity;
import com.fendenix.gujaratigkquiz.util.MoreApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MenuTest extends AppTest {
    /** The options menu as the screen builds and prepares it when it opens. */
    static MenuItem item(Activity screen, int id) {
        // The menu is both created and prepared, so the returned item carries whatever state
        // either step sets, such as the night item's tick.
        Menu menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        return menu.findItem(id);
    }

    static SharedPreferences nightModeSession() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("nightModeSession", Context.MODE_PRIVATE);
    }

    @Test
    public void shareAndRateOpenTheirIntents() {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.onOptionsItemSelected(item(main, R.id.share_setting)));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you Gujarati Gk Quiz app"));

        main.onOptionsItemSelected(item(main, R.id.rateus_setting));
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.fendenix.gujaratigkquiz", rate.getDataString());
    }

    @Test
    public void moreAppsOpensThePublishersPageOverANewHome() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.onOptionsItemSelected(item(main, R.id.more_apps_setting));
        assertTrue(main.isFinishing());
        Activity more = follow();
        assertTrue(more instanceof MoreApp);
        // MoreApp starts two intents, and the test does not rely on their order: the store intent
        // is the one with no component, since it is resolved by action and data.
        Intent[] started = {started(), started()};
        Intent store = started[0].getComponent() == null ? started[0] : started[1];
        Intent home = started[0] == store ? started[1] : started[0];
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(more.getString(R.string.more_apps_url), store.getDataString());
        assertTrue(more.isFinishing());
    }

    @Test
    public void withNoStoreAppRateAndMoreAppsKeepTheAppOnTheHomeScreen() throws Exception {
        // With activity checks on, starting an intent that no activity handles throws
        // ActivityNotFoundException, as on a device with no store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = start(MainActivity.class);
        assertTrue(main.onOptionsItemSelected(item(main, R.id.rateus_setting)));
        // Rate still reports the item as handled, and the home screen stays open.
        assertFalse(main.isFinishing());

        main.onOptionsItemSelected(item(main, R.id.more_apps_setting));
        Activity more = follow();
        // MoreApp catches the failed store start, so the only screen it leaves behind is the new
        // home.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(more.isFinishing());
    }

    @Test
    public void nightModeTurnsOnWithATickAndOffWithAnUntick() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MenuItem mode = item(home.get(), R.id.mode_setting);
        assertFalse(mode.isChecked());
        home.get().onOptionsItemSelected(mode);
        // idle runs any work the mode change posted before the flag, the night mode and the art
        // are read.
        idle();
        assertTrue(nightModeSession().getBoolean("mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.drawable.all_sub_dark, shadowOf(home.get().subjectImg.getBackground()).getCreatedFromResId());
        // SubjectActivity needs a subject in its list, or it would take its empty-list branch and
        // go back to SplashScreen.
        SplashScreen.subjectList.add(new app.model.SubjectItem(1, "History", "Kings"));
        assertFalse(start(SubjectActivity.class).lightTheme);
        assertEquals(R.style.DarkTheme, (int) shadowOf(start(CurrentNewsDetailsActivity.class)).callGetThemeResId());

        // The item is built again so its tick reflects the flag now stored.
        mode = item(home.get(), R.id.mode_setting);
        assertTrue(mode.isChecked());
        home.get().onOptionsItemSelected(mode);
        idle();
        assertFalse(nightModeSession().getBoolean("mode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.drawable.all_sub, shadowOf(home.get().subjectImg.getBackground()).getCreatedFromResId());
        assertTrue(start(SubjectActivity.class).lightTheme);
        assertEquals(R.style.AppTheme, (int) shadowOf(start(CurrentNewsDetailsActivity.class)).callGetThemeResId());
    }
}
