/*
 * Configures Vert.x through VertxRecorder with empty message-consumer and codec maps, normal
 * launch mode and the shared shutdown context. It then stores the result of forceStart under
 * proxykey72.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxProcessor.build");
      deploy_0(context, new Object[6]);
   }

   public void deploy_0(StartupContext context, Object[] array) {
      VertxRecorder recorder = (VertxRecorder)(array[0] = new VertxRecorder());
      array[2] = new HashMap();
      array[3] = array[2];
      array[4] = new HashMap();
      array[5] = array[4];
      Supplier vertx = (Supplier)context.getValue("proxykey48");
      HashMap messageConsumerConfigurations = (HashMap)array[3];
      LaunchMode launchMode = LaunchMode.NORMAL;
      ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
      HashMap codecByClass = (HashMap)array[5];
      // Both maps are empty when passed, so this task supplies no message-consumer configurations
      // and no codecs.
      recorder.configureVertx(vertx, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass);
      // forceStart gets the same proxykey48 supplier, fetched again from the context, only after
      // configureVertx has received it.
      context.putValue("proxykey72", recorder.forceStart((Supplier)context.getValue("proxykey48")));
   }
}
