/*
 * Runs a multiple-choice quiz over a list of questions passed in the launching Intent, showing one
 * question at a time as an HTML page in a WebView, with up to five answer rows filled from the
 * database. Tapping a row records a letter on the in-memory question model. Check colours the
 * right and wrong rows, and a second tap opens the explanation. Three Handler runnables share
 * millisecond counters: a running total in practice mode, a per-question clock, and a "ghost"
 * counter that moves to the next question once it passes a threshold. In timed mode an Hourglass
 * countdown replaces the running total and submits when it ends, and showResult tallies the
 * models, stores the score and switches to the home screen's score view.
 */
package com.zendalix.questions500macroeconomics.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ankushgrover.hourglass.Hourglass;
import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;
import com.zendalix.questions500macroeconomics.models.ItemSection;
import com.zendalix.questions500macroeconomics.models.OptionsModel;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;
import com.zendalix.questions500macroeconomics.utilities.Functions;
import com.zendalix.questions500macroeconomics.utilities.Stopwatch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Activity to show Details of Any Chapters
 */
public class ChapterDetailActivity extends AppCompatActivity {
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.ivBookmark)
    ImageView ivBookmark;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.wvTitle)
    WebView wvTitle;
    @BindView(R.id.tvChapterNumber)
    TextView tvChapterNumber;
    @BindView(R.id.tvQuestionNumber)
    TextView tvQuestionNumber;
    @BindView(R.id.tvAnswer1)
    TextView tvAnswer1;
    @BindView(R.id.tvAnswer2)
    TextView tvAnswer2;
    @BindView(R.id.tvAnswer3)
    TextView tvAnswer3;
    @BindView(R.id.tvAnswer4)
    TextView tvAnswer4;
    @BindView(R.id.tvAnswer5)
    TextView tvAnswer5;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvPrevious)
    TextView tvPrevious;
    @BindView(R.id.ivEye)
    ImageView ivEye;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.ivStopWatch)
    ImageView ivStopWatch;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.tvPlay)
    TextView tvPlay;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.ivReset)
    ImageView ivReset;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvCurrentValue)
    TextView tvCurrentValue;
    @BindView(R.id.tvSlash)
    TextView tvSlash;
    @BindView(R.id.tvTotalValue)
    TextView tvTotalValue;
    @BindView(R.id.wvInformation)
    WebView wvInformation;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.clTimer)
    ConstraintLayout clTimer;
    @BindView(R.id.clQuestion)
    ConstraintLayout clQuestion;
    @BindView(R.id.clInformation)
    ConstraintLayout clInformation;
    @BindView(R.id.clPlayPause)
    ConstraintLayout clPlayPause;
    @BindView(R.id.tvShowResult)
    TextView tvShowResult;
    @BindView(R.id.clNextPrevious)
    ConstraintLayout clNextPrevious;
    @BindView(R.id.pbQuestions)
    ProgressBar pbQuestions;
    /**
     * Practice-mode total in milliseconds, copied from starttingSecods on every stopwatch tick and
     * read by showResult.
     */
    long timeInMilliseconds = 0L;
    long startingTime, endingTime;
    /**
     * Per-question elapsed milliseconds, shown in tvEndTime.
     */
    long endTimeMillseconds = 0L;
    /**
     * Copy of the ghost counter that the ghost runnable compares against miliSeconds.
     */
    long ghostTimeMiliSeconds = 0L;
    /**
     * These are made with the no-argument constructor while the activity is built on the main
     * thread, so all three post to the UI thread and their runnables may update views directly.
     */
    Handler startHandler = new Handler();
    Handler endHandler = new Handler();
    Handler ghostHandler = new Handler();
    private DBAssetsHelper dbAssetsHelper;
    private ArrayList<QuestionsModel> questionsModelArrayList;
    private ArrayList<OptionsModel> optionsModelArrayList;
    /**
     * Position in questionsModelArrayList of the question on screen. setData disables Previous at
     * 0 and Next at the last index, which keeps the pre-decrement and pre-increment in the click
     * handlers in range.
     */
    private int questionIndex = 0;
    private ArrayList<ItemSection> questionsGroupArrayList;
    /**
     * isPlay is true while the per-question clock and ghost runnables, and the stopwatch or
     * countdown, are running; isEye and isStopwatch only track which panels are shown.
     */
    private boolean isEye, isStopwatch, isPlay;
    private Handler timerHandler;
    private Stopwatch stopwatch;
    Runnable updater;
    /**
     * All four hold milliseconds and each tick adds 1000: starttingSecods is the stopwatch total,
     * endingSeconds the per-question clock, ghostTimeSeconds the ghost counter, and miliSeconds
     * the ghost threshold, which starts at 69000 and rises by 69000 each time it is reached.
     */
    private long starttingSecods, endingSeconds, miliSeconds, ghostTimeSeconds;
    private String title;
    /**
     * Stored with the score by showResult.
     */
    private String examType = "";
    /**
     * Launch extra that selects the mode: "fragment" means the timed countdown and any other value
     * means the practice stopwatch. It must be present, since several methods call equals on it.
     */
    private String from;
    /**
     * Countdown length: 3599000 ms is 59 min 59 s, which getDateFromMillis renders as "00:59:59",
     * the same text reset puts back.
     */
    private long onehoursmilisecond = 3599000;
    /**
     * Remaining milliseconds from the latest countdown tick; it stays 0 until the first tick.
     */
    private long timeremainingtime;
    /**
     * Built only when the start dialog's OK is tapped, and touched only on the timed-mode
     * branches.
     */
    private Hourglass hourglass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_detail);
        // Binding must come before init, which reads the views, and the helper must exist before
        // init because setData loads options through it.
        ButterKnife.bind(this);
        dbAssetsHelper = new DBAssetsHelper(this);
        init();
    }

    /**
     * initially when activity start
     */
    private void init() {
        // isPlay stays false until a clock is started; in timed mode the dialog callback sets it.
        isPlay = false;
        from = getIntent().getStringExtra("from");
        // In timed mode the reset controls show and a non-cancelable dialog must be acknowledged
        // before the clocks start. builder.show() does not block, so the rest of init runs and the
        // first question is drawn behind the dialog.
        if (from.equals("fragment")) {
            ivReset.setVisibility(View.VISIBLE);
            tvReset.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(ChapterDetailActivity.this);
            builder.setMessage("Time allotted for this test is 60 minutes for 55 questions.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Counts down from onehoursmilisecond with a tick every 1000 ms, and each tick
                    // redraws tvStartTime as the remaining time; for example 3000000 ms left shows
                    // "00:50:00".
                    hourglass = new Hourglass(onehoursmilisecond, 1000) {
                        @Override
                        public void onTimerTick(long timeRemaining) {
                            long hours = (timeRemaining / (1000 * 60 * 60)) % 24;
                            long minutes = (timeRemaining / (1000 * 60)) % 60;
                            long seconds = (timeRemaining / 1000) % 60;
                            // Kept so showResult can work out the time used.
                            timeremainingtime = timeRemaining;
                            tvStartTime.setText(getDateFromMillis(timeRemaining));
                            Log.d("checkTimer", "onTimerTick: " + timeRemaining);
                        }

                        @Override
                        public void onTimerFinish() {
                            Log.d("checkTimer", "onTimerTick: finish ");
                            // When the countdown runs out, the test is scored and submitted
                            // without any user action.
                            showResult();
                        }
                    };

                    // Timed mode has no stopwatch runnable, because the countdown drives
                    // tvStartTime while end and ghost run the per-question clock and auto-advance.
                    // Setting isPlay and the pause label here makes the next tap on play pause
                    // everything.
                    hourglass.startTimer();
                    end();
                    ghost();
                    isPlay = true;
                    ivPlay.setImageResource(R.drawable.ic_pause);
                    tvPlay.setText("PAUSE");
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
        // Fresh counters. The 69000 threshold means the ghost runnable calls stop after its 69th
        // one-second tick on a question.
        starttingSecods = 0L;
        endingSeconds = 0L;
        ghostTimeSeconds = 0L;
        miliSeconds = 69000L;
        isEye = true;
        isStopwatch = false;
        ivMenu.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivEye.setVisibility(View.GONE);
        clInformation.setVisibility(View.GONE);
        ivStopWatch.setVisibility(View.VISIBLE);
        ivInfo.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvAnswer5.setVisibility(View.GONE);
        tvChapterNumber.setVisibility(View.GONE);
        // Every later index into this list assumes the extra is present and not empty.
        questionsModelArrayList = (ArrayList<QuestionsModel>) getIntent().getSerializableExtra("questions");
        title = getIntent().getStringExtra("title");
        examType = getIntent().getStringExtra("type");
        tvTitle.setText(title);
        // Overview mode, a wide viewport and the smallest initial scale open the page zoomed out;
        // pinch zoom stays on with the on-screen zoom buttons hidden, and file access lets it load
        // the local HTML under Functions.htmlFolderPath.
        wvInformation.getSettings().setLoadWithOverviewMode(true);
        wvInformation.getSettings().setJavaScriptEnabled(true);
        wvInformation.getSettings().setBuiltInZoomControls(true);
        wvInformation.getSettings().setUseWideViewPort(true);
        wvInformation.getSettings().setDisplayZoomControls(false);
        wvInformation.setInitialScale(1);
        wvInformation.getSettings().setAllowFileAccess(true);
        // Load errors appear as a long toast with the WebView's description text.
        wvInformation.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(ChapterDetailActivity.this, description, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the tapped link. Instead, for every question whose
                // groupNo matches a group's pID, that group's
                // Chapter_<iCaseId>_<iNo>_questionGroup.html page is loaded, so what opens depends
                // on the group list and not on the link, and each match issues its own load.
                for (int i = 0; i < questionsModelArrayList.size(); i++) {
                    for (int gCnt = 0; gCnt < questionsGroupArrayList.size(); gCnt++) {
                        if (questionsGroupArrayList.get(gCnt).getpID() == questionsModelArrayList.get(i).getGroupNo())
                            view.loadUrl("file://" + Functions.htmlFolderPath + "Chapter_" + questionsGroupArrayList.get(gCnt).getiCaseId() + "_" + questionsGroupArrayList.get(gCnt).getiNo() + "_questionGroup.html");
                    }
                }
                return true;
            }
        });

        // The title view uses scale 2 and no wide viewport, unlike the information view; setData
        // loads each question's HTML into it.
        wvTitle.getSettings().setLoadWithOverviewMode(true);
        wvTitle.getSettings().setJavaScriptEnabled(true);
        wvTitle.getSettings().setBuiltInZoomControls(true);
        wvTitle.getSettings().setDisplayZoomControls(false);
        wvTitle.setInitialScale(2);
        wvTitle.getSettings().setAllowFileAccess(true);
        wvTitle.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(ChapterDetailActivity.this, description, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true stops in-place navigation. For each matching group it loads the page
            // of the question shown.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                for (int i = 0; i < questionsModelArrayList.size(); i++) {
                    for (int qGCnt = 0; qGCnt < questionsGroupArrayList.size(); qGCnt++) {
                        if (questionsGroupArrayList.get(qGCnt).getpID() == questionsModelArrayList.get(i).getGroupNo())
                            view.loadUrl("file://" + Functions.htmlFolderPath + questionsModelArrayList.get(questionIndex).getsQuestion() + ".html");
                    }
                }
                return true;
            }
        });
        // Groups must be loaded before setData, which matches the question's groupNo against them.
        // The link handlers above read the same list, and it is set before any page exists to be
        // tapped.
        questionsGroupArrayList = dbAssetsHelper.getItemSection();
        setData(questionIndex);
    }

    /**
     * set Questions and answers data
     */
    public void setData(int postion) {
        // Check disables the answer rows, so each new question re-enables them and puts the Check
        // button back into its first state.
        tvAnswer1.setEnabled(true);
        tvAnswer2.setEnabled(true);
        tvAnswer3.setEnabled(true);
        tvAnswer4.setEnabled(true);
        tvAnswer5.setEnabled(true);
        tvCheck.setText(getString(R.string.check));
        // Options are fetched per question by its pId; the list size decides whether the fifth row
        // shows and bounds the loop below.
        optionsModelArrayList = dbAssetsHelper.getOptions(questionsModelArrayList.get(postion).getpId());
        // The navigation buttons are disabled at both ends, which keeps questionIndex within the
        // list in onClickPrevious and onClickNext; an alpha of 0.2 greys them out.
        if (postion == 0) {
            tvPrevious.setEnabled(false);
            tvPrevious.setAlpha(0.2f);
        } else {
            tvPrevious.setEnabled(true);
            tvPrevious.setAlpha(1);
        }
        if (postion == (questionsModelArrayList.size() - 1)) {
            tvNext.setEnabled(false);
            tvNext.setAlpha(0.2f);
            // Only reaching the last question reveals the result button, and nothing in this
            // method hides it again.
            tvShowResult.setVisibility(View.VISIBLE);
        } else {
            tvNext.setEnabled(true);
            tvNext.setAlpha(1);
        }
        // The question's HTML page is loaded once for each group whose pID matches the question's
        // groupNo, clearing the cache with disk files first. With no match, the previous page
        // stays.
        for (int qCnt = 0; qCnt < questionsGroupArrayList.size(); qCnt++) {
            if (questionsGroupArrayList.get(qCnt).getpID() == questionsModelArrayList.get(postion).getGroupNo()) {
                wvTitle.clearCache(true);
                String path = "file://" + Functions.htmlFolderPath + "/" + questionsModelArrayList.get(postion).getsQuestion() + ".html";
                Log.d("PATH", "setData: " + path);
                wvTitle.loadUrl(path);
            }
        }
        // The bookmark icon follows the in-memory model, which onClickBookmark keeps in step with
        // the database.
        if (questionsModelArrayList.get(postion).getiBookmarked() == 1)
            ivBookmark.setImageResource(R.drawable.ic_bookmark_active);
        else
            ivBookmark.setImageResource(R.drawable.ic_bookmark_inactive);
        // Both counters show question ids, not positions: for questions with ids 11 to 20, the
        // first shows 11 against a total of 20. The progress bar uses positions instead, 1 of 10
        // in that case.
        tvCurrentValue.setText(questionsModelArrayList.get(postion).getpId() + "");
        tvTotalValue.setText(String.valueOf(questionsModelArrayList.get(questionsModelArrayList.size() - 1).getpId()));
        pbQuestions.setProgress(postion + 1);
        pbQuestions.setMax(questionsModelArrayList.size());

        Log.d("options", "setData: " + optionsModelArrayList.size());
        // Four or fewer options hide the fifth row and its divider view3.
        if (optionsModelArrayList.size() < 5) {
            tvAnswer5.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        } else {
            tvAnswer5.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
        }
        // Slot n gets option n as "(optionNo) text", so an option numbered B with text X shows
        // "(B) X".
        for (int oCnt = 0; oCnt < optionsModelArrayList.size(); oCnt++) {
            if (oCnt == 0)
                tvAnswer1.setText("(" + optionsModelArrayList.get(oCnt).getsOptionNo() + ")" + " " + optionsModelArrayList.get(oCnt).getsOptions());
            else if (oCnt == 1)
                tvAnswer2.setText("(" + optionsModelArrayList.get(oCnt).getsOptionNo() + ")" + " " + optionsModelArrayList.get(oCnt).getsOptions());
            else if (oCnt == 2)
                tvAnswer3.setText("(" + optionsModelArrayList.get(oCnt).getsOptionNo() + ")" + " " + optionsModelArrayList.get(oCnt).getsOptions());
            else if (oCnt == 3)
                tvAnswer4.setText("(" + optionsModelArrayList.get(oCnt).getsOptionNo() + ")" + " " + optionsModelArrayList.get(oCnt).getsOptions());
            else if (oCnt == 4)
                tvAnswer5.setText("(" + optionsModelArrayList.get(oCnt).getsOptionNo() + ")" + " " + optionsModelArrayList.get(oCnt).getsOptions());
        }
        // Restores the stored choice. A letter from A to E in any case highlights the row at that
        // position and shows Check; anything else, including the empty string of an unanswered
        // question, clears all highlights and hides Check. The stored choice must not be null.
        boolean a, b, c, d, e, check;
        if (questionsModelArrayList.get(postion).getsChoosedOption().equalsIgnoreCase("A")) {
            a = true;
            b = false;
            c = false;
            d = false;
            e = false;
            check = true;
        } else if (questionsModelArrayList.get(postion).getsChoosedOption().equalsIgnoreCase("B")) {
            a = false;
            b = true;
            c = false;
            d = false;
            e = false;
            check = true;
        } else if (questionsModelArrayList.get(postion).getsChoosedOption().equalsIgnoreCase("C")) {
            a = false;
            b = false;
            c = true;
            d = false;
            e = false;
            check = true;
        } else if (questionsModelArrayList.get(postion).getsChoosedOption().equalsIgnoreCase("D")) {
            a = false;
            b = false;
            c = false;
            d = true;
            e = false;
            check = true;
        } else if (questionsModelArrayList.get(postion).getsChoosedOption().equalsIgnoreCase("E")) {
            a = false;
            b = false;
            c = false;
            d = false;
            e = true;
            check = true;
        } else {
            a = false;
            b = false;
            c = false;
            d = false;
            e = false;
            check = false;
        }
        choosedOption(a, b, c, d, e, check);
        // tvChapterNumber, hidden in init, gets the 1-based position, and tvQuestionNumber gets
        // the question id.
        tvChapterNumber.setText(postion + 1 + ".");
        tvQuestionNumber.setText(questionsModelArrayList.get(postion).getpId() + ".");
    }

    private boolean checkDataBase() {
        return getDatabasePath(DBAssetsHelper.DATABASE_NAME).exists();
    }

    /**
     * Each true flag colours the row at the same position yellow and the rest white; check alone
     * decides whether the Check button shows.
     */
    public void choosedOption(boolean a, boolean b, boolean c, boolean d, boolean e, boolean check) {
        if (a) {
            tvAnswer1.setBackgroundColor(getResources().getColor(R.color.colorYellow));
        } else {
            tvAnswer1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        if (b) {
            tvAnswer2.setBackgroundColor(getResources().getColor(R.color.colorYellow));
        } else {
            tvAnswer2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        if (c) {
            tvAnswer3.setBackgroundColor(getResources().getColor(R.color.colorYellow));
        } else {
            tvAnswer3.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        if (d) {
            tvAnswer4.setBackgroundColor(getResources().getColor(R.color.colorYellow));
        } else {
            tvAnswer4.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        if (e) {
            tvAnswer5.setBackgroundColor(getResources().getColor(R.color.colorYellow));
        } else {
            tvAnswer5.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        if (check)
            tvCheck.setVisibility(View.VISIBLE);
        else
            tvCheck.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBookmark)
    public void onClickBookmark() {
        // Flips the bookmark in the database and in the in-memory model together, so a later
        // setData for this question draws the right icon without a requery.
        if (questionsModelArrayList.get(questionIndex).getiBookmarked() == 1) {
            dbAssetsHelper.updateBookmark(questionsModelArrayList.get(questionIndex).getpId(), 0, this);
            questionsModelArrayList.get(questionIndex).setiBookmarked(0);
            ivBookmark.setImageResource(R.drawable.ic_bookmark_inactive);
        } else {
            dbAssetsHelper.updateBookmark(questionsModelArrayList.get(questionIndex).getpId(), 1, this);
            questionsModelArrayList.get(questionIndex).setiBookmarked(1);
            ivBookmark.setImageResource(R.drawable.ic_bookmark_active);
        }
    }

    @OnClick(R.id.ivEye)
    public void bothClick() {
        // The branch is chosen by isEye, which flips on every tap along with the panel's
        // visibility and the icon.
        if (isEye) {
            isEye = false;
            clInformation.setVisibility(View.GONE);
            ivEye.setImageResource(R.drawable.ic_eye_close);
        } else {
            isEye = true;
            clInformation.setVisibility(View.VISIBLE);
            ivEye.setImageResource(R.drawable.ic_eye_open);
        }
    }

    void updateTime() {
        timerHandler = new Handler();
        updater = new Runnable() {
            @Override
            public void run() {
                tvStartTime.setText(stopwatch.getElapsedTimeHour() + ":" + stopwatch.getElapsedTimeMin() + ":" + stopwatch.getElapsedTimeHour());
                tvEndTime.setText(stopwatch.getElapsedTimeHour() + ":" + stopwatch.getElapsedTimeMin() + ":" + stopwatch.getElapsedTimeHour());
                timerHandler.postDelayed(updater, 1000);
            }
        };
        timerHandler.post(updater);
    }

    /**
     * Removes pending runnables and stops the countdown so none keep posting to this activity's
     * views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (startHandler != null) {
            startHandler.removeCallbacks(updateTimerThread);
        }
        if (endHandler != null) {
            endHandler.removeCallbacks(endingTimeThread);
        }
        if (ghostHandler != null) {
            ghostHandler.removeCallbacks(ghostTimeThread);
        }
        if (hourglass != null) {
            hourglass.stopTimer();
        }
    }

    @OnClick(R.id.ivBack)
    public void goBack() {
        finish();
    }

    @OnClick({R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3, R.id.tvAnswer4, R.id.tvAnswer5})
    public void onViewClicked(View view) {
        // The letter stored comes from the row's position, from "A" for the first row to "E" for
        // the fifth, not from the option number shown. That letter is what onClickCheck and
        // showResult compare with the correct answer, and a new tap replaces it.
        tvCheck.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.tvAnswer1:
                choosedOption(true, false, false, false, false, true);
                questionsModelArrayList.get(questionIndex).setsChoosedOption("A");
                break;
            case R.id.tvAnswer2:
                choosedOption(false, true, false, false, false, true);
                questionsModelArrayList.get(questionIndex).setsChoosedOption("B");
                break;
            case R.id.tvAnswer3:
                choosedOption(false, false, true, false, false, true);
                questionsModelArrayList.get(questionIndex).setsChoosedOption("C");
                break;
            case R.id.tvAnswer4:
                choosedOption(false, false, false, true, false, true);
                questionsModelArrayList.get(questionIndex).setsChoosedOption("D");
                break;
            case R.id.tvAnswer5:
                choosedOption(false, false, false, false, true, true);
                questionsModelArrayList.get(questionIndex).setsChoosedOption("E");
                break;
        }
    }

    @OnClick(R.id.tvCheck)
    public void onClickCheck() {
        // The button's label doubles as its state. The check string means the question is not
        // graded yet; the explanation string set below means a second tap opens the explanation.
        // setData resets it for each question.
        if (tvCheck.getText().toString().equalsIgnoreCase(getString(R.string.check))) {
            Log.d("choosed", "onClickCheck: choosed" + questionsModelArrayList.get(questionIndex).getsChoosedOption());
            Log.d("choosed", "onClickCheck: currect" + questionsModelArrayList.get(questionIndex).getsCurrectAnswer());
            if (!questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("")) {
                // For each letter, G marks a row to colour green and R a row to colour red. A
                // right choice greens only that row, and a wrong one reds the chosen row and
                // greens the correct one. For example, chosen "B" with correct "D" gives bR and
                // dG, so B turns red, D green and the rest white. The correct answer must not be
                // null, and one outside A to E greens nothing.
                boolean 	aG, bG, cG, dG, eG;
                boolean 	aR, bR, cR, dR, eR;

                //A
                if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("A") && questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    aG = true;
                    aR = false;

                } else if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("A") && !questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    aG = false;
                    aR = true;

                } else {
                    if (questionsModelArrayList.get(questionIndex).getsCurrectAnswer().equalsIgnoreCase("A")) {
                        aG = true;
                    } else {
                        aG = false;
                    }
                    aR = false;
                }

                //B
                if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("B") && questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    bG = true;
                    bR = false;

                } else if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("B") && !questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    bG = false;
                    bR = true;

                } else {
                    if (questionsModelArrayList.get(questionIndex).getsCurrectAnswer().equalsIgnoreCase("B")) {
                        bG = true;
                    } else {
                        bG = false;
                    }
                    bR = false;
                }
                //C
                if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("C") && questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    cG = true;
                    cR = false;

                } else if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("C") && !questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    cG = false;
                    cR = true;

                } else {
                    if (questionsModelArrayList.get(questionIndex).getsCurrectAnswer().equalsIgnoreCase("C")) {
                        cG = true;
                    } else {
                        cG = false;
                    }
                    cR = false;
                }
                //D
                if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("D") && questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    dG = true;
                    dR = false;

                } else if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("D") && !questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    dG = false;
                    dR = true;

                } else {
                    if (questionsModelArrayList.get(questionIndex).getsCurrectAnswer().equalsIgnoreCase("D")) {
                        dG = true;
                    } else {
                        dG = false;
                    }
                    dR = false;
                }
                //E
                if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("E") && questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    eG = true;
                    eR = false;

                } else if (questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase("E") && !questionsModelArrayList.get(questionIndex).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(questionIndex).getsCurrectAnswer())) {
                    eG = false;
                    eR = true;

                } else {
                    if (questionsModelArrayList.get(questionIndex).getsCurrectAnswer().equalsIgnoreCase("E")) {
                        eG = true;
                    } else {
                        eG = false;
                    }
                    eR = false;
                }
                setAnswerHighlight(aG, bG, cG, dG, eG, aR, bR, cR, dR, eR);
                // Rows lock once graded so the shown result cannot be changed; setData unlocks
                // them.
                tvAnswer1.setEnabled(false);
                tvAnswer2.setEnabled(false);
                tvAnswer3.setEnabled(false);
                tvAnswer4.setEnabled(false);
                tvAnswer5.setEnabled(false);
                tvCheck.setText(getResources().getString(R.string.explanation));
            } else {
                // Check is hidden while nothing is chosen, so this branch only whites out the
                // rows.
                setAnswerHighlight(false, false, false, false, false, false, false, false, false, false);
            }

        } else {
            // Second tap opens the explanation screen, passing the question's answer field as its
            // url extra.
            startActivity(new Intent(ChapterDetailActivity.this, WebViewActivity.class).putExtra("url", questionsModelArrayList.get(questionIndex).getsAnswer()).putExtra("title", getString(R.string.explanation)));
        }
    }

    public void setAnswerHighlight(boolean aG, boolean bG, boolean cG, boolean dG, boolean eG, boolean aR, boolean bR, boolean cR, boolean dR, boolean eR) {
        // For each row, green wins over red and neither means white; onClickCheck never sets both
        // for the same row.
        if (aG)
            tvAnswer1.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        else if (aR)
            tvAnswer1.setBackgroundColor(getResources().getColor(R.color.colorRed));
        else
            tvAnswer1.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        if (bG)
            tvAnswer2.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        else if (bR)
            tvAnswer2.setBackgroundColor(getResources().getColor(R.color.colorRed));
        else
            tvAnswer2.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        if (cG)
            tvAnswer3.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        else if (cR)
            tvAnswer3.setBackgroundColor(getResources().getColor(R.color.colorRed));
        else
            tvAnswer3.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        if (dG)
            tvAnswer4.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        else if (dR)
            tvAnswer4.setBackgroundColor(getResources().getColor(R.color.colorRed));
        else
            tvAnswer4.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        if (eG)
            tvAnswer5.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        else if (eR)
            tvAnswer5.setBackgroundColor(getResources().getColor(R.color.colorRed));
        else
            tvAnswer5.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    // Saves the exam score and opens the score view
    @OnClick(R.id.tvShowResult)
    public void showResult() {
        // In practice mode the totals come from the stopwatch counter, and in timed mode from the
        // countdown.
        int totalMillis, avgMillis;
        if (!from.equalsIgnoreCase("fragment")) {
            // Integer division; the question list must not be empty.
            totalMillis = (int) timeInMilliseconds;
            avgMillis = (int) (timeInMilliseconds / questionsModelArrayList.size());
        } else {
            // The countdown starts at 3599000, so adding 1000 measures against a full 3600000.
            // With 3000000 ms left the total is 600000 ms, and with 55 questions the average is
            // 10909 ms. Before the first tick, timeremainingtime is 0 and the total is 3600000.
            totalMillis = (int) ((onehoursmilisecond - timeremainingtime) + 1000);
            avgMillis = totalMillis / questionsModelArrayList.size();
        }
        Log.d("time", "showResult: " + totalMillis);
        Log.d("time", "showResult: " + avgMillis);
        int correct = 0, wrong = 0, unanswered = 0;
        String sAnswer = "";
        for (int i = 0; i < questionsModelArrayList.size(); i++) {
            // Each question's answer field is appended after two <br> tags, building one HTML
            // block that is stored with the score.
            sAnswer = sAnswer + "<br><br>" + questionsModelArrayList.get(i).getsAnswer();
            // Correct plus wrong plus unanswered always equals the question count.
            if (questionsModelArrayList.get(i).getsChoosedOption().equalsIgnoreCase("")) {
                unanswered++;
            } else if (questionsModelArrayList.get(i).getsChoosedOption().equalsIgnoreCase(questionsModelArrayList.get(i).getsCurrectAnswer())) {
                correct++;
            } else {
                wrong++;
            }
        }
        // A fixed US locale keeps the AM/PM marker and digits the same whatever the device
        // language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy h:mm aa", Locale.US);
        String date = dateFormat.format(new Date()); // Find todays date
        Log.d("date", "showResult: " + date);
        boolean inserted = dbAssetsHelper.insertExamScores(correct, wrong, unanswered, totalMillis, avgMillis, examType, questionsModelArrayList.size(), date, sAnswer, this);
        // The id passed on is that of the first entry returned by getCurrentExamScore. It is read
        // before the insert result is checked, so that list must hold at least one entry.
        ArrayList<ExamScoresModel> examScoresModelArrayList = dbAssetsHelper.getCurrentExamScore();
        String pid = String.valueOf(examScoresModelArrayList.get(0).getpId());
        if (inserted) {
            // Home opens only if the insert reported success. NEW_TASK with CLEAR_TASK discards
            // the current task, this activity included, so Back cannot return to the finished
            // quiz.
            startActivity(new Intent(this, HomeActivity.class).putExtra("display", "scoreview").putExtra("pId", pid).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }

    }

    @OnClick(R.id.ivStopWatch)
    public void timerClick() {
        // Shows or hides the timer and play/pause panels together; the clocks keep running while
        // hidden.
        if (!isStopwatch) {
            isStopwatch = true;
            clPlayPause.setVisibility(View.VISIBLE);
            clTimer.setVisibility(View.VISIBLE);
        } else {
            isStopwatch = false;
            clPlayPause.setVisibility(View.GONE);
            clTimer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvPrevious)
    public void onClickPrevious() {
        // setData gets the already-decremented index; Previous is disabled at 0, so it never goes
        // below 0.
        setData(--questionIndex);
        // While playing, the per-question clock and ghost restart for the new question. Counters
        // go back to 0 and the threshold to 69000, and old posts are removed before reposting so
        // only one chain of each runs. When paused, only the per-question counter is zeroed, so
        // the next resume starts it from zero.
        if (isPlay) {
            miliSeconds = 69000;
            endingSeconds = 0;
            ghostTimeSeconds = 0;
            ghostHandler.removeCallbacks(ghostTimeThread);
            endHandler.removeCallbacks(endingTimeThread);
            end();
            ghost();
        } else {
            endingSeconds = 0;
            endHandler.removeCallbacks(endingTimeThread);
        }
    }

    @OnClick(R.id.tvNext)
    public void onClickNext() {
        // Same reset as onClickPrevious after moving forward. Next is disabled on the last
        // question, and stop reaches here through performClick only when the question is not the
        // last.
        setData(++questionIndex);
        if (isPlay) {
            miliSeconds = 69000;
            endingSeconds = 0;
            ghostTimeSeconds = 0;
            ghostHandler.removeCallbacks(ghostTimeThread);
            endHandler.removeCallbacks(endingTimeThread);
            end();
            ghost();
        } else {
            endingSeconds = 0;
            endHandler.removeCallbacks(endingTimeThread);
        }

    }

    @OnClick(R.id.tvPlay)
    public void onClickPlay() {
        // Text and icon share one handler.
        playClick();

    }

    @OnClick(R.id.tvReset)
    public void onClickResettv() {
        onClickReset();
    }

    @OnClick(R.id.ivPlay)
    public void playClick() {
        if (!isPlay) {
            // The label tells a first start (START, at launch or after reset) from a resume; in
            // timed mode these map to startTimer and resumeTimer. In practice mode both call
            // start(), and since pausing never clears starttingSecods, the total carries on from
            // where it stopped.
            if (tvPlay.getText().toString().equalsIgnoreCase("START")) {
                if (!from.equals("fragment")) {
                    start();

                } else {
                    hourglass.startTimer();

                }

            } else if (tvPlay.getText().toString().equalsIgnoreCase("RESUME")) {
                if (!from.equals("fragment")) {
                    start();
                } else {
                    hourglass.resumeTimer();
                }
            }
            ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            tvPlay.setText("PAUSE");
            ivReset.setVisibility(View.VISIBLE);
            tvReset.setVisibility(View.VISIBLE);
            isPlay = true;
            // Pause and reset remove every pending post, so posting again here gives one chain of
            // each runnable.
            end();
            ghost();
        } else {
            ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            tvPlay.setText("RESUME");
            isPlay = false;
            // Pausing removes every pending post; the counters keep their values for the next
            // resume.
            if (from.equalsIgnoreCase("fragment")) {
                hourglass.pauseTimer();
            }
            startHandler.removeCallbacks(updateTimerThread);
            endHandler.removeCallbacks(endingTimeThread);
            ghostHandler.removeCallbacks(ghostTimeThread);
        }

    }

    @OnClick(R.id.ivReset)
    public void onClickReset() {
        // Stops all three runnables and zeroes their counters and the threshold. Timed mode shows
        // the full countdown again and practice mode shows zero, and the START label sends the
        // next play tap down the first-start branch.
        startHandler.removeCallbacks(updateTimerThread);
        endHandler.removeCallbacks(endingTimeThread);
        ghostHandler.removeCallbacks(ghostTimeThread);
        starttingSecods = 0;
        endingSeconds = 0;
        ghostTimeSeconds = 0;
        miliSeconds = 69000;
        tvEndTime.setText("00:00:00");
        if (from.equalsIgnoreCase("fragment")) {
            hourglass.stopTimer();
            tvStartTime.setText("00:59:59");
        } else {
            tvStartTime.setText("00:00:00");
        }
        tvPlay.setText("START");
        ivPlay.setImageResource(R.drawable.ic_play);
        isPlay = false;
        tvReset.setVisibility(View.GONE);
        ivReset.setVisibility(View.GONE);

    }

    public static String getDateFromMillis(long millis) {
        // Treats millis as a duration by formatting it as a GMT time of day, so no zone offset is
        // added: 69000 gives "00:01:09" and 3599000 gives "00:59:59". Values of 24 hours or more
        // wrap round.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(millis);
    }


    public void start() {
        startingTime = SystemClock.uptimeMillis();
        // A delay of 0 runs the first tick at once, and each tick adds 1000 before drawing, so the
        // display reads 00:00:01 immediately and then counts ticks rather than measured time.
        startHandler.postDelayed(updateTimerThread, 0);
    }

    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // Each tick reschedules itself 1000 ms later until removeCallbacks; the total is the
            // number of ticks times 1000.
            starttingSecods = starttingSecods + 1000;
            timeInMilliseconds = starttingSecods;
            Log.d("checkTime", "run: " + timeInMilliseconds);
            tvStartTime.setText(getDateFromMillis(timeInMilliseconds));
            Log.d("checkTime", "run: " + getDateFromMillis(timeInMilliseconds));
            startHandler.postDelayed(this, 1000);
        }
    };

    public void end() {
        endingTime = SystemClock.uptimeMillis();
        endHandler.postDelayed(endingTimeThread, 0);
    }

    private Runnable endingTimeThread = new Runnable() {
        @Override
        public void run() {
            // Same pattern for the per-question clock in tvEndTime; navigation, stop and reset
            // zero it.
            endingSeconds = endingSeconds + 1000;
            endTimeMillseconds = endingSeconds;
            tvEndTime.setText(getDateFromMillis(endTimeMillseconds));
            Log.d("checkTime", "run: ending " + endTimeMillseconds);
            Log.d("checkTime", "run: ending " + getDateFromMillis(endTimeMillseconds));
            endHandler.postDelayed(this, 1000);
        }
    };


    public void ghost() {
        // Posted at once. Its counter is zeroed only by navigation and reset, not by stop.
        ghostHandler.postDelayed(ghostTimeThread, 0);
    }

    // Moves on to the next question once the per-question time has run out
    private Runnable ghostTimeThread = new Runnable() {
        @Override
        public void run() {
            // After the 69th tick the counter reaches 69000, which meets the threshold, so the
            // threshold moves to 138000 and stop runs. If nothing resets the counter, as on the
            // last question, the next trigger comes 69 ticks later, and the ghost keeps running
            // through stop.
            ghostTimeSeconds = ghostTimeSeconds + 1000;
            ghostTimeMiliSeconds = ghostTimeSeconds;
            Log.d("checkGhost", "run: running");
            if (ghostTimeMiliSeconds >= miliSeconds) {
                miliSeconds = miliSeconds + 69000;
                ChapterDetailActivity.this.stop();
            }
            ghostHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Zeroes the per-question counter and stops the start and end runnables. One second later, if
     * the quiz is still playing, it restarts them and advances to the next question unless this is
     * the last one.
     */
    public void stop() {
        endingSeconds = 0;
        // The stopwatch is removed too, so in practice mode the total pauses for the one-second
        // gap before start() resumes it.
        startHandler.removeCallbacks(updateTimerThread);
        endHandler.removeCallbacks(endingTimeThread);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("checkGhost", "run: ");
                if (!isPlay) {
                    return;
                }
                // Timed mode never runs the stopwatch runnable; its countdown runs separately.
                if (!from.equals("fragment")) {
                    start();
                }
                end();
                if (questionIndex != questionsModelArrayList.size() - 1) {
                    // performClick goes through onClickNext, which resets the ghost counter and
                    // threshold for the new question and replaces the end() chain posted just
                    // above.
                    tvNext.performClick();
                }
            }
        }, 1000);
    }
}
