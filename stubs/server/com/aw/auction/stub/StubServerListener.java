// Stand-in for the app's backend server: a JUnit 4 run listener (surefire's `listener` property) that starts
// StubServer once before the first test runs.
package com.aw.auction.stub;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StubServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        StubServer.ensureStarted();
    }
}
