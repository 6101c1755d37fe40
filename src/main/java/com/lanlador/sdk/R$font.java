package com.lanlador.sdk;

/**
 * Holds no font resource ids; nothing here can be referenced.
 */
public final class R$font {}
