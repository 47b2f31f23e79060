package com.zendalix.questions500macroeconomics.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.fragments.ChaptersFragment;
import com.zendalix.questions500macroeconomics.fragments.IntroductionFragment;
import com.zendalix.questions500macroeconomics.fragments.MoreFragment;
import com.zendalix.questions500macroeconomics.fragments.PracticeTestScoresFragment;
import com.zendalix.questions500macroeconomics.fragments.PracticeTestsFragment;
import com.zendalix.questions500macroeconomics.fragments.ScoreFragment;
import com.zendalix.questions500macroeconomics.utilities.Functions;

import java.io.File;
import java.io.IOException;

/**
 * The launcher: installs the data on first start and hosts the screens that ivMenu leads to.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * The header of the screen in front, which the fragments set.
     */
    public static TextView tvTitle;
    public static ImageView ivStopWatch, ivInfo, ivBack, ivEye, ivMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        bindHeader(this);
        installData();
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        if (savedInstanceState == null) {
            showFragment(new ChaptersFragment(), false);
            if ("scoreview".equals(getIntent().getStringExtra("display"))) {
                showFragment(scoreFragment(getIntent().getStringExtra("pId")), true);
            }
        }
    }

    /**
     * Points the header statics at this activity's views again when it comes back to the front.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        bindHeader(this);
    }

    /**
     * Points the header statics at the header of the given screen.
     */
    public static void bindHeader(Activity activity) {
        tvTitle = activity.findViewById(R.id.tvTitle);
        ivStopWatch = activity.findViewById(R.id.ivStopWatch);
        ivInfo = activity.findViewById(R.id.ivInfo);
        ivBack = activity.findViewById(R.id.ivBack);
        ivEye = activity.findViewById(R.id.ivEye);
        ivMenu = activity.findViewById(R.id.ivMenu);
    }

    /**
     * On first start, copies the question database and the HTML pages out of the assets.
     */
    private void installData() {
        if (new File(DBAssetsHelper.DB_PATH).exists()) {
            return;
        }
        Functions.replaceDatabaseAssets(this, "database/db.sqlite", DBAssetsHelper.DATABASE_NAME);
        try {
            for (String page : getAssets().list("html")) {
                Functions.copyAsset(this, "html/" + page, new File(Functions.htmlFolderPath + page));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot list the HTML pages", e);
        }
    }

    private void showMenu() {
        PopupMenu popupMenu = new PopupMenu(this, ivMenu);
        popupMenu.getMenu().add(0, R.string.chapters, 0, R.string.chapters);
        popupMenu.getMenu().add(0, R.string.practice_tests, 0, R.string.practice_tests);
        popupMenu.getMenu().add(0, R.string.scores, 0, R.string.scores);
        popupMenu.getMenu().add(0, R.string.more, 0, R.string.more);
        popupMenu.getMenu().add(0, R.string.introduction, 0, R.string.introduction);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each entry's id is the string id of its label.
                if (item.getItemId() == R.string.chapters) {
                    showFragment(new ChaptersFragment(), false);
                } else if (item.getItemId() == R.string.practice_tests) {
                    showFragment(new PracticeTestsFragment(), false);
                } else if (item.getItemId() == R.string.scores) {
                    showFragment(new PracticeTestScoresFragment(), false);
                } else if (item.getItemId() == R.string.more) {
                    showFragment(new MoreFragment(), false);
                } else {
                    showFragment(new IntroductionFragment(), true);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * The score view of the saved result with this pId.
     */
    public static ScoreFragment scoreFragment(String pId) {
        Bundle arguments = new Bundle();
        arguments.putString("pId", pId);
        ScoreFragment scoreFragment = new ScoreFragment();
        scoreFragment.setArguments(arguments);
        return scoreFragment;
    }

    /**
     * Shows a screen; one put on the back stack is left with Back or ivBack.
     */
    private void showFragment(Fragment fragment, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment);
        if (backStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
