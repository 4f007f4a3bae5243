/*
 * Gives typed access to the activity_invoice_preview layout: the print button, the WebView, its
 * progress bar and the toolbar include as public final fields, plus a BankDetalModel variable.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_invoice_preview. The short overloads fill in DataBindingUtil's default
 * component. A subclass implements setBankModel, and getBankModel returns whatever was last
 * stored.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.BankDetalModel;

/**
 * Binding for the activity_invoice_preview layout: the toolbar include, the WebView that shows the
 * filled template, its progress bar and the print button. The bankModel variable is held but no
 * view reads it.
 */
public abstract class ActivityInvoicePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrint;

  /**
   * This field is a nested binding for the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Null until setBankModel stores a value.
   */
  @Bindable
  protected BankDetalModel mBankModel;

  /**
   * Argument order must match what the subclass passes from its mapped bindings array.
   */
  protected ActivityInvoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrint, ToolbarBindingBinding includedToolbar, WebView privacyWebView,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.includedToolbar = includedToolbar;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
  }

  public abstract void setBankModel(@Nullable BankDetalModel bankModel);

  @Nullable
  public BankDetalModel getBankModel() {
    return mBankModel;
  }

  @NonNull
  public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invoice_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicePreviewBinding>inflateInternal(inflater, R.layout.activity_invoice_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invoice_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicePreviewBinding>inflateInternal(inflater, R.layout.activity_invoice_preview, null, false, component);
  }

  /**
   * Expects view to be the root of an already-inflated activity_invoice_preview layout, and uses
   * the default component.
   */
  public static ActivityInvoicePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInvoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityInvoicePreviewBinding)bind(component, view, R.layout.activity_invoice_preview);
  }
}
