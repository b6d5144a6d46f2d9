/*
 * Checks the exam database helper, opened on the application context, in two ways: the result text
 * for saved questions before and after an answer, and which stored analysis row counts as an
 * exam's last result.
 */
package com.renlalio.renlalio;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class DBManagerTest extends AppTest {

    private static JSONObject question(String ans) throws Exception {
        // Every question carries 2 marks and a 0.5 negative mark, and the expected result strings
        // depend on both.
        return new JSONObject().put("que", "q").put("op1", "a").put("op2", "b").put("op3", "c").put("op4", "d")
                .put("ans", ans).put("marks", "2").put("neg", "0.5");
    }

    @Test
    public void resultOfUnansweredExamKeepsTheResultScreensDefaults() throws Exception {
        DBManager db = new DBManager(RuntimeEnvironment.getApplication(), "EXAM_9").open("EXAM_9");
        db.saveQuestions(new JSONArray().put(question("op1")).put(question("op2")), "");
        assertEquals("null,0,0,null,0,2", db.getResultData());
        // The right answer for question 0 is op1, so op2 is a wrong answer, and the result text
        // must change from its all-unanswered form.
        db.saveAnswer(0, "op2");
        assertEquals("null,0,1,0.5,1,1", db.getResultData());
    }

    @Test
    public void lastResultIsTheNewestRowOfThatExam() {
        DBManager db = new DBManager(RuntimeEnvironment.getApplication(), "EXAM_9").open("EXAM_9");
        // Before any row is stored, the result is an empty string, not null.
        assertEquals("", db.getLastResult("9", "EXAM_9"));
        db.insertAnalysis("exam name", "9", "EXAM_9", "1", "0", "1", "1", "2.00", "4", "50.00%", "100.00%", "0", "1m 0s");
        db.insertAnalysis("exam name", "9", "EXAM_9", "2", "0", "2", "0", "4.00", "4", "100.00%", "100.00%", "0", "2m 0s");
        // This row uses the same exam key but id 8, so although it is newer it must not be
        // returned for id 9.
        db.insertAnalysis("exam name", "8", "EXAM_9", "0", "2", "2", "0", "0", "4", "0", "0", "0", "3m 0s");
        assertEquals("exam name,9,EXAM_9,2,0,2,0,4.00,4,100.00%,100.00%,0,2m 0s", db.getLastResult("9", "EXAM_9"));
    }
}
