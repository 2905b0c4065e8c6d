package com.soltevio.view.finder;

import android.app.Activity;
import android.view.View;

/**
 * Holds the views of one screen; find fills its fields from an activity's content or a view tree.
 */
public interface ViewFinder {
    void find(Activity activity);

    void find(View view);
}
