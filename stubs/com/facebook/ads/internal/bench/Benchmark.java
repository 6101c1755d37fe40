// Stand-in for Meta Audience Network's internal timing annotation (marks a method; nothing reads it).
package com.facebook.ads.internal.bench;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Benchmark {
    int failAtMillis() default 0;

    int warnAtMillis() default 0;
}
