package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class StartTest extends AppTest {
    static final String CATEGORIES = "{'SubjectCategorie/CAT1': {id: 1, title: 'History', desc: 'Kings'},"
            + "'PaperCategories/CAT2': {id: 2, title: 'GPSC', desc: 'Papers'},"
            + "'OneLinerCategories/CAT3': {id: 3, title: 'Science', desc: 'Facts'},"
            + "'GkQuiz/CAT4': {id: 4, title: 'General', desc: 'Mixed', sets: 3}}";

    static SplashScreen grantedSplash() {
        SplashScreen splash = start(SplashScreen.class);
        splash.onRequestPermissionsResult(123, new String[2], new int[]{0, 0});
        return splash;
    }

    @Test
    public void splashLoadsEveryCategoryListAndOpensHome() throws Exception {
        seed(CATEGORIES);
        SplashScreen splash = start(SplashScreen.class);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), ((TextView) splash.findViewById(R.id.today_date)).getText().toString());
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions).contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        splash.onRequestPermissionsResult(123, new String[2], new int[]{0, 0});

        assertTrue(follow() instanceof MainActivity);
        assertTrue(splash.isFinishing());
        assertEquals("History", SplashScreen.subjectList.get(0).getTitle());
        assertEquals("Kings", SplashScreen.subjectList.get(0).getDesc());
        assertEquals(2, SplashScreen.paperList.get(0).getId());
        assertEquals("Science", SplashScreen.pendingList.get(0).getTitle());
        assertEquals(3, SplashScreen.quizList.get(0).getSets());
    }

    @Test
    public void refusedPermissionOpensHomeWithoutLoading() throws Exception {
        seed(CATEGORIES);
        SplashScreen splash = start(SplashScreen.class);
        splash.onRequestPermissionsResult(123, new String[2], new int[]{0, -1});
        assertTrue(follow() instanceof MainActivity);
        assertTrue(SplashScreen.subjectList.isEmpty());
    }

    @Test
    public void offlineShowsDialogWhoseRetryLoadsOnceOnlineAndCloseFinishes() throws Exception {
        seed(CATEGORIES);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = grantedSplash();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0a87\u0a82\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.connection_error), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertNull(started());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(follow() instanceof MainActivity);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen closed = grantedSplash();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void anEmptyCollectionOrAFailedQueryAtAnyStepShowsTheLoadErrorDialog() throws Exception {
        for (boolean failed : new boolean[]{false, true}) {
            for (String missing : new String[]{"SubjectCategorie", "PaperCategories", "OneLinerCategories", "GkQuiz"}) {
                freshApp();
                seed(failed ? CATEGORIES : CATEGORIES.replace("'" + missing + "/", "'Other" + missing + "/"));
                if (failed) {
                    FirebaseFirestore.failing.add(missing);
                }
                SplashScreen splash = grantedSplash();
                idle();
                assertEquals(missing, splash.getString(R.string.main_cate_load_error),
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
                assertNull(missing, started());
                assertFalse(splash.isFinishing());
                ShadowAlertDialog.reset();
            }
        }
    }
}
