/*
 * Lets the user create a new invoice or edit an existing one, save it to the Room database, and
 * then either return a result to the opening screen or go on to template selection. setBinding
 * builds the working InvoiceRowModel, from the intent or from defaults, and keeps a snapshot of it
 * for change detection. The client, organization and product screens are launched through
 * activityLauncher, and their results are merged back into that same model. The product list and
 * the discount, shipping and tax fields feed setSubTotal and setTotalSummary, which keep the
 * on-screen totals current. Saving goes through checkValidation, whose ordered checks must all
 * pass before addUpdate writes the invoice and optionally remembers the bank details in shared
 * preferences; leaving with unsaved changes offers the same save path.
 */
package com.ralvilia.invoice.generator.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.CustomSpinnerAdapter;
import com.ralvilia.invoice.generator.adapters.ProductAdapter;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityInvoiceAddEditBinding;
import com.ralvilia.invoice.generator.databinding.PickerCustomTitleBinding;
import com.ralvilia.invoice.generator.models.BankDetalModel;
import com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.utils.Ad_Global;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.BetterActivityResult;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;
import com.ralvilia.invoice.generator.utils.TwoButtonDialogListener;
import com.ralvilia.invoice.generator.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen that owns one InvoiceRowModel for its whole life. Every click handler, dialog callback
 * and activity result below reads and changes that single instance, and the totals and visibility
 * helpers recompute from it after each change.
 */
public class AddEditInvoiceActivity extends BaseActivityRecyclerBinding {

    private static final String TAG = "AddEditInvoiceActivity";
    /**
     * Intent extra keys shared with the screen that opens this one. openList writes the same keys
     * back into its result, so the caller can tell an edit, a deletion and a new invoice apart and
     * find the list position involved.
     */
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_ID = "id";
    public ToolbarModel toolbarModel;
    /**
     * Bank details used for the checkbox prefill. The checkbox listener replaces this with the
     * JSON stored in preferences, and addUpdate rebuilds it from the five text fields before
     * storing it.
     */
    BankDetalModel bankmodel;

    /**
     * Whether the last save asked to continue to template selection; written by addUpdate and
     * BackScreen.
     */
    boolean mIsOpenTemplate;

    /**
     * Default shared preferences and their editor. They carry the last bank details across
     * invoices under the key "MyObject". Both are assigned at the end of setBinding, after
     * setModelDetail has run, so setModelDetail does not use them.
     */
    SharedPreferences pref;
    SharedPreferences.Editor edit;

    private InvoiceRowModel model;
    /**
     * Copy of model taken as soon as model is built. onBackPressed compares the live model against
     * it to decide whether to offer saving before leaving.
     */
    private InvoiceRowModel oldModel;
    /**
     * True only when the starting intent carries a model and EXTRA_IS_EDIT set to true. It is
     * decided once in setModelDetail and then selects update over insert, the toolbar title and
     * delete icon, and how openList closes the screen.
     */
    private boolean isEdit = false;
    private ActivityInvoiceAddEditBinding binding;
    private AppDataBase db;
    /**
     * Index into spinnerList of the currency that is currently chosen.
     */
    private int selectedSpinnerPos = 0;
    /**
     * Currency table built by fillSpinnerList. Each label is a currency code and is stored as the
     * model's currency symbol; each value is the display symbol and is stored as the symbol value.
     */
    private ArrayList<SpinnerRowModel> spinnerList;

