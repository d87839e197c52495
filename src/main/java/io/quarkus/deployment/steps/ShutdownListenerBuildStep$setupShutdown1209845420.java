/*
 * Builds the shutdown recorder from the shutdown config root and gives it a listener list of one
 * entry. In doStart it sits between finalizeRouter and openSocket, so the listener is set before
 * the socket task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the graceful-shutdown filter that finalizeRouter stored under proxykey94 as a
 * shutdown listener, so it must run after finalizeRouter.
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
    // Slot 0 holds the recorder, slot 1 the listener list, slot 2 the config.
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[2] = Config.ShutdownConfig;

    recordedObjects[0] = new ShutdownRecorder((ShutdownConfig) recordedObjects[2]);

    // setListeners receives exactly this one-entry list.
    recordedObjects[1] = new ArrayList();
    ((List) recordedObjects[1]).add(context.getValue("proxykey94"));

    ((ShutdownRecorder) recordedObjects[0]).setListeners((List) recordedObjects[1]);
  }

}
