/*
 * Runs startup in two phases that share STARTUP_CONTEXT. The static initializer runs five tasks
 * once, when the class loads. doStart runs twenty more in a fixed order, each reading keys that
 * earlier tasks stored. doStop closes the shared context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;

/**
 * The start: Quarkus.run loads this class by name, starts it, handles SIGINT and SIGTERM, and
 * stops it. Each task reads what the tasks before it stored in the one startup context.
 */
public class ApplicationImpl extends Application {

  /**
   * One context per class load, shared by the static tasks, the doStart tasks and doStop.
   */
  static final StartupContext STARTUP_CONTEXT;

  static {
    Timing.staticInitStarted(false);
    STARTUP_CONTEXT = new StartupContext();
    // Order matters here too: registerAdditionalBeans stores proxykey19 before initStatic, and
    // buildStatic comes before the doStart build that completes it.
    deploy(new ArcProcessor$generateResources1337887788(),
        new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
        new SyntheticBeansProcessor$initStatic1190120725(),
        new SmallRyeContextPropagationProcessor$buildStatic850855720(),
        new ResteasyStandaloneBuildStep$staticInit345281060());
  }

  public ApplicationImpl() {
    super(false);
  }

  public static void main(String[] args) {
    Quarkus.run(args);
  }

  /**
   * Tasks run in argument order on the calling thread; with no catch, a throwing task stops the
   * rest.
   */
  private static void deploy(StartupTask... tasks) {
    for (StartupTask task : tasks) {
      task.deploy(STARTUP_CONTEXT);
    }
  }

  @Override
  protected void doStart(String[] args) {
    // Set before any doStart task runs, so every task can read the arguments from the context.
    STARTUP_CONTEXT.setCommandLineArguments(args);
    // Moving a task can make it read before the write it needs. For example, initRuntime needs
    // proxykey30, proxykey44 and proxykey56 from initBasicAuth, build and handler, and
    // setupShutdown needs finalizeRouter's proxykey94.
    deploy(new VertxCoreProcessor$ioThreadDetector1463825589(),
        new BlockingOperationControlBuildStep$blockingOP558072755(),
        new VertxCoreProcessor$eventLoopCount1012482323(),
        new VertxCoreProcessor$createVertxThreadFactory1036986175(),
        new VertxCoreProcessor$createVertxContextHandlers784870001(),
        new ThreadPoolSetup$createExecutor2117483448(),
        new SmallRyeContextPropagationProcessor$build1300494616(),
        new VertxCoreProcessor$build1776260624(),
        new VertxHttpProcessor$cors1355075351(),
        new HttpSecurityProcessor$initBasicAuth1881575400(),
        new VertxHttpProcessor$preinitializeRouter1141331088(),
        new SmallRyeOpenApiProcessor$handler839556836(),
        new VertxProcessor$build609260703(),
        new SyntheticBeansProcessor$initRuntime975230615(),
        new StaticResourcesProcessor$runtimeInit734215666(),
        new ResteasyStandaloneBuildStep$boot1866225954(),
        new VertxHttpProcessor$initializeRouter1092737031(),
        new VertxHttpProcessor$finalizeRouter1136011590(),
        new ShutdownListenerBuildStep$setupShutdown1209845420(),
        new VertxHttpProcessor$openSocket1866188241());
    // Called only after every doStart task has returned, openSocket included.
    Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.12.3.Final",
        "cdi, hibernate-validator, resteasy, smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
        ProfileManager.getActiveProfile(), false, false);
  }

  @Override
  protected void doStop() {
    STARTUP_CONTEXT.close();
  }

  @Override
  public String getName() {
    // printStartupTime reports this name.
    return "service";
  }

}