    /**
     * Registered as a field initializer, so the launcher exists before any click can open a child
     * screen. Each launch passes its own callback, which receives the intent returned by that
     * child.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(AddEditInvoiceActivity.this);

    @Override
    protected void setBinding() {
        // The binding must exist before setModelDetail runs, because setModelDetail writes the
        // bank fields and the checkbox through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_add_edit);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // db has to be assigned before setModelDetail, which reads the product table when editing.
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        // model and bankmodel exist only after setModelDetail, so handing them to the layout must
        // follow that call.
        binding.setRowModel(model);
        binding.setBankModel(bankmodel);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
    }

    /**
     * Builds model either from the intent parcel (edit) or from defaults (new), takes the oldModel
     * snapshot, then shows or hides the bank section according to the model's checkbox flag.
     */
    private void setModelDetail() {
        // All four conditions must hold. A missing model extra, a missing flag or a false flag all
        // mean a new invoice.
        isEdit = getIntent() != null && getIntent().hasExtra(EXTRA_MODEL) && getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        bankmodel = new BankDetalModel();
        if (isEdit) {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
            // The product list carried in the parcel is replaced by the rows stored under this
            // invoice id. If the query throws, the invoice keeps an empty list rather than failing
            // to open.
            model.setArrayListProduct(new ArrayList<>());
            try {
                model.getArrayListProduct().addAll(db.productDao().getAll(model.getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The organization is always reloaded from the saved app details, for edits as well as
            // new invoices, so the latest organization data replaces the one carried in the
            // parcel.
            model.setOrganizationRowModel(AppPref.getOrganizationDetails(context));
        } else {
            model = new InvoiceRowModel();
            // The invoice number starts as the configured prefix only when the prefix option is
            // on. Otherwise it keeps whatever InvoiceRowModel sets by default.
            if (AppPref.isInvoicePrefix(context)) {
                model.setInvoiceNo(AppPref.getInvoicePrefixText(context));
            }
            // A fresh id. addProduct stamps this id on every new product, and the product table is
            // later read, cleared and deleted by it.
            model.setId(AppConstants.getUniqueId());
            // Both dates start at the current moment. Once the user picks a date,
            // showDatePickerDialog stores it at midnight.
            model.setInvoiceDateInMillis(Calendar.getInstance().getTimeInMillis());
            model.setDueDateInMillis(Calendar.getInstance().getTimeInMillis());
            model.setArrayListProduct(new ArrayList<>());
            model.setOrganizationRowModel(AppPref.getOrganizationDetails(context));
            model.setClientRowModel(new ClientRowModel());
        }
        // The snapshot is made with the copy constructor, and then its product list is replaced by
        // a separate ArrayList holding the same product objects. Adding or removing products on
        // the live list therefore leaves the snapshot's list as it was.
        oldModel = new InvoiceRowModel(model);
        oldModel.setArrayListProduct(new ArrayList<>());
        oldModel.getArrayListProduct().addAll(model.getArrayListProduct());

        // The bank section is filled from the invoice's own stored bank fields only when the
        // invoice was saved with the checkbox flag set.
        if (model.isCheckbox()) {
            binding.bankcontent.setVisibility(View.VISIBLE);
            binding.editTextCodeBankCode.setText(model.getBankCode());
            binding.editTextAcHolder.setText(model.getAcHoder());
            binding.editTextCodePrefix.setText(model.getCodePrefix());
            binding.editTextAcNo.setText(model.getAcNo());
            binding.editTextBankName.setText(model.getBankName());
            binding.checkbox.setChecked(true);

        } else {
            binding.bankcontent.setVisibility(View.GONE);
            binding.checkbox.setChecked(false);
        }

    }

    @Override
    protected void setToolbar() {
        // Reads isEdit, so it relies on setModelDetail having already run. The delete icon appears
        // only when editing a stored invoice. The extra icon gets the print image and, in onClick,
        // triggers a save followed by template selection.
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(isEdit ? R.string.update_invoice : R.string.create_invoice));
        toolbarModel.setDelete(isEdit);
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.print);
        binding.includedToolbar.setModel(toolbarModel);
    }


    /**
     * Asks for confirmation and then deletes the invoice row. openList(true) runs after the catch,
     * so the caller receives EXTRA_IS_DELETED true even when the delete call threw.
     */
    public void deleteDialog() {

        String msg = getString(R.string.delete_msg) + "<br /> <b>" + "this Invoice" + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                try {
                    db.invoiceDao().delete(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                openList(true);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new ProductAdapter(context, model.getArrayListProduct(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // CLICK_TYPE_BTN is the row's delete button. Any other click type opens that
                // product in edit mode at its position, so the returned result replaces the item
                // at the same index.
                if (type == Constants.CLICK_TYPE_BTN) {
                    deleteProductDialog(position);
                } else {
                    openProductDetail(position, model.getArrayListProduct().get(position), true);
                }
            }
        }));
    }

    /**
     * The position is captured when the dialog opens. On confirmation the product row is deleted
     * first and then removed from the list. A database failure is only printed, and the item still
     * leaves the list. notifyAdapter then refreshes the visibility, the subtotal and the total.
     */
    public void deleteProductDialog(final int position) {

        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getArrayListProduct().get(position).getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.delete_product), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                try {
                    db.productDao().delete(model.getArrayListProduct().get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                model.getArrayListProduct().remove(position);
                notifyAdapter();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.linInvoiceDate.setOnClickListener(this);
        binding.editTextInvoiceDate.setOnClickListener(this);
        binding.linDueDate.setOnClickListener(this);
        binding.editTextDueDate.setOnClickListener(this);
        binding.cardClientDetail.setOnClickListener(this);
        binding.imgClearAll.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.linNoData.setOnClickListener(this);
        binding.cardOrganizationDetail.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);
        // Checking the box shows the bank section and prefills it from the last saved details.
        // Unchecking it clears the invoice's bank fields; they are written when the invoice is
        // saved.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    model.setCheckbox(true);
                    binding.bankcontent.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();

                    // Gson returns null for an empty JSON string. When nothing has been stored
                    // yet, the null check below therefore leaves the bank fields untouched.
                    String json = pref.getString("MyObject", "");
                    bankmodel = gson.fromJson(json, BankDetalModel.class);

                    if (bankmodel != null) {
                        binding.editTextAcHolder.setText(bankmodel.getAcHoder());
                        binding.editTextBankName.setText(bankmodel.getBankName());
                        binding.editTextAcNo.setText(bankmodel.getAcNo());
                        binding.editTextCodePrefix.setText(bankmodel.getCodePrefix());
                        binding.editTextCodeBankCode.setText(bankmodel.getBankCode());


                    }


                } else {
                    model.setCheckbox(false);
                    binding.bankcontent.setVisibility(View.GONE);

                    model.setAcHoder("");
                    model.setBankName("");
                    model.setAcNo("");
                    model.setCodePrefix("");
                    model.setBankCode("");
                }

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddEdit:
                checkValidation(false);
                break;
            case R.id.cardClientDetail:
                // With no client yet, a blank client is opened in add mode; otherwise the current
                // client is opened for editing. Position -1 signals that no list position is
                // involved.
                if (model.getClientRowModel() == null) {
                    openClientDetail(-1, new ClientRowModel(), false);
                } else {
                    openClientDetail(-1, model.getClientRowModel(), true);
                }
                break;
            case R.id.cardOrganizationDetail:
                // The organization always opens in edit mode with the current details, because
                // setModelDetail has already filled it from the saved app details.
                openOrganizationDetail(-1, model.getOrganizationRowModel(), true);
                break;
            case R.id.editTextDueDate:
            case R.id.linDueDate:
                // true selects the due-date picker and false selects the invoice-date picker; the
                // two differ in the minimum date and in which fields they write.
                showDatePickerDialog(true);
                break;
            case R.id.editTextInvoiceDate:
            case R.id.linInvoiceDate:
                showDatePickerDialog(false);
                break;
            case R.id.imgAdd:
            case R.id.linNoData:
                addProduct();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgClearAll:
                clearAllProduct();
                break;
            case R.id.imgDelete:
                deleteDialog();
                break;
            case R.id.imgOther:
                // Sets isRated and then validates with isOpenTemplate true, so a successful save
                // continues to SampleListActivity instead of closing.
                SplashActivity.isRated = true;
                checkValidation(true);
                break;
        }
    }

    /**
     * The new product is tagged with this invoice's id before its editor opens. The local name
     * shadows the field, which is why the invoice is reached through this.model. Position -1 and
     * isEdit false make updateProductList append the returned product.
     */
    private void addProduct() {
        ProductRowModel model = new ProductRowModel();
        model.setInvoiceId(this.model.getId());
        openProductDetail(-1, model, false);

    }


    /**
     * The product rows are deleted by invoice id and the list is cleared inside the same try
     * block. If the database call throws, the list stays as it was and the screen is not
     * refreshed.
     */
    public void clearAllProduct() {
        String msg = getString(R.string.clear_msg) + "<br /> <b>" + "All Products" + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.clear_all_products), msg, true, true, getString(R.string.clear), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override

            public void onOk() {
                try {
                    db.productDao().deleteAll(model.getId());
                    model.getArrayListProduct().clear();
                    notifyAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Opens a date picker seeded with the stored invoice or due date. The chosen day is written
     * back to the model at local midnight.
     */
    private void showDatePickerDialog(final boolean isDueDate) {
        final Calendar calendar = Calendar.getInstance();

        if (isDueDate) {
            calendar.setTimeInMillis(model.getDueDateInMillis());
        } else {
            calendar.setTimeInMillis(model.getInvoiceDateInMillis());
        }
        // Clearing the time fields means the stored value is midnight of the chosen day. For
        // example, 15:42 on 3 March becomes 00:00 on 3 March once the user confirms a date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // Picking the invoice date also moves the due date to the same day. For example,
                // if the invoice date is set to the 10th while the due date is the 20th, the due
                // date becomes the 10th and the user must pick it again.
                if (isDueDate) {
                    model.setDueDateInMillis(calendar.getTimeInMillis());
                } else {
                    model.setInvoiceDateInMillis(calendar.getTimeInMillis());
                    model.setDueDateInMillis(calendar.getTimeInMillis());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (isDueDate) {
            // The due-date picker cannot go earlier than the stored invoice date, which keeps the
            // due date on or after the invoice date.
            datePickerDialog.getDatePicker().setMinDate(model.getInvoiceDateInMillis());
        }

        // Replaces the picker's default title with an inflated layout reading "Select" plus the
        // name of the date being chosen.
        PickerCustomTitleBinding pickerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.picker_custom_title, null, false);
        pickerBinding.txtTitle.setText(getString(R.string.select) + " " + (isDueDate ? getString(R.string.due_date) : getString(R.string.invoice_date)));
        datePickerDialog.setCustomTitle(pickerBinding.getRoot());
        // show is wrapped in a try, so a failure to display the dialog is only printed.
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the checks in order and stops at the first failure, which shows a dialog or a field
     * error. Only when every check passes is addUpdate called with the given isOpenTemplate, which
     * chooses between the list and the template screen.
     */
    private void checkValidation(boolean isOpenTemplate) {
        // Whatever isNotEmpty returns, execution continues to the checks below. A true result only
        // sets SplashActivity.isRated.
        if (AppConstants.isNotEmpty(context, binding.editTextInvoiceNo, getString(R.string.please_enter) + " " + getString(R.string.invoice_no))) {
            SplashActivity.isRated = true;
        }
        // The client must exist and have a non-empty name. A client object with a null or empty
        // name counts as missing.
        if (model.getClientRowModel() == null || model.getClientRowModel().getName() == null || model.getClientRowModel().getName().isEmpty()) {
            clientNotFoundDialog();

        } else if (model.getArrayListProduct().size() <= 0) {
            productNotFoundDialog();

        } else if (model.getDiscount() >= 100.0) {
            AppConstants.requestFocusAndError(context, binding.editTextDiscount, getString(R.string.discount) + " " + getString(R.string.less_then_100));
        } else if (model.getTax() >= 100.0) {
            AppConstants.requestFocusAndError(context, binding.editTextTax, getString(R.string.tax) + " " + getString(R.string.less_then_100));
        } else if (model.isCheckbox()) {
            // All five fields are empty after trimming, so the user is asked for bank details.
            if ((binding.editTextAcHolder.getText().toString().trim().length() == 0) && (binding.editTextBankName.getText().toString().trim().length() == 0) && (binding.editTextAcNo.getText().toString().trim().length() == 0) &&
                    (binding.editTextCodePrefix.getText().toString().trim().length() == 0) && (binding.editTextCodeBankCode.getText().toString().trim().length() == 0)) {
                bankDetailNotFoundDialog(isOpenTemplate);
            } else if (((binding.editTextCodePrefix.getText().toString().trim().length() != 0) && (binding.editTextCodeBankCode.getText().toString().trim().isEmpty()) || ((binding.editTextCodePrefix.getText().toString().trim().isEmpty()) && (binding.editTextCodeBankCode.getText().toString().trim().length() != 0)))) {
                bankDetailNotFoundDialog(isOpenTemplate);
            } else {

                addUpdate(isOpenTemplate);
            }
        } else {

            addUpdate(isOpenTemplate);

        }
    }

    /**
     * The Add button does not save. It either shows a toast when both code fields are empty or
     * focuses the first missing code field with an example hint, and the user must then save
     * again.
     */
    public void bankDetailNotFoundDialog(boolean isOpenTemplate) {
        String msg = getString(R.string.no_bank_find);


        AppConstants.showTwoButtonDialog(context, getString(R.string.add_bank_details), msg, true, true, getString(R.string.add), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                SplashActivity.isRated = true;

                if (binding.editTextCodePrefix.getText().length() == 0 && binding.editTextCodeBankCode.getText().length() == 0) {
                    Toast.makeText(context, "Please fill Bank Detail", Toast.LENGTH_SHORT).show();
                } else if (binding.editTextCodePrefix.getText().length() == 0) {
                    AppConstants.isNotEmpty(context, binding.editTextCodePrefix, getString(R.string.please_enter) + " (like IFSC, SWIFT, SORT CODE etc.)" + getString(R.string.codeprefix));
                } else if (binding.editTextCodeBankCode.getText().length() == 0) {
                    AppConstants.isNotEmpty(context, binding.editTextCodeBankCode, getString(R.string.please_enter) + "(like BN001, 145011, CITI03014 etc.)" + getString(R.string.bankcode));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Add opens a blank client editor. The result is set on the model through updateClient, and
     * the user then has to save again.
     */
    public void clientNotFoundDialog() {
        String msg = getString(R.string.no_client_find);


        AppConstants.showTwoButtonDialog(context, getString(R.string.add_client_details), msg, true, true, getString(R.string.add), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {

                openClientDetail(-1, new ClientRowModel(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void organizationNotFoundDialog() {
        String msg = getString(R.string.no_organization_find);


        AppConstants.showTwoButtonDialog(context, getString(R.string.add_organization_details), msg, true, true, getString(R.string.add), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {

                openClientDetail(-1, new ClientRowModel(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Add runs addProduct, so the new product comes back through updateProductList and is
     * appended.
     */
    public void productNotFoundDialog() {
        String msg = getString(R.string.no_product_found);


        AppConstants.showTwoButtonDialog(context, getString(R.string.add_product), msg, true, true, getString(R.string.add), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {

                addProduct();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends the edit flag, position and client to AddEditClientActivity. The callback passes the
     * returned intent to updateClient, which ignores a missing result.
     */
    private void openClientDetail(int position, ClientRowModel model, boolean isEdit) {
        Intent i = new Intent(context, AddEditClientActivity.class);
        i.putExtra(AddEditClientActivity.EXTRA_IS_EDIT, isEdit);
        i.putExtra(AddEditClientActivity.EXTRA_POSITION, position);
        i.putExtra(AddEditClientActivity.EXTRA_MODEL, model);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(i, result -> {
            updateClient(result.getData());
        });
    }


    /**
     * Sends the product and its list position to AddEditProductActivity. updateProductList then
     * uses the returned flags and position to delete, replace or append.
     */
    private void openProductDetail(int position, ProductRowModel model, boolean isEdit) {

        Intent i = new Intent(context, AddEditProductActivity.class);
        i.putExtra(AddEditProductActivity.EXTRA_IS_EDIT, isEdit);
        i.putExtra(AddEditProductActivity.EXTRA_POSITION, position);
        i.putExtra(AddEditProductActivity.EXTRA_MODEL, model);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(i, result -> {
            updateProductList(result.getData());
        });
    }

    /**
     * Opens the organization editor. The returned organization replaces the model's organization
     * through updateOrganization.
     */
    private void openOrganizationDetail(int position, OrganizationRowModel model, boolean isEdit) {
        Intent i = new Intent(context, AddEditOrganizationActivity.class);
        i.putExtra(AddEditOrganizationActivity.EXTRA_IS_EDIT, isEdit);
        i.putExtra(AddEditOrganizationActivity.EXTRA_POSITION, position);
        i.putExtra(AddEditOrganizationActivity.EXTRA_MODEL, model);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(i, result -> {

            updateOrganization(result.getData());

        });
    }

    /**
     * Copies the bank fields into the model, remembers them when the box is ticked, inserts or
     * updates the invoice, and then navigates. Every step is inside one try, so an unexpected
     * failure is printed and the screen stays open.
     */
    private void addUpdate(boolean isOpenTemplate) {
        try {
            // The five bank fields are taken from the text fields on every save. The checkbox only
            // decides below whether they are also remembered for later invoices.
            model.setAcNo(binding.editTextAcNo.getText().toString());
            model.setAcHoder(binding.editTextAcHolder.getText().toString());
            model.setBankName(binding.editTextBankName.getText().toString());
            model.setCodePrefix(binding.editTextCodePrefix.getText().toString());
            model.setBankCode(binding.editTextCodeBankCode.getText().toString());
            bankmodel = new BankDetalModel();
            bankmodel.setAcHoder(binding.editTextAcHolder.getText().toString());
            bankmodel.setBankName(binding.editTextBankName.getText().toString());
            bankmodel.setAcNo(binding.editTextAcNo.getText().toString());
            bankmodel.setCodePrefix(binding.editTextCodePrefix.getText().toString());
            bankmodel.setBankCode(binding.editTextCodeBankCode.getText().toString());
            // The details are remembered only when the box is ticked. commit writes synchronously,
            // so the JSON is in place before navigation, and the checkbox listener reads it back
            // on the next invoice.
            if (binding.checkbox.isChecked()) {
                Gson gson = new Gson();
                String json = gson.toJson(bankmodel);
                edit.putString("MyObject", json);
                edit.commit();
            }
            // A new invoice is inserted and an edited one is updated. A failure is logged, and
            // navigation below still happens.
            try {
                if (isEdit) {
                    db.invoiceDao().update(model);
                } else {
                    db.invoiceDao().insert(model);

                }
            } catch (Exception e) {
                Log.e(TAG, "addUpdate: !!" + e.getMessage());
                e.printStackTrace();
            }


            // The template path starts SampleListActivity and leaves this screen open. The list
            // path sets a result and finishes.
            if (isOpenTemplate) {
                openTemplate();
            } else {
                openList(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recorded after navigation has been started, and also after a caught exception.
        mIsOpenTemplate = isOpenTemplate;
        SplashActivity.isRated = true;
    }

    /**
     * Passes the current model to SampleListActivity. This activity is not finished here and sets
     * no result.
     */
    private void openTemplate() {
        Intent i = new Intent(context, SampleListActivity.class);
        i.putExtra(SampleListActivity.EXTRA_MODEL, model);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Builds the result for the opening screen. EXTRA_IS_EDIT and EXTRA_POSITION are echoed from
     * the starting intent, with the position defaulting to 0, and the current model is attached.
     */
    private void openList(boolean isDeleted) {
        Intent i = new Intent();
        i.putExtra(AddEditInvoiceActivity.EXTRA_IS_DELETED, isDeleted);
        i.putExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, getIntent().getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, false));
        i.putExtra(AddEditInvoiceActivity.EXTRA_POSITION, getIntent().getIntExtra(AddEditInvoiceActivity.EXTRA_POSITION, 0));
        i.putExtra(AddEditInvoiceActivity.EXTRA_MODEL, model);
        setResult(RESULT_OK, i);
        // Edits and deletions finish at once. A new invoice finishes only when
        // MainActivity.BackPressedAd invokes its BackScreen callback.
        if (isEdit || isDeleted) {

            finish();
        } else {
            MainActivity.BackPressedAd(AddEditInvoiceActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
        }
    }

    @Override
    protected void initMethods() {
        setViewVisibility();
        setSubTotal();
        setEditTextValue();
        setEditTextChange();
        setCurrencyPicker();
    }

    /**
     * Selects the stored currency code in the spinner and keeps the model's code, its display
     * symbol and the selection flags in step with the user's choice.
     */
    private void setCurrencyPicker() {
        fillSpinnerList();
        // The match is on the stored code. A missing or unknown code falls back to the default
        // index.
        selectedSpinnerPos = getSelectedPositionByValue(spinnerList, model.getCurrencySymbol());
        // The symbol value is refreshed from the table so it follows the stored code; for example,
        // a stored "EUR" gives "€".
        model.setCurrencySymbolValue(spinnerList.get(selectedSpinnerPos).getValue());
        spinnerList.get(selectedSpinnerPos).setSelected(true);
        binding.spinner.setAdapter(new CustomSpinnerAdapter(this, spinnerList));
        binding.spinner.setSelection(selectedSpinnerPos);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Clears every flag and then marks only the new position, so exactly one entry
                // stays selected.
                setSelectionAll(spinnerList, false);
                selectedSpinnerPos = position;
                model.setCurrencySymbol(spinnerList.get(selectedSpinnerPos).getLabel());
                model.setCurrencySymbolValue(spinnerList.get(selectedSpinnerPos).getValue());
                spinnerList.get(selectedSpinnerPos).setSelected(true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Rebuilds the currency table in alphabetical order of code. Many display values repeat, "$"
     * for example, so entries are identified by label rather than value. The fallback index in
     * getSelectedPositionByValue depends on this order, so inserting or removing an entry shifts
     * it.
     */
    private void fillSpinnerList() {
        spinnerList = new ArrayList<>();

        SpinnerRowModel model = new SpinnerRowModel();
        model.setLabel("AED");
        model.setValue("AED");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AFN");
        model.setValue("AFN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ALL");
        model.setValue("Lek");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AMD");
        model.setValue("AMD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ANG");
        model.setValue("ƒ");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AOA");
        model.setValue("AOA");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ARS");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AUD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AWG");
        model.setValue("ƒ");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AZN");
        model.setValue("AZN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BAM");
        model.setValue("KM");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BBD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BDT");
        model.setValue("BDT");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BGN");
        model.setValue("BGN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BHD");
        model.setValue("BHD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BIF");
        model.setValue("BIF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BMD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BND");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOB");
        model.setValue("$b");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOV");
        model.setValue("BOV");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BRL");
        model.setValue("R$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BSD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTC");
        model.setValue("BTC");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTN");
        model.setValue("BTN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BWP");
        model.setValue("P");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BYR");
        model.setValue("p.");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BZD");
        model.setValue("BZ$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CAD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CDF");
        model.setValue("CDF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHE");
        model.setValue("CHE");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHF");
        model.setValue("CHF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHW");
        model.setValue("CHW");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLF");
        model.setValue("CLF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLP");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CNY");
        model.setValue("CNY");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COP");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COU");
        model.setValue("COU");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CRC");
        model.setValue("CRC");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUC");
        model.setValue("UC$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUP");
        model.setValue("CUP");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CVE");
        model.setValue("CVE");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CYP");
        model.setValue("CYP");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CZK");
        model.setValue("CZK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DJF");
        model.setValue("DJF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DKK");
        model.setValue("kr");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DOP");
        model.setValue("RD$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DZD");
        model.setValue("DZD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EEK");
        model.setValue("kr");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EGP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ERN");
        model.setValue("ERN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ETB");
        model.setValue("ETB");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EUR");
        model.setValue("€");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FJD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FKP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GBP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GEL");
        model.setValue("GEL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GGP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GHS");
        model.setValue("¢");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GIP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GMD");
        model.setValue("GMD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GNF");
        model.setValue("GNF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GTQ");
        model.setValue("Q");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GWP");
        model.setValue("GWP");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GYD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HKD");
        model.setValue("元");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HNL");
        model.setValue("L");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HRK");
        model.setValue("kn");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HTG");
        model.setValue("HTG");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HUF");
        model.setValue("Ft");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IDR");
        model.setValue("Rp");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ILS");
        model.setValue("ILS");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IMP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("INR");
        model.setValue("Rs.");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IQD");
        model.setValue("IQD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IRR");
        model.setValue("IRR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ISK");
        model.setValue("kr");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JEP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JMD");
        model.setValue("J$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JOD");
        model.setValue("JOD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JPY");
        model.setValue("¥");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KES");
        model.setValue("KES");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KGS");
        model.setValue("KGS");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KHR");
        model.setValue("KHR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KMF");
        model.setValue("KMF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KPW");
        model.setValue("₩");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KRW");
        model.setValue("₩");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KWD");
        model.setValue("KWD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KYD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KZT");
        model.setValue("KZT");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LAK");
        model.setValue("LAK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LBP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LKR");
        model.setValue("Rs");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LRD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LSL");
        model.setValue("LSL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LTL");
        model.setValue("Lt");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LVL");
        model.setValue("Ls");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LYD");
        model.setValue("LYD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MAD");
        model.setValue("MAD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MDL");
        model.setValue("MDL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MGA");
        model.setValue("MGA");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MKD");
        model.setValue("MKD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MMK");
        model.setValue("MMK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MNT");
        model.setValue("MNT");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MOP");
        model.setValue("MOP");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MRO");
        model.setValue("MRO");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MTL");
        model.setValue("MTL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MUR");
        model.setValue("Rp");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MVR");
        model.setValue("MVR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MWK");
        model.setValue("MWK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXN");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXV");
        model.setValue("MXV");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MYR");
        model.setValue("RM");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MZN");
        model.setValue("MT");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NAD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NGN");
        model.setValue("NGN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NIO");
        model.setValue("C$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NOK");
        model.setValue("kr");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NPR");
        model.setValue("Rp");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NZD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("OMR");
        model.setValue("OMR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PAB");
        model.setValue("B/.");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PEN");
        model.setValue("S/.");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PGK");
        model.setValue("PGK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PHP");
        model.setValue("Php");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PKR");
        model.setValue("Rs");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PLN");
        model.setValue("PLN");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PYG");
        model.setValue("Gs");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("QAR");
        model.setValue("QAR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ROL");
        model.setValue("ROL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RON");
        model.setValue("lei");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RSD");
        model.setValue("RSD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RUB");
        model.setValue("RUB");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RWF");
        model.setValue("RWF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SAR");
        model.setValue("SAR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SBD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SCR");
        model.setValue("Rp");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDD");
        model.setValue("SDD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDG");
        model.setValue("SDG");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SEK");
        model.setValue("kr");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SGD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SHP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SIT");
        model.setValue("SIT");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SKK");
        model.setValue("SKK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SLL");
        model.setValue("SLL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SOS");
        model.setValue("S");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SRD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("STD");
        model.setValue("STD");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SVC");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SYP");
        model.setValue("£");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SZL");
        model.setValue("SZL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("THB");
        model.setValue("THB");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TJS");
        model.setValue("TJS");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TMT");
        model.setValue("TMT");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TND");
        model.setValue("TND");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TOP");
        model.setValue("TOP");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRL");
        model.setValue("TL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRY");
        model.setValue("YTL");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TTD");
        model.setValue("TT$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TVD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TWD");
        model.setValue("NT$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TZS");
        model.setValue("TZS");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UAH");
        model.setValue("UAH");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UGX");
        model.setValue("UGX");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("USD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYI");
        model.setValue("UYI");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYU");
        model.setValue("$U");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UZS");
        model.setValue("UZS");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEB");
        model.setValue("VEB");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEF");
        model.setValue("VEF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VND");
        model.setValue("VND");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VUV");
        model.setValue("VUV");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("WST");
        model.setValue("WST");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XAF");
        model.setValue("XAF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XCD");
        model.setValue("$");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XDR");
        model.setValue("XDR");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XOF");
        model.setValue("XOF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XPF");
        model.setValue("XPF");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("YER");
        model.setValue("YER");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZAR");
        model.setValue("R");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZMK");
        model.setValue("ZMK");
        spinnerList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZWD");
        model.setValue("Z$");
        spinnerList.add(model);
    }

    /**
     * Despite its name, it compares labels (codes) case-insensitively and returns the first match;
     * for example, "usd" finds the USD entry. A null code matches nothing, because
     * equalsIgnoreCase(null) is false, and so falls through to the default.
     */
    private int getSelectedPositionByValue(ArrayList<SpinnerRowModel> spinnerList, String value){
        for (int i=0; i<spinnerList.size(); i++){
            if (spinnerList.get(i).getLabel().equalsIgnoreCase(value)){
                return i;
            }
        }
        // falls back to the position of USD
        return 163;
    }

    /**
     * Sets the selected flag of every entry to the same value; setCurrencyPicker uses it to clear
     * the old choice.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> spinnerList, boolean value) {
        for (int i = 0; i < spinnerList.size(); i++) {
            spinnerList.get(i).setSelected(value);
        }
    }

    /**
     * Writes the stored discount, shipping and tax into their fields in formatted form, then
     * recomputes the summary so the labels agree with the model even before any edit.
     */
    private void setEditTextValue() {
        try {
            binding.editTextDiscount.setText(AppConstants.getFormattedPrice(model.getDiscount()));
        } catch (NumberFormatException e) {
            binding.editTextDiscount.setText(0);
            e.printStackTrace();
        }

        try {
            binding.editTextShippingCharges.setText(AppConstants.getFormattedPrice(model.getShippingCharge()));
        } catch (NumberFormatException e) {
            binding.editTextShippingCharges.setText(0);
            e.printStackTrace();
        }

        try {
            binding.editTextTax.setText(AppConstants.getFormattedPrice(model.getTax()));
        } catch (NumberFormatException e) {
            binding.editTextTax.setText(0);
            e.printStackTrace();
        }

        setTotalSummary();
    }

    private void setEditTextChange() {
        // Each watcher parses the trimmed text on every keystroke and then recomputes the summary,
        // so the total follows typing live.
        binding.editTextDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty or non-numeric text makes Double.valueOf throw NumberFormatException,
                    // and the discount becomes 0.0; clearing the field therefore means no
                    // discount. A value of 100 or more is stored but flagged on the field.
                    model.setDiscount(Double.valueOf(s.toString().trim()));
                    if (model.getDiscount() >= 100.0) {
                        AppConstants.requestFocusAndError(context, binding.editTextDiscount, getString(R.string.discount) + " " + getString(R.string.less_then_100));
                    }
                } catch (NumberFormatException e) {
                    model.setDiscount(0.0);
                    e.printStackTrace();
                }
                setTotalSummary();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.editTextShippingCharges.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Shipping has no upper limit and falls back to 0.0 for empty or non-numeric
                    // text, in the same way as discount.
                    model.setShippingCharge(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.setShippingCharge(0.0);
                    e.printStackTrace();
                }
                setTotalSummary();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.editTextTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Tax follows the same rules as discount: 0.0 for unparseable text, and
                    // flagged at 100 or more.
                    model.setTax(Double.valueOf(s.toString().trim()));
                    if (model.getTax() >= 100.0) {
                        AppConstants.requestFocusAndError(context, binding.editTextTax, getString(R.string.tax) + " " + getString(R.string.less_then_100));
                    }
                } catch (NumberFormatException e) {
                    model.setTax(0.0);
                    e.printStackTrace();
                }
                setTotalSummary();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Replaces the client only when the result carries a client model. A null intent, such as an
     * editor closed without a result, leaves the current client unchanged.
     */
    private void updateClient(final Intent data) {
        try {
            if (data != null && (data.hasExtra(AddEditClientActivity.EXTRA_MODEL))) {
                ClientRowModel model = data.getParcelableExtra(AddEditClientActivity.EXTRA_MODEL);
                this.model.setClientRowModel(model);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Applies the product editor's result to the list. A deletion removes the item at the returned
     * position, an edit replaces it, and anything else appends. For example, editing the second
     * product returns position 1 and replaces index 1. A missing position defaults to 0.
     */
    private void updateProductList(final Intent data) {
        try {
            if (data != null && (data.hasExtra(AddEditProductActivity.EXTRA_MODEL))) {
                ProductRowModel model = data.getParcelableExtra(AddEditProductActivity.EXTRA_MODEL);
                if (data.getBooleanExtra(AddEditProductActivity.EXTRA_IS_DELETED, false)) {
                    this.model.getArrayListProduct().remove(data.getIntExtra(AddEditProductActivity.EXTRA_POSITION, 0));
                } else if (data.getBooleanExtra(AddEditProductActivity.EXTRA_IS_EDIT, false)) {
                    this.model.getArrayListProduct().set(data.getIntExtra(AddEditProductActivity.EXTRA_POSITION, 0), model);
                } else {
                    this.model.getArrayListProduct().add(model);

                }
                notifyAdapter();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Refreshes the section visibility and the subtotal, which in turn recomputes the summary,
     * then redraws the list. All code that changes the product list calls this afterwards.
     */
    private void notifyAdapter() {
        setViewVisibility();
        setSubTotal();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the list, subtotal and summary sections and hides the no-data row when
     * model.isListData() is true, and does the reverse otherwise.
     */
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linSubTotal.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.cardTotalSummary.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sums the totals of all products and stores the result as the model's subtotal; for example,
     * totals of 50 and 150 give 200. An empty list gives 0.0.
     */
    private void setSubTotal() {
        double subTotal = 0.0;
        for (int i = 0; i < model.getArrayListProduct().size(); i++) {
            subTotal = subTotal + model.getArrayListProduct().get(i).getTotal();
        }
        model.setSubTotal(subTotal);
        setTotalSummary();
    }

    /**
     * Applies the discount percentage to the subtotal, adds shipping, and applies the tax
     * percentage to that result. For example, a subtotal of 200 with a 10% discount gives 180;
     * shipping of 20 makes 200; 5% tax adds 10, for a total of 210. Each label shows the three
     * lines of its step.
     */
    private void setTotalSummary() {
        double subTotal = model.getSubTotal();

        double discount = (model.getDiscount() * subTotal / 100.0);
        double afterDiscount = subTotal - discount;
        binding.textDiscount.setText(AppConstants.getFormattedPrice(subTotal) + "\n- " + AppConstants.getFormattedPrice(discount) + "\n= " + AppConstants.getFormattedPrice(afterDiscount));

        double afterShipping = model.getShippingCharge() + afterDiscount;
        binding.textShippingCharges.setText(AppConstants.getFormattedPrice(afterDiscount) + "\n+ " + AppConstants.getFormattedPrice(model.getShippingCharge()) + "\n= " + AppConstants.getFormattedPrice(afterShipping));

        double tax = (model.getTax() * afterShipping / 100.0);
        double total = afterShipping + tax;
        binding.textTax.setText(AppConstants.getFormattedPrice(afterShipping) + "\n+ " + AppConstants.getFormattedPrice(tax) + "\n= " + AppConstants.getFormattedPrice(total));

        binding.textTotal.setText(AppConstants.getFormattedPrice(total));
    }

    /**
     * Replaces the organization only when the result carries one; a missing result leaves it
     * unchanged.
     */
    private void updateOrganization(final Intent data) {
        try {
            if (data != null && (data.hasExtra(AddEditOrganizationActivity.EXTRA_MODEL))) {
                OrganizationRowModel model = data.getParcelableExtra(AddEditOrganizationActivity.EXTRA_MODEL);
                this.model.setOrganizationRowModel(model);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {

        if (!model.equals(oldModel)) {
            saveChanges();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Save runs the full validation with isOpenTemplate false, so it may show a validation dialog
     * instead of saving. Exit finishes without a result.
     */
    public void saveChanges() {
        String msg = getString(R.string.exit_msg);
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.save), getString(R.string.exit), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                checkValidation(false);
            }

            @Override
            public void onCancel() {
                // For a new invoice, the product rows stored under its id are removed, so rows
                // tied to an invoice that was never inserted do not remain.
                if (!isEdit) {
                    try {
                        db.productDao().deleteAll(model.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                finish();
            }
        });
    }

    /**
     * Records the flag and takes the same template-or-list branch that ends addUpdate.
     */
    private void BackScreen(boolean isOpenTemplate) {
        mIsOpenTemplate = isOpenTemplate;
        if (mIsOpenTemplate) {
            openTemplate();

        } else {
            openList(false);
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {

    }


}
