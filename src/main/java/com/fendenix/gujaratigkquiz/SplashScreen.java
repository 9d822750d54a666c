/*
 * Loads the category data that the list screens later read from static lists. onCreate shows
 * today's date, opens Firestore and the Realtime Database root, reads the firstTime flag and, from
 * API 23, requests storage permissions. Either the permission result or, on older versions,
 * onCreate itself calls checkNetwork. checkNetwork queues loadCategories when online and otherwise
 * shows a retry dialog that reruns checkNetwork. loadCategories fills subjectList from the
 * SubjectCategorie collection and, if that is not empty, clears paperList and passes the
 * PaperCategories query result to PaperCategoriesCallback.
 */
package com.fendenix.gujaratigkquiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.model.QuizSet;
import app.model.SubjectItem;
import app.ui.PaperCategoriesCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SplashScreen extends AppCompatActivity {

    /**
     * Root of the Realtime Database; onCreate turns on keepSynced for it.
     */
    public DatabaseReference databaseReference;
    public TextView dateView;

    /**
     * These lists are static so SubjectActivity, PaperActivity and QuizActivity can copy them
     * after this activity has finished; they start empty and last as long as the process.
     */
    public static List<QuizSet> quizList = new ArrayList<>();
    public static List<SubjectItem> paperList = new ArrayList<>();
    public static List<SubjectItem> subjectList = new ArrayList<>();
    public static List<SubjectItem> pendingList = new ArrayList<>();

    /**
     * Read in onCreate with true as the default for a first launch; checkNetwork unboxes it, so it
     * must not run before onCreate sets the field.
     */
    public Boolean firstTime;

    public FirebaseFirestore database;

    /**
     * Both retry dialogs call this, and it reruns the full network check.
     */
    public static void retry(SplashScreen splashScreen) {
        splashScreen.checkNetwork();
    }

    public final void checkNetwork() {
                /* Checking NetWork is alive or not... */
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both count as
        // offline.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            // Both branches load the same way, and only the first-run branch stores
            // firstTime=false. The 0 ms post queues loadCategories on the main thread's message
            // queue instead of calling it from inside checkNetwork.
            if (!firstTime) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadCategories();
                    }
                }, 0);
            } else if (firstTime) {
                SharedPreferences sharedPref = getPreferences(0);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("firstTime", false);
                // commit() writes synchronously, so the flag is saved before loading is queued;
                // the in-memory field itself stays true.
                editor.commit();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadCategories();
                    }
                }, 0);
            }
        } else {

            // When offline, a toast and a dialog are shown at the same time.
            Toast.makeText(getApplicationContext(), "\u0a87\u0a82\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f \u0a95\u0aa8\u0ac7\u0a95\u0ab8\u0aa8 \u0a9a\u0abe\u0ab2\u0ac1 \u0aa8\u0aa5\u0ac0 \u0a9a\u0abe\u0ab2\u0ac1 \u0a95\u0ab0\u0acb.", Toast.LENGTH_LONG).show();

            AlertDialog.Builder confirm = new AlertDialog.Builder(this);
            confirm.setTitle(getResources().getString(R.string.app_name));
            confirm.setMessage(getResources().getString(R.string.connection_error));
            confirm.setIcon(R.drawable.settings_icon);

            // Retry reruns the whole check, so pressing it while still offline brings this dialog
            // back.
            confirm.setPositiveButton("એપ ફરીથી ચાલુ કરો", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Retry Internet connection
                    SplashScreen.retry(SplashScreen.this);
                }
            });

            confirm.setNegativeButton("એપ બંધ કરો.", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            });

            // With no cancel listener, dismissing the dialog by back or an outside touch leaves
            // the splash open with nothing loading.
            confirm.setOnCancelListener(null);
            confirm.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; with FLAG_FULLSCREEN set as well,
        // the splash shows without a title bar or status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        dateView = findViewById(R.id.today_date);

        Calendar calendar = Calendar.getInstance();
        // Day and month are zero-padded to two digits and the year has four digits, separated by
        // dashes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String todayDate = dateFormat.format(calendar.getTime());
        dateView.setText(todayDate);

        database = FirebaseFirestore.getInstance();
        databaseReference = FirebaseDatabase.getInstance().getReference();
        databaseReference.keepSynced(true);

        // Mode 0 is MODE_PRIVATE, and getPreferences returns this activity's own preference file,
        // so only this class sees the flag.
        SharedPreferences sharedPref = getPreferences(0);
        firstTime = sharedPref.getBoolean("firstTime", true);

        // From API 23 the permissions are asked at run time and loading waits for
        // onRequestPermissionsResult; earlier versions check the network straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 123);
        } else {
            checkNetwork();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // Code 123 matches the request in onCreate. An empty result or any non-zero entry
                // (0 is PERMISSION_GRANTED) skips loading entirely and opens MainActivity with
                // clear-top and clear-task flags. Only two granted results lead to checkNetwork.
                if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) {
                    Intent llIntent = new Intent(this, MainActivity.class);
                    llIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(llIntent);
                    finish();
                    return;
                } else {
                    checkNetwork();
                    return;
                }
            // Results for any other request code are ignored.
            default:
                return;
        }
    }

    public void loadCategories() {

        // Clearing first stops a retry from appending a second copy of the subjects.
        subjectList.clear();

        database.collection("SubjectCategorie").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                // A failed query leaves the list empty, so it gets the same dialog as no subjects.
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot entry : task.getResult()) {
                        // Each document becomes one SubjectItem built from its numeric id and its
                        // title and desc strings, in the order the query returns them.
                        subjectList.add(new SubjectItem(entry.getLong("id").longValue(), entry.get("title", String.class), entry.get("desc", String.class)));
                    }
                }
                if (subjectList.isEmpty()) {
                    Toast.makeText(SplashScreen.this, R.string.main_cate_load_error, Toast.LENGTH_SHORT).show();

                    AlertDialog.Builder confirm = new AlertDialog.Builder(SplashScreen.this);
                    confirm.setTitle(getResources().getString(R.string.app_name));
                    confirm.setMessage(getResources().getString(R.string.main_cate_load_error));
                    confirm.setIcon(R.drawable.settings_icon);

                    confirm.setPositiveButton("એપ ફરીથી ચાલુ કરો", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Retry Internet connection
                            SplashScreen.retry(SplashScreen.this);
                        }
                    });

                    confirm.setNegativeButton("એપ બંધ કરો.", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();
                        }
                    });

                    confirm.setOnCancelListener(null);
                    confirm.show();
                    // Returning here skips the paper query, so paperList keeps whatever it held
                    // before.
                    return;
                }

                // paperList is cleared just before its query, and the query result goes to
                // PaperCategoriesCallback, which is given this activity; quizList is not touched
                // in this method.
                paperList.clear();
                database.collection("PaperCategories").get().addOnCompleteListener(new PaperCategoriesCallback(SplashScreen.this));

            }
        });
    }
}
