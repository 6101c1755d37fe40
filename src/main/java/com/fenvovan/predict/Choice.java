/*
 * Choice is an abstract option that yields an int. The shared Some singleton delegates value() to
 * the fallback made by ChoiceProvider, reading it at call time.
 */
package com.fenvovan.predict;

import java.io.Serializable;

public abstract class Choice {
    public static final Some some = new Some();
    public static final Choice fallback = ChoiceProvider.INSTANCE.createDefault();

    public abstract int value();

    public static final class Some extends Choice implements Serializable {
        public static final class SomeSerializedForm implements Serializable {
            private static final long serialVersionUID = 0L;
            public static final SomeSerializedForm INSTANCE = new SomeSerializedForm();

            private final Object readResolve() {
                return Some.some;
            }
        }

        @Override
        public final int value() {
            return Choice.fallback.value();
        }

        /**
         * Serialization writes the stateless SomeSerializedForm, and its readResolve returns
         * Choice.some, so deserializing never creates a second Some.
         */
        private final Object writeReplace() {
            return SomeSerializedForm.INSTANCE;
        }
    }

}
