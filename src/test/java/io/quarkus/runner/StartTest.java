/*
 * Confirms the server answers on the configured port; any HTTP status counts, since only
 * reachability is checked.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(RunningApplication.class)
class StartTest {

  @Test
  void serverAnswersOnItsPort() throws Exception {
    assertTrue(RunningApplication.send("GET", "/q/health").statusCode() > 0);
  }

}
