/*
 * Runs in doStart after ThreadPoolSetup.createExecutor and before initRuntime. buildStatic must
 * already have run in the static initializer, since this task completes the context manager that
 * one began.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Finishes the context manager on the executor of ThreadPoolSetup.createExecutor (proxykey40) and
 * stores the managed executor supplier under proxykey44, which initRuntime reads.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(context, new Object[1]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    // configureRuntime runs before initializeManagedExecutor, and both get the same
    // ExecutorService from proxykey40.
    recordedObjects[0] = new SmallRyeContextPropagationRecorder();

    ((SmallRyeContextPropagationRecorder) recordedObjects[0]).configureRuntime((ExecutorService) context.getValue("proxykey40"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));

    context.putValue("proxykey44", ((SmallRyeContextPropagationRecorder) recordedObjects[0]).initializeManagedExecutor((ExecutorService) context.getValue("proxykey40")));
  }

}
