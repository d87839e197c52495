package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Starts the ArC container with the beans of io.quarkus.arc.setup.Default_ComponentsProvider and
 * stores its bean container under proxykey80, which finalizeRouter reads.
 */
public class ArcProcessor$generateResources1337887788 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.generateResources");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    try {
      recordedObjects[0] = new ArcRecorder();

      // The container is shut down by the shutdown context when the application stops.
      ArcContainer container = ((ArcRecorder) recordedObjects[0]).initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null);

      context.putValue("proxykey80", ((ArcRecorder) recordedObjects[0]).initBeanContainer(container, new ArrayList()));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
