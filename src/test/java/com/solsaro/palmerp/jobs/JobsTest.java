package com.solsaro.palmerp.jobs;

import com.solsaro.palmerp.AppDriver;

import org.junit.After;
import org.junit.Before;

import erpserver.ErpServer;

/** What every job test class shares: the one stand-in of the test JVM, and the screens closed after each test. */
public abstract class JobsTest {

    protected ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.server();
    }

    /** See AppDriver.closeAll: no screen of this test answers a later test's events. */
    @After
    public void closeScreens() throws Exception {
        AppDriver.closeAll();
    }
}
