/*
 * Shows a filled-in invoice in a WebView and saves it as an A4 PDF. setBinding takes a template
 * name and an InvoiceRowModel from the launching Intent. initMethods then reads the matching HTML
 * asset, replaces its # placeholders with organization, client, totals, notes, product rows and
 * optionally bank details from shared preferences, and loads the result. An empty or null optional
 * field hides its element by adding an inline display: none to the element with that id. Tapping
 * print may first ask for storage permission on API 29 and below, continuing in
 * onRequestPermissionsResult, and createWebPrintJob then writes the page to a PDF and returns to
 * MainActivity.
 */
package com.ralvilia.invoice.generator.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.baseClass.BaseActivityBinding;
import com.ralvilia.invoice.generator.databinding.ActivityInvoicePreviewBinding;
import com.ralvilia.invoice.generator.models.BankDetalModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Handles its own clicks as a View.OnClickListener; onClick dispatches on the view id, and only
 * the back image and print button registered in setOnClicks are wired to it.
 */
public class InvoicePreview extends BaseActivityBinding implements View.OnClickListener {
    /**
     * Intent extra key for the template name. Its value is the asset file stem (template1 loads
     * template1.html) and also the switch key for the table markup, where only template1 to
     * template6 have header and row strings.
     */
    public static String EXTRA_ID = "id";
    /**
     * Intent extra key for the parcelable InvoiceRowModel whose fields fill the template;
     * fillDataToTemplate reads it without a null check, so a missing extra ends in its catch and a
     * null page.
     */
    public static String EXTRA_MODEL = "model";
    /**
     * Request code shared by every requestPermissions call here and matched in
     * onRequestPermissionsResult; results carrying any other code are only passed to super.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private ActivityInvoicePreviewBinding binding;
    private ToolbarModel toolbarModel;
    private String templateId;
    /**
     * Invoice data read once in setBinding; every placeholder except the bank lines comes from it,
     * and addProductToTable reads its currency symbol through this.model.
     */
    private InvoiceRowModel model;
    SharedPreferences.Editor edit;
    /**
     * Default shared preferences; fillDataToTemplate reads the bank details stored as JSON under
     * the key MyObject.
     */
    SharedPreferences pref;
    /**
     * Starts as an empty BankDetalModel bound to the layout in setBinding, then fillDataToTemplate
     * overwrites the field with the model parsed from preferences; the binding is not given the
     * new instance.
     */
    BankDetalModel bankmodel;

