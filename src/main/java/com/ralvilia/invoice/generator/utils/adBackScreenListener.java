/*
 * Single callback with no arguments, BackScreen, for a listener to implement.
 */
package com.ralvilia.invoice.generator.utils;

public interface adBackScreenListener {

    void BackScreen();

}
