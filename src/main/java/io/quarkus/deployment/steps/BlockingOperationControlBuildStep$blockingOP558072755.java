/*
 * Wraps the IO thread detector in a one-element list and passes it to the recorder's control call.
 * In doStart it runs right after VertxCoreProcessor.ioThreadDetector.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the IO thread detector that VertxCoreProcessor.ioThreadDetector stored under proxykey14
 * to BlockingOperationControl.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    // Slot 0 holds the recorder, slot 1 the list.
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new BlockingOperationRecorder();

    recordedObjects[1] = new ArrayList();
    ((List) recordedObjects[1]).add(context.getValue("proxykey14"));

    ((BlockingOperationRecorder) recordedObjects[0]).control((List) recordedObjects[1]);
  }

}
