/*
 * Shows the introduction layout and sets the shared HomeActivity toolbar for it, with the
 * introduction title, the back arrow visible, the menu hidden and the back arrow wired to the
 * activity's back action.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;

public class IntroductionFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_introduction, container, false);
        ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        setView();
    }

    private void setView() {
        HomeActivity.tvTitle.setText(getActivity().getResources().getString(R.string.introduction));
        HomeActivity.ivStopWatch.setVisibility(View.INVISIBLE);
        HomeActivity.ivInfo.setVisibility(View.GONE);
        HomeActivity.ivBack.setVisibility(View.VISIBLE);
        HomeActivity.ivEye.setVisibility(View.GONE);
        HomeActivity.ivMenu.setVisibility(View.GONE);

        // The listener is set on a static view shared by the screens, so it stays attached after
        // this fragment leaves, until other code sets a new one.
        HomeActivity.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });
    }
}
