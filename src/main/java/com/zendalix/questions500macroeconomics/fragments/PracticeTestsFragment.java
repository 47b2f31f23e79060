/*
 * Starts the three practice tests, each of which opens ChapterDetailActivity with a list of
 * questions. The study quiz and the timed exam draw random questions chapter by chapter through
 * DBAssetsHelper, which fills the shared static list. The bookmark quiz takes the saved bookmarks
 * and shows a toast when there are none. setView writes to the HomeActivity header statics, so
 * HomeActivity.bindHeader must have run before this view is created.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.ChapterDetailActivity;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ItemSection;
import com.zendalix.questions500macroeconomics.models.QuestionsModel;

import java.util.ArrayList;

/**
 * The three practice tests: a study quiz, a timed exam and a quiz of the bookmarked questions.
 */
public class PracticeTestsFragment extends Fragment {
    /**
     * Filled by DBAssetsHelper.getRandomQuestion.
     */
    public static ArrayList<QuestionsModel> questionsModelArrayList = new ArrayList<>();
    /**
     * Questions in a study quiz, spread over the chapters by randomQuestions.
     */
    private static final int STUDY_QUIZ_QUESTIONS = 20;
    /**
     * Questions in a timed exam, spread the same way.
     */
    private static final int TIMED_EXAM_QUESTIONS = 55;
    /**
     * The book holds 500 questions, so this takes every bookmark.
     */
    private static final int ALL_QUESTIONS = 500;
    private DBAssetsHelper dbAssetsHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_tests, container, false);
        // Made before initView because the click handlers use it.
        dbAssetsHelper = new DBAssetsHelper(getActivity());
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Header first, so the title and icons match this screen as soon as it shows.
        setView();
        view.findViewById(R.id.tvStudyQuiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuiz(randomQuestions(STUDY_QUIZ_QUESTIONS), R.string.study_quiz, "practice");
            }
        });
        view.findViewById(R.id.tvTimedExam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuiz(randomQuestions(TIMED_EXAM_QUESTIONS), R.string.timed_exam, "fragment");
            }
        });
        view.findViewById(R.id.tvBookmarkQuiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<QuestionsModel> bookmarks = dbAssetsHelper.getBookMarkQuestion(ALL_QUESTIONS);
                // With no bookmarks, the quiz is never opened and only the toast appears.
                if (bookmarks.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.no_bookmark, Toast.LENGTH_LONG).show();
                } else {
                    startQuiz(bookmarks, R.string.bookmark, "practice");
                }
            }
        });
    }

    private void setView() {
        HomeActivity.tvTitle.setText(getActivity().getString(R.string.practice_tests));
        HomeActivity.ivStopWatch.setVisibility(View.INVISIBLE);
        HomeActivity.ivInfo.setVisibility(View.GONE);
        HomeActivity.ivBack.setVisibility(View.GONE);
        HomeActivity.ivEye.setVisibility(View.GONE);
        HomeActivity.ivMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Random questions spread evenly across the chapters; a chapter with fewer gives all it has.
     */
    private ArrayList<QuestionsModel> randomQuestions(int count) {
        // The list is static and shared, so clearing it drops the questions from the last test;
        // the list returned is this same object.
        questionsModelArrayList.clear();
        ArrayList<ItemSection> chapters = dbAssetsHelper.getItemSection();
        for (int i = 0; i < chapters.size(); i++) {
            // Each chapter gets the even share, and the first count % size chapters get one extra:
            // 55 over 7 chapters gives 7 each plus 1 for chapters 0 to 5, so 6×8 + 7 = 55. With no
            // chapters the loop never runs, so nothing is divided and the list comes back empty.
            dbAssetsHelper.getRandomQuestion(chapters.get(i).getpID(), count / chapters.size() + (i < count % chapters.size() ? 1 : 0));
        }
        return questionsModelArrayList;
    }

    /**
     * Opens the quiz; "from" = "fragment" makes it the timed exam.
     */
    private void startQuiz(ArrayList<QuestionsModel> questions, int type, String from) {
        // The list travels as a Serializable extra, and the label string serves as both the title
        // and the type.
        startActivity(new Intent(getActivity(), ChapterDetailActivity.class)
                .putExtra("questions", questions)
                .putExtra("title", getString(type))
                .putExtra("type", getString(type))
                .putExtra("from", from));
    }
}
