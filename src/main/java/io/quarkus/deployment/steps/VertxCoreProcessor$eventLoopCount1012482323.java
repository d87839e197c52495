/*
 * Computes the event loop thread count from the Vert.x config root and stores it in the startup
 * context for a later task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new VertxCoreRecorder();

    // If no earlier task has touched Config, this read runs its static block, which builds the
    // runtime config and fills every root.
    recordedObjects[2] = Config.VertxConfiguration;

    // openSocket reads the IO thread count under proxykey26.
    context.putValue("proxykey26", ((VertxCoreRecorder) recordedObjects[0]).calculateEventLoopThreads((VertxConfiguration) recordedObjects[2]));
  }

}
