/*
 * Reads and writes the app's quiz database, a SQLite file on external storage, and turns its rows
 * into model objects for book parts, cases, questions, answer options and exam scores. The methods
 * do not keep a connection between calls. Each one opens the file at DB_PATH in read-write mode,
 * stores the handle in the static db field, runs one query or write, and closes it again. Readers
 * walk a cursor from the first row and build one model per row into a list. Successful writes also
 * set the "haveAnyEntry" preference through Functions. getRandomQuestion adds to a list owned by
 * PracticeTestsFragment rather than a new one, so the caller decides when that list is cleared.
 */
package com.zendalix.questions500macroeconomics.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.zendalix.questions500macroeconomics.fragments.PracticeTestsFragment;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;
import com.zendalix.questions500macroeconomics.models.HeaderSection;
import com.zendalix.questions500macroeconomics.models.ItemSection;
import com.zendalix.questions500macroeconomics.models.OptionsModel;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;
import com.zendalix.questions500macroeconomics.utilities.Functions;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * The constructors configure SQLiteAssetHelper, but the query methods never call
 * getReadableDatabase or getWritableDatabase. They open the file directly with
 * SQLiteDatabase.openDatabase and no create flag, so they depend on the file already existing at
 * DB_PATH; if it is missing, the open call throws before any try block.
 */
public class DBAssetsHelper extends SQLiteAssetHelper {

    /**
     * Passed to SQLiteAssetHelper as the version of the bundled database.
     */
    private static final int DATABASE_VERSION = 1;
    private SQLiteAssetHelper sqLiteAssetHelper;
    /**
     * Static, so every instance shares the same handle. Each method reassigns it on entry, which
     * means it refers to the connection of the most recent call, and it is closed by the end of a
     * normal return.
     */
    public static SQLiteDatabase db;
    public static String DATABASE_NAME = "db.sqlite";
    /**
     * The trailing slash lets DATABASE_NAME be appended directly to form the full file path.
     */
    public static final String DB_PATH_FIX = Environment.getExternalStorageDirectory() + "/Android/data/com.zendalix.questions500macroeconomics/Database/";
    /**
     * Computed once when the class loads, from the value DATABASE_NAME has then. Assigning
     * DATABASE_NAME later does not change DB_PATH, and every query opens DB_PATH.
     */
    public static String DB_PATH = DB_PATH_FIX + DATABASE_NAME;

    /**
     * The name argument is not used; both constructors pass the same arguments, so they behave
     * identically.
     */
    public DBAssetsHelper(Context context, String name) {
        super(context, DATABASE_NAME, DB_PATH, null, DATABASE_VERSION);
    }

    public DBAssetsHelper(Context context) {
        super(context, DATABASE_NAME, DB_PATH, null, DATABASE_VERSION);
    }

    /**
     * Loads every row of tBookPart as a HeaderSection, with the long name stored as the name and
     * the short name kept separately. There is no ORDER BY, so the list follows whatever order
     * SQLite returns the rows in.
     */
    public ArrayList<HeaderSection> getHeaderSection() {
        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<HeaderSection> headerSectionsArrayList = new ArrayList<HeaderSection>();
        Cursor cursor = db.rawQuery("SELECT * FROM  tBookPart", null);

        try {

            // moveToFirst is false on an empty table, so the do-while body is skipped and an empty
            // list is returned instead of reading row zero.
            if (cursor.moveToFirst()) {
                do {

                    // getColumnIndex gives -1 for a column that does not exist, and reading index
                    // -1 throws. That exception lands in the Throwable handler below.
                    int pId = cursor.getInt(cursor.getColumnIndex("pId"));
                    String sPartShortName = cursor.getString(cursor.getColumnIndex("sPartShortName"));
                    String sPartLongName = cursor.getString(cursor.getColumnIndex("sPartLongName"));
                    HeaderSection headerSection = new HeaderSection();
                    headerSection.setpId(pId);
                    headerSection.setName(sPartLongName);
                    headerSection.setShortName(sPartShortName);
                    headerSectionsArrayList.add(headerSection);

                } while (cursor.moveToNext());
            }

        } catch (Throwable e) {
            // On a read failure the rows read so far are returned
            try {
                cursor.close();
                db.close();
                return headerSectionsArrayList;
            } catch (Exception closeError) {
                // This is reached only if closing also fails, and then the original read error is
                // rethrown, not the close error. Java's precise rethrow lets a Throwable be
                // rethrown here without a throws clause, because the try body throws no checked
                // exceptions.
                throw e;
            }
        }
        // Normal path: a failure while closing is ignored and the full list is still returned.
        try {

            cursor.close();
            db.close();

        } catch (Exception e) {

        }
        return headerSectionsArrayList;
    }


