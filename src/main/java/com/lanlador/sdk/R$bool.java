package com.lanlador.sdk;

/**
 * Has no boolean resource ids; the class body is empty.
 */
public final class R$bool {}
