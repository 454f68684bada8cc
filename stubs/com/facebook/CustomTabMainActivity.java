// Stand-in for Facebook's custom-tab host activity.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
}
