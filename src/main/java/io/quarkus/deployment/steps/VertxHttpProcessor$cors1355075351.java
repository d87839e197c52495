/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey23. The
 * finalizeRouter task reads that key, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.cors");
      // The array length of 3 covers slot 2, the highest index deploy_0 writes.
      deploy_0(context, new Object[3]);
   }

   public void deploy_0(StartupContext context, Object[] array) {
      array[2] = Config.HttpConfiguration_2;
      HttpConfiguration configuration = (HttpConfiguration)array[2];
      CORSRecorder recorder = (CORSRecorder)(array[0] = new CORSRecorder(configuration));
      context.putValue("proxykey23", recorder.corsHandler());
   }
}
