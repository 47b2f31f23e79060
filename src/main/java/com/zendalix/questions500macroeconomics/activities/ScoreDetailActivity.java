package com.zendalix.questions500macroeconomics.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendalix.questions500macroeconomics.R;

/**
 * Shows the saved score whose pId (a String extra) was tapped in the Scores list.
 */
public class ScoreDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        HomeActivity.bindHeader(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, HomeActivity.scoreFragment(getIntent().getStringExtra("pId")))
                    .commit();
        }
    }
}
