/** The Alipay stand-in: the payment SDK's web pay page, a plain activity (the code never starts it). */
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
    /** A static the code reads (for the class's initialisation) and ignores. */
    public static int m;
}
