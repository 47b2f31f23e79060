/*
 * Checks a first start: the database and the HTML pages get installed, and the chapter list shows
 * part headers and chapter rows with their question ranges.
 */
package com.zendalix.questions500macroeconomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.utilities.Functions;

import org.junit.Test;

import java.io.File;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void startInstallsTheDataAndShowsTheChapters() {
        // AppTestBase deleted the database file beforehand, so installData copies everything
        // again.
        HomeActivity home = start();

        assertTrue(new File(DBAssetsHelper.DB_PATH).exists());
        assertTrue(new File(Functions.htmlFolderPath + "Question_1.html").exists());
        assertTrue(new File(Functions.htmlFolderPath + "Preface.html").exists());
        assertEquals("Chapters", HomeActivity.tvTitle.getText().toString());
        RecyclerView chapters = home.findViewById(R.id.rvChapters);
        // Three part headers and seven chapter rows share one adapter.
        assertEquals(3 + 7, chapters.getAdapter().getItemCount());
        // Each row is itself a TextView.
        assertEquals("Part I: Basics", ((TextView) row(chapters, 0)).getText().toString());
        // A chapter row puts its name and question range on two lines.
        assertEquals("Chapter 1 - Basic Economic Concepts\nQuestions (1 - 70)", ((TextView) row(chapters, 1)).getText().toString());
        assertEquals("Part II: Policy", ((TextView) row(chapters, 3)).getText().toString());
        assertEquals("Chapter 7 - The Open Economy: Trade and Finance\nQuestions (441 - 500)", ((TextView) row(chapters, 9)).getText().toString());
    }
}
