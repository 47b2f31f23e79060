/*
 * Lists saved exam scores from the asset database, or shows the no-score text when there are none,
 * and lets the user swipe a row left to remove it. initView loads the list once and hands the same
 * list to PracticeTestScoreAdapter. When rows exist, a RecyclerItemTouchHelper is attached, which
 * reports swipes to onSwiped, and that passes the position to the adapter's removeItem.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.adapters.PracticeTestScoreAdapter;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;
import com.zendalix.questions500macroeconomics.utilities.RecyclerItemTouchHelper;

import java.util.ArrayList;

public class PracticeTestScoresFragment extends Fragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    @BindView(R.id.tvNoScore)
    TextView tvNoScore;
    @BindView(R.id.rvPracticeTestScore)
    RecyclerView rvPracticeTestScore;
    private DBAssetsHelper dbAssetsHelper;
    /**
     * The adapter receives this same list object.
     */
    private ArrayList<ExamScoresModel> examScoresModelArrayList;
    private PracticeTestScoreAdapter practiceTestScoreAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_test_scores, container, false);
        ButterKnife.bind(this, view);
        dbAssetsHelper = new DBAssetsHelper(getActivity());
        initView(view);
        return view;
    }

    private void initView(View view) {
        setView();
        examScoresModelArrayList = dbAssetsHelper.getExamScores();
        // A null or empty result shows only tvNoScore and leaves the list without an adapter or
        // swipe helper.
        if (examScoresModelArrayList != null && examScoresModelArrayList.size() > 0) {
            tvNoScore.setVisibility(View.GONE);
            rvPracticeTestScore.setVisibility(View.VISIBLE);
            rvPracticeTestScore.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvPracticeTestScore.setHasFixedSize(true);
            rvPracticeTestScore.setItemAnimator(new DefaultItemAnimator());
            practiceTestScoreAdapter = new PracticeTestScoreAdapter(getActivity(), examScoresModelArrayList);
            rvPracticeTestScore.setAdapter(practiceTestScoreAdapter);
            // Drag directions are 0 and the swipe direction is LEFT only, so rows can't be
            // reordered or swiped right.
            new ItemTouchHelper(new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)).attachToRecyclerView(rvPracticeTestScore);
        } else {
            rvPracticeTestScore.setVisibility(View.GONE);
            tvNoScore.setVisibility(View.VISIBLE);
        }
    }

    private void setView() {
        HomeActivity.tvTitle.setText(getActivity().getString(R.string.scores));
        HomeActivity.ivStopWatch.setVisibility(View.INVISIBLE);
        HomeActivity.ivInfo.setVisibility(View.GONE);
        HomeActivity.ivBack.setVisibility(View.GONE);
        HomeActivity.ivEye.setVisibility(View.GONE);
        HomeActivity.ivMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only through the touch helper, which is attached only when the adapter was created;
     * what removal does beyond the list is up to removeItem.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        practiceTestScoreAdapter.removeItem(position);
    }
}
