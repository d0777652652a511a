/* Stand-in for the loading dialog of the com.wang.avi loading-indicator library (not served at
 * this package): a plain dialog with a spinning progress indicator, shown and dismissed by the
 * caller; the flag says whether Back may cancel it. */
package com.wang.avi;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class CustomLoader extends Dialog {

    public CustomLoader(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(cancelable);
    }
}
