/*
 * Startup step that builds a one-entry map, binding a ResteasyConfigSupport key to the value
 * stored under proxykey19, and passes it to ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new ArcRecorder();

    recordedObjects[2] = new HashMap();
    ((Map) recordedObjects[2]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey19"));

    // Slot 3 points to the same map object, and slot 1 is never used.
    recordedObjects[3] = recordedObjects[2];

    ((ArcRecorder) recordedObjects[0]).initStaticSupplierBeans((Map) recordedObjects[3]);
  }

}
