// Stand-in for AnyThink's ad info, which its show callbacks pass; the placeholder ad carries none.
package com.anythink.core.api;

public class ATAdInfo {
}
