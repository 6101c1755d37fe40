package com.fenvovan.predict;

import android.app.Activity;

/**
 * Base of CustomPageActivity, which declares nothing of its own. No code in the tree calls a
 * member of it, starts CustomPageActivity or names it in an intent, so it is a plain activity.
 */
public class CustomPageBase extends Activity {
}
