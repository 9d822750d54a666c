package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.model.SubjectItem;

import c.d.d.i.v;
import c.d.d.i.w;

import com.fendenix.gujaratigkquiz.R;
import com.fendenix.gujaratigkquiz.SplashScreen;

import java.util.Iterator;

/**
 * Second step of the splash loading chain. It fills pendingList, then hands off to
 * QuizSetsCallback.
 */
public class PaperCategoriesCallback implements c.d.b.a.j.c_2<w> {
    public final SplashScreen screen;

    public PaperCategoriesCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(c.d.b.a.j.g<w> task) {
        // When h() is false nothing is added, so the empty check below shows the dialog.
        if (task.h()) {
            Iterator<v> it = task.f().iterator();
            while (it.hasNext()) {
                c.d.d.i.e_2 snapshot = it.next();
                // Items are only appended, so anything already in pendingList also counts toward
                // the empty check.
                SplashScreen.pendingList.add(new SubjectItem(snapshot.c("id").longValue(), snapshot.d("title", String.class), snapshot.d("desc", String.class)));
            }
        }
        // An empty list stops the chain. The positive button calls SplashScreen.retry and the
        // negative one finishes the screen.
        if (SplashScreen.pendingList.isEmpty()) {
            Toast.makeText(this.screen, R.string.main_cate_load_error, 0).show();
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
            // With no cancel listener, Back only dismisses the dialog and the splash screen
            // stays open.
            alertDialogBuilder.setOnCancelListener(null);
            alertDialogBuilder.show();
            return;
        }
        // quizList is cleared before the last step because QuizSetsCallback only appends to
        // it.
        SplashScreen.quizList.clear();
        this.screen.database.a("GkQuiz").b().a(new QuizSetsCallback(this.screen));
        return;
    }
}
