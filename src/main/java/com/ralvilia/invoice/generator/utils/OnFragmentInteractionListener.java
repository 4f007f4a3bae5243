/*
 * Single callback that passes a Uri from a fragment to a listener.
 */
package com.ralvilia.invoice.generator.utils;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
