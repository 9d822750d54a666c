package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.model.QuizSet;

import c.d.d.i.v;
import c.d.d.i.w;

import com.fendenix.gujaratigkquiz.MainActivity;
import com.fendenix.gujaratigkquiz.R;
import com.fendenix.gujaratigkquiz.SplashScreen;

import java.util.Iterator;

/**
 * Last step of the splash loading chain. It fills quizList and opens MainActivity only when that
 * list is non-empty.
 */
public class QuizSetsCallback implements c.d.b.a.j.c_2<w> {
    public final SplashScreen screen;

    public QuizSetsCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(c.d.b.a.j.g<w> task) {
        // When h() is false nothing is added, so the empty check below shows the dialog.
        if (task.h()) {
            Iterator<v> it = task.f().iterator();
            while (it.hasNext()) {
                c.d.d.i.e_2 snapshot = it.next();
                // Each set also carries its "sets" count, read through longValue.
                // QuizClickListener later passes this count on as the "Sets" extra.
                SplashScreen.quizList.add(new QuizSet(snapshot.c("id").longValue(), snapshot.d("title", String.class), snapshot.d("desc", String.class), snapshot.c("sets").longValue()));
            }
        }
        // An empty list stops here. MainActivity is never started without quiz sets.
        if (SplashScreen.quizList.isEmpty()) {
            Toast.makeText(this.screen, R.string.main_cate_load_error, 0).show();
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
            // With no cancel listener, Back only dismisses the dialog and neither retries nor
            // exits.
            alertDialogBuilder.setOnCancelListener(null);
            alertDialogBuilder.show();
            return;
        }
        Intent intent = new Intent(this.screen, MainActivity.class);
        this.screen.startActivity(intent);
        // Finishing the splash screen keeps Back in MainActivity from returning to it.
        this.screen.finish();
        return;
    }
}
