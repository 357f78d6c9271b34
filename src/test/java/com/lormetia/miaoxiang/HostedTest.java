package com.lormetia.miaoxiang;

import com.lormetia.miaoxiang.dialog.vip.VipDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Clock;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A test of the app with the backend stand-in running. Every test begins as a new process would: an
 * empty backend, a new EventBus (the fragments of earlier tests stay alive and would answer this
 * test's events) and no VipDialog left over; ads serve, the backend's clock is the real one, and the app's HTTP
 * runs on the host's counted network threads (AppHost.countRequests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {

    @BeforeClass
    public static void startHost() throws IOException {
        AppHost.startBackend();
    }

    @Before
    public void newProcess() throws IOException, ReflectiveOperationException {
        AppHost.resetBackend();
        clear(EventBus.class, "defaultInstance");
        clear(VipDialog.class, "vipDialog");
        AppHost.controllers.clear();
        AppHost.countRequests();
    }

    @After
    public void restoreHost() {
        System.clearProperty("stub.ad.fail");
        BackendServer.clock = Clock.systemDefaultZone();
        RxJavaPlugins.reset();
    }

    @AfterClass
    public static void stopHost() {
        BackendServer.stop();
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
