/*
 * Builds a new CacheRepository on each create() call. Its reader and writer share the CacheDao
 * instance fetched once at the start of that call.
 */
package com.fenvovan.predict;

import java.util.concurrent.TimeUnit;

public final class WeatherCacheProvider extends ComponentRegistry.Provider2 {

    public WeatherCacheProvider(ComponentRegistry container) {
        super();
        this.container = container;
    }

    public final ComponentRegistry container;

    @Override
    public final Object create() {
        CacheDao dao = container.get(CacheDao.class);
        // The fourth argument is 90 days in milliseconds: 90 × 86,400,000 = 7,776,000,000.
        return new CacheRepository(
                dao,
                new CacheReader(dao),
                new CacheWriter(
                        dao,
                        container.get(CacheConfig.class)),
                TimeUnit.DAYS.toMillis(90)
        );
    }
}