    /**
     * Loads every row of tCase as an ItemSection, in the order SQLite returns them.
     */
    public ArrayList<ItemSection> getItemSection() {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<ItemSection> itemSectionArrayList = new ArrayList<ItemSection>();
        Cursor cursor = db.rawQuery("SELECT * FROM  tCase", null);

        try {

            if (cursor.moveToFirst()) {
                do {

                    int pID = cursor.getInt(cursor.getColumnIndex("pID"));
                    String sName = cursor.getString(cursor.getColumnIndex("sName"));
                    int iPartNo = cursor.getInt(cursor.getColumnIndex("iPartNo"));

                    ItemSection itemSection = new ItemSection();
                    itemSection.setpID(pID);
                    itemSection.setqName(sName);
                    // The iPartNo column is stored through setiCaseId, so code that reads that
                    // field gets the part number.
                    itemSection.setiCaseId(iPartNo);
                    itemSectionArrayList.add(itemSection);

                } while (cursor.moveToNext());
            }

        } catch (Throwable e) {
            try {
                cursor.close();
                db.close();
                return itemSectionArrayList;
            } catch (Exception closeError) {
                throw e;
            }
        }
        try {

            cursor.close();
            db.close();

        } catch (Exception e) {

        }

        return itemSectionArrayList;
    }


    /**
     * Returns the rows of tOptions for one question. LIKE with no wildcard compares the text form
     * of the values, so id 12 matches QuestionID 12 but not 120 or 112; an id with no options
     * gives an empty list.
     */
    public ArrayList<OptionsModel> getOptions(int id) {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<OptionsModel> optionsModelArrayList = new ArrayList<OptionsModel>();
        String query = "SELECT * FROM  tOptions WHERE QuestionID LIKE '" + id + "'";
        Cursor cursor = db.rawQuery(query, null);

        try {


            if (cursor.moveToFirst()) {
                do {

                    int questionID = cursor.getInt(cursor.getColumnIndex("QuestionID"));
                    // The question's own id comes from QuestionID and the option's row id from
                    // pId, so each OptionsModel carries both.
                    int pID = cursor.getInt(cursor.getColumnIndex("pId"));
                    String sOptions = cursor.getString(cursor.getColumnIndex("sOption"));
                    String sOptionNo = cursor.getString(cursor.getColumnIndex("sOptionNo"));

                    OptionsModel optionsModel = new OptionsModel();
                    optionsModel.setQuestionID(questionID);
                    optionsModel.setpId(pID);
                    optionsModel.setsOptions(sOptions);
                    optionsModel.setsOptionNo(sOptionNo);

                    optionsModelArrayList.add(optionsModel);

                } while (cursor.moveToNext());
            }

        } catch (Throwable e) {
            try {
                cursor.close();
                db.close();
                return optionsModelArrayList;
            } catch (Exception closeError) {
                throw e;
            }
        }
        try {

            cursor.close();
            db.close();

        } catch (Exception e) {

        }
        return optionsModelArrayList;
    }

