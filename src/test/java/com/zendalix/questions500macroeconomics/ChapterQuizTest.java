/*
 * Drives the chapter quiz in ChapterDetailActivity from the home chapter list, with each test on a
 * fresh data install from AppTestBase. The tests cover answer colours, the explanation page,
 * bookmarks stored in the database, and a fifth option inserted straight into tOptions. They also
 * cover part header rows, rows that open nothing, the timer controls, and saving a result before
 * showing it back in HomeActivity.
 */
package com.zendalix.questions500macroeconomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendalix.questions500macroeconomics.activities.ChapterDetailActivity;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.activities.WebViewActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;
import com.zendalix.questions500macroeconomics.utilities.Functions;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

public class ChapterQuizTest extends AppTestBase {

    /**
     * Set by openRow or start; next() reads the activity this one asked to start.
     */
    private HomeActivity home;

    private ChapterDetailActivity openRow(int position) {
        home = start();
        click(row(home.findViewById(R.id.rvChapters), position));
        return next(home, ChapterDetailActivity.class);
    }

    private String text(ChapterDetailActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * This assumes the background is a ColorDrawable, or the cast fails.
     */
    private int background(ChapterDetailActivity quiz, int id) {
        return ((ColorDrawable) quiz.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void chapterQuizChecksAnswersAndSavesBookmarks() {
        ChapterDetailActivity quiz = openRow(1);

        assertEquals("Basic Economic Concepts", text(quiz, R.id.tvTitle));
        WebView page = quiz.findViewById(R.id.wvTitle);
        // The question text comes from a page in the installed HTML folder, so the install in
        // HomeActivity must have run.
        assertEquals("file://" + Functions.htmlFolderPath + "/Question_1.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("(A) resources are limited while wants are not", text(quiz, R.id.tvAnswer1));
        assertEquals("(D) only poor households must make choices", text(quiz, R.id.tvAnswer4));

        // A picked answer turns yellow before it is checked.
        click(quiz.findViewById(R.id.tvAnswer2));
        assertEquals(context.getColor(R.color.colorYellow), background(quiz, R.id.tvAnswer2));
        // Checking turns the wrong pick red and the right answer (A) green, and the button becomes
        // Explanation.
        click(quiz.findViewById(R.id.tvCheck));
        assertEquals(context.getColor(R.color.colorRed), background(quiz, R.id.tvAnswer2));
        assertEquals(context.getColor(R.color.colorGreen), background(quiz, R.id.tvAnswer1));
        assertEquals("Explanation", text(quiz, R.id.tvCheck));

        click(quiz.findViewById(R.id.tvCheck));
        WebViewActivity explanation = next(quiz, WebViewActivity.class);
        assertEquals("Explanation", ((TextView) explanation.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(shadowOf((WebView) explanation.findViewById(R.id.wvContent)).getLastLoadDataWithBaseURL().data.contains("limited land, labour and capital"));

        // Moving to question 2 clears the picked colour.
        click(quiz.findViewById(R.id.tvNext));
        assertEquals("2.", text(quiz, R.id.tvQuestionNumber));
        assertEquals(context.getColor(R.color.colorWhite), background(quiz, R.id.tvAnswer2));
        click(quiz.findViewById(R.id.ivBookmark));
        assertEquals(R.drawable.ic_bookmark_active, shadowOf(((ImageView) quiz.findViewById(R.id.ivBookmark)).getDrawable()).getCreatedFromResId());
        // A fresh helper reads the stored bookmark, which shows that it reached the database. A
        // limit of 500 covers every question.
        ArrayList<QuestionsModel> bookmarks = new DBAssetsHelper(context).getBookMarkQuestion(500);
        assertEquals(1, bookmarks.size());
        assertEquals(2, bookmarks.get(0).getpId().intValue());

        // Going back to question 1 restores the pick made there.
        click(quiz.findViewById(R.id.tvPrevious));
        assertEquals("1.", text(quiz, R.id.tvQuestionNumber));
        assertEquals(context.getColor(R.color.colorYellow), background(quiz, R.id.tvAnswer2));
    }

    @Test
    public void aFifthOptionShowsOnlyOnItsQuestion() {
        home = start();
        // The database exists only after start has installed it. The new option goes in before the
        // chapter row is opened.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DBAssetsHelper.DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues option = new ContentValues();
        option.put("QuestionID", 1);
        option.put("sOption", "none of the above");
        option.put("sOptionNo", "E");
        db.insert("tOptions", null, option);
        db.close();
        click(row(home.findViewById(R.id.rvChapters), 1));
        ChapterDetailActivity quiz = next(home, ChapterDetailActivity.class);

        // The fifth field shows only for a question that has an E option, and it is hidden again
        // on the next one.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tvAnswer5).getVisibility());
        assertEquals("(E) none of the above", text(quiz, R.id.tvAnswer5));
        click(quiz.findViewById(R.id.tvNext));
        assertEquals(View.GONE, quiz.findViewById(R.id.tvAnswer5).getVisibility());
    }

    @Test
    public void partHeaderOpensAllItsChapters() {
        ChapterDetailActivity quiz = openRow(0);

        // The part title gains the range from its first chapter's start to its last chapter's end.
        assertEquals("Part I: Basic Concepts and Measurement (1 - 170)", text(quiz, R.id.tvTitle));
        ArrayList<?> questions = (ArrayList<?>) quiz.getIntent().getSerializableExtra("questions");
        // Opening a header sends the questions of the whole part.
        assertEquals(6, questions.size());
        assertEquals("Chapter Quiz: 1. Part I: Basic Concepts and Measurement, All Passages", quiz.getIntent().getStringExtra("type"));
    }

    @Test
    public void laterPartsWaitForThePurchase() {
        home = start();
        RecyclerView chapters = home.findViewById(R.id.rvChapters);

        // Row 3 is the Part II header and row 4 is a chapter under it. On a fresh install neither
        // one starts an activity.
        click(row(chapters, 4));
        click(row(chapters, 3));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void timersStartPauseResumeResetAndMoveOn() {
        ChapterDetailActivity quiz = openRow(1);
        View timer = quiz.findViewById(R.id.clTimer);

        // The stopwatch icon shows and hides the timer panel.
        click(quiz.findViewById(R.id.ivStopWatch));
        assertEquals(View.VISIBLE, timer.getVisibility());
        click(quiz.findViewById(R.id.ivStopWatch));
        assertEquals(View.GONE, timer.getVisibility());

        // Play switches between PAUSE and RESUME. While paused, the shown time stays where it was.
        click(quiz.findViewById(R.id.ivPlay));
        assertEquals("PAUSE", text(quiz, R.id.tvPlay));
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:06", text(quiz, R.id.tvStartTime));
        assertEquals("00:00:06", text(quiz, R.id.tvEndTime));
        click(quiz.findViewById(R.id.ivPlay));
        assertEquals("RESUME", text(quiz, R.id.tvPlay));
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:06", text(quiz, R.id.tvStartTime));
        // The tvPlay label resumes the timer too.
        click(quiz.findViewById(R.id.tvPlay));
        assertEquals("00:00:07", text(quiz, R.id.tvStartTime));

        // After 70 more seconds the quiz has moved on to question 2 with no click.
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals("2.", text(quiz, R.id.tvQuestionNumber));

        click(quiz.findViewById(R.id.ivReset));
        assertEquals("00:00:00", text(quiz, R.id.tvStartTime));
        assertEquals("START", text(quiz, R.id.tvPlay));
    }

    @Test
    public void showResultSavesTheScoreAndShowsIt() {
        ChapterDetailActivity quiz = openRow(1);
        // Saved counts below show that (A) is right for question 1 and wrong for question 2.
        click(quiz.findViewById(R.id.tvAnswer1));
        click(quiz.findViewById(R.id.tvNext));
        click(quiz.findViewById(R.id.tvAnswer1));
        click(quiz.findViewById(R.id.tvNext));
        click(quiz.findViewById(R.id.ivPlay));
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(2));

        click(quiz.findViewById(R.id.tvShowResult));
        // On a fresh install this score is the only one saved.
        ExamScoresModel score = new DBAssetsHelper(context).getExamScores().get(0);
        assertEquals(1, score.getsCorrect().intValue());
        assertEquals(1, score.getsIncorrect().intValue());
        assertEquals(1, score.getsUnanswerd().intValue());
        assertEquals(3000, score.getsTotalTime().intValue());
        // display=scoreview and pId make HomeActivity.onCreate put a ScoreFragment over Chapters.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals("scoreview", result.getStringExtra("display"));
        assertEquals(String.valueOf(score.getpId()), result.getStringExtra("pId"));

        HomeActivity scoreView = start(result);
        assertEquals("Score", HomeActivity.tvTitle.getText().toString());
        assertEquals("1", ((TextView) scoreView.findViewById(R.id.tvCorrectValue)).getText().toString());
        assertEquals("00:00:03", ((TextView) scoreView.findViewById(R.id.tvTotalTime)).getText().toString());
        assertEquals(View.VISIBLE, HomeActivity.ivBack.getVisibility());
        // The score view sits on the back stack above Chapters, so ivBack lands on Chapters.
        click(HomeActivity.ivBack);
        assertEquals("Chapters", HomeActivity.tvTitle.getText().toString());
    }
}
