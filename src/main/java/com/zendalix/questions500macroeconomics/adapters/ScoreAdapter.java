/*
 * Shows a list of answer strings, one row each, with each string rendered as HTML in the row's
 * tvAnswer view. Each MyViewHolder gets tvAnswer through ButterKnife when it is built, and
 * onBindViewHolder reads the string at the row's position.
 */
package com.zendalix.questions500macroeconomics.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendalix.questions500macroeconomics.R;

import java.util.ArrayList;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.MyViewHolder> {

    private final Context mContext;
    private final ArrayList<String> answersArrayList;

    public ScoreAdapter(Context mContext, ArrayList<String> answersArrayList) {
        this.mContext = mContext;
        this.answersArrayList = answersArrayList;
    }

    @Override
    public ScoreAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_score_answer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Html.fromHtml parses the markup, so tags such as <b> show as formatting, not as literal
        // text.
        holder.tvAnswer.setText(Html.fromHtml(answersArrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return answersArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder here, so onBindViewHolder can use tvAnswer without
            // any lookup.
            ButterKnife.bind(this, itemView);

        }
    }
}
