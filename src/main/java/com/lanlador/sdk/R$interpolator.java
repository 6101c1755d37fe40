package com.lanlador.sdk;

/**
 * No interpolator resource ids are declared; the class is empty.
 */
public final class R$interpolator {}
