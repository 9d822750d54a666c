/*
 * Second step of the splash loading chain. It turns each document of a finished Firestore query
 * into a SubjectItem appended to SplashScreen.pendingList. When that list is empty it shows a
 * retry-or-close dialog; otherwise it clears quizList and queries the "GkQuiz" collection, handing
 * the result to QuizSetsCallback.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.model.SubjectItem;

import com.fendenix.gujaratigkquiz.R;
import com.fendenix.gujaratigkquiz.SplashScreen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

public class OneLinerCategoriesCallback implements OnCompleteListener<QuerySnapshot> {
    public final SplashScreen screen;

    public OneLinerCategoriesCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // When isSuccessful() is false nothing is added, so the empty check below shows the dialog.
        if (task.isSuccessful()) {
            Iterator<QueryDocumentSnapshot> it = task.getResult().iterator();
            while (it.hasNext()) {
                QueryDocumentSnapshot snapshot = it.next();
                // Every document must hold a numeric id, since getLong's result is unboxed
                // directly; title and desc may come back null.
                SplashScreen.pendingList.add(new SubjectItem(snapshot.getLong("id").longValue(), snapshot.get("title", String.class), snapshot.get("desc", String.class)));
            }
        }
        // The list is checked rather than the task, so a query that succeeds with zero documents
        // leads to the same dialog as a failure.
        if (SplashScreen.pendingList.isEmpty()) {
            Toast.makeText(this.screen, R.string.main_cate_load_error, Toast.LENGTH_SHORT).show();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.screen);
            alertDialogBuilder.setTitle(this.screen.getResources().getString(R.string.app_name));
            alertDialogBuilder.setMessage(this.screen.getResources().getString(R.string.main_cate_load_error));
            alertDialogBuilder.setIcon(R.drawable.settings_icon);
            alertDialogBuilder.setPositiveButton("એપ ફરીથી ચાલુ કરો", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SplashScreen.retry(OneLinerCategoriesCallback.this.screen);
                }
            });
            alertDialogBuilder.setNegativeButton("એપ બંધ કરો.", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    OneLinerCategoriesCallback.this.screen.finish();
                }
            });
            // No cancel handler is set, so dismissing the dialog without a button neither retries
            // nor closes the screen.
            alertDialogBuilder.setOnCancelListener(null);
            alertDialogBuilder.show();
            return;
        }
        // quizList is cleared first because QuizSetsCallback only appends to it.
        SplashScreen.quizList.clear();
        this.screen.database.collection("GkQuiz").get().addOnCompleteListener(new QuizSetsCallback(this.screen));
        return;
    }
}
