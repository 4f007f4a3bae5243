package com.ralvilia.invoice.generator.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.baseClass.BaseActivityBinding;
import com.ralvilia.invoice.generator.databinding.ActivityPrivacyPolicyBinding;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;

/**
 * First-launch disclosure. It links to the privacy policy and the terms of service, and going on
 * opens InvoiceStepsGuide. The two addresses are also opened from MainActivity and
 * MainActivityDrawer.
 */
public class InvoiceDisclosure extends BaseActivityBinding {

    public static String strPrivacyUri = "https://www.example.com/invoice-app/privacy-policy";
    public static String strTermsUri = "https://www.example.com/invoice-app/terms-of-service";
    public ToolbarModel toolbarModel;
    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        // Nothing lies behind this screen on first launch, so no back arrow is shown.
        toolbarModel.setBack(false);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.textPrivacyPolicy.setOnClickListener(this);
        binding.textTermsOfService.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textPrivacyPolicy:
                uriparse(strPrivacyUri);
                break;
            case R.id.textTermsOfService:
                uriparse(strTermsUri);
                break;
            case R.id.btnContinue:
                openStepsGuide();
                break;
        }
    }

    @Override
    protected void initMethods() {
    }

    public void uriparse(String url) {
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // no browser installed on the device
            e.printStackTrace();
        }
    }

    private void openStepsGuide() {
        try {
            startActivity(new Intent(this, InvoiceStepsGuide.class));
            // Removes the disclosure from the back stack; this is skipped if startActivity throws.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
