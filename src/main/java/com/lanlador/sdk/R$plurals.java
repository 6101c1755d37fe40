package com.lanlador.sdk;

/**
 * Carries no plurals resource ids; the class defines no fields.
 */
public final class R$plurals {}
