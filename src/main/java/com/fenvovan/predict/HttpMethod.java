/*
 * Lists the three request methods: GET, POST and DELETE.
 */
package com.fenvovan.predict;

public enum HttpMethod {
    GET,POST,DELETE;
}
