/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.fenvovan.predict.ui.activity;

public final class FeedbackUsPageActivity$Holder {
}
