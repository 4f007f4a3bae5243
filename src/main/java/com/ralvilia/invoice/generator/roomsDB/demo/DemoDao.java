/*
 * Declares insert, delete, update and a full read of demoList rows, each write keyed by the row's
 * id.
 */
package com.ralvilia.invoice.generator.roomsDB.demo;

import java.util.List;

/**
 * Room access to the demoList rows.
 */
public interface DemoDao {
    long insert(DemoRowModel demoRowModel);

    int delete(DemoRowModel demoRowModel);

    int update(DemoRowModel demoRowModel);

    List<DemoRowModel> getAll();

}
