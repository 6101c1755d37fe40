package com.fenvovan.predict;

/**
 * One image request, as a target and the request tree hold it. Nothing here calls a member of it.
 */
public interface TreeItem {
}
