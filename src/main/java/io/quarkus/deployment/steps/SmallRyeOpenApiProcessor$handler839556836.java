package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;

/**
 * Stores the OASFilter supplier (proxykey56) that initRuntime registers and the handler of the
 * four OpenAPI routes (proxykey58) that initializeRouter adds.
 */
public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[1] = Config.HttpConfiguration_2;

    recordedObjects[2] = Config.OpenApiRuntimeConfig;

    recordedObjects[0] = new OpenApiRecorder(new RuntimeValue(recordedObjects[1]));

    // No endpoint is secured, so there is no automatic security filter.
    context.putValue("proxykey56", ((OpenApiRecorder) recordedObjects[0]).autoSecurityFilterSupplier(null));

    context.putValue("proxykey58", ((OpenApiRecorder) recordedObjects[0]).handler((OpenApiRuntimeConfig) recordedObjects[2]));
  }

}
