/*
 * Starts the application once per test JVM on a daemon thread, guarded by a class lock and a
 * marker in JUnit's root global store. Each test class's beforeAll then waits until the server has
 * started, has failed, or a minute has passed. System properties set before the start fix the
 * port, the CORS origin and the OpenAPI server the tests check; send targets that port.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Starts the application as main does, once for the whole test JVM, on a port of its own, and
 * stops it when every test class has run.
 */
public class RunningApplication implements BeforeAllCallback, ExtensionContext.Store.CloseableResource {

  static final int PORT = 18081;
  static final String[] ARGS = {"first", "second"};
  static final String ALLOWED_ORIGIN = "http://allowed.test";
  static final String OPENAPI_SERVER = "http://server.test";

  /**
   * Written by the exit handler on the application thread and read by test threads, so it is
   * volatile; non-null means the application exited with a throwable.
   */
  private static volatile Throwable failure;

  @Override
  public void beforeAll(ExtensionContext context) throws Exception {
    synchronized (RunningApplication.class) {
      // Storing this instance in the root store marks the start as done and makes JUnit call close
      // when the whole run ends.
      if (context.getRoot().getStore(ExtensionContext.Namespace.GLOBAL).get(RunningApplication.class) == null) {
        context.getRoot().getStore(ExtensionContext.Namespace.GLOBAL).put(RunningApplication.class, this);
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        System.setProperty("quarkus.http.cors.origins", ALLOWED_ORIGIN);
        System.setProperty("quarkus.smallrye-openapi.servers", OPENAPI_SERVER);
        Thread main = new Thread(() -> Quarkus.run(null, (code, thrown) -> failure = thrown, ARGS));
        main.setDaemon(true);
        main.start();
        long deadline = System.currentTimeMillis() + 60_000;
        while (failure == null && (Application.currentApplication() == null || !Application.currentApplication().isStarted())) {
          if (System.currentTimeMillis() > deadline) {
            throw new IllegalStateException("The application did not start");
          }
          Thread.sleep(50);
        }
      }
    }
    // Checked outside the lock so that later test classes also fail when the first start failed.
    if (failure != null) {
      throw new IllegalStateException("The application failed to start", failure);
    }
  }

  @Override
  public void close() {
    Quarkus.blockingExit();
  }

  static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path))
        .method(method, HttpRequest.BodyPublishers.noBody());
    if (headers.length > 0) {
      request.headers(headers);
    }
    return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

}
