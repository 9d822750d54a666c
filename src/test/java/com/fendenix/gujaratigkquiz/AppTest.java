package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.fendenix.gujaratigkquiz.quiz.QuizPlay;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the tests: seeds the Firestore stand-in, starts screens, and starts the
 * screens they ask for, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshApp() {
        SplashScreen.subjectList.clear();
        SplashScreen.paperList.clear();
        SplashScreen.pendingList.clear();
        SplashScreen.quizList.clear();
        QuizPlay.list.clear();
        FirebaseFirestore.failing.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
    }

    /** Seeds the database: document path to fields, in lenient JSON ('quotes' and bare keys). */
    public void seed(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen the app asked for, or null; the system's permission prompt is passed over. */
    public static Intent started() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Runs the main looper until the app has asked for a screen, and starts that screen. */
    public static Activity follow() throws Exception {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = started()) != null);
        assertNotNull("no screen started", next[0]);
        return start(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
    }

    /** Runs what the main looper holds, and what that posts in turn. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background loads post to it, until done holds or 5 s pass. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
    }
}
