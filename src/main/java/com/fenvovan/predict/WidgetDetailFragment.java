/*
 * Fragment that shows one widget entry as an icon with two texts. newInstance packs its type and
 * two ints into a serializable NamedPosition under the widget_bean argument; initViews reads it
 * back and fills the views, which inflateBinding creates by hand. The pause and resume hooks do
 * nothing.
 */
package com.fenvovan.predict;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class WidgetDetailFragment extends BaseBindingFragment<ItemTextBinding> {

    public NamedPosition widgetBean;

    public static WidgetDetailFragment newInstance(String type, int start, int end) {
        WidgetDetailFragment fragment = new WidgetDetailFragment();
        NamedPosition bean = new NamedPosition(type,start,end);
        Bundle bundle = new Bundle();
        bundle.putSerializable("widget_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public final void onPauseCallback() {

    }

    @Override
    public final void onResumeCallback() {

    }

    @Override
    public final void initViews() {
        // initViews relies on the widget_bean argument that newInstance sets; without arguments
        // widgetBean keeps whatever value it already had.
        Bundle bundle = getArguments();
        if (bundle != null){
            widgetBean = (NamedPosition) bundle.getSerializable("widget_bean");
        }
        binding.titleText.setText(widgetBean.name);
        // end is used as a drawable resource id for the icon.
        binding.iconImage.setImageResource(widgetBean.end);
        // start goes to setText(int), so it is read as a string resource id, not shown as a
        // number.
        binding.subtitleText.setText(widgetBean.start);

    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root's layout attributes get no parent layout params
        // here.
        View view = getLayoutInflater().inflate(2131558502, null, false);
        // Id reported when a required child view is missing
        int missingId = 2131362234;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362234);
        if (iconImage != null) {
            // missingId moves ahead of each lookup so the exception names the first absent view.
            missingId = 2131362235;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362235);
            if (firstText != null) {
                missingId = 2131362236;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362236);
                if (secondText != null) {
                    return new ItemTextBinding((LinearLayout) view, iconImage, firstText, secondText);
                }
            }
        }
        // Reached only when a lookup failed; the resource name of that id goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
