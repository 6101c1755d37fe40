/*
 * Adapts one object to many callback interfaces: each instance keeps a target and a kind, and each
 * callback casts the target to the type it needs and forwards to it, so the target must match the
 * callback that will fire or a ClassCastException follows. Most callbacks are one-line forwards.
 * The download callback reads a weight file into tensors, renames them through
 * PredictionModel.keyMapping and builds a PredictionModel. It then hands that model to every
 * handler in the target list, downloading each handler's rule file first when needed. The scroll
 * callback snaps to the hourly section once and toggles a top animation.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.view.Display;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.p;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.k;
import com.fenvovan.predict.dialog.ExitPageDialog;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Dispatcher implements a_2.d, com.applovin.exoplayer2.c.i.a, com.applovin.exoplayer2.m.m.b.a, FileDownloadTask.DownloadCallback, OnCompleteListener, ExitPageDialog.ExitMarker, NestedScrollView.OnScrollChangeListener, Deferred.DeferredHandler, Continuation, OnUserEarnedRewardListener, BitmapCallback {
    /**
     * Cast differently by each callback, e.g. to an ImageView in onBitmapLoaded and to a List of
     * task handlers in onDownloaded.
     */
    public final Object target;

    /**
     * Only then() reads this: 8 throws, 9 calls FirebaseRemoteConfig.Za with the target as a Task,
     * and any other value calls Gro3e with the target as the FirebaseRemoteConfig.
     */
    public final int kind;

    public Dispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap) {
        ((ImageView)this.target).setImageBitmap(bitmap);
    }

    @Override
    public final void handle(final Provider provider) {
        // Crashlytics' analytics proxy handled this; Crashlytics is not part of this build.
        throw new UnsupportedOperationException("Crashlytics is not part of this build");
    }

    @Override
    public final void onDefaultDisplayChanged(final Display display) {
        // Passes the target and the new display to the static UYepV of the target's class.
        com.applovin.exoplayer2.m.m.UYepV((com.applovin.exoplayer2.m.m)this.target, display);
    }

    /**
     * The reward item itself is not used; only the fact that a reward was earned is passed on.
     */
    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        ((RewardedAdController)this.target).onRewardEarned();
    }

    @Override
    public final void releaseOutputBuffer(final com.applovin.exoplayer2.c.i i) {
        c_2.UYepV((c_2)this.target, (k)i);
    }

    /**
     * Any failure while parsing, renaming or building the model makes this return early, and then
     * no handler in the list is called.
     */
    @Override
    public final void onDownloaded(final File file) {
        final List list = (List)this.target;
        Preconditions.checkNotNullParameter(list, "$slaves");
        Preconditions.checkNotNullParameter(file, "file");
        // File layout: 4-byte little-endian length of a JSON header that maps
        // each weight name to its shape, followed by the float data of every
        // weight in sorted name order.
        HashMap<String, Tensor> weights = null;
        // When ModelUtils is flagged as ignored, parsing is skipped, weights stays null and the
        // method returns without building a model.
        if (!ErrorReporter.isIgnored(ModelUtils.class)) {
            try {
                final InputStream stream = new FileInputStream(file);
                // The whole file is read into one array sized by available(), which for a regular
                // file is its length.
                final int available = stream.available();
                final DataInputStream dataStream = new DataInputStream(stream);
                final byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                // Files shorter than the 4-byte length prefix produce no weights.
                if (available >= 4) {
                    final ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    final int jsonLength = header.getInt();
                    // Rejects a negative length or a header longer than the bytes after the
                    // prefix; for a 100-byte file the JSON may be up to 96 bytes, and float data
                    // starts at offset 4 + jsonLength.
                    if (jsonLength >= 0 && jsonLength <= available - 4) {
                        int offset = jsonLength + 4;
                        final JSONObject info = new JSONObject(new String(bytes, 4, jsonLength, StandardCharsets.UTF_8));
                        final JSONArray names = info.names();
                        final int count = names.length();
                        final String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // The float blocks are laid out in sorted name order, so the names must be
                        // read in that same order for each block to land in the right tensor.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        final HashMap<String, Tensor> parsed = new HashMap<String, Tensor>();
                        boolean complete = true;
                        for (final String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            final JSONArray shapeArray = info.getJSONArray(key);
                            final int[] shape = new int[shapeArray.length()];
                            // Whole floats left after the current offset; trailing bytes are
                            // dropped, so 10 bytes leave 2 floats.
                            final long remaining = (available - offset) / 4;
                            long elements = 1;
                            boolean fits = true;
                            // The element count is checked against the floats left after every
                            // dimension, so a huge shape is rejected before the product can
                            // overflow. For shape [3, 4] with 10 floats left, 3 passes and 12
                            // fails. An empty shape counts as 1 element, and a zero dimension as
                            // 0.
                            for (int i = 0; i < shape.length; i++) {
                                shape[i] = shapeArray.getInt(i);
                                if (shape[i] < 0) {
                                    fits = false;
                                    break;
                                }
                                elements *= shape[i];
                                if (elements > remaining) {
                                    fits = false;
                                    break;
                                }
                            }
                            // One weight that does not fit discards the whole file, not just that
                            // weight.
                            if (!fits) {
                                complete = false;
                                break;
                            }
                            // elements never exceeds available / 4 here, so the int cast and the
                            // multiplication by 4 cannot overflow.
                            final int size = (int)elements;
                            final int byteCount = size * 4;
                            final int end = offset + byteCount;
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            // Reads exactly this weight's bytes as little-endian floats; advancing
                            // offset to end makes the next sorted name read the following block.
                            final ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            final Tensor tensor = new Tensor(shape);
                            buffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        // Bytes after the last weight are ignored.
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            }
            catch (final Exception ex) {
            }
            catch (final Throwable t) {
                ErrorReporter.report(t, ModelUtils.class);
            }
        }
        HashMap hashMap = null;
        if (weights != null) {
            Map keyMapping;
            // If the mapping is ignored or fails to load, the tensor names are kept as parsed.
            if (!ErrorReporter.isIgnored(PredictionModel.class)) {
                try {
                    keyMapping = PredictionModel.keyMapping;
                }
                catch (final Throwable t) {
                    ErrorReporter.report(t, PredictionModel.class);
                    keyMapping = null;
                }
            }
            else {
                keyMapping = null;
            }
            hashMap = new HashMap();
            for (final Map.Entry<String, Tensor> entry : weights.entrySet()) {
                String s = entry.getKey();
                // A name found in the mapping is replaced by its mapped value, and a mapping to
                // null abandons the whole map. If two names map to the same value, one tensor
                // overwrites the other, depending on the HashMap iteration order.
                if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                    final String s2 = (String)keyMapping.get(entry.getKey());
                    if (s2 == null) {
                        hashMap = null;
                        break;
                    }
                    s = s2;
                }
                hashMap.put(s, entry.getValue());
            }
        }
        PredictionModel model = null;
        if (hashMap != null) {
            try {
                // An exception from the constructor leaves model null, so the handlers below are
                // never reached.
                model = new PredictionModel(hashMap, null);
            }
            catch (Exception ex) {
                model = null;
            }
        }
        if (model == null) {
            return;
        }
        // Every handler shares the same model but gets its own CallbackDispatcher of kind 5, which
        // receives the rule file.
        for (final ModelManager.TaskHandler handler : (List<ModelManager.TaskHandler>)list) {
            // The handler name and '_' are passed to Strings.concat with the version and "_rule"
            // to form the file name inside the model directory.
            final String ruleFileName = Strings.concat(new StringBuilder().append(handler.name).append('_'), handler.version, "_rule");
            final String ruleUrl = handler.ruleUrl;
            final CallbackDispatcher dispatcher = new CallbackDispatcher(handler, model, 5);
            final File ruleFile = new File(ModelUtils.getModelDir(), ruleFileName);
            // A download starts only when there is a URL and no local copy. Otherwise the
            // dispatcher is called directly with the file, even when the URL is null and the file
            // does not exist.
            if (ruleUrl != null && !ruleFile.exists()) {
                new FileDownloadTask(ruleUrl, ruleFile, dispatcher).execute(new String[0]);
            }
            else {
                dispatcher.onDownloaded(ruleFile);
            }
        }
    }

    /**
     * On success the task's string result goes to a DispatchTask of kind 10 on a new thread.
     * Failed tasks are ignored, and the target is not used.
     */
    @Override
    public final void onComplete(final Task task) {
        if (task.isSuccessful()) {
            new Thread(new DispatchTask((String)task.getResult(), 10)).start();
        }
    }

    @Override
    public final void onScrollChange(final NestedScrollView view, final int n, final int n2, final int n3, final int n4) {
        final WeatherDetailFragment weatherDetailFragment = (WeatherDetailFragment)this.target;
        final boolean b = n2 - n4 > 0;
        final HourlyCardBinding section = ((HoroscopeLayout)weatherDetailFragment.binding).hourlySection;
        if (section != null && section.root.isShown()) {
            final int top = ((HoroscopeLayout)weatherDetailFragment.binding).hourlySection.root.getTop();
            // Snaps the scroll view to the hourly section the first time it is passed while moving
            // down; scrollTracked keeps this from happening again.
            if (n2 >= top && b && !weatherDetailFragment.scrollTracked) {
                ((HoroscopeLayout)weatherDetailFragment.binding).scrollView.smoothScrollTo(0, top);
                weatherDetailFragment.scrollTracked = true;
            }
        }
        // The usable height leaves out the navigation bar when one is present.
        try {
            int visibleHeight;
            if (ScreenUtils.hasNavigationBar(weatherDetailFragment.getActivity())) {
                visibleHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getNavigationBarHeight();
            }
            else {
                visibleHeight = ScreenUtils.getScreenHeight();
            }
            final ViewBinding binding = weatherDetailFragment.binding;
            final int lastChildTop = ((HoroscopeLayout)binding).contentContainer.getChildAt(((HoroscopeLayout)binding).contentContainer.getChildCount() - 1).getTop();
            // The animation stays visible until the scroll reaches 130dp past the point where the
            // last child's top enters view. For example, with the top at 3000, a visible height of
            // 2000 and 130dp as 390px, it hides from scrollY 1390 on.
            if (n2 < lastChildTop - visibleHeight + WeatherUtils.dpToPx(130.0f)) {
                ((HoroscopeLayout)weatherDetailFragment.binding).topAnimation.setVisibility(0);
            }
            else {
                ((HoroscopeLayout)weatherDetailFragment.binding).topAnimation.setVisibility(8);
            }
        }
        catch (Exception ex) {
            // Errors such as an empty content container are printed rather than propagated.
            ex.printStackTrace();
        }
    }

    @Override
    public final Object then(final Task task) {
        switch (this.kind) {
            case 8:
                // Crashlytics' task helper; Crashlytics is not part of this build.
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
            case 9:
                return FirebaseRemoteConfig.Za((Task)this.target, task);
            default:
                return FirebaseRemoteConfig.Gro3e((FirebaseRemoteConfig)this.target, task);
        }
    }

    @Override
    public final long timeUsToTargetTime(final long n) {
        // Forwards the time to a() on the target.
        return ((p)this.target).a(n);
    }
}
