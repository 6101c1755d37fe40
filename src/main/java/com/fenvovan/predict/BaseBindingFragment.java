/*
 * Calls its hooks in a fixed order. onCreateView inflates the binding. onViewCreated then calls
 * initViews and setupListeners. onResume calls loadData once per instance, then onResumeCallback
 * on every resume, and onPause calls onPauseCallback. Subclasses override only the empty hooks
 * they need.
 */
package com.fenvovan.predict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base fragment that creates its view binding, sets up views and listeners once the view
 * exists, and loads its data the first time the page comes to the front.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView; null before then.
     */
    public T binding;
    /**
     * Belongs to the fragment instance, not its view, so a view that is created again does not
     * load the data again.
     */
    public boolean dataLoaded;

    public abstract ViewBinding inflateBinding();

    public void initViews() {
    }

    public void setupListeners() {
    }

    public void loadData() {
    }

    public void onResumeCallback() {
    }

    public void onPauseCallback() {
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An unchecked cast: inflateBinding must return a T, or a ClassCastException appears where
        // binding is used as T.
        binding = (T) inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Listeners are added after initViews, so they attach to views that are already set up.
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
        onResumeCallback();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseCallback();
    }
}
