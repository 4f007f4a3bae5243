/*
 * Resolves data-binding objects for the app's 30 layouts. A layout resource ID is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant from 1 to 30. That constant
 * selects one switch branch, which checks the root view's tag string and then constructs the
 * matching *BindingImpl class. The reverse path, getLayoutId, goes from that same tag string back
 * to the resource ID through InnerLayoutIdLookup, so the two tables and the switch must list the
 * same layouts and tag strings. convertBrIdToString reads a separate table of binding variable
 * names, and collectDependencies hands back one further mapper from the base adapters library.
 */
package com.ralvilia.invoice.generator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.databinding.ActivityClientAddEditBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityDemoAddEditBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityDemoListBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityInvoiceAddEditBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityInvoiceListBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityInvoicePreviewBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityMainDashboardBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityMainDrawerBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityMainPagerBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityOrganizationAddEditBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityPrivacyPolicyBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityProductAddEditBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivitySettingBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivitySplashBindingImpl;
import com.ralvilia.invoice.generator.databinding.ActivityTemplateListBindingImpl;
import com.ralvilia.invoice.generator.databinding.AlertDialogTwoButtonBindingImpl;
import com.ralvilia.invoice.generator.databinding.AppBarMainBindingImpl;
import com.ralvilia.invoice.generator.databinding.FragmentDemoListBindingImpl;
import com.ralvilia.invoice.generator.databinding.FragmentMainBindingImpl;
import com.ralvilia.invoice.generator.databinding.PickerCustomTitleBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowCustomSpinnerItemBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowCustomTabBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowDashboardItemBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowDemoBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowDrawerItemBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowInvoiceBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowProductBindingImpl;
import com.ralvilia.invoice.generator.databinding.RowTemplateBindingImpl;
import com.ralvilia.invoice.generator.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Every table here is static, so all instances share them
 * and an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run 1 through 30 with no gaps. The value 0 is left unused because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a resource ID it does not hold, and getDataBinder
   * treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYCLIENTADDEDIT = 1;

  private static final int LAYOUT_ACTIVITYDEMOADDEDIT = 2;

  private static final int LAYOUT_ACTIVITYDEMOLIST = 3;

  private static final int LAYOUT_ACTIVITYINVOICEADDEDIT = 4;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 5;

  private static final int LAYOUT_ACTIVITYINVOICEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 8;

  private static final int LAYOUT_ACTIVITYMAINPAGER = 9;

  private static final int LAYOUT_ACTIVITYORGANIZATIONADDEDIT = 10;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTADDEDIT = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 15;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 16;

  private static final int LAYOUT_APPBARMAIN = 17;

  private static final int LAYOUT_FRAGMENTDEMOLIST = 18;

  private static final int LAYOUT_FRAGMENTMAIN = 19;

  private static final int LAYOUT_PICKERCUSTOMTITLE = 20;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 21;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 22;

  private static final int LAYOUT_ROWCUSTOMTAB = 23;

  private static final int LAYOUT_ROWDASHBOARDITEM = 24;

  private static final int LAYOUT_ROWDEMO = 25;

  private static final int LAYOUT_ROWDRAWERITEM = 26;

  private static final int LAYOUT_ROWINVOICE = 27;

  private static final int LAYOUT_ROWPRODUCT = 28;

  private static final int LAYOUT_ROWTEMPLATE = 29;

  private static final int LAYOUT_TOOLBARBINDING = 30;

  /**
   * Maps R.layout resource IDs to the local constants above. The initial capacity of 30 equals the
   * number of entries put in the static block below. SparseIntArray keys and values are plain
   * ints, so no boxing is involved.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once at class initialization, before any method can read it. Adding a layout needs a
    // new constant, a put here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the put here or without the case, getDataBinder returns null
    // for that layout; without the tag entry, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_add_edit, LAYOUT_ACTIVITYCLIENTADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_add_edit, LAYOUT_ACTIVITYDEMOADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_list, LAYOUT_ACTIVITYDEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_add_edit, LAYOUT_ACTIVITYINVOICEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_preview, LAYOUT_ACTIVITYINVOICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pager, LAYOUT_ACTIVITYMAINPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_add_edit, LAYOUT_ACTIVITYORGANIZATIONADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_add_edit, LAYOUT_ACTIVITYPRODUCTADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo_list, LAYOUT_FRAGMENTDEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_custom_title, LAYOUT_PICKERCUSTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_demo, LAYOUT_ROWDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invoice, LAYOUT_ROWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_template, LAYOUT_ROWTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown layout ID yields null. A known
   * one either returns a new binding object or throws when the view's tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when the key is absent, for example a layout ID not listed in the
    // static block, and the next test turns that into a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of any other layout may carry no tag at
      // all without an error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException, while a wrong tag fails
      // with IllegalArgumentException, so callers see two different exception types for the two
      // tag faults.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control reaches the final return null only when
      // the constant has no case here.
      switch(localizedLayoutId) {
        // Trace: a layoutId of R.layout.activity_client_add_edit maps to 1 and lands here. With
        // the tag "layout/activity_client_add_edit_0" it returns a new
        // ActivityClientAddEditBindingImpl. Any other tag, even another layout's valid tag,
        // throws.
        case  LAYOUT_ACTIVITYCLIENTADDEDIT: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // simply compares false and leads to the throw below.
          if ("layout/activity_client_add_edit_0".equals(tag)) {
            return new ActivityClientAddEditBindingImpl(component, view);
          }
          // The message carries the received tag, so a tag written for another layout shows up
          // directly in the failure text.
          throw new IllegalArgumentException("The tag for activity_client_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOADDEDIT: {
          if ("layout/activity_demo_add_edit_0".equals(tag)) {
            return new ActivityDemoAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOLIST: {
          if ("layout/activity_demo_list_0".equals(tag)) {
            return new ActivityDemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEADDEDIT: {
          if ("layout/activity_invoice_add_edit_0".equals(tag)) {
            return new ActivityInvoiceAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new ActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEPREVIEW: {
          if ("layout/activity_invoice_preview_0".equals(tag)) {
            return new ActivityInvoicePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new ActivityMainDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDRAWER: {
          if ("layout/activity_main_drawer_0".equals(tag)) {
            return new ActivityMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPAGER: {
          if ("layout/activity_main_pager_0".equals(tag)) {
            return new ActivityMainPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONADDEDIT: {
          if ("layout/activity_organization_add_edit_0".equals(tag)) {
            return new ActivityOrganizationAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTADDEDIT: {
          if ("layout/activity_product_add_edit_0".equals(tag)) {
            return new ActivityProductAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATELIST: {
          if ("layout/activity_template_list_0".equals(tag)) {
            return new ActivityTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMOLIST: {
          if ("layout/fragment_demo_list_0".equals(tag)) {
            return new FragmentDemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERCUSTOMTITLE: {
          if ("layout/picker_custom_title_0".equals(tag)) {
            return new PickerCustomTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_custom_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new RowCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new RowDashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEMO: {
          if ("layout/row_demo_0".equals(tag)) {
            return new RowDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        // Case 27: this literal must match the key for R.layout.row_invoice in InnerLayoutIdLookup
        // exactly, or getLayoutId and this method disagree about the same view.
        case  LAYOUT_ROWINVOICE: {
          if ("layout/row_invoice_0".equals(tag)) {
            return new RowInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCT: {
          if ("layout/row_product_0".equals(tag)) {
            return new RowProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEMPLATE: {
          if ("layout/row_template_0".equals(tag)) {
            return new RowTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_template is invalid. Received: " + tag);
        }
        // Last of the 30 cases. Its constant, 30, is the highest value INTERNAL_LAYOUT_ID_LOOKUP
        // holds.
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs the lookup table does not hold, since every known ID either
    // returned or threw above.
    return null;
  }

  /**
   * Variant taking an array of root views for one layout ID instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid array of views.
    if (views == null || views.length == 0) {
      // A null or empty array returns null before the table is read, so the views[0] access below
      // always has an element to read.
      return null;
    }
    // The first view of a known layout must carry a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Later elements in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same untagged-root failure, with the same exception type, as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, no binding is constructed here. Null comes back whenever
    // no exception was thrown.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout ID.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null is answered before the map is touched, with 0, the same value an unknown tag
      // produces.
      return 0;
    }
    // The first use here runs InnerLayoutIdLookup's static initializer, by Java class
    // initialization rules, so that table is built only when a tag is first resolved. Example:
    // "layout/row_demo_0" returns R.layout.row_demo.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Testing it before unboxing avoids a NullPointerException
    // and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its integer ID, read from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys. For example, 29 yields "name", while 50 or -1
    // yield null, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding exactly one mapper on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base adapters mapper is created on every call. Nothing is cached here, so two calls
    // return distinct instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class, its static block runs only on first
   * access, which comes from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 50 matches the 50 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Keys are contiguous from 0 through 49. After "_all" at 0, the names follow ascending
      // string order, so a new name slotted in alphabetically shifts the IDs of every name after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "acHoder");
      sKeys.put(2, "acNo");
      sKeys.put(3, "add");
      sKeys.put(4, "address");
      sKeys.put(5, "address2");
      sKeys.put(6, "arrayList");
      sKeys.put(7, "arrayListProduct");
      sKeys.put(8, "back");
      sKeys.put(9, "bankCode");
      sKeys.put(10, "bankModel");
      sKeys.put(11, "bankName");
      sKeys.put(12, "city");
      sKeys.put(13, "clientRowModel");
      sKeys.put(14, "codePrefix");
      sKeys.put(15, "companyName");
      sKeys.put(16, "country");
      sKeys.put(17, "currencySymbol");
      sKeys.put(18, "currencySymbolValue");
      sKeys.put(19, "delete");
      sKeys.put(20, "discount");
      sKeys.put(21, "dueDateInMillis");
      sKeys.put(22, "emailId");
      sKeys.put(23, "feedback");
      sKeys.put(24, "home");
      sKeys.put(25, "invoiceDateInMillis");
      sKeys.put(26, "invoiceNo");
      sKeys.put(27, "mobileNo");
      sKeys.put(28, "model");
      sKeys.put(29, "name");
      sKeys.put(30, "note");
      sKeys.put(31, "organizationRowModel");
      sKeys.put(32, "otherEt");
      sKeys.put(33, "otherEtHint");
      sKeys.put(34, "otherEtText");
      sKeys.put(35, "otherMenu");
      sKeys.put(36, "pdf");
      sKeys.put(37, "progressMenu");
      sKeys.put(38, "rowModel");
      sKeys.put(39, "searchMenu");
      sKeys.put(40, "selected");
      sKeys.put(41, "shippingCharge");
      sKeys.put(42, "spinnerMenu");
      sKeys.put(43, "state");
      sKeys.put(44, "subTotal");
      sKeys.put(45, "tax");
      sKeys.put(46, "terms");
      sKeys.put(47, "title");
      sKeys.put(48, "viewType");
      sKeys.put(49, "zipCode");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId. Like InnerBrLookup, it is built
   * on first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the exact string the matching switch case in getDataBinder accepts, and each
      // value is the R.layout ID used in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore round-trips:
      // getLayoutId("layout/app_bar_main_0") gives R.layout.app_bar_main, which getDataBinder maps
      // to 17 and accepts with that same tag.
      sKeys.put("layout/activity_client_add_edit_0", R.layout.activity_client_add_edit);
      sKeys.put("layout/activity_demo_add_edit_0", R.layout.activity_demo_add_edit);
      sKeys.put("layout/activity_demo_list_0", R.layout.activity_demo_list);
      sKeys.put("layout/activity_invoice_add_edit_0", R.layout.activity_invoice_add_edit);
      sKeys.put("layout/activity_invoice_list_0", R.layout.activity_invoice_list);
      sKeys.put("layout/activity_invoice_preview_0", R.layout.activity_invoice_preview);
      sKeys.put("layout/activity_main_dashboard_0", R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
      sKeys.put("layout/activity_main_pager_0", R.layout.activity_main_pager);
      sKeys.put("layout/activity_organization_add_edit_0", R.layout.activity_organization_add_edit);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_product_add_edit_0", R.layout.activity_product_add_edit);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/fragment_demo_list_0", R.layout.fragment_demo_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/picker_custom_title_0", R.layout.picker_custom_title);
      sKeys.put("layout/row_custom_spinner_item_0", R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_open_0", R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_tab_0", R.layout.row_custom_tab);
      sKeys.put("layout/row_dashboard_item_0", R.layout.row_dashboard_item);
      sKeys.put("layout/row_demo_0", R.layout.row_demo);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/row_invoice_0", R.layout.row_invoice);
      sKeys.put("layout/row_product_0", R.layout.row_product);
      sKeys.put("layout/row_template_0", R.layout.row_template);
      sKeys.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
    }
  }
}
