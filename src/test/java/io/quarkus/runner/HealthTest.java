/*
 * Checks the health routes over HTTP. It also checks that the reporter bean the container hands
 * out serves them, by adding a check through that bean and watching the HTTP result change.
 */
package io.quarkus.runner;

import static io.quarkus.runner.RunningApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.smallrye.health.SmallRyeHealthReporter;

import java.net.http.HttpResponse;
import java.util.List;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(RunningApplication.class)
class HealthTest {

  @Test
  void everyHealthRouteReportsUp() throws Exception {
    // With no failing check, every route, group routes included, must answer 200 with a JSON UP
    // status.
    for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well", "/q/health/group")) {
      HttpResponse<String> response = send("GET", path);
      assertEquals(200, response.statusCode(), path);
      assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"), path);
      assertTrue(response.body().contains("\"status\": \"UP\""), path);
    }
  }

  @Test
  void aFailingCheckTurnsTheReportDownUntilItIsRemoved() throws Exception {
    // Singleton scope gives the same reporter the routes use, so a change here shows up over HTTP.
    SmallRyeHealthReporter reporter = Arc.container().instance(SmallRyeHealthReporter.class).get();
    HealthCheck failing = () -> HealthCheckResponse.down("failing-check");
    reporter.addHealthCheck(failing);
    try {
      HttpResponse<String> response = send("GET", "/q/health");
      // One DOWN check turns the whole report DOWN with status 503, and the body names the check.
      assertEquals(503, response.statusCode());
      assertTrue(response.body().contains("\"status\": \"DOWN\""));
      assertTrue(response.body().contains("failing-check"));
    } finally {
      // Removed in finally, so later requests see an UP report even when an assertion above fails.
      reporter.removeHealthCheck(failing);
    }
    assertEquals(200, send("GET", "/q/health").statusCode());
  }

}
