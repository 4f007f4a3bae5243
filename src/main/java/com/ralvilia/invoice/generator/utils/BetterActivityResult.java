/*
 * Wraps one ActivityResultLauncher, registered with a fixed callback that forwards to whichever
 * listener the latest launch stored. That stored listener is the only shared state: launch sets it
 * and then starts the request, and the registered callback reads it when the result arrives.
 */
package com.ralvilia.invoice.generator.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A launcher over the Activity Result API that takes its result callback at launch time instead
 * of at registration, so one registered launcher serves several kinds of request. It must be
 * registered while the caller is being created (a field initializer is fine), as the API requires.
 */
public class BetterActivityResult<Input, Result> {

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Null until the first launch, and also in a new instance after the caller is recreated. A
     * result that arrives while it is null is dropped by the check below.
     */
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        this.launcher = caller.registerForActivityResult(contract, new ActivityResultCallback<Result>() {
            @Override
            public void onActivityResult(Result result) {
                if (onActivityResult != null) {
                    onActivityResult.onActivityResult(result);
                }
            }
        });
    }

    /**
     * A launcher that starts an activity from an Intent and hands back its ActivityResult.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        // The StartActivityForResult contract hands back the started activity's result code and
        // data Intent together as one ActivityResult.
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Starts the request. The callback replaces the previous one and receives the result of this
     * launch.
     */
    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // Set before launching, so the listener is in place before any result. Two launches before
        // the first result leave only the second listener, which then receives both results.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