    /**
     * Sets iBookmarked on the tQuestions row whose pId equals id, for example pId='12'. The count
     * returned by update is not read, so true means only that no exception occurred. In that case
     * zero matching rows still returns true. Any exception is logged under "checkError" and turned
     * into false.
     */
    public boolean updateBookmark(int id, int bookmark, Context context) {

        try {
            db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
            ContentValues values = new ContentValues();
            values.put("iBookmarked", bookmark);
            db.update("tQuestions", values, "pId='" + id + "'", null);
            // The preference is set only after the update returned normally; if the update threw,
            // control jumps to the catch and the flag is left as it was.
            Functions.setBooleanPrefData("haveAnyEntry", true, context);
            db.close();
            return true;
        } catch (Exception e) {
            Log.d("checkError", "updateBookmark: " + e.getMessage());
            return false;
        }

    }

    /**
     * KEY is written into the SQL as a column name, and id is written as a quoted LIKE pattern.
     * For example, KEY "CaseID" with id 5 builds WHERE CaseID LIKE '5'. KEY therefore has to be a
     * real column of tQuestions, or rawQuery throws before the try block.
     */
    public ArrayList<QuestionsModel> getQuestions(int id, String KEY) {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<QuestionsModel> questionsModelArrayList = new ArrayList<QuestionsModel>();
        String query = "SELECT * FROM  tQuestions WHERE " + KEY + " LIKE '" + id + "'";
        Cursor cursor = db.rawQuery(query, null);

        try {

            if (cursor.moveToFirst()) {
                do {

                    int iBookmarked = cursor.getInt(cursor.getColumnIndex("iBookmarked"));
                    String sTestAns = cursor.getString(cursor.getColumnIndex("sTestAns"));
                    // The column names differ from the setters: sAnswers feeds setsAnswer, and
                    // sCorrectAns feeds setsCurrectAnswer. The same pairing is repeated in
                    // getRandomQuestion and getBookMarkQuestion.
                    String sAnswer = cursor.getString(cursor.getColumnIndex("sAnswers"));
                    String sChoosedOption = cursor.getString(cursor.getColumnIndex("sChoosedOption"));
                    int CaseID = cursor.getInt(cursor.getColumnIndex("CaseID"));
                    int pId = cursor.getInt(cursor.getColumnIndex("pId"));
                    String sCurrectAnswer = cursor.getString(cursor.getColumnIndex("sCorrectAns"));
                    String sQuestion = cursor.getString(cursor.getColumnIndex("sQuestion"));
                    int iEvidenceBased = cursor.getInt(cursor.getColumnIndex("iEvidenceBased"));
                    int groupNo = cursor.getInt(cursor.getColumnIndex("GroupNo"));

                    QuestionsModel questionsModel = new QuestionsModel();
                    questionsModel.setiBookmarked(iBookmarked);
                    questionsModel.setsTestAns(sTestAns);
                    questionsModel.setsAnswer(sAnswer);
                    questionsModel.setsChoosedOption(sChoosedOption);
                    questionsModel.setCaseID(CaseID);
                    questionsModel.setpId(pId);
                    questionsModel.setsCurrectAnswer(sCurrectAnswer);
                    questionsModel.setsQuestion(sQuestion);
                    questionsModel.setiEvidenceBased(iEvidenceBased);
                    questionsModel.setGroupNo(groupNo);

                    questionsModelArrayList.add(questionsModel);

                } while (cursor.moveToNext());

            }

        } catch (Throwable e) {
            try {
                cursor.close();
                db.close();
                return questionsModelArrayList;
            } catch (Exception closeError) {
                throw e;
            }
        }
        try {
            cursor.close();
            db.close();
        } catch (Exception e) {

        }
        return questionsModelArrayList;
    }


