package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.SmallRyeHealthReporter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.Dependent;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * The project's beans, which ArC finds through ServiceLoader.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  @Override
  public Components getComponents() {
    List<InjectableBean<?>> beans = new ArrayList<>();
    beans.add(new SuppliedBean<>(CurrentVertxRequest.class, Dependent.class, CurrentVertxRequest::new));
    beans.add(new SuppliedBean<>(SmallRyeHealthReporter.class, Singleton.class, () -> {
      SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
      reporter.postConstruct();
      return reporter;
    }));
    beans.add(synthetic(OASFilter.class, "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c"));
    beans.add(new SuppliedBean<>(OpenApiDocumentService.class, Singleton.class,
        () -> new OpenApiDocumentService(Arc.container().instance(OASFilter.class).get(), ConfigProvider.getConfig())));
    return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
  }

  /**
   * A synthetic bean whose supplier SyntheticBeansProcessor.initStatic or initRuntime registered
   * under the key; it is read when an instance is asked for.
   */
  private static <T> SuppliedBean<T> synthetic(Class<T> type, String key, Annotation... qualifiers) {
    return new SuppliedBean<>(type, Dependent.class, () -> type.cast(ArcRecorder.supplierMap.get(key).get()), qualifiers);
  }

}
