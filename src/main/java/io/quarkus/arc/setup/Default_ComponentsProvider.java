package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.SmallRyeHealthReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.Dependent;
import javax.inject.Singleton;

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
    return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
  }

}
