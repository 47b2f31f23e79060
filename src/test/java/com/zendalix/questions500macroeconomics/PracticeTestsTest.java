/*
 * Drives the Practice Tests screen of the home activity through its three entry points and checks
 * what each one starts. The study and bookmark quizzes are checked only through the intent they
 * launch: its type, its origin and the questions it carries in the "questions" extra. The timed
 * exam is followed further: its intent is handed to a real ChapterDetailActivity, and its
 * countdown is advanced by idling the main looper. That test covers confirming, pausing, resuming,
 * reaching zero and the score this saves. A second test checks that leaving the exam early starts
 * nothing and saves no score.
 */
package com.zendalix.questions500macroeconomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendalix.questions500macroeconomics.activities.ChapterDetailActivity;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

public class PracticeTestsTest extends AppTestBase {

    /**
     * Every test here starts from this screen, and the title check makes a failed menu switch fail
     * here rather than in a later assertion.
     */
    private HomeActivity openPracticeTests() {
        HomeActivity home = start();
        menu(R.string.practice_tests);
        assertEquals("Practice Tests", HomeActivity.tvTitle.getText().toString());
        return home;
    }

    /**
     * The question list travels as one Serializable extra, so it has to be cast back to a list of
     * QuestionsModel.
     */
    @SuppressWarnings("unchecked")
    private static ArrayList<QuestionsModel> questions(Intent quiz) {
        return (ArrayList<QuestionsModel>) quiz.getSerializableExtra("questions");
    }

    @Test
    public void studyQuizTakesRandomQuestionsFromEveryChapter() {
        HomeActivity home = openPracticeTests();

        click(home.findViewById(R.id.tvStudyQuiz));
        Intent quiz = shadowOf(home).getNextStartedActivity();
        assertEquals("Study Quiz", quiz.getStringExtra("type"));
        assertEquals("practice", quiz.getStringExtra("from"));
        // The array has slots for group numbers 0 to 7; a question with a larger group number
        // would throw an index error.
        int[] perChapter = new int[8];
        for (QuestionsModel question : questions(quiz)) {
            perChapter[question.getGroupNo()]++;
        }
        // None of the questions comes from group 0, three come from each of groups 1 to 6 and two
        // from group 7, which makes 20 in all.
        assertEquals("[0, 3, 3, 3, 3, 3, 3, 2]", java.util.Arrays.toString(perChapter));
    }

    @Test
    public void timedExamCountsDownAndShowsTheResultAtZero() {
        HomeActivity home = openPracticeTests();
        click(home.findViewById(R.id.tvTimedExam));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The timed exam carries 21 questions and names "fragment" as its origin, where the study
        // quiz named "practice".
        assertEquals(21, questions(intent).size());
        assertEquals("fragment", intent.getStringExtra("from"));
        // The intent is only recorded by the home activity, so the test builds the exam activity
        // from it and runs it up to resumed.
        ChapterDetailActivity exam = Robolectric.buildActivity(ChapterDetailActivity.class, intent).setup().get();
        TextView clock = exam.findViewById(R.id.tvStartTime);

        // Confirming the dialog starts the clock, which then reads one second under the hour.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("00:59:59", clock.getText().toString());
        // Ten seconds of looper time move the clock from 00:59:59 to 00:59:49.
        shadowOf(exam.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:59:49", clock.getText().toString());
        // The first tap pauses the clock, so ten more seconds leave it unchanged; the second tap
        // resumes it, and one second later it reads 00:59:48.
        click(exam.findViewById(R.id.ivPlay));
        shadowOf(exam.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:59:49", clock.getText().toString());
        click(exam.findViewById(R.id.ivPlay));
        shadowOf(exam.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:59:48", clock.getText().toString());
        assertNull(shadowOf(exam).getNextStartedActivity());

        // Sixty minutes are more than the 59:48 left, so the clock reaches zero and the score view
        // is started.
        shadowOf(exam.getMainLooper()).idleFor(Duration.ofMinutes(60));
        assertEquals("00:00:00", clock.getText().toString());
        assertEquals("scoreview", shadowOf(exam).getNextStartedActivity().getStringExtra("display"));
        ExamScoresModel score = new DBAssetsHelper(context).getExamScores().get(0);
        assertEquals("Timed Exam", score.getsExamType());
        // No question was answered, so all 21 count as unanswered.
        assertEquals(21, score.getsUnanswerd().intValue());
    }

    @Test
    public void leavingTheTimedExamStopsItsCountdown() {
        HomeActivity home = openPracticeTests();
        click(home.findViewById(R.id.tvTimedExam));
        // The controller is kept so that the test can drive the rest of the lifecycle.
        ActivityController<ChapterDetailActivity> exam = Robolectric.buildActivity(ChapterDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // After back and the full teardown, an hour of looper time must neither start the score
        // view nor write a score.
        click(exam.get().findViewById(R.id.ivBack));
        exam.pause().stop().destroy();
        shadowOf(exam.get().getMainLooper()).idleFor(Duration.ofMinutes(60));
        assertNull(shadowOf(exam.get()).getNextStartedActivity());
        assertEquals(0, new DBAssetsHelper(context).getExamScores().size());
    }

    @Test
    public void bookmarkQuizTakesTheBookmarkedQuestions() {
        HomeActivity home = openPracticeTests();

        click(home.findViewById(R.id.tvBookmarkQuiz));
        // With no bookmarks, only a toast appears and no quiz is started.
        assertEquals("You have not bookmarked any question yet.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Bookmarks the question whose pId is 5, as the last check confirms.
        new DBAssetsHelper(context).updateBookmark(5, 1, context);
        click(home.findViewById(R.id.tvBookmarkQuiz));
        Intent quiz = shadowOf(home).getNextStartedActivity();
        assertEquals("Bookmark Quiz", quiz.getStringExtra("type"));
        assertEquals(1, questions(quiz).size());
        assertEquals(5, questions(quiz).get(0).getpId().intValue());
    }
}
