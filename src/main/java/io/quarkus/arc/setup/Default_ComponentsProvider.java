/*
 * Builds the beans the ArC container offers, each a SuppliedBean that gets its instances from a
 * supplier. Some suppliers construct the object on the spot. The synthetic ones look up a supplier
 * in ArcRecorder.supplierMap by key only when an instance is asked for, so they can be listed
 * before the startup tasks fill that map but resolve only after. OpenApiDocumentService resolves
 * the OASFilter bean inside its own supplier, so it also depends on that bean's key.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.Dependent;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * The project's beans, which ArC finds through ServiceLoader.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  @Override
  public Components getComponents() {
    List<InjectableBean<?>> beans = new ArrayList<>();
    // Dependent scope means every injection runs the constructor again, because SuppliedBean.get
    // goes straight to create for that scope.
    beans.add(new SuppliedBean<>(CurrentVertxRequest.class, Dependent.class, CurrentVertxRequest::new));
    beans.add(new SuppliedBean<>(SmallRyeHealthReporter.class, Singleton.class, () -> {
      SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
      // create only runs this supplier, so the reporter's postConstruct is called here by hand;
      // the singleton context then keeps the one reporter returned.
      reporter.postConstruct();
      return reporter;
    }));
    beans.add(synthetic(OASFilter.class, "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c"));
    // The OASFilter lookup runs when this singleton is first created, not while the list is built,
    // so the OASFilter key must be in the supplier map by then.
    beans.add(new SuppliedBean<>(OpenApiDocumentService.class, Singleton.class,
        () -> new OpenApiDocumentService(Arc.container().instance(OASFilter.class).get(), ConfigProvider.getConfig())));
    beans.add(synthetic(ResteasyConfigSupport.class, "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c"));
    beans.add(synthetic(Vertx.class, "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c"));
    beans.add(synthetic(Router.class, "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c"));
    beans.add(synthetic(io.vertx.mutiny.ext.web.Router.class, "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c"));
    beans.add(synthetic(BasicAuthenticationMechanism.class, "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c"));
    // Two beans share the EventLoopGroup type; only the Boss or Main qualifier decides which one
    // an injection point gets, and neither carries Default because qualifiers were passed.
    beans.add(synthetic(EventLoopGroup.class, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", BossEventLoopGroup.Literal.INSTANCE));
    beans.add(synthetic(EventLoopGroup.class, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", MainEventLoopGroup.Literal.INSTANCE));
    beans.add(synthetic(ManagedExecutor.class, "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c"));
    // With only the CommandLineArguments qualifier, a String[] injection point without that
    // qualifier does not match this bean.
    beans.add(synthetic(String[].class, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", new AnnotationLiteral<CommandLineArguments>() {}));
    // The managed executor's supplier looks this one up.
    beans.add(new SuppliedBean<>(ThreadContext.class, Singleton.class, () -> new SmallRyeContextPropagationProvider().getAllThreadContext()));
    // The three empty arguments mean the container receives beans only.
    return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
  }

  /**
   * A synthetic bean whose supplier SyntheticBeansProcessor.initStatic or initRuntime registered
   * under the key; it is read when an instance is asked for.
   */
  private static <T> SuppliedBean<T> synthetic(Class<T> type, String key, Annotation... qualifiers) {
    // Nothing is read when the bean is built. Every instance request reads the map and runs the
    // stored supplier again, and type.cast throws ClassCastException if that supplier returns
    // another type.
    return new SuppliedBean<>(type, Dependent.class, () -> type.cast(ArcRecorder.supplierMap.get(key).get()), qualifiers);
  }

}
