/*
 * Keeps one SQLite file per exam, named by the constructor, with three tables: question (one row
 * per question, user_ans '' until answered), exam_state (a single row of position, status and
 * publish time) and analysis (text rows of recorded results). open must be called first, because
 * every other method uses the database it sets. saveQuestions fills the questions, saveAnswer
 * records choices, getResultData totals them in SQL, and insertAnalysis with getLastResult store
 * and read result rows.
 */
package com.renlalio.renlalio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One exam's database: its questions with the chosen answers, its state (position, status,
 * result publish time) and the analysis rows of its results.
 */
public class DBManager extends SQLiteOpenHelper {

    /**
     * One column order shared by onCreate, insertAnalysis and getLastResult; changing it changes
     * both the table layout and the order of the joined result string.
     */
    private static final String[] ANALYSIS = {"exam_name", "exam_id", "db_name", "correct", "incorrect", "attempted",
            "unattempted", "score", "total", "percentage", "accuracy", "percentile", "time_taken"};
    /**
     * Null until open is called.
     */
    private SQLiteDatabase database;

    public DBManager(Context context, String name) {
        // Version 1, with an empty onUpgrade, so the schema is only ever created, never migrated.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user_ans defaults to '' rather than NULL; the comparisons in getResultData treat '' as
        // unanswered.
        db.execSQL("CREATE TABLE question (id INTEGER PRIMARY KEY, que TEXT, op1 TEXT, op2 TEXT, op3 TEXT, op4 TEXT,"
                + " ans TEXT, marks REAL, neg REAL, user_ans TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE exam_state (pos TEXT, status TEXT, publish_time TEXT NOT NULL DEFAULT '')");
        // Exactly one state row is created here, so the updates without a where clause always
        // change that single row.
        db.execSQL("INSERT INTO exam_state (pos, status) VALUES ('0', 'no')");
        StringBuilder columns = new StringBuilder();
        for (String column : ANALYSIS) {
            // Builds "exam_name TEXT, exam_id TEXT, ..." with a comma before every column but the
            // first.
            columns.append(columns.length() == 0 ? "" : ", ").append(column).append(" TEXT");
        }
        db.execSQL("CREATE TABLE analysis (" + columns + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns this so construction and opening can be chained.
     */
    public DBManager open(String name) {
        database = getWritableDatabase();
        return this;
    }

    /** Replaces the questions with the exam's from the server; every answer starts empty. */
    public void saveQuestions(JSONArray questions, String publishTime) throws Exception {
        // One transaction, so the delete and all inserts apply together; a question missing one of
        // the keys throws and rolls everything back, leaving the previous questions in place.
        database.beginTransaction();
        try {
            database.delete("question", null, null);
            for (int i = 0; i < questions.length(); i++) {
                JSONObject q = questions.getJSONObject(i);
                ContentValues values = new ContentValues();
                // The id is the array index from 0, the same number the exam screen uses as its
                // position.
                values.put("id", i);
                for (String key : new String[]{"que", "op1", "op2", "op3", "op4", "ans", "marks", "neg"}) {
                    // getString turns numeric marks and neg into text; the REAL columns store
                    // numeric text as numbers.
                    values.put(key, q.getString(key));
                }
                database.insert("question", null, values);
            }
            ContentValues state = new ContentValues();
            state.put("publish_time", publishTime);
            // Updates the single state row with the exam's publish time.
            database.update("exam_state", state, null, null);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Rows of id, que, op1..op4, ans, user_ans. */
    public Cursor getQuestions() {
        // Ordered by id so the cursor order matches question positions.
        return database.rawQuery("SELECT id, que, op1, op2, op3, op4, ans, user_ans FROM question ORDER BY id", null);
    }

    public void saveAnswer(int id, String answer) {
        ContentValues values = new ContentValues();
        values.put("user_ans", answer);
        // id is the 0-based index given by saveQuestions.
        database.update("question", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void updatePosTab(String name, String pos) {
        ContentValues values = new ContentValues();
        values.put("pos", pos);
        database.update("exam_state", values, null, null);
    }

    public void updateStatusTab(String name, String status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        database.update("exam_state", values, null, null);
    }

    /** "total,correct,incorrect,deducted,attempted,unattempted"; an empty sum reads "null". */
    public String getResultData() {
        // SQLite comparisons give 1 or 0, so SUM counts them, and CASE without ELSE gives NULL,
        // which SUM skips. The first value is the marks summed over correct answers. Three
        // questions worth 2 marks with neg 0.5, answered right, wrong and blank, give
        // "2.0,1,1,0.5,2,1".
        Cursor c = database.rawQuery("SELECT SUM(CASE WHEN user_ans = ans THEN marks END),"
                + " SUM(user_ans = ans), SUM(user_ans != '' AND user_ans != ans),"
                + " SUM(CASE WHEN user_ans != '' AND user_ans != ans THEN neg END),"
                + " SUM(user_ans != ''), SUM(user_ans = '') FROM question", null);
        try {
            // An aggregate query always returns one row; with no questions every sum is NULL and
            // reads as "null".
            c.moveToFirst();
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                result.append(i == 0 ? "" : ",").append(c.getString(i));
            }
            return result.toString();
        } finally {
            c.close();
        }
    }

    /** "" or "dd-MM-yyyy HH:mm:ss". */
    public String getResultPublishTime() {
        Cursor c = database.rawQuery("SELECT publish_time FROM exam_state", null);
        try {
            // "" when the state row is missing.
            return c.moveToFirst() ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    public void insertAnalysis(String exam_name, String exam_id, String db_name, String correct, String incorrect,
                               String attempted, String unattempted, String score, String total, String percentage,
                               String accuracy, String percentile, String time_taken) {
        // The arguments must come in ANALYSIS order, because they are paired with the columns by
        // index.
        String[] row = {exam_name, exam_id, db_name, correct, incorrect, attempted, unattempted, score, total,
                percentage, accuracy, percentile, time_taken};
        ContentValues values = new ContentValues();
        for (int i = 0; i < ANALYSIS.length; i++) {
            values.put(ANALYSIS[i], row[i]);
        }
        database.insert("analysis", null, values);
    }

    /** The 13 values of the exam's latest analysis row joined by ",", or "". */
    public String getLastResult(String exam_id, String name) {
        // The newest row for that exam id and database name, by rowid descending, limited to one.
        Cursor c = database.query("analysis", ANALYSIS, "exam_id = ? AND db_name = ?", new String[]{exam_id, name},
                null, null, "rowid DESC", "1");
        try {
            if (!c.moveToFirst()) {
                return "";
            }
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < ANALYSIS.length; i++) {
                // Values are joined in ANALYSIS order; a NULL column appears as "null".
                result.append(i == 0 ? "" : ",").append(c.getString(i));
            }
            return result.toString();
        } finally {
            c.close();
        }
    }
}
