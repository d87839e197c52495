package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;

/**
 * Starts the JAX-RS deployment on the root path. The project has no JAX-RS resource class, so
 * the deployment is empty. The runtime HTTP config is not read here; boot gives it.
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new ResteasyStandaloneRecorder(new RuntimeValue());

    recordedObjects[1] = new ResteasyDeploymentImpl();

    ((ResteasyStandaloneRecorder) recordedObjects[0]).staticInit((ResteasyDeploymentImpl) recordedObjects[1], "/");
  }

}
