/*
 * Keeps one shared Custom Tabs client and session in static fields so that URLs can be prefetched.
 * When the service connects, the client is warmed up and stored, and SessionHolder then creates a
 * session if none exists yet. mayLaunch makes the same attempt and then hints the URL to that
 * session. Until a connection arrives both fields stay null, and mayLaunch does nothing.
 */
package com.fenvovan.predict;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.concurrent.locks.ReentrantLock;

public final class CustomTabsPrefetcher extends CustomTabsServiceConnection {
    public static CustomTabsClient client;
    public static CustomTabsSession session;
    public static final SessionHolder sessionHolder = new SessionHolder();
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient newClient) {
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(newClient, "newClient");
        newClient.warmup(0L);
        CustomTabsPrefetcher.client = newClient;
        // The client must be stored first, because createSessionIfNeeded reads it from the static
        // field.
        sessionHolder.createSessionIfNeeded();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect clears nothing, so the stored client and session stay set.
        Preconditions.checkNotNullParameter(componentName, "componentName");
    }

    public static final class SessionHolder {

        public final void createSessionIfNeeded() {
            ReentrantLock lock = CustomTabsPrefetcher.lock;
            lock.lock();
            // The null check runs under the lock, so concurrent callers create at most one
            // session.
            if (CustomTabsPrefetcher.session == null) {
                CustomTabsClient client = CustomTabsPrefetcher.client;
                if (client != null) {
                    CustomTabsPrefetcher.session = client.newSession(null);
                }
            }
            lock.unlock();
        }

        public final void mayLaunch(android.net.Uri uri) {
            // Trying to create the session first lets a call made right after the connection still
            // prefetch.
            createSessionIfNeeded();
            ReentrantLock lock = CustomTabsPrefetcher.lock;
            lock.lock();
            CustomTabsSession session = CustomTabsPrefetcher.session;
            if (session != null) {
                session.mayLaunchUrl(uri, null, null);
            }

            lock.unlock();
        }
    }
}
