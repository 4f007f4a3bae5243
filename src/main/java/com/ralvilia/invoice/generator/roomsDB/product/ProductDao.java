/*
 * Declares product storage: single-row insert, delete and update, plus bulk delete or fetch by
 * invoice id.
 */
package com.ralvilia.invoice.generator.roomsDB.product;

import java.util.List;

public interface ProductDao {
    long insert(ProductRowModel productRowModel);

    int delete(ProductRowModel productRowModel);

    int update(ProductRowModel productRowModel);

    void deleteAll(String invoiceId);

    List<ProductRowModel> getAll(String invoiceId);

}
