/*
 * Runs in ApplicationImpl's static initializer, before SyntheticBeansProcessor.initStatic, which
 * needs the value stored here; it reads no config root.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
    deploy_0(context, new Object[1]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    // The recorder lives only in this call's array; only the returned supplier outlives it,
    // through the startup context.
    recordedObjects[0] = new HibernateValidatorRecorder();

    // The supplier stored as proxykey19 is the ResteasyConfigSupport entry of initStatic.
    context.putValue("proxykey19", ((HibernateValidatorRecorder) recordedObjects[0]).resteasyConfigSupportSupplier(false));
  }

}
