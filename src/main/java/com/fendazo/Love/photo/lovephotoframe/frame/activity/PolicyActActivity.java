/*
 * Shows the policy layout and makes its back view finish the activity, so the screen closes and
 * control returns to the previous screen.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.in.calendar.photo.frame.R;

/**
 * Shows the privacy policy text; the back control closes the screen.
 */
public class PolicyActActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_act);
        // This lookup only works after setContentView. If the layout has no policyBack view, it
        // returns null and this call throws.
        findViewById(R.id.policyBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
