/*
 * Maps a URL string to a RequestHandler; resolution may fail with JobException.
 */
package com.fenvovan.predict;

/** 资源解析器 */
public interface ResourceResolver {
    RequestHandler resolve(String url) throws JobException;
}
