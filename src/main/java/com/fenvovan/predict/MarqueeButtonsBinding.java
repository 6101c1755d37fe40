/*
 * Binds a layout whose root is a ConstraintLayout by looking up eight required child ids in a
 * fixed order. It keeps two buttons, two images and the marquee text in final fields. bind fails
 * on the first id it cannot find, and getRoot returns the root layout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;

public final class MarqueeButtonsBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final Button firstButton;
    
    @NonNull
    public final Button secondButton;
    
    @NonNull
    public final ImageView firstImage;
    
    @NonNull
    public final ImageView secondImage;
    
    @NonNull
    public final MarqueeTextView marqueeText;
    
    public MarqueeButtonsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull MarqueeTextView marqueeText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.marqueeText = marqueeText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static MarqueeButtonsBinding bind(@NonNull View view) {
        int id;
        // Every lookup breaks out of this labeled block on a miss. id still holds the id that
        // failed, so the throw below names the first missing view in lookup order.
        missingId: {
            // fineweather图片
            id = R.id.fenvovan;
            ImageView fenvovan = ViewBindings.findChildViewById(view, id);
            if (fenvovan == null) {
                break missingId;
            }
            
            // loading, and add further down, are checked only for presence and are not passed to
            // the constructor.
            id = R.id.loading;
            TextView loading = ViewBindings.findChildViewById(view, id);
            if (loading == null) {
                break missingId;
            }
            
            id = R.id.b2;
            Button b2 = ViewBindings.findChildViewById(view, id);
            if (b2 == null) {
                break missingId;
            }
            
            id = R.id.b3;
            Button b3 = ViewBindings.findChildViewById(view, id);
            if (b3 == null) {
                break missingId;
            }
            
            id = R.id.fineweatheryes;
            ImageView fineweatheryes = ViewBindings.findChildViewById(view, id);
            if (fineweatheryes == null) {
                break missingId;
            }
            
            id = R.id.fineweatherno;
            ImageView fineweatherno = ViewBindings.findChildViewById(view, id);
            if (fineweatherno == null) {
                break missingId;
            }
            
            // 走马灯
            id = R.id.fineweatherstaus;
            MarqueeTextView fineweatherstaus = ViewBindings.findChildViewById(view, id);
            if (fineweatherstaus == null) {
                break missingId;
            }
            
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(view, id);
            if (add == null) {
                break missingId;
            }
            
            // The cast throws ClassCastException if the given root view is not a ConstraintLayout.
            return new MarqueeButtonsBinding((ConstraintLayout) view, b2, b3, fineweatheryes,
                    fineweatherno, fineweatherstaus);
        }
        // getResourceName yields the full package:type/entry name. For example, a missing b2
        // produces a message ending in id/b2.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
