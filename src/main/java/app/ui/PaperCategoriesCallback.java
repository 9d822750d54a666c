/*
 * Turns each document of a finished Firestore query into a SubjectItem appended to
 * SplashScreen.paperList. If the list is still empty afterwards, it shows a toast and a dialog
 * whose buttons call SplashScreen.retry or finish the screen; otherwise it queries the
 * "OneLinerCategories" collection.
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

/**
 * First step of the splash loading chain. It fills paperList, then hands off to
 * OneLinerCategoriesCallback, which in turn hands off to QuizSetsCallback.
 */
public class PaperCategoriesCallback implements OnCompleteListener<QuerySnapshot> {
    public final SplashScreen screen;

    public PaperCategoriesCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // When isSuccessful() is false nothing is added, so the empty check below shows the dialog.
        if (task.isSuccessful()) {
            Iterator<QueryDocumentSnapshot> it = task.getResult().iterator();
            while (it.hasNext()) {
                QueryDocumentSnapshot snapshot = it.next();
                // Items are appended and paperList is not cleared here. Each document must carry a
                // numeric id, because getLong's result is unboxed.
                SplashScreen.paperList.add(new SubjectItem(snapshot.getLong("id").longValue(), snapshot.get("title", String.class), snapshot.get("desc", String.class)));
            }
        }
        // The emptiness check covers the whole list, so items already in paperList before this
        // query also let loading go on. A successful query with no documents shows the dialog just
        // as a failure does.
        if (SplashScreen.paperList.isEmpty()) {
            Toast.makeText(this.screen, R.string.main_cate_load_error, Toast.LENGTH_SHORT).show();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.screen);
            alertDialogBuilder.setTitle(this.screen.getResources().getString(R.string.app_name));
            alertDialogBuilder.setMessage(this.screen.getResources().getString(R.string.main_cate_load_error));
            alertDialogBuilder.setIcon(R.drawable.settings_icon);
            alertDialogBuilder.setPositiveButton("એપ ફરીથી ચાલુ કરો", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SplashScreen.retry(PaperCategoriesCallback.this.screen);
                }
            });
            alertDialogBuilder.setNegativeButton("એપ બંધ કરો.", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PaperCategoriesCallback.this.screen.finish();
                }
            });
            // With no cancel listener, dismissing the dialog by other means leaves the splash
            // screen open with no further loading.
            alertDialogBuilder.setOnCancelListener(null);
            alertDialogBuilder.show();
            return;
        }
        // pendingList is cleared before the next step because OneLinerCategoriesCallback only
        // appends to it.
        SplashScreen.pendingList.clear();
        this.screen.database.collection("OneLinerCategories").get().addOnCompleteListener(new OneLinerCategoriesCallback(this.screen));
        return;
    }
}
