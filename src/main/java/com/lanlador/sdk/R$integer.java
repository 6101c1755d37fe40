package com.lanlador.sdk;

/**
 * Declares no integer resource ids; no constants live in it.
 */
public final class R$integer {}
