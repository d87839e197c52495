/*
 * Checks over HTTP which handler answers a path: / and /index.html must get the static page, and
 * any other path the JAX-RS handler.
 */
package io.quarkus.runner;

import static io.quarkus.runner.RunningApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(RunningApplication.class)
class ApplicationRoutesTest {

  @Test
  void theRootAndIndexServeTheStaticPage() throws Exception {
    for (String path : new String[] {"/", "/index.html"}) {
      HttpResponse<String> response = send("GET", path);
      assertEquals(200, response.statusCode(), path);
      assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("text/html"), path);
      // The link to /q/openapi marks the body as the static page.
      assertTrue(response.body().contains("<a href=\"/q/openapi\">"), path);
    }
  }

  @Test
  void anUnservedPathGetsTheJaxRsNotFound() throws Exception {
    HttpResponse<String> response = send("GET", "/missing");
    assertEquals(404, response.statusCode());
    // The router's own 404 has an HTML body; the JAX-RS handler's has none.
    assertEquals("", response.body());
  }

}
