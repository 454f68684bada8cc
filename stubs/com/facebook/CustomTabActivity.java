// Stand-in for Facebook's custom-tab redirect activity.
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
