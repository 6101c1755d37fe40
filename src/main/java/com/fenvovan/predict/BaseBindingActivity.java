/*
 * Base for activities built on a view binding. onCreate fixes the startup order: create the
 * binding, register the activity in ActivityTracer.activities, set the content view and apply
 * WindowHelper. It then applies the theme background, except on popup window pages, and runs
 * setupListeners, initViews and loadBannerAd, in that order. onDestroy runs onCleanup, which
 * unregisters the activity and destroys any location task. Location permission requests start at
 * requestLocationPermissions and end in onPermissionGranted or onPermissionDenied.
 */
package com.fenvovan.predict;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Both location permissions are requested together under request code 200.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public T binding;
    /**
     * May be null; onCleanup destroys it and clears the field.
     */
    public BannerContainer locationTask;

    /**
     * Called once in onCreate, before setContentView; its root becomes the activity's content.
     */
    public abstract T createBinding();

    public abstract void setupListeners();

    public abstract void initViews();

    public void onPermissionGranted() {

    }

    public void onPermissionDenied() {

    }

    public void onLeave() {

    }

    /**
     * An override that skips super leaves the activity in ActivityTracer.activities and the
     * location task alive.
     */
    public void onCleanup() {
        ActivityTracer.activities.remove(this);
        if (locationTask != null) {
            locationTask.destroy();
            locationTask = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        ActivityTracer.activities.add(this);
        setContentView(binding.getRoot());
        WindowHelper.setup(this);

        if (!(this instanceof PopupWindowPageActivity)) {
            binding.getRoot().setBackgroundResource(AppSettings.themeId);
        }

        // These hooks run after setContentView, so subclasses can use binding and find views in
        // them.
        setupListeners();
        initViews();
        loadBannerAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        onCleanup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onLeave runs only when the activity is finishing, not on every pause.
        if (isFinishing()) {
            onLeave();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // One granted permission is enough: fine denied and coarse granted gives granted = 1 and
        // calls onPermissionGranted. Any other request code, or no grants at all (including an
        // empty result array), leads to onPermissionDenied.
        int granted = 0;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted++;
            }
        }

        if (requestCode == 200 && granted > 0) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }

    public final void requestLocationPermissions() {
        // If both permissions are already held, the grant hook runs at once without a prompt. If
        // either is missing, both are requested.
        if (ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS,
                    200
            );
        }
    }

    public void loadBannerAd() {
        FrameLayout bannerContainer = findViewById(R.id.banner_container);
        // Pages whose layout has no banner_container get no banner.
        if (bannerContainer == null) {
            return;
        }

        ActivityPageNames pageNames = new ActivityPageNames();
        MultiCallback callback = new MultiCallback(this, bannerContainer, 6);

        // When the app is ad-free, the callback objects are built but no banner request is made.
        if (!WeatherFineApplication.isAdFree()) {
            WeatherUtils2.loadText(this, "BANNER", 0,
                    new BannerLoadCallback(pageNames, this, callback));
        }
    }
}
