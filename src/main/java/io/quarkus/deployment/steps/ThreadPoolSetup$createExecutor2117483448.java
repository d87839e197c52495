/*
 * Startup step that builds an ExecutorRecorder from Config.ThreadPoolConfig and stores the
 * executor returned by setupRunTime under proxykey40, where VertxCoreProcessor.build reads it as
 * an ExecutorService. It reads proxykey32, which createVertxThreadFactory stores, and proxykey37,
 * so both must be in the context first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[2] = Config.ThreadPoolConfig;

    recordedObjects[0] = new ExecutorRecorder((ThreadPoolConfig) recordedObjects[2]);

    // The launch mode is fixed to NORMAL here rather than read at run time.
    LaunchMode mode = LaunchMode.NORMAL;

    // The shutdown context is looked up under its fully qualified class name, not under a proxykey
    // entry.
    context.putValue("proxykey40", ((ExecutorRecorder) recordedObjects[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), mode, (ThreadFactory) context.getValue("proxykey32"), (ContextHandler) context.getValue("proxykey37")));
  }

}
