package com.lanlador.sdk;

/**
 * Contains no menu resource ids, so it exposes no constants.
 */
public final class R$menu {}
