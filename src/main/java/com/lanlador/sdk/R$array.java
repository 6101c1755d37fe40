package com.lanlador.sdk;

/**
 * Declares no array resource ids, so it holds no constants.
 */
public final class R$array {}
