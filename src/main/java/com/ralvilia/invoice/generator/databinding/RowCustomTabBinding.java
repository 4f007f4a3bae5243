/*
 * Holds the icon, main container and title views of the row_custom_tab layout and provides static
 * inflate and bind factories for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which creates the concrete binding. No data variable is declared, so callers
 * set content directly through the public view fields.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;

public abstract class RowCustomTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final TextView textTitle;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The three
     * views are supplied by the subclass after it maps the layout.
     */
    protected RowCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , LinearLayout linMain
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.textTitle = textTitle;
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated row is not added to root; root then only
        // supplies layout parameters.
        return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, null, false, component);
    }

    public static RowCustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_custom_tab layout; the cast relies on the binding
        // created for that layout id being this type.
        return (RowCustomTabBinding) bind(component, view, R.layout.row_custom_tab);
    }
}
