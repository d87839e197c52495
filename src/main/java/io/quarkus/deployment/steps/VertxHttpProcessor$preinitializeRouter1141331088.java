/*
 * Creates the main router from the Vert.x supplier and stores it under proxykey52, then builds a
 * Mutiny router from it and stores that under proxykey53. finalizeRouter and the main-router
 * routes in initializeRouter read these keys, so this task runs before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
      deploy_0(context, new Object[4]);
   }

   public void deploy_0(StartupContext context, Object[] array) {
      array[2] = Config.HttpBuildTimeConfig;
      array[3] = Config.HttpConfiguration_2;
      HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)array[2];
      HttpConfiguration configuration = (HttpConfiguration)array[3];
      RuntimeValue runtimeConfig = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = (VertxHttpRecorder)(array[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfig));
      Supplier vertx = (Supplier)context.getValue("proxykey48");
      // This put must come before the next line, which reads proxykey52 back so the Mutiny router
      // is built on this same main router.
      context.putValue("proxykey52", recorder.initializeRouter(vertx));
      context.putValue("proxykey53", recorder.createMutinyRouter((RuntimeValue)context.getValue("proxykey52")));
   }
}
