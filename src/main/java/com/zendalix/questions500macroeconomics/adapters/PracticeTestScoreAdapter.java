/*
 * Lists saved exam scores in a RecyclerView, one row per ExamScoresModel, and opens
 * ScoreDetailActivity with the record's pId when a row is tapped. onBindViewHolder chooses which
 * question-count views to show from the exam type, hides the time blocks when no time was
 * recorded, then fills counts, date and durations. removeItem deletes the record through
 * dbAssetsHelper, then drops it from the list and tells the RecyclerView. dbAssetsHelper is
 * created in the MyViewHolder constructor, so removeItem needs at least one holder to have been
 * created first.
 */
package com.zendalix.questions500macroeconomics.adapters;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.ScoreDetailActivity;
import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;
import com.zendalix.questions500macroeconomics.models.ExamScoresModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class PracticeTestScoreAdapter extends RecyclerView.Adapter<PracticeTestScoreAdapter.MyViewHolder> {

    private final Context mContext;
    /**
     * The caller's list is stored by reference; removeItem removes entries from that same list.
     */
    private final ArrayList<ExamScoresModel> examScoresModelArrayList;
    /**
     * Stays null until the first MyViewHolder is built; each new holder replaces it with a fresh
     * DBAssetsHelper.
     */
    private DBAssetsHelper dbAssetsHelper;

    public PracticeTestScoreAdapter(Context mContext, ArrayList<ExamScoresModel> examScoresModelArrayList) {
        this.mContext = mContext;
        this.examScoresModelArrayList = examScoresModelArrayList;
    }

    @Override
    public PracticeTestScoreAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_practice_test_score, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        String sExamType = examScoresModelArrayList.get(position).getsExamType();
        // Exam types matching the study quiz, timed exam or bookmark strings (case ignored) show
        // tvTotalQuestion, tvQuestion and tvColon; every other type shows the chapter count views
        // instead. A null type would throw here.
        if (sExamType.equalsIgnoreCase(mContext.getString(R.string.study_quiz))
                || sExamType.equalsIgnoreCase(mContext.getString(R.string.timed_exam))
                || sExamType.equalsIgnoreCase(mContext.getString(R.string.bookmark))) {

            // Each branch sets every view it touches both ways, because recycled holders keep the
            // visibility left by an earlier row.
            holder.tvChaptersTotalQuestion.setVisibility(View.GONE);
            holder.tvChaptersQuestion.setVisibility(View.GONE);
            holder.tvTotalQuestion.setVisibility(View.VISIBLE);
            holder.tvQuestion.setVisibility(View.VISIBLE);
            holder.tvColon.setVisibility(View.VISIBLE);
        } else {
            holder.tvTotalQuestion.setVisibility(View.GONE);
            holder.tvQuestion.setVisibility(View.GONE);
            holder.tvColon.setVisibility(View.GONE);
            holder.tvChaptersTotalQuestion.setVisibility(View.VISIBLE);
            holder.tvChaptersQuestion.setVisibility(View.VISIBLE);
        }

        // A total time of zero or less hides both time blocks; their text is still set below.
        if (examScoresModelArrayList.get(position).getsTotalTime() > 0) {
            holder.clTime.setVisibility(View.VISIBLE);
            holder.clTotalTime.setVisibility(View.VISIBLE);
        } else {
            holder.clTime.setVisibility(View.GONE);
            holder.clTotalTime.setVisibility(View.GONE);
        }

        // Counts are joined to "" so setText receives text, since passing an int would be taken as
        // a string resource id.
        holder.tvCorrectValue.setText("" + examScoresModelArrayList.get(position).getsCorrect());
        holder.tvIncorrectValue.setText("" + examScoresModelArrayList.get(position).getsIncorrect());
        holder.tvUnansweredValue.setText("" + examScoresModelArrayList.get(position).getsUnanswerd());

        holder.tvExamType.setText(sExamType);
        // The question count goes into both count views, and only the one made visible above is
        // seen.
        holder.tvTotalQuestion.setText("" + examScoresModelArrayList.get(position).getsNoOfQuestions());
        holder.tvChaptersTotalQuestion.setText("" + examScoresModelArrayList.get(position).getsNoOfQuestions());
        holder.tvDate.setText(examScoresModelArrayList.get(position).getsExamDate());
        holder.tvTotalTime.setText("" + getDateFromMillis(examScoresModelArrayList.get(position).getsTotalTime()));
        holder.tvAvgTime.setText("" + getDateFromMillis(examScoresModelArrayList.get(position).getsAvgTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time with getAdapterPosition, so after removeItem
                // shifts rows the tap still opens the record now shown in that row.
                mContext.startActivity(new Intent(mContext, ScoreDetailActivity.class).putExtra("pId", String.valueOf(examScoresModelArrayList.get(holder.getAdapterPosition()).getpId())));
            }
        });

    }

    /**
     * Formats a duration in milliseconds as HH:mm:ss by treating it as time since the epoch in
     * GMT, so no zone offset is added. For example 125000 gives "00:02:05". Durations of a day or
     * more wrap around: 90000000 (25 hours) gives "01:00:00".
     */
    public static String getDateFromMillis(long d) {

        // A new formatter is built on each call rather than shared between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(d);
    }

    @Override
    public int getItemCount() {
        return examScoresModelArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found with findViewById in the constructor instead of through a binding annotation.
         */
        public RelativeLayout viewBackground, viewForeground;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvExamType)
        TextView tvExamType;
        @BindView(R.id.tvColon)
        TextView tvColon;
        @BindView(R.id.tvTotalQuestion)
        TextView tvTotalQuestion;

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;

        @BindView(R.id.tvChaptersTotalQuestion)
        TextView tvChaptersTotalQuestion;

        @BindView(R.id.tvChaptersQuestion)
        TextView tvChaptersQuestion;

        @BindView(R.id.textView1)
        TextView textView1;

        @BindView(R.id.tvCorrectValue)
        TextView tvCorrectValue;

        @BindView(R.id.clCorrect)
        ConstraintLayout clCorrect;

        @BindView(R.id.textView3)
        TextView textView3;

        @BindView(R.id.tvIncorrectValue)
        TextView tvIncorrectValue;

        @BindView(R.id.clIncorrect)
        ConstraintLayout clIncorrect;

        @BindView(R.id.textView4)
        TextView textView4;

        @BindView(R.id.tvUnansweredValue)
        TextView tvUnansweredValue;

        @BindView(R.id.clUnanswered)
        ConstraintLayout clUnanswered;

        @BindView(R.id.textView5)
        TextView textView5;

        @BindView(R.id.tvTotalTime)
        TextView tvTotalTime;

        @BindView(R.id.clTime)
        ConstraintLayout clTime;

        @BindView(R.id.textView6)
        TextView textView6;

        @BindView(R.id.tvAvgTime)
        TextView tvAvgTime;

        @BindView(R.id.clTotalTime)
        ConstraintLayout clTotalTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field before any bind call reads them; a missing required view
            // fails here.
            ButterKnife.bind(this, itemView);
            // Gives the adapter its DBAssetsHelper, which removeItem relies on.
            dbAssetsHelper = new DBAssetsHelper(mContext);
            viewBackground = itemView.findViewById(R.id.view_background);
            viewForeground = itemView.findViewById(R.id.view_foreground);
        }
    }

    /**
     * Deletes the record with the row's pId from the database, then removes the row. The list
     * entry is removed whether or not removeRecord reported a deleted row (a result above zero);
     * the outcome is only logged. position must be a valid index.
     */
    public void removeItem(int position) {
        if (dbAssetsHelper.removeRecord(examScoresModelArrayList.get(position).getpId()) > 0) {
            Log.d("checkDelete", "removeItem:Successfully deleted ");
        } else {
            Log.d("checkDelete", "removeItem:failed ");
        }
        // The list is changed before notifyItemRemoved so the adapter's count already matches when
        // the view updates.
        examScoresModelArrayList.remove(position);
        notifyItemRemoved(position);
    }

    public void restoreItem(ClipData.Item item, int position) {
        // notify item added by position
        notifyItemInserted(position);
    }
}
