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
 * First step of the splash loading chain. It fills paperList, then hands off to
 * PaperCategoriesCallback, which in turn hands off to QuizSetsCallback.
 */
public class OneLinerCategoriesCallback implements c.d.b.a.j.c_2<w> {
    public final SplashScreen screen;

    public OneLinerCategoriesCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(c.d.b.a.j.g<w> task) {
        // When h() is false nothing is added, so the empty check below shows the dialog.
        if (task.h()) {
            Iterator<v> it = task.f().iterator();
            while (it.hasNext()) {
                c.d.d.i.e_2 snapshot = it.next();
                // Items are only appended. paperList is not cleared here, so earlier contents also
                // count in the empty check below.
                SplashScreen.paperList.add(new SubjectItem(snapshot.c("id").longValue(), snapshot.d("title", String.class), snapshot.d("desc", String.class)));
            }
        }
        // An empty list stops the chain. The user can only retry through SplashScreen.retry or
        // close the screen.
        if (SplashScreen.paperList.isEmpty()) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.screen, R.string.main_cate_load_error, 0).show();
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
            // With no cancel listener, Back only dismisses the dialog and neither retries nor
            // exits.
            alertDialogBuilder.setOnCancelListener(null);
            alertDialogBuilder.show();
            return;
        }
        // pendingList is cleared before the next step because PaperCategoriesCallback only
        // appends to it.
        SplashScreen.pendingList.clear();
        this.screen.database.a("OneLinerCategories").b().a(new PaperCategoriesCallback(this.screen));
        return;
    }
}
