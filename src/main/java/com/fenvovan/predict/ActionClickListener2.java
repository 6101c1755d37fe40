/*
 * Reads the dialog's input, builds a JSON body with a single content property, and posts it with
 * the shared request parameters as headers. It then dismisses the dialog.
 */
package com.fenvovan.predict;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Kind 0: the send button of the feedback dialog (FeedbackPageDialog). Sends the typed text as the
 * feedback page does (ClickHandler2 kind 5) and closes the dialog; empty text sends nothing and
 * leaves the dialog open. text is the string FeedbackPageDialog.show was given; nothing in the tree
 * shows the dialog, so its use is unknown and the request does not carry it.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final FeedbackBinding binding;
    public final String text;
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener2(FeedbackBinding binding, String text, Dialog dialog, int kind) {
        this.binding = binding;
        this.text = text;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String content = binding.contentInput.getText().toString();
        // An empty input returns before any request is made, so the dialog stays up. Text made
        // only of spaces is not empty and is sent.
        if (content.isEmpty()) {
            return;
        }
        // The header map is built anew on every click.
        HashMap headers = AdSizeUtil.buildRequestParams();
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        // A URL stored in the preferences overrides the built-in default; the answer is not read.
        String url = PrefsWriter.prefs.getString(DeviceUtils.FEEDBACK_URL_KEY, DeviceUtils.FEEDBACK_URL_DEFAULT);
        WeatherApiClient.getInstance().postData(url, headers, null, body.toString(), false, null);
        // The dialog is dismissed right after the post is handed off, without waiting for the
        // request to finish.
        dialog.dismiss();
    }
}
