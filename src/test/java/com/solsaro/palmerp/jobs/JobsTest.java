package com.solsaro.palmerp.jobs;

import com.solsaro.palmerp.AppDriver;

import org.junit.After;
import org.junit.Before;

import erpserver.ErpServer;

/** What every job test class shares: the one stand-in of the test JVM, at its seed for each test, and the screens closed after each test. */
public abstract class JobsTest {

    protected ErpServer server;

    /**
     * The stand-in at its seed; the file provider forgets the storage roots that it worked out in
     * an earlier test (each test has its own folders).
     */
    @Before
    public void startServer() throws Exception {
        server = AppDriver.server();
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Waits until the condition holds on the stand-in's records, read under its lock: a request
     * that changes several records is then seen done whole.
     */
    protected void waitUntilLocked(java.util.function.BooleanSupplier condition) {
        AppDriver.waitUntil(() -> {
            synchronized (server) {
                return condition.getAsBoolean();
            }
        });
    }

    /**
     * Runs the steps while the stand-in has no endpoint of this name: it answers such a request
     * with an HTTP error (404), which carries no body.
     */
    protected void withoutEndpoint(String name, Runnable steps) throws Exception {
        withEndpoint(name, handler -> null, steps);
    }

    /** Runs the steps while the endpoint of this name is answered by what {@code replace} makes of its handler (null: no endpoint). */
    protected void withEndpoint(String name, java.util.function.UnaryOperator<erpserver.ErpServer.Handler> replace, Runnable steps) throws Exception {
        java.lang.reflect.Field field = erpserver.ErpServer.class.getDeclaredField("handlers");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, erpserver.ErpServer.Handler> handlers = (java.util.Map<String, erpserver.ErpServer.Handler>) field.get(server);
        erpserver.ErpServer.Handler handler;
        synchronized (server) {
            handler = handlers.remove(name);
            erpserver.ErpServer.Handler replacement = replace.apply(handler);
            if (replacement != null) handlers.put(name, replacement);
        }
        try {
            steps.run();
        } finally {
            synchronized (server) {
                handlers.put(name, handler);
            }
        }
    }

    /** See AppDriver.closeAll: no screen of this test answers a later test's events. */
    @After
    public void closeScreens() throws Exception {
        AppDriver.closeAll();
    }
}
