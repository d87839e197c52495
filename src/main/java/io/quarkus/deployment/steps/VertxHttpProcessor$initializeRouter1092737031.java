/*
 * Creates a framework router from the Vert.x supplier and stores it under proxykey92 before any
 * route is added, because each health and OpenAPI route reads that key back. Six health paths are
 * registered with BLOCKING handlers, each a new handler instance. Four OpenAPI paths share the one
 * handler stored under proxykey58. The last two routes go instead to the main router from
 * proxykey52, so preinitializeRouter must already have run, and finalizeRouter later mounts the
 * proxykey92 router.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
      // Length 40 covers slots 0 to 39, and the two configuration objects sit in the top slots 38
      // and 39.
      deploy_0(context, new Object[40]);
   }

   public void deploy_0(StartupContext context, Object[] array) {
      array[38] = Config.HttpBuildTimeConfig;
      array[39] = Config.HttpConfiguration_2;
      HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)array[38];
      HttpConfiguration configuration = (HttpConfiguration)array[39];
      RuntimeValue runtimeConfig = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = (VertxHttpRecorder)(array[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfig));
      Supplier vertx = (Supplier)context.getValue("proxykey48");
      // The put has to happen here: every addRoute call below fetches this router again from the
      // context instead of reusing a local variable.
      context.putValue("proxykey92", recorder.initializeRouter(vertx));

      // Each block follows one pattern: create a BasicRoute, set its path, create or fetch a
      // handler, then call addRoute with a handler type. Slots advance by four per health route (2
      // to 25) and by two per OpenAPI or main-router route (26 to 37).
      array[2] = new BasicRoute();
      BasicRoute healthRoute = (BasicRoute)array[2];
      healthRoute.setPath("/health");
      array[3] = healthRoute;
      array[4] = new SmallRyeHealthHandler();
      // The handler is stored twice, in slots 4 and 5, and the cast reads it back from slot 5.
      array[5] = array[4];
      RuntimeValue healthRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute healthRouteEntry = (BasicRoute)array[3];
      SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler)array[5];
      // Every health route uses HandlerType.BLOCKING, while three of the four OpenAPI paths and
      // both main-router routes below use NORMAL.
      HandlerType healthType = HandlerType.BLOCKING;
      recorder.addRoute(healthRouter, healthRouteEntry, healthHandler, healthType);

      array[6] = new BasicRoute();
      BasicRoute livenessRoute = (BasicRoute)array[6];
      livenessRoute.setPath("/health/live");
      array[7] = livenessRoute;
      array[8] = new SmallRyeLivenessHandler();
      array[9] = array[8];
      RuntimeValue livenessRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute livenessRouteEntry = (BasicRoute)array[7];
      SmallRyeLivenessHandler livenessHandler = (SmallRyeLivenessHandler)array[9];
      HandlerType livenessType = HandlerType.BLOCKING;
      recorder.addRoute(livenessRouter, livenessRouteEntry, livenessHandler, livenessType);

      array[10] = new BasicRoute();
      BasicRoute readinessRoute = (BasicRoute)array[10];
      readinessRoute.setPath("/health/ready");
      array[11] = readinessRoute;
      array[12] = new SmallRyeReadinessHandler();
      array[13] = array[12];
      RuntimeValue readinessRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute readinessRouteEntry = (BasicRoute)array[11];
      SmallRyeReadinessHandler readinessHandler = (SmallRyeReadinessHandler)array[13];
      HandlerType readinessType = HandlerType.BLOCKING;
      recorder.addRoute(readinessRouter, readinessRouteEntry, readinessHandler, readinessType);

      array[14] = new BasicRoute();
      BasicRoute groupRoute = (BasicRoute)array[14];
      groupRoute.setPath("/health/group");
      array[15] = groupRoute;
      // The group, wellness and startup handlers are each a separate new instance, just like the
      // health, liveness and readiness ones.
      array[16] = new SmallRyeHealthGroupHandler();
      array[17] = array[16];
      RuntimeValue groupRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute groupRouteEntry = (BasicRoute)array[15];
      SmallRyeHealthGroupHandler groupHandler = (SmallRyeHealthGroupHandler)array[17];
      HandlerType groupType = HandlerType.BLOCKING;
      recorder.addRoute(groupRouter, groupRouteEntry, groupHandler, groupType);

      array[18] = new BasicRoute();
      BasicRoute wellnessRoute = (BasicRoute)array[18];
      wellnessRoute.setPath("/health/well");
      array[19] = wellnessRoute;
      array[20] = new SmallRyeWellnessHandler();
      array[21] = array[20];
      RuntimeValue wellnessRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute wellnessRouteEntry = (BasicRoute)array[19];
      SmallRyeWellnessHandler wellnessHandler = (SmallRyeWellnessHandler)array[21];
      HandlerType wellnessType = HandlerType.BLOCKING;
      recorder.addRoute(wellnessRouter, wellnessRouteEntry, wellnessHandler, wellnessType);

      array[22] = new BasicRoute();
      BasicRoute startupRoute = (BasicRoute)array[22];
      startupRoute.setPath("/health/started");
      array[23] = startupRoute;
      array[24] = new SmallRyeStartupHandler();
      array[25] = array[24];
      RuntimeValue startupRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute startupRouteEntry = (BasicRoute)array[23];
      SmallRyeStartupHandler startupHandler = (SmallRyeStartupHandler)array[25];
      HandlerType startupType = HandlerType.BLOCKING;
      recorder.addRoute(startupRouter, startupRouteEntry, startupHandler, startupType);

      // The OpenAPI routes create no handler of their own, so this block uses two array slots
      // instead of four.
      array[26] = new BasicRoute();
      BasicRoute openApiRoute = (BasicRoute)array[26];
      openApiRoute.setPath("/openapi");
      array[27] = openApiRoute;
      RuntimeValue openApiRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute openApiRouteEntry = (BasicRoute)array[27];
      // The same handler object from proxykey58 serves /openapi, /openapi.json, /openapi.yaml and
      // /openapi.yml.
      Handler openApiHandler = (Handler)context.getValue("proxykey58");
      // Only /openapi is registered as BLOCKING; the three suffixed OpenAPI paths use NORMAL.
      HandlerType openApiType = HandlerType.BLOCKING;
      recorder.addRoute(openApiRouter, openApiRouteEntry, openApiHandler, openApiType);

      array[28] = new BasicRoute();
      BasicRoute openApiJsonRoute = (BasicRoute)array[28];
      openApiJsonRoute.setPath("/openapi.json");
      array[29] = openApiJsonRoute;
      RuntimeValue openApiJsonRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute openApiJsonRouteEntry = (BasicRoute)array[29];
      Handler openApiJsonHandler = (Handler)context.getValue("proxykey58");
      // Each addRoute call carries its own handler type, so changing one OpenAPI path's type
      // leaves the others as they are.
      HandlerType openApiJsonType = HandlerType.NORMAL;
      recorder.addRoute(openApiJsonRouter, openApiJsonRouteEntry, openApiJsonHandler, openApiJsonType);

      array[30] = new BasicRoute();
      BasicRoute openApiYamlRoute = (BasicRoute)array[30];
      openApiYamlRoute.setPath("/openapi.yaml");
      array[31] = openApiYamlRoute;
      RuntimeValue openApiYamlRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute openApiYamlRouteEntry = (BasicRoute)array[31];
      Handler openApiYamlHandler = (Handler)context.getValue("proxykey58");
      HandlerType openApiYamlType = HandlerType.NORMAL;
      recorder.addRoute(openApiYamlRouter, openApiYamlRouteEntry, openApiYamlHandler, openApiYamlType);

      array[32] = new BasicRoute();
      BasicRoute openApiYmlRoute = (BasicRoute)array[32];
      openApiYmlRoute.setPath("/openapi.yml");
      array[33] = openApiYmlRoute;
      RuntimeValue openApiYmlRouter = (RuntimeValue)context.getValue("proxykey92");
      BasicRoute openApiYmlRouteEntry = (BasicRoute)array[33];
      Handler openApiYmlHandler = (Handler)context.getValue("proxykey58");
      HandlerType openApiYmlType = HandlerType.NORMAL;
      recorder.addRoute(openApiYmlRouter, openApiYmlRouteEntry, openApiYmlHandler, openApiYmlType);

      array[34] = new BasicRoute();
      BasicRoute rootRoute = (BasicRoute)array[34];
      rootRoute.setPath("/");
      // Order 10001 is set only on the two main-router routes; the routes on the proxykey92 router
      // keep whatever order BasicRoute starts with.
      rootRoute.setOrder(10001);
      array[35] = rootRoute;
      // Unlike every route above, this one and the next go on the main router stored under
      // proxykey52 by preinitializeRouter.
      RuntimeValue rootRouter = (RuntimeValue)context.getValue("proxykey52");
      BasicRoute rootRouteEntry = (BasicRoute)array[35];
      Handler rootHandler = (Handler)context.getValue("proxykey90");
      HandlerType rootType = HandlerType.NORMAL;
      recorder.addRoute(rootRouter, rootRouteEntry, rootHandler, rootType);

      array[36] = new BasicRoute();
      BasicRoute wildcardRoute = (BasicRoute)array[36];
      // Paired with the "/" route above, this wildcard sends every subpath to the same handler
      // from proxykey90, with the same order 10001.
      wildcardRoute.setPath("/*");
      wildcardRoute.setOrder(10001);
      array[37] = wildcardRoute;
      RuntimeValue wildcardRouter = (RuntimeValue)context.getValue("proxykey52");
      BasicRoute wildcardRouteEntry = (BasicRoute)array[37];
      Handler wildcardHandler = (Handler)context.getValue("proxykey90");
      HandlerType wildcardType = HandlerType.NORMAL;
      recorder.addRoute(wildcardRouter, wildcardRouteEntry, wildcardHandler, wildcardType);
   }
}
