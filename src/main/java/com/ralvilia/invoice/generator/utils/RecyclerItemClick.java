/*
 * Click callback that carries the item position and a click type code.
 */
package com.ralvilia.invoice.generator.utils;

public interface RecyclerItemClick {
    void onClick(int position, int clickType);
}
