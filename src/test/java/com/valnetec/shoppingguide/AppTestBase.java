package com.valnetec.shoppingguide;

import com.valnetec.shoppingguide.host.BackendServer;
import com.valnetec.shoppingguide.page.index.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app under Robolectric with the backend's replacement running for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final BackendServer server = new BackendServer();
    /**
     * The launcher's controller, once launch has started it.
     */
    protected ActivityController<IndexActivity> controller;

    @Before
    public void startServer() throws Exception {
        server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected IndexActivity launch() {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        return controller.get();
    }
}
