/*
 * Completes the HTTP router once the other router tasks have stored their values. It mounts the
 * framework router from proxykey92 onto the main router from proxykey52 with the "/q/" path, and
 * wraps the CORS handler from proxykey23 in a filter. It then passes that filter list and many
 * shared context values into VertxHttpRecorder.finalizeRouter. The graceful shutdown handler is
 * stored under proxykey94 first and read back for the final call, so that put must come before the
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
      // Length 11 covers slots 0 to 10, and the two configuration objects sit in the top slots 9
      // and 10.
      deploy_0(context, new Object[11]);
   }

   public void deploy_0(StartupContext context, Object[] array) {
      array[9] = Config.HttpBuildTimeConfig;
      array[10] = Config.HttpConfiguration_2;
      HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)array[9];
      HttpConfiguration configuration = (HttpConfiguration)array[10];
      RuntimeValue runtimeConfig = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = (VertxHttpRecorder)(array[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfig));
      context.putValue("proxykey94", recorder.createGracefulShutdownHandler());
      // This needs preinitializeRouter to have stored proxykey52 and initializeRouter to have
      // stored proxykey92 before this task runs.
      recorder.mountFrameworkRouter((RuntimeValue)context.getValue("proxykey52"), (RuntimeValue)context.getValue("proxykey92"), "/q/");
      // The list is sized 1 because the CORS filter is the only entry added to it.
      ArrayList filters = (ArrayList)(array[4] = new ArrayList(1));
      array[2] = new Filters.SimpleFilter();
      Filters.SimpleFilter corsFilter = (Filters.SimpleFilter)array[2];
      corsFilter.setHandler((Handler)context.getValue("proxykey23"));
      // The CORS filter gets priority 300, and no other filter is in the list to compare against.
      corsFilter.setPriority(300);
      array[3] = corsFilter;
      filters.add(corsFilter);
      array[5] = filters;
      array[6] = Config.LiveReloadConfig_2;
      array[7] = Optional.empty();
      array[8] = Config.ShutdownConfig;
      BeanContainer beanContainer = (BeanContainer)context.getValue("proxykey80");
      Consumer routerConsumer = (Consumer)context.getValue("proxykey85");
      Supplier vertx = (Supplier)context.getValue("proxykey48");
      LiveReloadConfig liveReloadConfig = (LiveReloadConfig)array[6];
      Optional optional = (Optional)array[7];
      RuntimeValue mainRouter = (RuntimeValue)context.getValue("proxykey52");
      RuntimeValue mutinyRouter = (RuntimeValue)context.getValue("proxykey53");
      // The router is finalized in normal launch mode with root path "/".
      LaunchMode launchMode = LaunchMode.NORMAL;
      String rootPath = "/";
      GracefulShutdownFilter shutdownFilter = (GracefulShutdownFilter)context.getValue("proxykey94");
      ShutdownConfig shutdownConfig = (ShutdownConfig)array[8];
      Executor executor = (Executor)context.getValue("proxykey40");
      // Arguments are positional, so mainRouter must stay before mutinyRouter, rootPath before
      // launchMode, and the false and null literals in their slots.
      recorder.finalizeRouter(beanContainer, routerConsumer, filters, vertx, liveReloadConfig, optional, mainRouter, mutinyRouter, rootPath, launchMode, false, null, shutdownFilter, shutdownConfig, executor);
   }
}
