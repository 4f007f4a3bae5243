/*
 * Data binding finds these static methods through their attribute names, so the layout attributes
 * image, imageUrl and placeholder are handled here. setImage takes a resource id directly.
 * setImageUrl either loads a resource id read from the uri or loads the uri itself.
 */
package com.ralvilia.invoice.generator.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters the generated *BindingImpl classes call for images.
 */
public class CustomBindingAdapter {

    /**
     * Shows a drawable resource. 0 (a row without a model) clears the image.
     */
    @BindingAdapter("image")
    public static void setImage(ImageView imageView, int imgResId) {
        imageView.setImageResource(imgResId);
    }

    /**
     * Shows the image at a uri string. An android.resource:// uri whose last segment is a numeric
     * resource id (as the template samples use) is loaded by that id. A null or empty url shows
     * the placeholder, which may itself be null.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Uri uri = Uri.parse(url);
        String lastSegment = uri.getLastPathSegment();
        // A uri built from getPackageResourcePath plus a numeric id ends in an all-digit segment,
        // so that id is loaded directly. Any other uri, including a resource path by name, goes
        // through setImageURI.
        if ("android.resource".equals(uri.getScheme()) && !TextUtils.isEmpty(lastSegment)
                && TextUtils.isDigitsOnly(lastSegment)) {
            imageView.setImageResource(Integer.parseInt(lastSegment));
        } else {
            imageView.setImageURI(uri);
        }
    }
}