    @Override
    protected void setBinding() {
        // Inflates the layout and keeps the generated binding; every other method reaches the
        // WebView, progress bar and buttons through it, so this has to run before initMethods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_preview);
        if (getIntent() != null) {
            templateId = getIntent().getStringExtra(EXTRA_ID);
            // getParcelableExtra returns null when the extra is absent, which fillDataToTemplate
            // meets on its first field read.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
            bankmodel = new BankDetalModel();
            binding.setBankModel(bankmodel);
        }
        // context is not declared in this class, so it comes from the superclass.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.invoice_preview));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.btnPrint.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.btnPrint:
                // Build.VERSION_CODES.Q is API 29. Up to it, printing waits for
                // WRITE_EXTERNAL_STORAGE; above it the PDF goes to a Uri from PdfPrint.getFileUri
                // and no permission is requested.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Printing does not start here; it resumes in onRequestPermissionsResult
                        // once the user answers the prompt.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                    } else {
                        createWebPrintJob(binding.privacyWebView);
                    }
                } else {
                    createWebPrintJob(binding.privacyWebView);
                }

                break;

        }
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted to the application context; onClick makes
     * the same check through EasyPermissions instead.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    // requesting permission
    private void requestPermission() {

        // Uses the same permission and request code as onClick, so its answer takes the same
        // branch of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    // After requesting permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:

                // An empty result array, as from a cancelled request, does nothing, and the user
                // has to tap print again.
                if (grantResults.length > 0) {
                    // Only one permission is ever requested, so index 0 holds its result.
                    boolean writePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (writePermission) {
                        createWebPrintJob(binding.privacyWebView);
                    } else {
                        // Android returns false here after a permanent denial, so the dialog is
                        // skipped and the tap ends with no message.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessageOKCancel("You need to allow access to both the permissions", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Re-requesting with the same code comes back into this
                                    // method, so the user can deny and be asked again for as long
                                    // as the rationale stays available.
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_REQUEST_CODE);
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a two-button dialog where only OK runs the given listener; Cancel has a null listener
     * and just dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(InvoicePreview.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    @Override
    protected void initMethods() {
        // Relies on templateId, model and pref, which setBinding sets.
        loadUrl();
    }

    /**
     * Sets up the WebView, builds the page in two steps (convertToHtmlString reads the raw
     * template, fillDataToTemplate substitutes the data) and loads it. The progress bar shown here
     * is hidden by MyCustomizedWebClient.onPageFinished. Any exception is printed and the WebView
     * stays empty.
     */
    public void loadUrl() {
        try {
            final WebSettings webSettings = binding.privacyWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Wide viewport plus overview mode zooms out so the full page width fits the view;
            // pinch zoom stays on while the on-screen zoom buttons are hidden.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            binding.progress.setVisibility(View.VISIBLE);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The key listener and client are attached before loading, so the first page finish
            // already reaches onPageFinished.
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            final String mimeType = "text/html";
            final String encoding = "UTF-8";
            final String filledPage = fillDataToTemplate(convertToHtmlString(templateId));
            // fillDataToTemplate returns null after any exception, in which case nothing is
            // loaded.
            if (filledPage != null) {
                // With a null base URL the string is loaded as data with no origin, so relative
                // references in the template have no base to resolve against.
                binding.privacyWebView.loadDataWithBaseURL(null, filledPage, mimeType, encoding, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the Back key to WebView history first: on key down with history it goes back and
     * consumes the event, otherwise it returns false so the activity handles Back. Key-up events
     * always fall through.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // The cast holds because loadUrl attaches this listener only to privacyWebView.
                final WebView webView = (WebView) view;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads assets/<assetName>.html as UTF-8. readLine drops line breaks, so lines join with no
     * separator: "<p>a" and "b</p>" become "<p>ab</p>". If the asset can't be opened, htmlStream stays
     * null and the InputStreamReader constructor throws a NullPointerException, which ends loadUrl
     * through its catch.
     */
    private String convertToHtmlString(String assetName) {
        StringBuilder buf = new StringBuilder();
        InputStream htmlStream = null;
        try {
            htmlStream = getAssets().open(assetName + ".html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader in = null;
        try {

            in = new BufferedReader(new InputStreamReader(htmlStream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String line;

        try {
            while ((line = in.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Closing the BufferedReader also closes the InputStreamReader and the asset stream it
            // wraps.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Walks the invoice fields in a fixed order and runs String.replace for each #placeholder,
     * which swaps every occurrence, not just the first. Required fields are replaced only when
     * non-empty, so an empty company name leaves the #companyName text in place. Optional fields
     * (address2, phone, email, notes, terms and the bank lines) hide their element through
     * getHideTag instead. Any exception, such as a null organization or client model, is printed
     * and makes the whole result null.
     */
    public String fillDataToTemplate(String html) {
        // Fill data to layout

        try {
            String s = model.getOrganizationRowModel().getCompanyName();
            if (s != null && s.length() != 0) {
                html = html.replace("#companyName", s);
            }

            s = model.getOrganizationRowModel().getName();
            if (s != null && s.length() != 0) {
                html = html.replace("#name", s);
            }

            s = model.getOrganizationRowModel().getAddress();
            if (s != null && s.length() != 0) {
                html = html.replace("#address1", s);
            }

            s = model.getOrganizationRowModel().getAddress2();

            // Null and empty both hide the element whose id is address2; getDetailTag passes an
            // empty tag name, and getHideTag matches on the id alone.
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#address2", s);
                } else {
                    html = getHideTag(html, getDetailTag(), "address2");
                }
            } else {
                html = getHideTag(html, getDetailTag(), "address2");
            }

            s = model.getOrganizationRowModel().getAddressOther();
            if (s != null && s.length() != 0) {
                html = html.replace("#addOther", s);
            }

            s = model.getOrganizationRowModel().getCountry();
            if (s != null && s.length() != 0) {
                html = html.replace("#country", s);
            }

            s = model.getOrganizationRowModel().getZipCode();
            if (s != null && s.length() != 0) {
                html = html.replace("#zipcode", s);
            }

            s = model.getOrganizationRowModel().getMobileNo();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#mobileNo", s);
                } else {
                    html = getHideTag(html, getDetailTag(), "mobileNo");
                }
            } else {
                html = getHideTag(html, getDetailTag(), "mobileNo");
            }

            s = model.getOrganizationRowModel().getEmailId();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#emailId", s);
                } else {
                    html = getHideTag(html, getDetailTag(), "emailId");
                }
            } else {
                html = getHideTag(html, getDetailTag(), "emailId");
            }

            s = model.getClientRowModel().getCompanyName();
            if (s != null && s.length() != 0) {
                // Client keys add a C right after the #, so #CcompanyName never matches the
                // organization's #companyName replace above, and #Caddress1 is not touched by
                // #address1.
                html = html.replace("#CcompanyName", s);
            }

            s = model.getClientRowModel().getName();
            if (s != null && s.length() != 0) {
                html = html.replace("#Cname", s);
            }

            s = model.getClientRowModel().getAddress();
            if (s != null && s.length() != 0) {
                html = html.replace("#Caddress1", s);
            }

            s = model.getClientRowModel().getAddress2();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#Caddress2", s);
                } else {
                    html = getHideTag(html, getDetailTag(), "Caddress2");
                }
            } else {
                html = getHideTag(html, getDetailTag(), "Caddress2");
            }

            s = model.getClientRowModel().getAddressOther();
            if (s != null && s.length() != 0) {
                html = html.replace("#CaddOther", s);
            }

            s = model.getClientRowModel().getCountry();
            if (s != null && s.length() != 0) {
                html = html.replace("#Ccountry", s);
            }

            s = model.getClientRowModel().getZipCode();
            if (s != null && s.length() != 0) {
                html = html.replace("#Czipcode", s);
            }

            s = model.getClientRowModel().getMobileNo();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#CmobileNo", s);
                } else {
                    html = getHideTag(html, getDetailTag(), "CmobileNo");
                }
            } else {
                html = getHideTag(html, getDetailTag(), "CmobileNo");
            }

            s = model.getClientRowModel().getEmailId();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#CemailId", s);
                } else {
                    html = getHideTag(html, getDetailTag(), "CemailId");
                }
            } else {
                html = getHideTag(html, getDetailTag(), "CemailId");
            }

            s = model.getInvoiceNo();
            if (s != null && s.length() != 0) {
                html = html.replace("#invoiceNo", s);
            }

            s = model.getInvoiceDate();
            if (s != null && s.length() != 0) {
                html = html.replace("#invoiceDate", s);
            }

            s = model.getDueDate();
            if (s != null && s.length() != 0) {
                html = html.replace("#dueDate", s);
            }

            // The subtotal text is the currency symbol joined directly to the model's subtotal
            // label, with no space between them.
            s = model.getCurrencySymbolValue() + model.getSubTotalLabel();
            if (s != null && s.length() != 0) {
                html = html.replace("#subtotal", s);
            }

            s = AppConstants.getFormattedPrice(model.getDiscount());
            if (s != null && s.length() != 0) {
                html = html.replace("#discount", s);
            }

            // Discount is a percentage of the subtotal: subtotal 200 and discount 10 give 200 * 10
            // / 100.0 = 20.0, which getFormattedPrice formats and the currency symbol prefixes for
            // #discValue, while #discount shows the percentage itself.
            double discountValue = (model.getSubTotal() * model.getDiscount()) / 100.0;
            s = model.getCurrencySymbolValue() + AppConstants.getFormattedPrice(discountValue);
            if (s != null && s.length() != 0) {
                html = html.replace("#discValue", s);
            }

            s = model.getCurrencySymbolValue() + AppConstants.getFormattedPrice(model.getShippingCharge());
            if (s != null && s.length() != 0) {
                html = html.replace("#shippingCharges", s);
            }

            s = AppConstants.getFormattedPrice(model.getTax());
            if (s != null && s.length() != 0) {
                html = html.replace("#tax", s);
            }

            // Tax is a percentage of the total before tax, not of the subtotal: a total without
            // tax of 180 and tax 5 give 180 * 5 / 100.0 = 9.0 for #txValue.
            double taxValue = (model.getTotalWithoutTax() * model.getTax()) / 100.0;
            s = model.getCurrencySymbolValue() + AppConstants.getFormattedPrice(taxValue);
            if (s != null && s.length() != 0) {
                html = html.replace("#txValue", s);
            }

            // The product table is inserted further down, so this page-wide #total replace does
            // not reach the rows; their #total cells are filled per product in addProductToTable.
            s = model.getTotalLabelWithCurrency();
            if (s != null && s.length() != 0) {
                html = html.replace("#total", s);
            }

            s = model.getNote();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#notes", s);
                } else {
                    // Notes and terms hide a div by id, while the contact fields above pass the
                    // empty tag from getDetailTag.
                    html = getHideTag(html, "div", "notes");
                }
            } else {
                html = getHideTag(html, "div", "notes");
            }


            s = model.getTerms();
            if (s != null) {
                if (s.length() != 0) {
                    html = html.replace("#terms", s);
                } else {
                    html = getHideTag(html, "div", "terms");
                }
            } else {
                html = getHideTag(html, "div", "terms");
            }

            s = getTableText(model.getArrayListProduct());
            if (s != null && s.length() != 0) {
                html = html.replace("#table", s);
            }

            // The bank details are reread from preferences on every fill. Gson returns null for
            // the empty default, so when nothing has been saved the bank placeholders are neither
            // replaced nor hidden.
            Gson gson = new Gson();
            String json = pref.getString("MyObject", "");
            bankmodel = gson.fromJson(json, BankDetalModel.class);

            // The invoice's checkbox decides whether bank details appear at all; when it is off,
            // the div with id notes1 is hidden instead.
            if (model.isCheckbox()) {
                if (bankmodel != null) {

                    s = bankmodel.getAcHoder();
                    if (s != null) {
                        if (s.length() != 0) {
                            html = html.replace("#accountHolder", s);
                        } else {
                            html = getHideTag(html, "p", "accountHolder");
                        }
                    } else {
                        html = getHideTag(html, "p", "accountHolder");
                    }

                    s = bankmodel.getBankName();
                    if (s != null) {
                        if (s.length() != 0) {
                            html = html.replace("#bankName", s);
                        } else {
                            html = getHideTag(html, "p", "bankName");
                        }
                    } else {
                        html = getHideTag(html, "p", "bankName");
                    }
                    s = bankmodel.getAcNo();
                    if (s != null) {
                        if (s.length() != 0) {
                            html = html.replace("#accNo", s);
                        } else {
                            html = getHideTag(html, "p", "accNo");
                        }
                    } else {
                        html = getHideTag(html, "p", "accNo");
                    }

                    // An empty or null code prefix hides the whole paragraph with id bankCode, so
                    // the bank code is then not shown even when it is set.
                    s = bankmodel.getCodePrefix();
                    if (s != null) {
                        if (s.length() != 0) {
                            html = html.replace("#codePrefix", s);
                        } else {
                            html = getHideTag(html, "p", "bankCode");
                        }
                    } else {
                        html = getHideTag(html, "p", "bankCode");
                    }

                    // An empty bank code is blanked out rather than hidden, leaving the prefix
                    // visible; a null bank code leaves #bankCode in place.
                    s = bankmodel.getBankCode();
                    if (s != null) {
                        if (s.length() != 0) {
                            html = html.replace("#bankCode", s);
                        } else {
                            html = html.replace("#bankCode", "");

                        }
                    }

                }
            } else {
                html = getHideTag(html, "div", "notes1");
            }


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        return html;
    }

    /**
     * Hides an element by adding an inline style after its id attribute, e.g. ' id="notes"'
     * becomes ' id="notes" style="display: none;"'. The match needs the leading space and double
     * quotes and changes every element with that id. The detailTag argument plays no part in the
     * match.
     */
    private String getHideTag(String html, String detailTag, String id) {
        // Replace id to style="display: none;" in detail tag
        // -> Hide tags

        String old = " id=\"" + id + "\"";
        String newStr = " id=\"" + id + "\" style=\"display: none;\"";
        html = html.replace(old, newStr);
        return html;
    }

    /**
     * Assembles the opening table tag, the header row, one filled row per product and a closing
     * tag, each chosen by templateId. For an id outside template1 to template6 all three parts are
     * empty, so the result is just </table>; an empty product list gives a table with only its
     * header.
     */
    private String getTableText(ArrayList<ProductRowModel> arrayListProduct) {
        StringBuilder buf = new StringBuilder();
        String tableBody = getTableBody();
        String tableHeader = getTableHeader();
        String tableRow = getTableRow();

        buf.append(tableBody);
        buf.append(tableHeader);
        addProductToTable(arrayListProduct, tableRow, buf);
        buf.append("</table>");

        return buf.toString();
    }

    /**
     * Each product starts from a fresh copy of the row template, so values filled for one row
     * never carry into the next. The local model shadows the invoice field, hence this.model for
     * the currency symbol. A null list throws, which fillDataToTemplate catches.
     */
    private void addProductToTable(ArrayList<ProductRowModel> arrayListProduct, String row, StringBuilder buf) {
        for (int i = 0; i < arrayListProduct.size(); i++) {
            ProductRowModel model = arrayListProduct.get(i);
            String s = row;
            String productName = model.getName();
            // A null or empty name leaves #productDescription showing in that row.
            if (productName != null && productName.length() != 0) {
                s = s.replace("#productDescription", productName);
            }
            // Quantity is formatted with the same getFormattedPrice helper as the prices, but
            // without a currency symbol.
            String quantity = AppConstants.getFormattedPrice(model.getQuantity());
            if (quantity != null && quantity.length() != 0) {
                s = s.replace("#quantity", quantity);
            }
            String unitCost = this.model.getCurrencySymbolValue() + AppConstants.getFormattedPrice(model.getUnitCost());
            if (unitCost != null && unitCost.length() != 0) {
                s = s.replace("#unitCost", unitCost);
            }
            String total = this.model.getCurrencySymbolValue() + AppConstants.getFormattedPrice(model.getTotal());
            if (total != null && total.length() != 0) {
                s = s.replace("#total", total);
            }
            buf.append(s);
        }
    }

    /**
     * Always the empty string; callers pass it as the tag to hide, and getHideTag matches on the
     * id attribute alone.
     */
    private String getDetailTag() {
        return "";
    }

    /**
     * Header row markup for each template. A switch on a null templateId throws
     * NullPointerException, and any unlisted id leaves the header empty.
     */
    private String getTableHeader() {
        String s = "";
        switch (templateId) {
            case "template1":
                s = "<tr style=\"background: #3DB8D0;color: #fff;\">\n" +
                        "                        <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                        <td style=\"width: 10%;\"><strong>QTY</strong></td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;\"><strong>UNIT PRICE</strong></td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                       </tr>";
                break;
            case "template2":
                s = "<tr style=\"\">\n" +
                        "                        <th style=\"width: 40%;\"><strong>DESCRIPTION</strong></th>\n" +
                        "                        <th style=\"width: 10%;text-align: center;\"><strong>QTY</strong></th>\n" +
                        "                        <th style=\"width: 15%; text-align: center;\"><strong>UNIT PRICE</strong></th>\n" +
                        "                        <th style=\"width: 15%;text-align: right;\"><strong>TOTAL</strong></th>\n" +
                        "                       </tr>";
                break;
            case "template3":
                s = "            <tr>\n" +
                        "               <td style=\"width: 40%;\"><strong>Description</strong></td>\n" +
                        "               <td style=\"width: 10%;\"><strong>Qty</strong></td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\"><strong>Unit Price</strong></td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\"><strong>Cost</strong></td>\n" +
                        "            </tr>\n";
                break;
            case "template4":
                s = "            <tr style=\"background: #90A5CF;color: #fff;\">\n" +
                        "               <td style=\"width: 40%;\"><strong>Description</strong></td>\n" +
                        "               <td style=\"width: 10%;\"><strong>Qty</strong></td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\"><strong>Unit Price</strong></td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\"><strong>Cost</strong></td>\n" +
                        "            </tr>\n";
                break;
            case "template5":
                s = "            <tr style=\"background: #f5f5f5;color: #4B0082;\">\n" +
                        "                <td style=\"width: 40%;\"><strong>Description</strong></td>\n" +
                        "                <td style=\"width: 10%;\"><strong>Qty</strong></td>\n" +
                        "                <td style=\"width: 15%; text-align: right;\"><strong>Unit Price</strong></td>\n" +
                        "                <td style=\"width: 15%; text-align: right;\"><strong>Cost</strong></td>\n" +
                        "            </tr>\n";
                break;
            case "template6":
                s = "                <tr style=\"background: #f5f5f5;color: #557CED;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>Product Description</strong></td>\n" +
                        "                    <td style=\"width: 10%;\"><strong>Qty</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>Rate</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>Cost</strong></td>\n" +
                        "                </tr>\n";
                break;
        }
        return s;
    }

    /**
     * Row template with #productDescription, #quantity, #unitCost and #total slots, which
     * addProductToTable fills once per product; unlisted ids give an empty row, so the products
     * add no markup.
     */
    private String getTableRow() {
        String s = "";
        switch (templateId) {
            case "template1":
                s = "<tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                        <td style=\"width: 40;\">#productDescription</td>\n" +
                        "                        <td style=\"width: 10%;\">#quantity</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;\">#unitCost</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                       </tr>";
                break;
            case "template2":
                s = " <tr style=\"border-left:1px solid #000\">\n" +
                        "                        <td style=\"width: 40;border-bottom:1px solid #000;\">#productDescription</td>\n" +
                        "                        <td style=\"width: 10%;border-bottom:1px solid #000;border-left:1px solid #000;text-align: center;\">#quantity</td>\n" +
                        "                        <td style=\"width: 17.5%;text-align: center;border-bottom:1px solid #000;border-left:1px solid #000;\">#unitCost</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;border-bottom:1px solid #000;border-left:1px solid #000;border-right:1px solid #000\">#total</td>\n" +
                        "                        </tr>";
                break;
            case "template3":
                s = "            <tr>\n" +
                        "               <td style=\"width: 40;\">#productDescription</td>\n" +
                        "               <td style=\"width: 10%;\">#quantity</td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\">#unitCost</td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "            </tr>\n";
                break;
            case "template4":
                s = "            <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "               <td style=\"width: 40;\">#productDescription</td>\n" +
                        "               <td style=\"width: 10%;\">#quantity</td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\">#unitCost</td>\n" +
                        "               <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "            </tr>\n";
                break;
            case "template5":
                s = "            <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                <td style=\"width: 40;\">#productDescription</td>\n" +
                        "                <td style=\"width: 10%;\">#quantity</td>\n" +
                        "                <td style=\"width: 15%; text-align: right;\">#unitCost</td>\n" +
                        "                <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "            </tr>\n";
                break;
            case "template6":
                s = "                <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\">#productDescription</td>\n" +
                        "                    <td style=\"width: 10%;\">#quantity</td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#unitCost</td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>\n";
                break;
        }
        return s;
    }

    /**
     * Opening table tag for each template. template3 and template4 break out of empty cases and
     * keep the string set on the first line; any unlisted id gets an empty string from the default
     * branch.
     */
    private String getTableBody() {
        String str = "<table style=\"width: 100%; border-collapse: collapse; border-style: solid; border-color: #0000ff; margin-left: auto; margin-right: auto;\" border=\"2\" cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\" data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\" data-darkreader-inline-border-left=\"\">\n";
        switch (templateId) {
            case "template1":
                str = "<table class=\"borders TFtable\" style=\"width: 100%;border-collapse: collapse;border-style: solid;margin-left: auto;margin-right: auto;\">";
                break;
            case "template2":
                str = "<table class=\"borders\" style=\"width: 99.3%;border-collapse: collapse;border-style: solid;margin-left: auto;margin-right: auto;\">";
                break;
            case "template3":
                break;
            case "template4":
                break;
            case "template5":
                str = "        <table class=\"borders\"\n" +
                        "               style=\"border:1px solid #ccc;width: 100%; border-collapse: collapse; border-style: solid;  margin-left: auto; margin-right: auto;\"\n" +
                        "               border=\"2\" cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\"\n" +
                        "               data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\"\n" +
                        "               data-darkreader-inline-border-left=\"\">\n";
                break;
            case "template6":
                str = "            <table class=\"borders\"\n" +
                        "                   style=\"border-top:3px solid #ccc;width: 100%; border-collapse: collapse; border-style: solid;  margin-left: auto; margin-right: auto;\"\n" +
                        "                   cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\"\n" +
                        "                   data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\"\n" +
                        "                   data-darkreader-inline-border-left=\"\">\n";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Above API 29 it returns a path relative to the Downloads directory name, not a file system
     * path, and creates nothing. Up to API 29 it makes one InvoiceGenerator folder under external
     * storage with mkdir, which creates only that last level, and returns its path.
     */
    public static String getPublicPDFRootPath(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + "InvoiceGenerator";
        } else {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "InvoiceGenerator" + "/");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }
            return mediaStorageDir.getPath();
        }
    }

    /**
     * Prints the WebView's content through its print adapter into an A4 PDF at 600 dpi with no
     * margins, named after the current time. Above API 29 the target is a Uri from
     * PdfPrint.getFileUri; otherwise a folder from getPublicPDFRootPath. It then shows a toast,
     * starts MainActivity and finishes this activity.
     */
    public void createWebPrintJob(WebView webView) {

        String jobName = getString(R.string.app_name) + " Document";

        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();

        // This InvoiceGenerator folder under external storage is created on every API level,
        // before the version branch below; mkdirs also creates missing parents.
        File folder = new File(Environment.getExternalStorageDirectory() + "//InvoiceGenerator/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        PdfPrint pdfPrint = new PdfPrint(attributes);
        Calendar calander = Calendar.getInstance();
        int day = calander.get(Calendar.DAY_OF_MONTH);
        int mon = (calander.get(Calendar.MONTH)) + 1;
        int year = calander.get(Calendar.YEAR);
        int hour = calander.get(Calendar.HOUR_OF_DAY);
        int min = calander.get(Calendar.MINUTE);
        int secs = calander.get(Calendar.SECOND);
        // The name joins day, month, year, hour, minute and second with no padding. Day 5, MONTH 2,
        // HOUR_OF_DAY 14, MINUTE 7 and SECOND 9 give "InvoiceGenerator_5_3_<year>_14_7_9.pdf".
        // MONTH counts from 0, hence the +1. Two jobs within the same second get the same name.
        String fileName = "InvoiceGenerator_" + day + "_" + mon + "_" + year + "_" + hour + "_" + min + "_" + secs + ".pdf";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Above API 29 the job uses the overload that takes this activity and the target Uri.
            Uri pdfUri = PdfPrint.getFileUri(fileName, context);
            pdfPrint.print(this, webView.createPrintDocumentAdapter(jobName), pdfUri);
        } else {
            File rootFolder = new File(getPublicPDFRootPath(context));
            if (!rootFolder.exists()) {
                rootFolder.mkdirs();
            }
            // Up to API 29 the overload writes fileName into rootFolder, which the lines above
            // create with mkdirs if it is still missing.
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), rootFolder, fileName);
        }


        // No result from PdfPrint is checked; the toast, the switch to MainActivity and finish
        // follow the print call directly.
        Toast.makeText(context, "View Generated PDF File-> " + "Generated PDF", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(InvoicePreview.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the progress bar once loading finishes; loadUrl loads a single data page, so this
     * marks the invoice becoming visible.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(final WebView webView, final String url) {
            binding.progress.setVisibility(View.GONE);
            super.onPageFinished(webView, url);
        }

        /**
         * Empty override: it neither proceeds nor cancels the handler and does not call super.
         */
        @Override
        public void onReceivedHttpAuthRequest(final WebView webView, final HttpAuthHandler httpAuthHandler, final String host, final String realm) {
        }
    }
}
