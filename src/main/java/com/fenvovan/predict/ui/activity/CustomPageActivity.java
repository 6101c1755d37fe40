/*
 * An empty subclass whose whole behaviour comes from CustomPageBase.
 */
package com.fenvovan.predict.ui.activity;

import com.fenvovan.predict.CustomPageBase;

public class CustomPageActivity extends CustomPageBase {
}
