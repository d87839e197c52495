/*
 * Runs one startup step that wraps two runtime values from the shared StartupContext in suppliers,
 * then gives ArcRecorder a map from bean keys to context values so it can set up runtime supplier
 * beans. deploy records the step name and calls deploy_0 with a fresh four-slot array. deploy_0
 * reads values that earlier startup tasks stored under proxykey entries, such as proxykey48,
 * proxykey49 and proxykey50 from VertxCoreProcessor.build, so those tasks must run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    // Only slots 0, 2 and 3 are written; slot 1 stays null.
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] recordedObjects) {
    recordedObjects[0] = new ArcRecorder();

    // Both suppliers must be stored before the map is filled, because the two Router entries below
    // read them back from the context under proxykey74 and proxykey75.
    context.putValue("proxykey74", ((ArcRecorder) recordedObjects[0]).createSupplier((RuntimeValue) context.getValue("proxykey52")));

    context.putValue("proxykey75", ((ArcRecorder) recordedObjects[0]).createSupplier((RuntimeValue) context.getValue("proxykey53")));

    // Each key joins a type name to a suffix. Values are put into the map as fetched, with no null
    // check, and the raw command-line arguments go in under a java.lang.Object key.
    recordedObjects[2] = new HashMap();
    ((Map) recordedObjects[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey50"));

    ((Map) recordedObjects[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey48"));

    ((Map) recordedObjects[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey75"));

    ((Map) recordedObjects[2]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));

    ((Map) recordedObjects[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey44"));

    ((Map) recordedObjects[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey74"));

    ((Map) recordedObjects[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey30"));

    ((Map) recordedObjects[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

    ((Map) recordedObjects[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey49"));

    // Slot 3 points to the same map, not a copy, so ArcRecorder gets the instance filled above.
    recordedObjects[3] = recordedObjects[2];

    ((ArcRecorder) recordedObjects[0]).initRuntimeSupplierBeans((Map) recordedObjects[3]);
  }

}
