package com.fendenix.gujaratigkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashLoadsEveryCategoryListAndOpensHome() throws Exception {
        seed("{'SubjectCategorie/CAT1': {id: 1, title: 'History', desc: 'Kings'},"
                + "'PaperCategories/CAT2': {id: 2, title: 'GPSC', desc: 'Papers'},"
                + "'OneLinerCategories/CAT3': {id: 3, title: 'Science', desc: 'Facts'},"
                + "'GkQuiz/CAT4': {id: 4, title: 'General', desc: 'Mixed', sets: 3}}");
        SplashScreen splash = start(SplashScreen.class);
        splash.onRequestPermissionsResult(123, new String[2], new int[]{0, 0});

        assertTrue(follow() instanceof MainActivity);
        assertEquals("History", SplashScreen.subjectList.get(0).getTitle());
        assertEquals("GPSC", SplashScreen.paperList.get(0).getTitle());
        assertEquals("Science", SplashScreen.pendingList.get(0).getTitle());
        assertEquals(3, SplashScreen.quizList.get(0).getSets());
    }
}
