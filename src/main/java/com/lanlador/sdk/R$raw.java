package com.lanlador.sdk;

/**
 * Declares no raw resource ids; the class body is empty.
 */
public final class R$raw {}
