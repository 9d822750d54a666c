/*
 * Final step of the splash loading chain. It turns each document of a finished Firestore query
 * into a QuizSet appended to SplashScreen.quizList. An empty list afterwards brings up a toast and
 * a dialog whose buttons call SplashScreen.retry or finish the splash screen; otherwise
 * MainActivity is started and the splash screen finished.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.model.QuizSet;

import com.fendenix.gujaratigkquiz.MainActivity;
import com.fendenix.gujaratigkquiz.R;
import com.fendenix.gujaratigkquiz.SplashScreen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

public class QuizSetsCallback implements OnCompleteListener<QuerySnapshot> {
    public final SplashScreen screen;

    public QuizSetsCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // When isSuccessful() is false nothing is added, so the empty check below shows the dialog.
        if (task.isSuccessful()) {
            Iterator<QueryDocumentSnapshot> it = task.getResult().iterator();
            while (it.hasNext()) {
                QueryDocumentSnapshot snapshot = it.next();
                // Besides id, title and desc, each document's "sets" number is read. Both id and
                // sets must be present and numeric, because getLong's result is unboxed directly.
                SplashScreen.quizList.add(new QuizSet(snapshot.getLong("id").longValue(), snapshot.get("title", String.class), snapshot.get("desc", String.class), snapshot.getLong("sets").longValue()));
            }
        }
        // A query that succeeds with no documents ends up here just like a failed one, since only
        // the list is checked.
        if (SplashScreen.quizList.isEmpty()) {
            Toast.makeText(this.screen, R.string.main_cate_load_error, Toast.LENGTH_SHORT).show();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.screen);
            alertDialogBuilder.setTitle(this.screen.getResources().getString(R.string.app_name));
            alertDialogBuilder.setMessage(this.screen.getResources().getString(R.string.main_cate_load_error));
            alertDialogBuilder.setIcon(R.drawable.settings_icon);
            alertDialogBuilder.setPositiveButton("એપ ફરીથી ચાલુ કરો", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SplashScreen.retry(QuizSetsCallback.this.screen);
                }
            });
            alertDialogBuilder.setNegativeButton("એપ બંધ કરો.", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    QuizSetsCallback.this.screen.finish();
                }
            });
            // No cancel listener is set, so dismissing the dialog without a button leaves the
            // splash screen open with nothing more loading.
            alertDialogBuilder.setOnCancelListener(null);
            alertDialogBuilder.show();
            return;
        }
        Intent intent = new Intent(this.screen, MainActivity.class);
        this.screen.startActivity(intent);
        // Finishing the splash screen removes it from the back stack once MainActivity is
        // launched.
        this.screen.finish();
        return;
    }
}
