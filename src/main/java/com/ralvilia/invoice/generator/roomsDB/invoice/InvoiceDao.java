/*
 * Declares the four invoice-row operations callers use: insert returning a long, delete and update
 * returning counts, and a full table read.
 */
package com.ralvilia.invoice.generator.roomsDB.invoice;

import java.util.List;

/**
 * Room access to invoiceList rows. The client and organization are stored in the same row; the
 * products live in productList under the invoice id.
 */
public interface InvoiceDao {
    long insert(InvoiceRowModel invoiceRowModel);

    int delete(InvoiceRowModel invoiceRowModel);

    int update(InvoiceRowModel invoiceRowModel);

    List<InvoiceRowModel> getAll();

}
