/*
 * Gives each thread its own Poster. getPoster creates it lazily as a ThreadPoster bound to the
 * calling thread and returns the same one on every later call from that thread.
 */
package com.fenvovan.predict;

public final class PosterHolder {
    public static final PosterHolder INSTANCE;
    public static final ThreadLocal<Poster> posterHolder;

    static {
        INSTANCE = null;
        posterHolder = new ThreadLocal<>();
    }

    public static final Poster getPoster() {
        ThreadLocal<Poster> threadLocal = posterHolder;
        Poster poster = threadLocal.get();
        if (poster == null) {
            poster = new ThreadPoster(Thread.currentThread());
            threadLocal.set(poster);
        }
        return poster;
    }
}
