/*
 * Shows a feedback form with a text field and a submit button. setupListeners installs a
 * TextWatcher that enables the submit button while the field holds any text and disables it when
 * the field is emptied. It then posts DispatchTask on the field to run after 250 ms. initViews
 * attaches the back and submit click listeners. The InputHolder from createBinding holds the
 * button, the field and the title bar.
 */
package com.fenvovan.predict.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.DispatchTask;
import com.fenvovan.predict.InputHolder;
import com.fenvovan.predict.TitleBarBinding;

public class FeedbackUsPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558432, null, false);
        // i tracks the lookup ID for the exception message; the two ConstraintLayout lookups only
        // check that the views are present, and neither view is kept in InputHolder.
        int i = 2131362015;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362015);
        if (appCompatButton != null) {
            i = 2131362041;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362041)) != null) {
                i = 2131362042;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362042)) != null) {
                    i = 2131362155;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131362155);
                    if (appCompatEditText != null) {
                        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131362376;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362376);
                        if (findChildViewById != null) {
                            return new InputHolder(constraintLayout, appCompatButton, appCompatEditText, TitleBarBinding.bind(findChildViewById));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ((InputHolder) this.binding).titleBar.backButton.setOnClickListener(new ActionClickListener5(this, 7));
        ((InputHolder) this.binding).submitButton.setOnClickListener(new ClickHandler2(this, 5));
    }

    @Override
    public final void setupListeners() {
        ((InputHolder) this.binding).titleBar.titleText.setText(2131951889);
        ((InputHolder) this.binding).feedbackText.addTextChangedListener((TextWatcher) new TextWatcher() {
            // The empty bodies exist only because TextWatcher requires all three methods; only
            // onTextChanged acts.
            public final void afterTextChanged(final Editable editable) {
            }

            public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            // charSequence is the whole new text, so the button follows the current contents:
            // typing a single space enables it, and deleting the last character disables it.
            // Before the first change the button keeps whatever state it had, since nothing here
            // sets it.
            public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                ((InputHolder) FeedbackUsPageActivity.this.binding).submitButton.setEnabled(!TextUtils.isEmpty(charSequence));
            }
        });
        ((InputHolder) this.binding).feedbackText.postDelayed(new DispatchTask(this, 11), 250L);
    }
}