    /**
     * Inserts one row into tExamScores from the given counts, times, exam type, date and answer
     * string. SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing,
     * and that value is not checked. So true means no exception was raised, not that a row was
     * definitely added.
     */
    public boolean insertExamScores(int sCorrect, int sIncorrect, int sUnanswerd, int STotalTime, int sAvgTime, String sExamType, int SNoOfQuestions, String sExamDate, String sCorrectAnswers, Context context) {

        try {

            db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
            ContentValues values = new ContentValues();
            values.put("sCorrect", sCorrect);
            values.put("sIncorrect", sIncorrect);
            values.put("sUnanswerd", sUnanswerd);
            values.put("STotalTime", STotalTime);
            values.put("sAvgTime", sAvgTime);
            values.put("sExamType", sExamType);
            values.put("SNoOfQuestions", SNoOfQuestions);
            values.put("sExamDate", sExamDate);
            values.put("sCorrectAnswers", sCorrectAnswers);
            db.insert("tExamScores", null, values);
            // The preference is set before close, so a failure while closing still returns false
            // even though the row and the flag may already be written.
            Functions.setBooleanPrefData("haveAnyEntry", true, context);
            db.close();
            return true;
        } catch (Exception e) {
            Log.d("checkError", "insertScores: " + e.getMessage());
            return false;
        }
    }

    /**
     * ORDER BY pId DESC LIMIT 1 returns only the row with the highest pId, so the list has one
     * element, or none if tExamScores is empty. The loop is kept only to share the row-mapping
     * code.
     */
    public ArrayList<ExamScoresModel> getCurrentExamScore() {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<ExamScoresModel> examScoresModelArrayList = new ArrayList<ExamScoresModel>();
        String query = "SELECT * FROM  tExamScores ORDER BY pId DESC LIMIT 1";
        Cursor cursor = db.rawQuery(query, null);

        try {

            if (cursor.moveToFirst()) {
                do {

                    int pId = cursor.getInt(cursor.getColumnIndex("pId"));
                    int sCorrect = cursor.getInt(cursor.getColumnIndex("sCorrect"));
                    int sIncorrect = cursor.getInt(cursor.getColumnIndex("sIncorrect"));
                    int sUnanswerd = cursor.getInt(cursor.getColumnIndex("sUnanswerd"));
                    int sTotalTime = cursor.getInt(cursor.getColumnIndex("STotalTime"));
                    int sAvgTime = cursor.getInt(cursor.getColumnIndex("sAvgTime"));
                    String sExamType = cursor.getString(cursor.getColumnIndex("sExamType"));
                    int sNoofQuestions = cursor.getInt(cursor.getColumnIndex("SNoOfQuestions"));
                    String sExamDate = cursor.getString(cursor.getColumnIndex("sExamDate"));
                    String sCorrectAnswer = cursor.getString(cursor.getColumnIndex("sCorrectAnswers"));

                    ExamScoresModel examScoresModel = new ExamScoresModel();

                    examScoresModel.setpId(pId);
                    examScoresModel.setsCorrect(sCorrect);
                    examScoresModel.setsIncorrect(sIncorrect);
                    examScoresModel.setsUnanswerd(sUnanswerd);
                    examScoresModel.setsTotalTime(sTotalTime);
                    examScoresModel.setsAvgTime(sAvgTime);
                    examScoresModel.setsExamType(sExamType);
                    examScoresModel.setsNoOfQuestions(sNoofQuestions);
                    examScoresModel.setsExamDate(sExamDate);
                    examScoresModel.setsCorrectAnswer(sCorrectAnswer);

                    examScoresModelArrayList.add(examScoresModel);

                } while (cursor.moveToNext());
            }

        } catch (Throwable e) {
            try {
                cursor.close();
                db.close();
                return examScoresModelArrayList;
            } catch (Exception closeError) {
                throw e;
            }
        }
        try {
            cursor.close();
            db.close();
        } catch (Exception e) {

        }

        return examScoresModelArrayList;
    }


