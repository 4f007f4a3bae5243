/*
 * Lets the user choose a date format, switch the invoice number prefix on or off, and edit the
 * prefix text, saving each change to AppPref as soon as it is made. initMethods builds the
 * 32-entry format list and selects the stored pattern, draws the prefix switch from the stored
 * flag, fills the prefix field, and only then attaches its watcher. spinnerList and
 * selectedSpinnerPos are shared between the picker setup and the selection listener, which keeps
 * exactly one row flagged as selected. A banner ad is loaded once the binding exists, and an ads
 * row is shown only when the consent library reports an EEA or unknown location.
 */
package com.ralvilia.invoice.generator.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.CustomSpinnerAdapter;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.baseClass.BaseActivityBinding;
import com.ralvilia.invoice.generator.databinding.ActivitySettingBinding;
import com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.utils.Ad_Global;

import java.util.ArrayList;

public class SettingActivity extends BaseActivityBinding {
    public ToolbarModel toolbarModel;
    private ActivitySettingBinding binding;
    /**
     * Index into spinnerList of the chosen format. It stays 0 until setDateFormatPicker resolves
     * the stored pattern.
     */
    private int selectedSpinnerPos = 0;
    /**
     * Rebuilt by fillSpinnerList. Each entry's value is a date pattern stored in AppPref, and its
     * label is that pattern applied to one sample day.
     */
    private ArrayList<SpinnerRowModel> spinnerList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Banner loading needs the bound frame, shimmer and banner views, so it must follow
        // setContentView.
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Settings");
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.linPrefix.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.linPrefix:
                // Tapping the row flips the stored flag. The icon and field are then redrawn from
                // the value read back from AppPref, not from a local copy.
                AppPref.setInvoicePrefix(context, !AppPref.isInvoicePrefix(context));
                setSwitchIcon(binding.imgPrefix, AppPref.isInvoicePrefix(context));
                break;
        }
    }


    @Override
    protected void initMethods() {
        // setEditTextValue runs before setEditTextChange, so filling the field with the stored
        // text does not pass through the watcher and get written back.
        setDateFormatPicker();
        setSwitchIcon(binding.imgPrefix, AppPref.isInvoicePrefix(context));
        setEditTextValue();
        setEditTextChange();

        setAdsView();
    }

    private void setAdsView() {
        // Decided once, when the screen initialises, from the consent library's location check.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
            binding.linRootads.setVisibility(View.VISIBLE);
            binding.linRootads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            binding.linRootads.setVisibility(View.GONE);
        }
    }

    private void setDateFormatPicker() {
        fillSpinnerList();
        // A stored pattern that is not in the list, or no pattern at all, falls back to index 0,
        // "MM.dd.yy". A stored "dd/MM/yyyy" gives index 16.
        selectedSpinnerPos = getSelectedPositionByValue(spinnerList, AppPref.getDateFormat(context));
        // The fresh list has no flags set, so this marks exactly one row before the adapter first
        // draws it.
        spinnerList.get(selectedSpinnerPos).setSelected(true);
        binding.spinner.setAdapter(new CustomSpinnerAdapter(this, spinnerList));
        binding.spinner.setSelection(selectedSpinnerPos);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared before the new one is set, so the previous choice is not
                // left marked.
                setSelectionAll(spinnerList, false);
                selectedSpinnerPos = position;
                // The pattern value is saved, not the sample label.
                AppPref.setDateFormat(context, spinnerList.get(selectedSpinnerPos).getValue());
                spinnerList.get(selectedSpinnerPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void fillSpinnerList() {
        // A new list on each call, so the selected flags start cleared. The order fixes the
        // indexes that getSelectedPositionByValue returns and sets the default at position 0.
        spinnerList = new ArrayList<>();

        //1
        SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM.dd.yy");
        spinnerRowModel.setLabel("10.28.15");
        spinnerList.add(spinnerRowModel);

        //2
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd.MM.yy");
        spinnerRowModel.setLabel("28.10.15");
        spinnerList.add(spinnerRowModel);

        //3
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy.MM.dd");
        spinnerRowModel.setLabel("15.10.28");
        spinnerList.add(spinnerRowModel);

        //4
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM.dd.yyyy");
        spinnerRowModel.setLabel("10.28.2015");
        spinnerList.add(spinnerRowModel);

        //5
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd.MM.yyyy");
        spinnerRowModel.setLabel("28.10.2015");
        spinnerList.add(spinnerRowModel);

        //6
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy.MM.dd");
        spinnerRowModel.setLabel("2015.10.28");
        spinnerList.add(spinnerRowModel);

        //7
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM-dd-yy");
        spinnerRowModel.setLabel("10-28-15");
        spinnerList.add(spinnerRowModel);

        //8
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd-MM-yy");
        spinnerRowModel.setLabel("28-10-15");
        spinnerList.add(spinnerRowModel);

        //9
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy-MM-dd");
        spinnerRowModel.setLabel("15-10-28");
        spinnerList.add(spinnerRowModel);

        //10
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM-dd-yyyy");
        spinnerRowModel.setLabel("10-28-2015");
        spinnerList.add(spinnerRowModel);

        //11
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd-MM-yyyy");
        spinnerRowModel.setLabel("28-10-2015");
        spinnerList.add(spinnerRowModel);

        //12
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy-MM-dd");
        spinnerRowModel.setLabel("2015-10-28");
        spinnerList.add(spinnerRowModel);

        //13
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM/dd/yy");
        spinnerRowModel.setLabel("10/28/15");
        spinnerList.add(spinnerRowModel);

        //14
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd/MM/yy");
        spinnerRowModel.setLabel("28/10/15");
        spinnerList.add(spinnerRowModel);

        //15
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy/MM/dd");
        spinnerRowModel.setLabel("15/10/28");
        spinnerList.add(spinnerRowModel);

        //16
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM/dd/yyyy");
        spinnerRowModel.setLabel("10/28/2015");
        spinnerList.add(spinnerRowModel);

        //17
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd/MM/yyyy");
        spinnerRowModel.setLabel("28/10/2015");
        spinnerList.add(spinnerRowModel);

        //18
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy/MM/dd");
        spinnerRowModel.setLabel("2015/10/28");
        spinnerList.add(spinnerRowModel);

        //19
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMM dd yyyy");
        spinnerRowModel.setLabel("Oct 28 2015");
        spinnerList.add(spinnerRowModel);

        //20
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMM yyyy");
        spinnerRowModel.setLabel("28 Oct 2015");
        spinnerList.add(spinnerRowModel);

        //21
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy MMM dd");
        spinnerRowModel.setLabel("2015 Oct 28");
        spinnerList.add(spinnerRowModel);

        //22
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMMM dd yyyy");
        spinnerRowModel.setLabel("October 28 2015");
        spinnerList.add(spinnerRowModel);

        //23
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMMM yyyy");
        spinnerRowModel.setLabel("28 October 2015");
        spinnerList.add(spinnerRowModel);

        //24
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy MMMM dd");
        spinnerRowModel.setLabel("2015 October 28");
        spinnerList.add(spinnerRowModel);

        //25
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("EEE MMMM dd yyyy");
        spinnerRowModel.setLabel("Thu October 28 2015");
        spinnerList.add(spinnerRowModel);

        //26
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("EEEEEE MMMM dd yyyy");
        spinnerRowModel.setLabel("Thursday October 28 2015");
        spinnerList.add(spinnerRowModel);

        //27
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMM dd, yyyy");
        spinnerRowModel.setLabel("Oct 28, 2015");
        spinnerList.add(spinnerRowModel);

        //28
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMM, yyyy");
        spinnerRowModel.setLabel("28 Oct, 2015");
        spinnerList.add(spinnerRowModel);

        //29
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMMM dd, yyyy");
        spinnerRowModel.setLabel("October 28, 2015");
        spinnerList.add(spinnerRowModel);

        //30
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMMM, yyyy");
        spinnerRowModel.setLabel("28 October, 2015");
        spinnerList.add(spinnerRowModel);

        //31
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("EEE, MMMM dd, yyyy");
        spinnerRowModel.setLabel("Thu, October 28, 2015");
        spinnerList.add(spinnerRowModel);

        //32
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("EEEEEE, MMMM dd, yyyy");
        spinnerRowModel.setLabel("Thursday, October 28, 2015");
        spinnerList.add(spinnerRowModel);
    }

    /**
     * Linear, case-insensitive search that returns the first matching index, or 0 when nothing
     * matches.
     */
    private int getSelectedPositionByValue(ArrayList<SpinnerRowModel> spinnerList, String value) {
        for (int i = 0; i < spinnerList.size(); i++) {
            if (spinnerList.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets the same flag on every row. Called with false to clear the previous selection.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> spinnerList, boolean isSelect) {
        for (int i = 0; i < spinnerList.size(); i++) {
            spinnerList.get(i).setSelected(isSelect);
        }
    }

    /**
     * Draws the on/off switch image. For imgPrefix only, it also enables or disables the prefix
     * text row and field, and tints the row white when on and disableColor when off.
     */
    private void setSwitchIcon(ImageView imageView, boolean isOn) {
        imageView.setImageResource(isOn ? R.drawable.switch_on : R.drawable.switch_off);
        if (imageView == binding.imgPrefix) {
            binding.linPrefixText.setEnabled(isOn);
            binding.editTextInvoicePrefix.setEnabled(isOn);
            binding.linPrefixText.setBackgroundColor(isOn ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.disableColor));
        }
    }

    private void setEditTextValue() {
        // Shows the stored prefix text as saved; text that came from this screen was already
        // trimmed by the watcher.
        binding.editTextInvoicePrefix.setText(AppPref.getInvoicePrefixText(context));
    }

    private void setEditTextChange() {
        // Saves the prefix on every text change rather than when leaving the screen, so no
        // separate save step is needed.
        binding.editTextInvoicePrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the saved copy is trimmed: typing " INV " stores "INV" while the field
                // keeps the spaces.
                AppPref.setInvoicePrefixText(context, s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
