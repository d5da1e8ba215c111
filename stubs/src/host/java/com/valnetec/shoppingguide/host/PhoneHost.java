// Stand-in for the phone: starts the backend's replacement and the app under Robolectric, then a
// person's walk through the five main tabs (PhoneSession). Argument: the folder for the screens.
package com.valnetec.shoppingguide.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class PhoneHost {

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        server.start(0);
        System.setProperty("screens.dir", args.length > 0 ? args[0] : "target/screens");
        final Result[] result = new Result[1];
        Thread session = new Thread(() -> result[0] = JUnitCore.runClasses(PhoneSession.class));
        session.setDaemon(true);
        session.start();
        session.join();
        server.stop();
        result[0].getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result[0].wasSuccessful() ? 0 : 1);
    }
}
