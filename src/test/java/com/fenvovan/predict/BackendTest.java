/*
 * Base class for tests that need the BackendServer: it starts the server before each test and
 * stops it after. answer asks the server for one data endpoint with the app's signed query and
 * decrypts the reply.
 */
package com.fenvovan.predict;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** A test run against the backend stand-in, started with the app pointed at it before each test and stopped after. */
public abstract class BackendTest {
    BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** One data endpoint's answer, asked for and decrypted the way the app does it. */
    JsonElement answer(String endpoint, String key, String extra) throws Exception {
        // The same timestamp goes into ts and is signed into c, so the two match; extra is
        // appended as is and must start with '&'.
        long ts = System.currentTimeMillis();
        URL url = new URL(server.getBaseUrl() + endpoint + "?d=true&lan=en&key=" + key + "&ts=" + ts
                + "&c=" + SignatureGenerator.getInstance().sign(ts) + extra);
        try (InputStream in = url.openStream()) {
            String envelope = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The reply is a JSON envelope whose "data" string is the encrypted payload.
            String data = JsonParser.parseString(envelope).getAsJsonObject().get("data").getAsString();
            return JsonParser.parseString(SignatureGenerator.getInstance().decrypt(data));
        }
    }
}
