/*
 * Plays the quiz from the sets grid through QuizPlay to ScoredActivity and back, with a
 * two-question set seeded under GkQuiz/CAT4/SET2. The intent carries category 4, a count of 3 sets
 * and set 2, and the tests check that the category and count survive each step back to
 * SetsActivity. idleFor moves the main looper's clock, so a test can step through the answer
 * highlight, the move to the next question and a timeout. The tests also check that taps made
 * before loading, or while an answer shows, do not count.
 */
package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fendenix.gujaratigkquiz.quiz.QuizPlay;
import com.fendenix.gujaratigkquiz.quiz.ScoredActivity;
import com.fendenix.gujaratigkquiz.quiz.SetsActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class QuizTest extends AppTest {
    /**
     * The answer field gives the correct option by position, with A as one: '2' marks Lions and
     * '3' marks Gujarat.
     */
    static final String SET2 = "{'GkQuiz/CAT4/SET2/Q1': {id: 1, question: 'Gir is home to?', A: 'Tigers', B: 'Lions', C: 'Rhinos', D: 'Zebras', answer: '2'},"
            + "'GkQuiz/CAT4/SET2/Q2': {id: 2, question: 'Rann of Kutch lies in?', A: 'Goa', B: 'Punjab', C: 'Gujarat', D: 'Assam', answer: '3'}}";

    static Intent quiz(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Categories_Id", 4L).putExtra("Sets", 3L).putExtra("setId", 2);
    }

    static void wait(int millis) {
        // idleFor advances the main looper's clock and runs what falls due, so timers and delayed
        // posts fire as if that time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int art(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aRoundFromTheSetsGridBackToTheSameCategorysSets() throws Exception {
        seed(SET2);
        SetsActivity sets = start(SetsActivity.class, quiz(SetsActivity.class));
        GridView grid = sets.findViewById(R.id.set_gridView);
        assertEquals(3, grid.getCount());
        // The grid has one cell per set; the cell at position 1 is labelled 2, so labels count
        // from one.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("2", text(cell.findViewById(R.id.btn_set_no)));
        cell.performClick();
        assertTrue(sets.isFinishing());

        QuizPlay play = (QuizPlay) follow();
        idle();
        assertEquals("Gir is home to?", text(play.txtQuestion));
        assertEquals("Lions", text(play.optionB_btn));
        assertEquals("1/2", text(play.txtQuatypeNumber));
        wait(2100);
        assertEquals("27", text(play.txtTimer));

        play.optionB_btn.performClick();
        assertEquals(R.drawable.right_button, art(play.optionB_btn));
        // After a right answer, 2.5 s is enough for the next question to show and the option art
        // to reset.
        wait(2500);
        assertEquals("Rann of Kutch lies in?", text(play.txtQuestion));
        assertEquals("Gujarat", text(play.optionC_btn));
        assertEquals("2/2", text(play.txtQuatypeNumber));
        assertEquals(R.drawable.button_round_layout_style, art(play.optionB_btn));

        play.optionA_btn.performClick();
        // A wrong tap marks the chosen option wrong and the correct one right, here A and C.
        assertEquals(R.drawable.wrong_button, art(play.optionA_btn));
        assertEquals(R.drawable.right_button, art(play.optionC_btn));
        wait(1500);
        ScoredActivity scored = (ScoredActivity) follow();
        // One of the two answers was right, so the score reads 1/2.
        assertEquals("1/2", text(scored.scoreText));

        scored.doneButton.performClick();
        SetsActivity again = (SetsActivity) follow();
        // The done button returns to the same category with its three sets, taken from the intent
        // the round started with.
        assertEquals(4, again.categoryId);
        assertEquals(3, ((GridView) again.findViewById(R.id.set_gridView)).getCount());
    }

    @Test
    public void aTapBeforeTheQuestionsLoadOrWhileAnAnswerShowsCountsNothing() throws Exception {
        seed(SET2);
        ActivityController<QuizPlay> screen = Robolectric.buildActivity(QuizPlay.class, quiz(QuizPlay.class));
        QuizPlay play = screen.get();
        // queued ahead of the load's result
        new Handler(Looper.getMainLooper()).post(() -> play.optionB_btn.performClick());
        screen.setup();
        assertEquals("1/2", text(play.txtQuatypeNumber));
        // Only the first of these three taps counts. B is right for question 1, while the second B
        // and the C, which is right for question 2, land while that answer shows, so the score
        // stays 1.
        play.optionB_btn.performClick();
        play.optionB_btn.performClick();
        play.optionC_btn.performClick();
        wait(2500);
        assertEquals(1, play.score);
        assertEquals("2/2", text(play.txtQuatypeNumber));
        // Question 2 has not been answered, so no score screen is asked for.
        assertNull(started());
    }

    @Test
    public void theTimerRunningOutMovesOnWithoutAPoint() throws Exception {
        seed(SET2);
        QuizPlay play = start(QuizPlay.class, quiz(QuizPlay.class));
        idle();
        // Together the waits pass 31 s, after which the second question must show with the score
        // still 0.
        wait(30000);
        wait(1000);
        assertEquals("2/2", text(play.txtQuatypeNumber));
        assertEquals("Rann of Kutch lies in?", text(play.txtQuestion));
        assertEquals(0, play.score);
    }

    @Test
    public void noQuestionsOrAFailedLoadGoBackToTheSameSets() throws Exception {
        // The first pass seeds nothing, so the set has no questions; the second seeds the set but
        // makes its query fail.
        for (boolean failed : new boolean[]{false, true}) {
            if (failed) {
                seed(SET2);
                FirebaseFirestore.failing.add("GkQuiz/CAT4/SET2");
            }
            QuizPlay play = start(QuizPlay.class, quiz(QuizPlay.class));
            idle();
            assertEquals(play.getString(R.string.sets_load_error), ShadowToast.getTextOfLatestToast());
            Intent sets = started();
            assertEquals(SetsActivity.class.getName(), sets.getComponent().getClassName());
            assertEquals(4, sets.getLongExtra("Categories_Id", 0));
            assertEquals(3, sets.getLongExtra("Sets", 0));
            assertTrue(play.isFinishing());
        }
    }

    @Test
    public void noSetsAndBackLeadToTheQuizList() throws Exception {
        // A Sets count of 0 gives the sets_fetch_error toast and sends the user to QuizActivity.
        SetsActivity none = start(SetsActivity.class, quiz(SetsActivity.class).putExtra("Sets", 0L));
        assertEquals(none.getString(R.string.sets_fetch_error), ShadowToast.getTextOfLatestToast());
        assertEquals(QuizActivity.class.getName(), started().getComponent().getClassName());

        start(SetsActivity.class, quiz(SetsActivity.class)).onBackPressed();
        assertEquals(QuizActivity.class.getName(), started().getComponent().getClassName());

        seed(SET2);
        QuizPlay play = start(QuizPlay.class, quiz(QuizPlay.class));
        idle();
        play.onBackPressed();
        assertEquals(QuizActivity.class.getName(), started().getComponent().getClassName());
        // After Back, letting the whole timer run out must start no further screen.
        wait(31000);
        assertNull(started());
    }
}
