/*
 * Builds a VertxHttpRecorder from the build-time and runtime HTTP configurations and calls
 * startServer in normal launch mode. It passes the shared Vert.x supplier, the shutdown context,
 * the IO thread supplier and an empty WebSocket subprotocol list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Starts the HTTP server. The Vert.x supplier (proxykey48), the shutdown context and the supplier
 * of IO threads under proxykey26 must already be in the context.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
      deploy_0(context, new Object[6]);
   }

   public void deploy_0(StartupContext context, Object[] array) {
      // Any Throwable raised during setup or startup leaves through rethrow unwrapped, so deploy_0
      // keeps a throws-free signature like deploy.
      try {
         array[4] = Config.HttpBuildTimeConfig;
         array[5] = Config.HttpConfiguration_2;
         HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)array[4];
         HttpConfiguration configuration = (HttpConfiguration)array[5];
         RuntimeValue runtimeConfig = new RuntimeValue(configuration);
         VertxHttpRecorder recorder = (VertxHttpRecorder)(array[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfig));
         // The subprotocol list stays empty, because nothing is added to it before it is passed to
         // startServer.
         array[2] = new ArrayList();
         array[3] = array[2];
         Supplier vertx = (Supplier)context.getValue("proxykey48");
         ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
         LaunchMode launchMode = LaunchMode.NORMAL;
         Supplier ioThreads = (Supplier)context.getValue("proxykey26");
         List websocketSubProtocols = (List)array[3];
         // The three boolean literals are positional arguments whose meaning lies in the
         // startServer signature, so keep their order when editing.
         recorder.startServer(vertx, shutdownContext, launchMode, false, true, ioThreads, websocketSubProtocols, false);
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword here only tells the compiler this
         // path ends.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is not checked at runtime, so the original Throwable is
      // thrown with its own type and stack trace.
      throw (T)thrown;
   }
}
