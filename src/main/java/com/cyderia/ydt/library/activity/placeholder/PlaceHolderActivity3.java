/*
 * Defines an activity that adds nothing to BaseActivity. start opens it with a plain Intent and no
 * extra flags.
 */
package com.cyderia.ydt.library.activity.placeholder;

import android.content.Context;
import android.content.Intent;

import com.cyderia.ydt.library.ui.BaseActivity;

public class PlaceHolderActivity3 extends BaseActivity {
    public static void start(Context context){
        Intent intent = new Intent(context, PlaceHolderActivity3.class);
        context.startActivity(intent);
    }
}
