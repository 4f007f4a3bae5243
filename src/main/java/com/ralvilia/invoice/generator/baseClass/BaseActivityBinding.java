/*
 * Base for activities: onCreate stores the activity as context, then runs four subclass hooks in a
 * fixed order. Concrete subclasses must also implement onClick.
 */
package com.ralvilia.invoice.generator.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Runs first so the toolbar, click and init hooks can use what it prepares.
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }


    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

}
