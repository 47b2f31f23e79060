/*
 * Tests the home menu and the More screen. It covers moving between screens with the menu and
 * ivBack, opening pages in WebViewActivity, and erasing saved data, which only happens once
 * storage permission is granted.
 */
package com.zendalix.questions500macroeconomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.activities.WebViewActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.utilities.Functions;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class MoreTest extends AppTestBase {

    /**
     * The header is shared and static, and the fragment in front writes to it.
     */
    private static String title() {
        return HomeActivity.tvTitle.getText().toString();
    }

    @Test
    public void menuReachesEveryScreenAndIntroductionGoesBack() {
        start();
        menu(R.string.more);
        assertEquals("More", title());
        // Introduction is the one menu entry put on the back stack, and its screen hides ivMenu.
        menu(R.string.introduction);
        assertEquals("Introduction", title());
        assertEquals(View.GONE, HomeActivity.ivMenu.getVisibility());

        // Popping the back stack shows More again.
        click(HomeActivity.ivBack);
        assertEquals("More", title());
        menu(R.string.scores);
        assertEquals("Scores", title());
        menu(R.string.chapters);
        assertEquals("Chapters", title());
    }

    @Test
    public void pagesOpenInTheWebView() {
        HomeActivity home = start();
        menu(R.string.more);

        click(home.findViewById(R.id.tvHowToUseThisApp));
        WebViewActivity page = next(home, WebViewActivity.class);
        assertEquals("How to use this app", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.wvContent)).getLastLoadedUrl();
        assertTrue(new File(url.substring("file://".length())).exists());
        click(page.findViewById(R.id.ivBack));
        // ivBack finishes the page activity.
        assertTrue(page.isFinishing());

        click(home.findViewById(R.id.tvAuthor));
        // Only the extra is checked; the page activity is not started.
        url = shadowOf(home).getNextStartedActivity().getStringExtra("url");
        assertEquals("file://" + Functions.htmlFolderPath + "/Authors.html", url);
        assertTrue(new File(url.substring("file://".length())).exists());
    }

    @Test
    public void eraseDataReinstallsTheDatabase() {
        HomeActivity home = start();
        menu(R.string.more);
        click(home.findViewById(R.id.tvEraseData));
        // With no bookmarks or scores, erasing only shows this message.
        assertEquals("There is no saved data to erase.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        DBAssetsHelper db = new DBAssetsHelper(context);
        // One bookmark and one score are saved directly, so there is data to erase.
        db.updateBookmark(3, 1, context);
        db.insertExamScores(1, 0, 0, 0, 0, "Study Quiz", 1, "12/18/26 9:00 AM", "", context);
        click(home.findViewById(R.id.tvEraseData));
        // Confirming without the permission asks for WRITE_EXTERNAL_STORAGE and leaves the score
        // in place.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, db.getExamScores().size());

        // Once the permission is granted, the same steps erase the scores and bookmarks and clear
        // the haveAnyEntry flag.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(home.findViewById(R.id.tvEraseData));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, db.getExamScores().size());
        assertEquals(0, db.getBookMarkQuestion(500).size());
        assertFalse(Functions.getBooleanPrefData("haveAnyEntry", context));
    }
}
