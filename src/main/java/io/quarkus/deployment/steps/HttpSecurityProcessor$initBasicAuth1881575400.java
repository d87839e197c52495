/*
 * Builds the HTTP security recorder from the build-time and runtime HTTP config roots of Config
 * and stores its basic authentication supplier. In doStart it precedes initRuntime, which
 * registers that supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
    // Slot 0 holds the recorder, slot 1 the build-time config, slot 2 the runtime config.
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[1] = Config.HttpBuildTimeConfig;

    recordedObjects[2] = Config.HttpConfiguration_2;

    // Only the runtime config is wrapped in a RuntimeValue; the build-time root is passed as is,
    // here and to setupBasicAuth.
    recordedObjects[0] = new HttpSecurityRecorder(new RuntimeValue(recordedObjects[2]), (HttpBuildTimeConfig) recordedObjects[1]);

    // The supplier stored as proxykey30 is the BasicAuthenticationMechanism entry of initRuntime.
    context.putValue("proxykey30", ((HttpSecurityRecorder) recordedObjects[0]).setupBasicAuth((HttpBuildTimeConfig) recordedObjects[1]));
  }

}
