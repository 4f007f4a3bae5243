/*
 * Checks the data-binding layer apart from any activity. Every listed layout must inflate through
 * DataBindingUtil to its generated BindingImpl class, row and list layouts must show the texts of
 * the models set on them, and four edit forms must write typed text back into their models.
 * inflate serves all three tests and uses a context themed with AppTheme. assertShows and
 * assertTypedInto set a variable by its numeric id and call executePendingBindings before reading
 * the views, so bindings that would wait for the next frame are forced through first.
 */
package com.ralvilia.invoice.generator.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.demo.DemoListModel;
import com.ralvilia.invoice.generator.models.drawer.DrawerRowModel;
import com.ralvilia.invoice.generator.models.invoice.InvoiceListModel;
import com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel;
import com.ralvilia.invoice.generator.models.template.TemplateListModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.Supplier;

/** Every mapped layout inflates to its binding, variables reach the views, two-way edits reach the models. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Layout names as in res/layout; the expected binding class name is derived from each one in
     * the test below.
     */
    private static final String[] LAYOUTS = {
            "activity_client_add_edit", "activity_demo_add_edit", "activity_demo_list",
            "activity_invoice_add_edit", "activity_invoice_list", "activity_invoice_preview",
            "activity_main_dashboard", "activity_main_drawer", "activity_main_pager",
            "activity_organization_add_edit", "activity_privacy_policy", "activity_product_add_edit",
            "activity_setting", "activity_splash", "activity_template_list", "alert_dialog_two_button",
            "app_bar_main", "fragment_demo_list", "fragment_main", "picker_custom_title",
            "row_custom_spinner_item", "row_custom_spinner_item_open", "row_custom_tab",
            "row_dashboard_item", "row_demo", "row_drawer_item", "row_invoice", "row_product",
            "row_template", "toolbar_binding"};

    /**
     * Wrapping the application in R.style.AppTheme lets theme attribute references in the layouts
     * resolve while they inflate.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyMappedLayoutInflatesToItsBindingImpl() {
        for (String name : LAYOUTS) {
            // getIdentifier turns the layout name into its resource id at run time, which is why
            // the list can be kept as plain strings.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            ViewDataBinding binding = inflate(id);
            StringBuilder type = new StringBuilder();
            // Each underscore-separated part is capitalised and joined: "row_custom_tab" becomes
            // "RowCustomTab", so the expected class is RowCustomTabBindingImpl.
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, type + "BindingImpl", binding.getClass().getSimpleName());
            // DataBindingUtil.getBinding finds the binding stored on the root view, proving that
            // the binding is attached to the view it created.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // With no variable set, every expression sees null models, so an expression that
            // cannot handle null throws here.
            binding.executePendingBindings();
        }
    }

    @Test
    public void rowAndListVariablesShowTheirTexts() {
        InvoiceRowModel invoice = new InvoiceRowModel();
        invoice.setInvoiceNo("INV-7");
        ClientRowModel client = new ClientRowModel();
        client.setName("Ann Lee");
        invoice.setClientRowModel(client);
        // Both texts come from one variable: the invoice number and the name of its nested client.
        assertShows(R.layout.row_invoice, 38, invoice, "INV-7", "Ann Lee");

        ProductRowModel product = new ProductRowModel();
        product.setName("Pen");
        assertShows(R.layout.row_product, 38, product, "Pen");

        assertShows(R.layout.row_template, 38, new TemplateRowModel("1", "Classic", null), "Classic");
        assertShows(R.layout.row_dashboard_item, 38,
                new DrawerRowModel("Invoices", R.drawable.drawer_home, 1, 2, false), "Invoices");
        SpinnerRowModel currency = new SpinnerRowModel();
        currency.setLabel("Euro");
        currency.setValue("EUR");
        // Spinner rows show the value "EUR", not the label.
        assertShows(R.layout.row_custom_spinner_item, 38, currency, "EUR");
        assertShows(R.layout.row_custom_spinner_item_open, 38, currency, "EUR");

        ToolbarModel toolbar = new ToolbarModel();
        toolbar.setTitle("Settings");
        // The toolbar and list layouts take their model under a different variable id than the row
        // layouts.
        assertShows(R.layout.toolbar_binding, 28, toolbar, "Settings");

        InvoiceListModel invoices = new InvoiceListModel();
        invoices.setNoDataText("No invoices");
        invoices.setArrayList(new ArrayList<>());
        // Each list model has an empty list, and its no-data text must show.
        assertShows(R.layout.activity_invoice_list, 28, invoices, "No invoices");
        TemplateListModel templates = new TemplateListModel();
        templates.setNoDataText("No templates");
        templates.setArrayList(new ArrayList<>());
        assertShows(R.layout.activity_template_list, 28, templates, "No templates");
        DemoListModel demos = new DemoListModel();
        demos.setNoDataText("No records");
        demos.setArrayList(new ArrayList<>());
        assertShows(R.layout.fragment_demo_list, 28, demos, "No records");
    }

    @Test
    public void typingIntoTwoWayFieldsChangesTheModel() {
        ClientRowModel client = new ClientRowModel();
        client.setName("Old");
        ActivityClientAddEditBinding clientBinding = (ActivityClientAddEditBinding) inflate(R.layout.activity_client_add_edit);
        // Each form must show the model's "Old" text and then write what is typed back into the
        // field the getter reads.
        assertTypedInto(clientBinding, client, clientBinding.editTextName, client::getName);

        OrganizationRowModel organization = new OrganizationRowModel();
        organization.setName("Old");
        ActivityOrganizationAddEditBinding organizationBinding =
                (ActivityOrganizationAddEditBinding) inflate(R.layout.activity_organization_add_edit);
        assertTypedInto(organizationBinding, organization, organizationBinding.editTextName, organization::getName);

        InvoiceRowModel invoice = new InvoiceRowModel();
        invoice.setInvoiceNo("Old");
        ActivityInvoiceAddEditBinding invoiceBinding = (ActivityInvoiceAddEditBinding) inflate(R.layout.activity_invoice_add_edit);
        assertTypedInto(invoiceBinding, invoice, invoiceBinding.editTextInvoiceNo, invoice::getInvoiceNo);

        ProductRowModel product = new ProductRowModel();
        product.setName("Old");
        ActivityProductAddEditBinding productBinding = (ActivityProductAddEditBinding) inflate(R.layout.activity_product_add_edit);
        assertTypedInto(productBinding, product, productBinding.editTextName, product::getName);
    }

    private ViewDataBinding inflate(int layoutId) {
        // The FrameLayout parent supplies layout params for the root, while false keeps the root
        // unattached, so getRoot is the layout's own top view.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
    }

    private void assertShows(int layoutId, int variableId, Object value, String... texts) {
        ViewDataBinding binding = inflate(layoutId);
        // setVariable returns false when the layout declares no variable with that id, so a wrong
        // id fails here, with the binding's class name as the message.
        assertTrue(binding.getClass().getSimpleName(), binding.setVariable(variableId, value));
        // Bindings are otherwise applied on the next frame; running them now puts the texts into
        // the views before the search.
        binding.executePendingBindings();
        for (String text : texts) {
            assertTrue(binding.getClass().getSimpleName() + " shows " + text, shows(binding.getRoot(), text));
        }
    }

    /** The model's text shows in the field, and what is typed there goes back into the model. */
    private static void assertTypedInto(ViewDataBinding binding, Object model, EditText field, Supplier<String> modelText) {
        assertTrue(binding.setVariable(38, model));
        binding.executePendingBindings();
        // Seeing "Old" first proves the model-to-view direction before the view-to-model one is
        // tested.
        assertEquals("Old", field.getText().toString());
        field.setText("Typed");
        // No executePendingBindings runs between typing and reading, so the two-way binding must
        // update the model as soon as the text changes.
        assertEquals(binding.getClass().getSimpleName(), "Typed", modelText.get());
    }

    /**
     * The same depth-first whole-text search as in the activity tests: a TextView matches only
     * when its full text equals the string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
