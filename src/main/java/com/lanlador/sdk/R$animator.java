package com.lanlador.sdk;

/**
 * Declares no animator resource ids; the class has no members.
 */
public final class R$animator {}
