/*
 * Handles the More screen's three taps, which MoreFragment_ViewBinding routes to the @OnClick
 * methods. Two of them open a bundled HTML page in WebViewActivity, and the third erases saved
 * progress by copying the database asset back over the working database. Erasing runs only when
 * the "haveAnyEntry" preference is true and the storage write permission check passes.
 */
package com.zendalix.questions500macroeconomics.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendalix.questions500macroeconomics.R;
import com.zendalix.questions500macroeconomics.activities.HomeActivity;
import com.zendalix.questions500macroeconomics.activities.WebViewActivity;
import com.zendalix.questions500macroeconomics.utilities.Functions;

public class MoreFragment extends Fragment {

    public Dialog dialog1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        setView();
    }

    /**
     * Sets the shared toolbar for this screen, with the title "more", the menu shown, back, info
     * and eye removed, and the stopwatch invisible.
     */
    private void setView() {
        HomeActivity.tvTitle.setText(getActivity().getResources().getString(R.string.more));
        HomeActivity.ivStopWatch.setVisibility(View.INVISIBLE);
        HomeActivity.ivInfo.setVisibility(View.GONE);
        HomeActivity.ivBack.setVisibility(View.GONE);
        HomeActivity.ivEye.setVisibility(View.GONE);
        HomeActivity.ivMenu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvHowToUseThisApp)
    public void onClickHowToUseThisApp() {
        startActivity(new Intent(getActivity(), WebViewActivity.class)
                .putExtra("url", "file://" + Functions.htmlFolderPath + "Preface.html")
                .putExtra("title", getActivity().getString(R.string.how_to_use_this_app))
        );
    }

    @OnClick(R.id.tvAuthor)
    public void onClickAuthor() {
        startActivity(new Intent(getActivity(), WebViewActivity.class)
                .putExtra("url", "file://" + Functions.htmlFolderPath + "/Authors.html")
                .putExtra("title", getActivity().getString(R.string.author))
        );
    }

    @OnClick(R.id.tvEraseData)
    public void onClickEraseData() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        // When haveAnyEntry is false, only an OK dialog with the no-data message appears and
        // nothing is erased.
        if (Functions.getBooleanPrefData("haveAnyEntry", getActivity())) {
            builder.setMessage(getActivity().getString(R.string.erase_warning_msg));
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the permission check returns false, neither the copy nor the flag
                        // reset runs, but the dialog still closes.
                        if (Functions.checkSinglePermissionDefaultMethod(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Copies the asset at "database/db.sqlite" over "db.sqlite", then
                            // clears haveAnyEntry so that the next erase tap only reports that
                            // there is no data.
                            Functions.replaceDatabaseAssets(getActivity(),"database/db.sqlite","db.sqlite");
                            Functions.setBooleanPrefData("haveAnyEntry",false,getActivity());
                        }
                        dialog.dismiss();
                    }
                }
            );

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
            );
        } else {
            builder.setMessage(getActivity().getString(R.string.no_data));
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
            );
        }

        // Not cancelable, so the dialog closes only through its buttons.
        builder.setCancelable(false);
        builder.show();

    }
}
