/*
 * Checks the Scores screen against scores written straight to the database. An empty table shows
 * the no-score message in place of the list. Saved scores are listed newest first, and a row's
 * layout depends on its exam type. Tapping a row opens its detail. A left swipe deletes the row
 * from both the adapter and the database.
 */
package com.zendalix.questions500macroeconomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.activities.ScoreDetailActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;

import org.junit.Test;

import java.time.Duration;

public class ScoresTest extends AppTestBase {

    /**
     * Only the correct count and the type vary; the seventh argument, correct + 1, is what a row
     * shows as its total, so save(2, ...) shows 3.
     */
    private void save(int correct, String type) {
        new DBAssetsHelper(context).insertExamScores(correct, 1, 0, 0, 0, type, correct + 1, "12/18/26 9:00 AM", "<p>answers</p>", context);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void noScoresSaysSo() {
        HomeActivity home = start();
        menu(R.string.scores);

        assertEquals("Scores", HomeActivity.tvTitle.getText().toString());
        // With no scores saved, the message is shown and the list is hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoScore).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rvPracticeTestScore).getVisibility());
    }

    @Test
    public void scoresListNewestFirstAndOpenTheTappedOne() {
        HomeActivity home = start();
        save(2, "Study Quiz");
        // The chapter quiz is saved second, so it is the row expected at position 0.
        save(5, "Chapter Quiz: 1. Basic Economic Concepts, Passage 1");
        menu(R.string.scores);
        RecyclerView scores = home.findViewById(R.id.rvPracticeTestScore);

        View newest = row(scores, 0);
        assertEquals("Chapter Quiz: 1. Basic Economic Concepts, Passage 1", text(newest, R.id.tvExamType));
        // Chapter quiz rows show the tvChaptersQuestion view and hide tvQuestion, while the study
        // quiz row below shows tvQuestion.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tvChaptersQuestion).getVisibility());
        assertEquals(View.GONE, newest.findViewById(R.id.tvQuestion).getVisibility());
        assertEquals(View.VISIBLE, row(scores, 1).findViewById(R.id.tvQuestion).getVisibility());
        assertEquals("3", text(row(scores, 1), R.id.tvTotalQuestion));

        click(newest);
        ScoreDetailActivity detail = next(home, ScoreDetailActivity.class);
        assertEquals("Score", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        // The detail shows 5 correct, so it belongs to the tapped chapter-quiz row.
        assertEquals("5", ((TextView) detail.findViewById(R.id.tvCorrectValue)).getText().toString());
        click(detail.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void swipingAScoreDeletesIt() {
        HomeActivity home = start();
        save(2, "Study Quiz");
        save(5, "Timed Exam");
        menu(R.string.scores);
        RecyclerView scores = home.findViewById(R.id.rvPracticeTestScore);
        View newest = row(scores, 0);

        // The touch stays at the row's vertical middle. It goes down at x 900, makes 17 moves
        // leftward in 50-pixel steps to x 50, and goes up there. Each event is stamped 900 - x
        // milliseconds after the down, for a 900 ms gesture.
        float y = newest.getTop() + newest.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        scores.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int x = 850; x >= 50; x -= 50) {
            scores.dispatchTouchEvent(MotionEvent.obtain(down, down + (900 - x), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        scores.dispatchTouchEvent(MotionEvent.obtain(down, down + 900, MotionEvent.ACTION_UP, 50, y, 0));
        // Two seconds of looper time let any work posted by the swipe run before the counts are
        // checked.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, scores.getAdapter().getItemCount());
        assertEquals(1, new DBAssetsHelper(context).getExamScores().size());
        click(row(scores, 0));
        // The row left shows 2 correct, so the swiped row was the newer Timed Exam.
        assertEquals("2", ((TextView) next(home, ScoreDetailActivity.class).findViewById(R.id.tvCorrectValue)).getText().toString());
        // Leaving the screen and coming back rebuilds the list, so the Study Quiz row shows that
        // the deletion was stored.
        menu(R.string.chapters);
        menu(R.string.scores);
        assertEquals("Study Quiz", text(row(home.findViewById(R.id.rvPracticeTestScore), 0), R.id.tvExamType));
    }
}
