/*
 * Runs in doStart after the tasks that store proxykey48 and proxykey40 and before
 * initializeRouter. It also runs after staticInit in the static initializer, whose deployment it
 * serves. The handler is stored first, then start is called with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Stores under proxykey90 the JAX-RS handler that initializeRouter routes on "/" and "/*". It
 * needs the deployment of ResteasyStandaloneBuildStep.staticInit, Vert.x (proxykey48) and the
 * executor (proxykey40).
 */
public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[1] = Config.HttpConfiguration_2;

    recordedObjects[2] = Config.ResteasyVertxConfig;

    // Unlike staticInit's recorder, which was built with an empty RuntimeValue, this one carries
    // the runtime HTTP config.
    recordedObjects[0] = new ResteasyStandaloneRecorder(new RuntimeValue(recordedObjects[1]));

    // proxykey48 is cast to a Supplier, so it holds a way to get Vert.x rather than the instance;
    // proxykey40 must be an Executor.
    context.putValue("proxykey90", ((ResteasyStandaloneRecorder) recordedObjects[0]).vertxRequestHandler((Supplier) context.getValue("proxykey48"), (Executor) context.getValue("proxykey40"), (ResteasyVertxConfig) recordedObjects[2]));

    ((ResteasyStandaloneRecorder) recordedObjects[0]).start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
  }

}
