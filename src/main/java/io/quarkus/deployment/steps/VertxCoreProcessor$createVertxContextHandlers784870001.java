/*
 * Creates a Vert.x core recorder and stores what its executionContextHandler returns in the
 * startup context. In doStart it runs just before ThreadPoolSetup.createExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
    // No config is read, so one slot holds the recorder.
    deploy_0(context, new Object[1]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new VertxCoreRecorder();

    // ThreadPoolSetup.createExecutor reads the context handler under proxykey37.
    context.putValue("proxykey37", ((VertxCoreRecorder) recordedObjects[0]).executionContextHandler());
  }

}
