/*
 * Shows the steps guide; tapping agreeAndContinue records terms acceptance in AppPref, then opens
 * AddEditOrganizationActivity and finishes this screen.
 */
package com.ralvilia.invoice.generator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;

public class InvoiceStepsGuide extends AppCompatActivity implements View.OnClickListener {

    Button agreeAndContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps_guide);
        agreeAndContinue = findViewById(R.id.agreeAndContinue);
        agreeAndContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.agreeAndContinue) {
            // Acceptance is saved before navigating, so it is stored even if starting the next
            // screen fails.
            AppPref.setIsTermsAccept(this, true);
            openOrganizationSetup();
        }
    }

    private void openOrganizationSetup() {
        try {
            startActivity(new Intent(InvoiceStepsGuide.this, AddEditOrganizationActivity.class));
            // Finishing removes the guide from the back stack; it is skipped if startActivity
            // throws, since the catch only prints the trace.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
