package com.lanlador.sdk;

/**
 * Declares no styleable arrays, so no attribute index constants exist.
 */
public final class R$styleable {}
