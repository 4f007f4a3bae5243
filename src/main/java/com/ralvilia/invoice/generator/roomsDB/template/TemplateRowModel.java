/*
 * Holds three texts that are set once in the constructor and read only through getters. It extends
 * BaseObservable, but nothing here notifies, because no value can change.
 */
package com.ralvilia.invoice.generator.roomsDB.template;

import androidx.databinding.BaseObservable;

/**
 * One invoice template in the sample list: the template id (the asset name, e.g. "template1"),
 * its label and the thumbnail address. Not stored in the database.
 */
public class TemplateRowModel extends BaseObservable {

    private String id;
    private String name;
    private String imageUrl;

    public TemplateRowModel(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
