/*
 * Checks the four screens that page documents from Firestore: current affairs, past paper
 * questions, one-liners and subject topics. Each test seeds the database as JSON with AppTest.seed
 * and starts a screen. Loads finish off the main thread and post back, so each test then waits
 * with settle until the list shows the expected rows. The tests check which documents each screen
 * picks, their order, how text is formatted, and that every page of a long collection arrives.
 * They also check which toast and screen follow an empty result, a failed query or Back.
 */
package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendenix.gujaratigkquiz.oneliner.OneLQuestionActivity;
import com.fendenix.gujaratigkquiz.paper.QuestionPaperActivity;
import com.fendenix.gujaratigkquiz.subject.SubjectTopicActivity;
import com.fendenix.gujaratigkquiz.subject.TopicDataActivity;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PagedScreensTest extends AppTest {
    /**
     * Only Categories_Id is set; the screens use it to choose which category's collection to
     * query.
     */
    static Intent category(Class<?> screen, long id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Categories_Id", id);
    }

    /** Starts the screen and waits until its list shows count rows. */
    static RecyclerView rows(Activity screen, int list, int count) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        // settle gives up after its limit even if the count never matches, so the assert that
        // follows turns a timeout into a failure showing both counts.
        settle(() -> rows.getChildCount() == count);
        assertEquals(count, rows.getChildCount());
        return rows;
    }

    static String text(RecyclerView rows, int row, int view) {
        return ((TextView) rows.getChildAt(row).findViewById(view)).getText().toString();
    }

    @Test
    public void currentAffairsListNewsNewestFirstAndLeaveOutUndated() throws Exception {
        // There are three documents but only two rows: the one without pub_date is left out, and
        // the later date comes first.
        seed("{'CurrentAffair/N1': {title: 'Old', desc: 'Before', pub_date: {$date: '2025-06-01'}},"
                + "'CurrentAffair/N2': {title: 'New', desc: 'A <b>bold</b> step', pub_date: {$date: '2026-01-14'}},"
                + "'CurrentAffair/N3': {title: 'Undated', desc: 'No date'}}");
        RecyclerView rows = rows(start(CurrentAffairActivity.class), R.id.recycleview, 2);
        assertEquals("New", text(rows, 0, R.id.title));
        // The HTML tags in desc are stripped, and the date shows as day, short month name and year
        // joined by hyphens.
        assertEquals("A bold step", text(rows, 0, R.id.desc));
        assertEquals("14-Jan-2026", text(rows, 0, R.id.publish_date));
        assertEquals("Old", text(rows, 1, R.id.title));
    }

    @Test
    public void pastPaperQuestionsOfTheCategoryLatestPaperFirst() throws Exception {
        seed("{'PaperCategories/CAT7/PAPERQUESTION/Q1': {question: 'Capital?', answer: 'Gandhinagar', paperName: 'Prelims', pyear: {$date: '2019-03-10'}},"
                + "'PaperCategories/CAT7/PAPERQUESTION/Q2': {question: 'River?', answer: 'Narmada', paperName: 'Mains', pyear: {$date: '2021-11-21'}},"
                + "'PaperCategories/CAT1/PAPERQUESTION/Q3': {question: 'Other', answer: 'x', paperName: 'y', pyear: {$date: '2022-01-01'}}}");
        // Category 7 selects the CAT7 questions only, so the CAT1 document never shows even though
        // its date is the latest.
        QuestionPaperActivity screen = start(QuestionPaperActivity.class, category(QuestionPaperActivity.class, 7));
        RecyclerView rows = rows(screen, R.id.paper_question_list, 2);
        assertEquals(" River?", text(rows, 0, R.id.question_title));
        assertEquals("Narmada", text(rows, 0, R.id.answer_title));
        // The paper line joins paperName, a newline, the exam-date label and the pyear date as
        // day, month and year numbers; the question text gets a leading space.
        assertEquals("Mains\n" + screen.getString(R.string.lbl_examdate) + " 21-11-2021", text(rows, 0, R.id.paper_title));
        assertEquals(" Capital?", text(rows, 1, R.id.question_title));
    }

    @Test
    public void oneLinerQuestionsOfTheCategoryNewestFirst() throws Exception {
        seed("{'OneLinerCategories/CAT3/ONELINERQUESTION/Q1': {title: 'Unit of force?', answer: 'Newton', pub_date: {$date: '2024-01-05'}},"
                + "'OneLinerCategories/CAT3/ONELINERQUESTION/Q2': {title: 'Symbol of gold?', answer: 'Au', pub_date: {$date: '2024-02-12'}}}");
        RecyclerView rows = rows(start(OneLQuestionActivity.class, category(OneLQuestionActivity.class, 3)), R.id.onliner_question_list, 2);
        // Both the question and the answer text get a leading space here, and the later pub_date
        // comes first.
        assertEquals(" Symbol of gold?", text(rows, 0, R.id.question_title));
        assertEquals(" Au", text(rows, 0, R.id.answer_title));
        assertEquals(" Unit of force?", text(rows, 1, R.id.question_title));
    }

    @Test
    public void topicsOfTheTappedSubjectOpenTheirPdf() throws Exception {
        seed("{'SubjectCategorie/CAT1/TOPIC/T1': {id: 1, title: 'Wrong subject', url: 'gs://b/x.pdf', name: 'x'},"
                + "'SubjectCategorie/CAT3/TOPIC/T1': {id: 1, title: 'Solanki <i>dynasty</i>', url: 'gs://b/solanki.pdf', name: 'solanki'}}");
        // Subject id 3 is carried by the tap into the topic screen, which then lists only the CAT3
        // topics.
        SplashScreen.subjectList.add(new app.model.SubjectItem(3, "History", "Kings"));
        SubjectActivity subjects = start(SubjectActivity.class);
        idle();
        subjects.categoryList.getChildAt(0).performClick();
        Activity topics = follow();
        RecyclerView rows = rows(topics, R.id.subject_topic_list, 1);
        assertEquals("Solanki dynasty", text(rows, 0, R.id.topic_category_list));

        rows.getChildAt(0).findViewById(R.id.topic_list_layout).performClick();
        Intent pdf = started();
        assertEquals(TopicDataActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("gs://b/solanki.pdf", pdf.getStringExtra("url"));
        assertEquals("solanki", pdf.getStringExtra("topicName"));
        // The topics screen closes itself after opening the PDF screen.
        assertTrue(topics.isFinishing());
    }

    @Test
    public void everyPageArrivesInOrder() throws Exception {
        StringBuilder json = new StringBuilder("{");
        // Each collection gets forty documents, n from 10 to 49. Each one-liner's year is built
        // from n, so a larger n is newer and row 0 must read q49.
        for (int n = 10; n < 50; n++) {
            json.append("'OneLinerCategories/CAT1/ONELINERQUESTION/Q").append(n).append("': {title: 'q").append(n)
                    .append("', answer: 'a', pub_date: {$date: '20").append(n).append("-01-01'}},")
                    .append("'SubjectCategorie/CAT1/TOPIC/T").append(n).append("': {title: 't").append(n).append("', url: '', name: 'n'},");
        }
        // The loop leaves a comma after the last entry, which the replace removes once the JSON is
        // closed.
        seed(json.append("}").toString().replace(",}", "}"));
        // Both screens are started with no category extra, and they read the CAT1 collections
        // seeded above.
        Activity[] screens = {start(OneLQuestionActivity.class), start(SubjectTopicActivity.class)};
        int[] lists = {R.id.onliner_question_list, R.id.subject_topic_list};
        for (int screen = 0; screen < 2; screen++) {
            RecyclerView rows = screens[screen].findViewById(lists[screen]);
            PagedListAdapter<?, ?> adapter = (PagedListAdapter<?, ?>) rows.getAdapter();
            settle(() -> {
                // Scrolling to the last row loaded so far asks the paging adapter for the next
                // page, so each pass of settle can bring in more rows until all 40 are there.
                rows.scrollToPosition(adapter.getItemCount() - 1);
                return adapter.getItemCount() == 40;
            });
            assertEquals(40, adapter.getItemCount());
            for (int row = 0; row < 40; row++) {
                // one-liners newest first, topics in id order
                String title = screen == 0 ? "q" + (49 - row) : "t" + (10 + row);
                assertEquals(title, ((DocumentSnapshot) adapter.getCurrentList().get(row)).data.get("title"));
            }
        }
    }

    /** Screen, its list, its collection, then for nothing loaded, a failed query and Back: toast (or none) and the screen it opens. */
    static final Object[][] BRANCHES = {
            {CurrentAffairActivity.class, R.id.recycleview, "CurrentAffair", R.string.currentnews_fetch_error, MainActivity.class, null, MainActivity.class, MainActivity.class},
            {QuestionPaperActivity.class, R.id.paper_question_list, "PaperCategories/CAT1/PAPERQUESTION", R.string.paper_fetch_error, PaperActivity.class, R.string.paper_fetch_error, PaperActivity.class, PaperActivity.class},
            {OneLQuestionActivity.class, R.id.onliner_question_list, "OneLinerCategories/CAT1/ONELINERQUESTION", R.string.paper_fetch_error, OneLinerActivity.class, R.string.paper_fetch_error, OneLinerActivity.class, OneLinerActivity.class},
            {SubjectTopicActivity.class, R.id.subject_topic_list, "SubjectCategorie/CAT1/TOPIC", R.string.currentnews_fetch_error, MainActivity.class, null, MainActivity.class, SubjectActivity.class},
    };

    /**
     * Waits until the screen finishes, then checks the screen it asked for and the latest toast;
     * resetting the toasts afterwards keeps a later null check from seeing this one.
     */
    static void expect(Activity screen, Object toast, Object opens) throws InterruptedException {
        settle(screen::isFinishing);
        assertEquals(((Class<?>) opens).getName(), started().getComponent().getClassName());
        if (toast == null) {
            assertNull(ShadowToast.getLatestToast());
        } else {
            assertEquals(screen.getString((Integer) toast), ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }

    @Test
    public void nothingLoadedFailedQueryAndBackTakeEachScreensCodedBranch() throws Exception {
        // Each BRANCHES row gives the toast and next screen for three cases. The
        // SubjectTopicActivity row, for example, expects a currentnews_fetch_error toast and
        // MainActivity when nothing loads, and no toast and MainActivity when the query fails.
        // After Back, that screen must open SubjectActivity.
        for (Object[] branch : BRANCHES) {
            Class<? extends Activity> screen = (Class<? extends Activity>) branch[0];
            // Nothing is seeded at this point, so the query returns no documents.
            expect(start(screen), branch[3], branch[4]);

            // Queries on the row's collection fail while its path is in FirebaseFirestore.failing;
            // clearing it afterwards lets the seeded pass load.
            FirebaseFirestore.failing.add((String) branch[2]);
            expect(start(screen), branch[5], branch[6]);
            FirebaseFirestore.failing.clear();

            // One document holds the fields of all four screens' rows, so the same seed gives each
            // screen exactly one row.
            seed("{'" + branch[2] + "/D1': {title: 't', desc: 'd', question: 'q', answer: 'a', paperName: 'p', pub_date: {$date: '2024-01-01'}, pyear: {$date: '2024-01-01'}}}");
            Activity shown = start(screen);
            rows(shown, (Integer) branch[1], 1);
            shown.onBackPressed();
            expect(shown, null, branch[7]);
            // Clearing the seed leaves the next row's nothing-loaded pass with an empty database.
            System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
        }
    }
}
