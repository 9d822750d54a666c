/*
 * Drives the home screen and the category list screens through Robolectric. Each home button must
 * open its section and close home, and the home art must follow the stored night flag. Each list
 * must show the items held in SplashScreen's static lists and pass the tapped item's id on. An
 * empty list must send the user back to SplashScreen with a toast, and Back must lead home.
 * AppTest empties those lists before each test.
 */
package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuizSet;
import app.model.SubjectItem;

import com.fendenix.gujaratigkquiz.oneliner.OneLQuestionActivity;
import com.fendenix.gujaratigkquiz.paper.QuestionPaperActivity;
import com.fendenix.gujaratigkquiz.quiz.SetsActivity;
import com.fendenix.gujaratigkquiz.subject.SubjectTopicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HomeAndListsTest extends AppTest {
    /**
     * BUTTONS and SECTIONS pair by index, so the third button must open PaperActivity; both arrays
     * must keep the same length and order.
     */
    static final int[] BUTTONS = {R.id.subject_btn, R.id.current_affair_btn, R.id.paper_question_btn, R.id.quiz_btn, R.id.oneliner_btn};
    static final Class<?>[] SECTIONS = {SubjectActivity.class, CurrentAffairActivity.class, PaperActivity.class, QuizActivity.class, OneLinerActivity.class};

    static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachHomeButtonOpensItsSectionAndFinishes() {
        for (int section = 0; section < BUTTONS.length; section++) {
            // A fresh home screen is started for each button, since the previous one has finished
            // after its click.
            MainActivity main = start(MainActivity.class);
            main.findViewById(BUTTONS[section]).performClick();
            assertEquals(SECTIONS[section].getName(), component(started()));
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void homeArtFollowsTheStoredNightFlag() {
        MainActivity light = start(MainActivity.class);
        assertEquals(R.drawable.all_sub, shadowOf(light.subjectImg.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.title, shadowOf(light.titleLayout.getBackground()).getCreatedFromResId());

        // commit writes the flag before the next screen starts, so that screen reads the dark
        // setting when it builds its art.
        RuntimeEnvironment.getApplication().getSharedPreferences("nightModeSession", Context.MODE_PRIVATE).edit().putBoolean("mode", true).commit();
        MainActivity dark = start(MainActivity.class);
        assertEquals(R.drawable.all_sub_dark, shadowOf(dark.subjectImg.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.quiz_dark, shadowOf(dark.quizImg.getBackground()).getCreatedFromResId());
    }

    /** Shows two items on screen, taps the second, and checks the screen it opens. */
    static void checkList(Class<? extends Activity> screen, List<? super SubjectItem> items, Class<?> opens) throws Exception {
        items.add(new SubjectItem(5, "First", "one"));
        items.add(new SubjectItem(8, "Second", "two"));
        Activity list = start(screen);
        RecyclerView rows = list.findViewById(R.id.categorie_list);
        // idle lets the RecyclerView lay out its rows before they are counted.
        idle();
        assertEquals(2, rows.getChildCount());
        View second = rows.getChildAt(1);
        assertEquals("Second", ((TextView) second.findViewById(R.id.quiz_list_title)).getText().toString());
        assertEquals("two", ((TextView) second.findViewById(R.id.quiz_list_decs)).getText().toString());
        second.findViewById(R.id.quize_list_layout).performClick();
        Intent next = started();
        assertEquals(opens.getName(), component(next));
        // The id passed on is the tapped item's first constructor value, 8 for the second item,
        // not its position.
        assertEquals(8, next.getLongExtra("Categories_Id", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void eachCategoryListShowsItsItemsAndOpensTheTappedOne() throws Exception {
        checkList(SubjectActivity.class, SplashScreen.subjectList, SubjectTopicActivity.class);
        checkList(PaperActivity.class, SplashScreen.paperList, QuestionPaperActivity.class);
        checkList(OneLinerActivity.class, SplashScreen.pendingList, OneLQuestionActivity.class);

        // QuizSet passes both its id and its set count: 4 arrives as Categories_Id and 6 as Sets.
        SplashScreen.quizList.add(new QuizSet(4, "General", "Mixed", 6));
        QuizActivity quiz = start(QuizActivity.class);
        idle();
        quiz.categoryList.getChildAt(0).performClick();
        Intent sets = started();
        assertEquals(SetsActivity.class.getName(), component(sets));
        assertEquals(4, sets.getLongExtra("Categories_Id", 0));
        assertEquals(6, sets.getLongExtra("Sets", 0));
    }

    @Test
    public void anEmptyCategoryListGoesBackToSplashAndBackGoesHome() {
        // No items were added, so each screen takes its empty-list branch as soon as it starts.
        for (Class<? extends Activity> screen : new Class[]{SubjectActivity.class, PaperActivity.class, QuizActivity.class, OneLinerActivity.class}) {
            Activity list = start(screen);
            assertEquals(list.getString(R.string.cate_load_error), ShadowToast.getTextOfLatestToast());
            assertEquals(SplashScreen.class.getName(), component(started()));
            assertTrue(list.isFinishing());

            list = start(screen);
            // The second start also asks for SplashScreen; this call consumes that request so the
            // next one read is the one Back makes.
            started();
            list.onBackPressed();
            assertEquals(MainActivity.class.getName(), component(started()));
        }
    }
}
