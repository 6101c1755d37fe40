/*
 * Handles an ActivityResult delivered to invoke. A result code of -1 (Activity.RESULT_OK) is
 * forwarded with its Intent to the RequestModels taken from dataHolder, under
 * AppContextProvider.requestCode, after Initializer.initialize() has run. Any other code finishes
 * the activity, and both paths return UnitValue.INSTANCE.
 */
package com.fenvovan.predict;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

public final class ActivityResultHandler extends AbstractLambda implements UnaryFunction {
    public final DataHolder dataHolder;
    public final FragmentActivity activity;

    public ActivityResultHandler(DataHolder dataHolder, FragmentActivity activity) {
        super(1);
        this.dataHolder = dataHolder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Preconditions.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            RequestModels models = this.dataHolder.getRequestModels();
            AppContextProvider provider = AppContextProvider.INSTANCE;
            Initializer.initialize();

            int resultCode = activityResult.getResultCode();
            Intent data = activityResult.getData();
            models.handleActivityResult(AppContextProvider.requestCode + 0, resultCode, data);
        } else {
            // RESULT_CANCELED and any custom code end up here, closing the host activity without
            // delivering the result.
            this.activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
