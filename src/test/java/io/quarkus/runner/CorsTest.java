/*
 * Checks CORS handling on the running application. ALLOWED_ORIGIN is echoed back on preflight and
 * simple requests. A request without Origin, or from another origin, gets no
 * access-control-allow-origin.
 */
package io.quarkus.runner;

import static io.quarkus.runner.RunningApplication.ALLOWED_ORIGIN;
import static io.quarkus.runner.RunningApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(RunningApplication.class)
class CorsTest {

  @Test
  void anAllowedOriginGetsCorsHeadersAndARequestWithoutOriginNone() throws Exception {
    // A preflight is an OPTIONS request with Origin and Access-Control-Request-Method headers,
    // here asking for POST on the health route.
    HttpResponse<String> preflight = send("OPTIONS", "/q/health", "Origin", ALLOWED_ORIGIN, "Access-Control-Request-Method", "POST");
    assertEquals(Optional.of(ALLOWED_ORIGIN), preflight.headers().firstValue("access-control-allow-origin"));
    assertTrue(preflight.headers().firstValue("access-control-allow-methods").orElse("").contains("POST"));

    // A plain GET with an allowed Origin gets the same header, not only preflights.
    HttpResponse<String> get = send("GET", "/", "Origin", ALLOWED_ORIGIN);
    assertEquals(Optional.of(ALLOWED_ORIGIN), get.headers().firstValue("access-control-allow-origin"));

    // The same GET without an Origin header must carry no CORS header.
    assertEquals(Optional.empty(), send("GET", "/").headers().firstValue("access-control-allow-origin"));
  }

  @Test
  void anotherOriginGetsNoAllowOrigin() throws Exception {
    HttpResponse<String> preflight = send("OPTIONS", "/q/health", "Origin", "http://other.test", "Access-Control-Request-Method", "POST");
    assertEquals(Optional.empty(), preflight.headers().firstValue("access-control-allow-origin"));
  }

}
