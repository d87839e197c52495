/*
 * Checks that each OpenAPI route on the shared running application answers 200 with the expected
 * content type. It also checks that the body names version 3.0.3, the title and the server URL
 * that RunningApplication configures. JSON and YAML bodies are each matched in their own spelling.
 */
package io.quarkus.runner;

import static io.quarkus.runner.RunningApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(RunningApplication.class)
class OpenApiTest {

  @Test
  void eachRouteAnswersTheDocumentInItsFormatWithTheConfiguredServer() throws Exception {
    // Plain /q/openapi defaults to YAML, and the format query parameter switches the output to
    // JSON.
    Map<String, String> formats = Map.of("/q/openapi", "application/yaml", "/q/openapi.yaml", "application/yaml",
        "/q/openapi.yml", "application/yaml", "/q/openapi.json", "application/json", "/q/openapi?format=json", "application/json");
    for (Map.Entry<String, String> format : formats.entrySet()) {
      HttpResponse<String> response = send("GET", format.getKey());
      assertEquals(200, response.statusCode(), format.getKey());
      assertTrue(response.headers().firstValue("content-type").orElse("").startsWith(format.getValue()), format.getKey());
      // The content-type suffix picks which textual form the body checks expect.
      boolean json = format.getValue().endsWith("json");
      assertTrue(response.body().contains(json ? "\"openapi\" : \"3.0.3\"" : "openapi: 3.0.3"), format.getKey());
      assertTrue(response.body().contains(json ? "\"title\" : \"service API\"" : "title: service API"), format.getKey());
      assertTrue(response.body().contains(json ? "\"url\" : \"" + RunningApplication.OPENAPI_SERVER + "\""
          : "- url: " + RunningApplication.OPENAPI_SERVER), format.getKey());
    }
  }

}