    /**
     * Same mapping as getCurrentExamScore but with no LIMIT, so the list holds every stored score,
     * highest pId first.
     */
    public ArrayList<ExamScoresModel> getExamScores() {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<ExamScoresModel> examScoresModelArrayList = new ArrayList<ExamScoresModel>();
        String query = "SELECT * FROM  tExamScores ORDER BY pId DESC";
        Cursor cursor = db.rawQuery(query, null);

        try {

            if (cursor.moveToFirst()) {
                do {

                    int pId = cursor.getInt(cursor.getColumnIndex("pId"));
                    int sCorrect = cursor.getInt(cursor.getColumnIndex("sCorrect"));
                    int sIncorrect = cursor.getInt(cursor.getColumnIndex("sIncorrect"));
                    int sUnanswerd = cursor.getInt(cursor.getColumnIndex("sUnanswerd"));
                    int sTotalTime = cursor.getInt(cursor.getColumnIndex("STotalTime"));
                    int sAvgTime = cursor.getInt(cursor.getColumnIndex("sAvgTime"));
                    String sExamType = cursor.getString(cursor.getColumnIndex("sExamType"));
                    int sNoofQuestions = cursor.getInt(cursor.getColumnIndex("SNoOfQuestions"));
                    String sExamDate = cursor.getString(cursor.getColumnIndex("sExamDate"));
                    String sCorrectAnswer = cursor.getString(cursor.getColumnIndex("sCorrectAnswers"));

                    ExamScoresModel examScoresModel = new ExamScoresModel();

                    examScoresModel.setpId(pId);
                    examScoresModel.setsCorrect(sCorrect);
                    examScoresModel.setsIncorrect(sIncorrect);
                    examScoresModel.setsUnanswerd(sUnanswerd);
                    examScoresModel.setsTotalTime(sTotalTime);
                    examScoresModel.setsAvgTime(sAvgTime);
                    examScoresModel.setsExamType(sExamType);
                    examScoresModel.setsNoOfQuestions(sNoofQuestions);
                    examScoresModel.setsExamDate(sExamDate);
                    examScoresModel.setsCorrectAnswer(sCorrectAnswer);

                    examScoresModelArrayList.add(examScoresModel);

                } while (cursor.moveToNext());
            }

        } catch (Throwable e) {
            try {
                cursor.close();
                db.close();
                return examScoresModelArrayList;
            } catch (Exception closeError) {
                throw e;
            }
        }
        try {
            cursor.close();
            db.close();
        } catch (Exception e) {

        }

        return examScoresModelArrayList;
    }

