/*
 * Shows the stored result of one exam. onCreateView inflates fragment_score and binds its views
 * with ButterKnife, then init reads the "pId" argument and loads every exam score from
 * DBAssetsHelper. It fills the counts, the answer HTML in the WebView and, when a total time was
 * recorded, the time panel from the row whose id matches. It also shows the back button and sets
 * the title, both static views owned by HomeActivity, so this fragment changes state the activity
 * shares with other screens. getDateFromMillis turns the stored millisecond durations into clock
 * text.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class ScoreFragment extends Fragment {

    /**
     * Starts empty and is replaced by the "pId" argument when arguments exist; it is parsed to an
     * int and compared with each score's id.
     */
    private String pId = "";
    @BindView(R.id.tvCorrectValue)
    TextView tvCorrectValue;
    @BindView(R.id.tvIncorrectValue)
    TextView tvIncorrectValue;
    @BindView(R.id.tvUnanswered)
    TextView tvUnanswered;
    @BindView(R.id.wvAnswer)
    WebView wvAnswer;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.tvAvgTime)
    TextView tvAvgTime;
    @BindView(R.id.clTotAvgTime)
    ConstraintLayout clTotAvgTime;
    /**
     * Holds every stored exam result, read once per init and searched one row at a time for the
     * requested id.
     */
    private ArrayList<ExamScoresModel> examScoresModelArrayList;
    DBAssetsHelper dbAssetsHelper;
    private ArrayList<String> answersArrayList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_score, container, false);
        // Binding must come before init, because init writes to the bound view fields, which would
        // still be null without it.
        ButterKnife.bind(this, root);
        init();
        return root;
    }

    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;

    private void init() {

        // Without arguments, pId keeps its empty default.
        if (getArguments() != null) {
            pId = getArguments().getString("pId");
        }
        // ivBack and tvTitle are static fields on HomeActivity, so this replaces the click handler
        // any earlier screen set; the new one hands back navigation to the activity.
        HomeActivity.ivBack.setVisibility(View.VISIBLE);
        HomeActivity.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // A new helper is built on each init; getExamScores returns the whole score list, not a
        // filtered row.
        dbAssetsHelper = new DBAssetsHelper(getActivity());
        examScoresModelArrayList = dbAssetsHelper.getExamScores();

        HomeActivity.tvTitle.setText(getActivity().getString(R.string.score));

        // On a null or empty list nothing below runs, and the views keep their layout defaults.
        if (examScoresModelArrayList != null && examScoresModelArrayList.size() > 0) {
            // Zoom is on but its on-screen controls are hidden, so only pinch zooms; script and
            // file access are enabled for the loaded HTML.
            wvAnswer.getSettings().setLoadWithOverviewMode(true);
            wvAnswer.getSettings().setJavaScriptEnabled(true);
            wvAnswer.getSettings().setBuiltInZoomControls(true);
            wvAnswer.getSettings().setUseWideViewPort(false);
            wvAnswer.getSettings().setDisplayZoomControls(false);
            wvAnswer.getSettings().setAllowFileAccess(true);
            // Load errors appear as a short Toast with the WebView's description; onPageFinished
            // only calls the default.
            wvAnswer.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

            });
            // Show the stored result whose id matches the requested one
            for (int i = 0; i < examScoresModelArrayList.size(); i++) {
                // getpId returns an Integer, which == unboxes, so ids compare by value. The loop
                // never breaks, so if several rows share an id, the last one's values stay on
                // screen.
                if (examScoresModelArrayList.get(i).getpId() == Integer.parseInt(pId)) {
                    // The stored answer string is rendered directly as HTML; the null encoding
                    // leaves the charset to the MIME type given.
                    wvAnswer.loadData(examScoresModelArrayList.get(i).getsCorrectAnswer(), "text/html; charset=UTF-8", null);
                    // Concatenating with "" passes a String; calling setText with a bare int would
                    // look it up as a string resource id.
                    tvCorrectValue.setText("" + examScoresModelArrayList.get(i).getsCorrect());
                    tvIncorrectValue.setText("" + examScoresModelArrayList.get(i).getsIncorrect());
                    tvUnanswered.setText("" + examScoresModelArrayList.get(i).getsUnanswerd());
                    // The time panel is shown only for a positive total; otherwise it keeps its
                    // layout visibility. For example, 600,000 ms shows "00:10:00".
                    if (examScoresModelArrayList.get(i).getsTotalTime() > 0) {
                        clTotAvgTime.setVisibility(View.VISIBLE);
                        tvTotalTime.setText(getDateFromMillis(examScoresModelArrayList.get(i).getsTotalTime()));
                        tvAvgTime.setText(getDateFromMillis(examScoresModelArrayList.get(i).getsAvgTime()));
                    }
                }
            }
        }
    }

    /**
     * Formats a duration as a GMT time of day, so it wraps at 24 hours: 3,723,000 ms gives
     * "01:02:03", and 90,000,000 ms (25 h) gives "01:00:00".
     */
    public static String getDateFromMillis(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // GMT keeps zero milliseconds at "00:00:00"; in a zone five hours ahead, the same value
        // would read "05:00:00".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Format.format(Object) takes the boxed long as milliseconds since the epoch; a new
        // formatter per call means no formatter instance is shared between callers.
        return formatter.format(millis);
    }
}
