/*
 * Startup step that configures Vert.x through VertxCoreRecorder and publishes three results: the
 * configured instance under proxykey48 and two suppliers under proxykey49 and proxykey50.
 * SyntheticBeansProcessor.initRuntime maps these to the Vertx key and to two EventLoopGroup keys.
 * configureVertx uses the executor that ThreadPoolSetup.createExecutor stores under proxykey40, so
 * that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, new Object[5]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new VertxCoreRecorder();

    recordedObjects[2] = Config.VertxConfiguration;

    // A new empty list, also placed in slot 4, is passed as the List argument of configureVertx.
    recordedObjects[3] = new ArrayList();

    recordedObjects[4] = recordedObjects[3];

    LaunchMode mode = LaunchMode.NORMAL;

    context.putValue("proxykey48", ((VertxCoreRecorder) recordedObjects[0]).configureVertx((VertxConfiguration) recordedObjects[2], mode, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) recordedObjects[4], (ExecutorService) context.getValue("proxykey40")));

    // mainSupplier and bossSupplier are called on the same recorder instance after configureVertx.
    context.putValue("proxykey49", ((VertxCoreRecorder) recordedObjects[0]).mainSupplier());

    context.putValue("proxykey50", ((VertxCoreRecorder) recordedObjects[0]).bossSupplier());
  }

}
