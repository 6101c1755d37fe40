/*
 * Abstract page type with a nested listener and one shared empty subclass instance.
 */
package com.fenvovan.predict;

public abstract class PageBase {
    public interface Listener {
    }

    public static final EmptyPageImpl EMPTY = new EmptyPageImpl();

    public static final class EmptyPageImpl extends PageBase {
    }

}
