/*
 * Runnable that, when run, passes the held QuizPlay screen to the static QuizPlay.nextQuestion, so
 * that step can be scheduled as a task.
 */
package app.quiz;

import com.fendenix.gujaratigkquiz.quiz.QuizPlay;

public
class QuizPlayUpdater implements Runnable {
    public final QuizPlay quizPlay;

    public QuizPlayUpdater(QuizPlay quizPlay) {
        this.quizPlay = quizPlay;
    }

    @Override
    public void run() {
        QuizPlay.nextQuestion(quizPlay);
    }
}