    // Appends to the shared question list of PracticeTestsFragment and returns it
    public ArrayList<QuestionsModel> getRandomQuestion(int groupNo, int limit) {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        // Picks up to limit rows of one group in random order. For example, groupNo 3 with limit
        // 10 gives ten distinct rows, or all of group 3 if it has fewer. In SQLite a negative
        // LIMIT means no limit, so -1 returns the whole group shuffled.
        String query = "SELECT * FROM tQuestions WHERE GroupNo = " + groupNo + " ORDER BY RANDOM() LIMIT " + limit + " ";
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    int iBookmarked = cursor.getInt(cursor.getColumnIndex("iBookmarked"));
                    String sTestAns = cursor.getString(cursor.getColumnIndex("sTestAns"));
                    String sAnswer = cursor.getString(cursor.getColumnIndex("sAnswers"));
                    String sChoosedOption = cursor.getString(cursor.getColumnIndex("sChoosedOption"));
                    int CaseID = cursor.getInt(cursor.getColumnIndex("CaseID"));
                    int pId = cursor.getInt(cursor.getColumnIndex("pId"));
                    String sCurrectAnswer = cursor.getString(cursor.getColumnIndex("sCorrectAns"));
                    String sQuestion = cursor.getString(cursor.getColumnIndex("sQuestion"));
                    int iEvidenceBased = cursor.getInt(cursor.getColumnIndex("iEvidenceBased"));
                    // Named groupNo2 so it does not shadow the groupNo parameter used to build the
                    // query; it always equals groupNo here.
                    int groupNo2 = cursor.getInt(cursor.getColumnIndex("GroupNo"));

                    QuestionsModel questionsModel = new QuestionsModel();
                    questionsModel.setiBookmarked(iBookmarked);
                    questionsModel.setsTestAns(sTestAns);
                    questionsModel.setsAnswer(sAnswer);
                    questionsModel.setsChoosedOption(sChoosedOption);
                    questionsModel.setCaseID(CaseID);
                    questionsModel.setpId(pId);
                    questionsModel.setsCurrectAnswer(sCurrectAnswer);
                    questionsModel.setsQuestion(sQuestion);
                    questionsModel.setiEvidenceBased(iEvidenceBased);
                    questionsModel.setGroupNo(groupNo2);

                    // Rows from earlier calls stay in the list. Two calls with limit 10 can leave
                    // up to 20 entries, and since each call draws on its own, the same question
                    // can appear twice.
                    PracticeTestsFragment.questionsModelArrayList.add(questionsModel);
                } while (cursor.moveToNext());
            }
        }
        finally {
            // There is no catch here, so unlike the other readers a read error propagates to the
            // caller after the cursor and connection are closed. Errors while closing are dropped.
            try {
                cursor.close();
                db.close();
            } catch (Exception e) {

            }
        }

        // Returns the fragment's own list object, so changes made by the caller are visible
        // through PracticeTestsFragment.questionsModelArrayList and the reverse.
        return PracticeTestsFragment.questionsModelArrayList;
    }


    /**
     * Like getRandomQuestion, but the rows are limited to iBookmarked = 1 and not to a group, and
     * they go into a new list on each call. Fewer bookmarks than limit returns them all, and no
     * bookmarks returns an empty list.
     */
    public ArrayList<QuestionsModel> getBookMarkQuestion(int limit) {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<QuestionsModel> questionsModelArrayList = new ArrayList<>();
        String query = "SELECT * FROM tQuestions WHERE iBookmarked = 1 ORDER BY RANDOM() LIMIT " + limit + " ";
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    int iBookmarked = cursor.getInt(cursor.getColumnIndex("iBookmarked"));
                    String sTestAns = cursor.getString(cursor.getColumnIndex("sTestAns"));
                    String sAnswer = cursor.getString(cursor.getColumnIndex("sAnswers"));
                    String sChoosedOption = cursor.getString(cursor.getColumnIndex("sChoosedOption"));
                    int CaseID = cursor.getInt(cursor.getColumnIndex("CaseID"));
                    int pId = cursor.getInt(cursor.getColumnIndex("pId"));
                    String sCurrectAnswer = cursor.getString(cursor.getColumnIndex("sCorrectAns"));
                    String sQuestion = cursor.getString(cursor.getColumnIndex("sQuestion"));
                    int iEvidenceBased = cursor.getInt(cursor.getColumnIndex("iEvidenceBased"));
                    int groupNo2 = cursor.getInt(cursor.getColumnIndex("GroupNo"));

                    QuestionsModel questionsModel = new QuestionsModel();
                    questionsModel.setiBookmarked(iBookmarked);
                    questionsModel.setsTestAns(sTestAns);
                    questionsModel.setsAnswer(sAnswer);
                    questionsModel.setsChoosedOption(sChoosedOption);
                    questionsModel.setCaseID(CaseID);
                    questionsModel.setpId(pId);
                    questionsModel.setsCurrectAnswer(sCurrectAnswer);
                    questionsModel.setsQuestion(sQuestion);
                    questionsModel.setiEvidenceBased(iEvidenceBased);
                    questionsModel.setGroupNo(groupNo2);

                    questionsModelArrayList.add(questionsModel);
                } while (cursor.moveToNext());
            }
        }
        finally {
            try {
                cursor.close();
                db.close();
            } catch (Exception e) {

            }
        }

        return questionsModelArrayList;
    }


    /**
     * Deletes the exam score whose pId matches and returns the number of rows removed: 1 for an
     * existing id, 0 if none matched. A null rowID is written into the clause as the text 'null'.
     */
    public int removeRecord(Integer rowID) {

        db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        int result = db.delete("tExamScores",
                "pId = '" + rowID + "'",
                null);
        // Closed only after delete returns; an exception from delete leaves this method before
        // this line.
        db.close();
        return result;

    }

}
