package com.lanlador.sdk;

/**
 * Holds no xml resource ids; the class declares nothing.
 */
public final class R$xml {}
