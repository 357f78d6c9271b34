package com.lormetia.miaoxiang;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** A test of the app with the backend stand-in running; every test begins with an empty backend. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {

    @BeforeClass
    public static void startHost() throws IOException {
        AppHost.startBackend();
    }

    @Before
    public void freshBackend() throws IOException {
        AppHost.resetBackend();
    }

    @AfterClass
    public static void stopHost() {
        BackendServer.stop();
    }
}
