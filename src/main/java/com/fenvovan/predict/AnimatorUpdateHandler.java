/*
 * Forwards each animation frame to one of two targets chosen by kind: kind 0 rotates every map
 * marker held by a storm info activity, and any other kind advances a sun view's current time and
 * redraws it. The target must match the kind, or the cast in onAnimationUpdate fails.
 */
package com.fenvovan.predict;

import android.animation.ValueAnimator;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.fenvovan.predict.widget.WeatherFineSunView;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

public final class AnimatorUpdateHandler
    implements ValueAnimator.AnimatorUpdateListener
{
    public final Object target;
    public final int kind;

    @Override
    public void onAnimationUpdate(final ValueAnimator animation)
    {
        switch (kind)
        {
            case 0:
            {
                final StormInfoPageActivity owner = (StormInfoPageActivity) target;
                final ArrayList markers = owner.markers;
                if (markers != null && !markers.isEmpty())
                {
                    // For kind 0 the animator must produce Float values, since the animated value
                    // is unboxed to float; other kinds need Integer values. Null entries in the
                    // marker list are skipped.
                    final float value = (float) animation.getAnimatedValue();
                    for (final Marker marker : (ArrayList<Marker>) owner.markers)
                    {
                        if (null == marker)
                        {
                            continue;
                        }
                        marker.setRotation(value);
                    }
                }
                break;
            }
            default:
            {
                final WeatherFineSunView owner = (WeatherFineSunView) target;
                owner.currentTime = (Integer) animation.getAnimatedValue();
                owner.invalidate();
            }
        }
    }

    public AnimatorUpdateHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
}
