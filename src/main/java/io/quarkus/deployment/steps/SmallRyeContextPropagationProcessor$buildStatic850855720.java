/*
 * Hands the recorder fixed lists of two thread context providers and one context manager
 * extension, all created here as plain objects. It runs in ApplicationImpl's static initializer,
 * and SmallRyeContextPropagationProcessor.build finishes the setup in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts building the context manager with the thread context providers and context manager
 * extensions that the class path's META-INF/services files name.
 */
public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    // Slot 0 holds the recorder; slots 1 and 2 hold the two lists.
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new SmallRyeContextPropagationRecorder();

    // Providers list: ArC's first, then RESTEasy's.
    recordedObjects[1] = new ArrayList();
    ((List) recordedObjects[1]).add(new ArcContextProvider());
    ((List) recordedObjects[1]).add(new ResteasyContextProvider());

    // Extensions list: the Mutiny extension alone. The recorder gets only the objects made in this
    // method.
    recordedObjects[2] = new ArrayList();
    ((List) recordedObjects[2]).add(new MutinyContextManagerExtension());

    ((SmallRyeContextPropagationRecorder) recordedObjects[0]).configureStaticInit((List) recordedObjects[1], (List) recordedObjects[2]);
  }

}
