/*
 * Checks that shutdown ends the thread held in Client's private clientThread field, read by
 * reflection, within five seconds.
 */
package com.garredex.client;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertFalse;

public class ClientTest {

    @Test
    public void shutdownStopsTheScan() throws Exception {
        Client client = new Client();
        Field field = Client.class.getDeclaredField("clientThread");
        field.setAccessible(true);
        Thread scan = (Thread) field.get(client);
        client.shutdown();
        scan.join(5000);
        assertFalse(scan.isAlive());
    }
}
