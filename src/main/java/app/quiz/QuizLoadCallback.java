/*
 * Completion handler for a quiz-question query. On success it turns each returned document into an
 * McqQuestion, collects them in the static QuizPlay.list and copies that list into the screen's
 * own questions. When at least one question arrived, it fills the question text, the four option
 * buttons and the counter from the first one, then starts the timer. When no question arrived, or
 * the query failed, it shows a load error and returns to SetsActivity. It writes QuizPlay's views
 * and fields directly.
 */
package app.quiz;

import android.content.Intent;
import android.widget.Toast;

import app.model.McqQuestion;

import com.fendenix.gujaratigkquiz.R;
import com.fendenix.gujaratigkquiz.quiz.QuizPlay;
import com.fendenix.gujaratigkquiz.quiz.SetsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public class QuizLoadCallback implements OnCompleteListener<QuerySnapshot> {
    public final QuizPlay quizPlay;

    public QuizLoadCallback(QuizPlay quizPlay) {
        this.quizPlay = quizPlay;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        Intent intent;
        if (task.isSuccessful()) {
            for (DocumentSnapshot document : task.getResult()) {
                // Each document must carry the fields "id", "question", "A" to "D" and "answer".
                // The answer is stored as a string and parsed here, so a non-numeric value throws
                // NumberFormatException and ends the callback.
                QuizPlay.list.add(new McqQuestion(document.getLong("id"), document.get("question", String.class),
                        document.get("A", String.class), document.get("B", String.class),
                        document.get("C", String.class),
                        document.get("D", String.class), Integer.parseInt(document.get("answer", String.class))));
            }
            quizPlay.questions.addAll(QuizPlay.list);
            if (!quizPlay.questions.isEmpty()) {
                quizPlay.txtQuestion.setText(quizPlay.questions.get(0).getQuestion());
                quizPlay.optionA_btn.setText(quizPlay.questions.get(0).getOptionA());
                quizPlay.optionB_btn.setText(quizPlay.questions.get(0).getOptionB());
                quizPlay.optionC_btn.setText(quizPlay.questions.get(0).getOptionC());
                quizPlay.optionD_btn.setText(quizPlay.questions.get(0).getOptionD());
                // The counter is the first position over the total; for example, ten loaded
                // questions show "1/10".
                quizPlay.txtQuatypeNumber
                        .setText(new StringBuilder().append(1).append("/").append(quizPlay.questions.size()).toString());
                quizPlay.startTimer();
                quizPlay.position = 0;
            } else {
                // This has the same toast and exit path as the outer else. It passes categoryId
                // back as "Categories_Id" and the set count as "Sets", and finish() removes this
                // screen from the back stack.
                Toast.makeText(quizPlay, R.string.sets_load_error, Toast.LENGTH_SHORT).show();
                intent = new Intent(quizPlay, SetsActivity.class);
                intent.putExtra("Categories_Id", quizPlay.categoryId);
                intent.putExtra("Sets", quizPlay.setsId);
                quizPlay.startActivity(intent);
                quizPlay.finish();
            }
        } else {
            // A failed query takes the same error exit as an empty result.
            Toast.makeText(quizPlay, R.string.sets_load_error, Toast.LENGTH_SHORT).show();
            intent = new Intent(quizPlay, SetsActivity.class);
            intent.putExtra("Categories_Id", quizPlay.categoryId);
            intent.putExtra("Sets", quizPlay.setsId);
            quizPlay.startActivity(intent);
            quizPlay.finish();
        }
    }
}
