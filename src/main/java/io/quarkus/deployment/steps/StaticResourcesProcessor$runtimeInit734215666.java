package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores under proxykey85 the default route that serves the files under META-INF/resources; the
 * set holds their paths as the router sees them: index.html is served on "/index.html" and "/".
 */
public class StaticResourcesProcessor$runtimeInit734215666 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[1] = Config.HttpBuildTimeConfig;

    recordedObjects[2] = Config.HttpConfiguration_2;

    recordedObjects[0] = new StaticResourcesRecorder(new RuntimeValue(recordedObjects[2]), (HttpBuildTimeConfig) recordedObjects[1]);

    recordedObjects[3] = new HashSet();
    ((Set) recordedObjects[3]).add("/index.html");
    ((Set) recordedObjects[3]).add("/");

    context.putValue("proxykey85", ((StaticResourcesRecorder) recordedObjects[0]).start((Set) recordedObjects[3]));
  }

}
