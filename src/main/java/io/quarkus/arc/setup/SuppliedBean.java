/*
 * Fits a type, a scope and a supplier to ArC's InjectableBean. The constructor fixes the qualifier
 * set, create runs the supplier, and get either makes a fresh instance for Dependent scope or asks
 * the container's active context for that scope.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

/**
 * A bean of one type and scope whose instances come from a supplier. Without qualifiers it has
 * the default ones.
 */
public class SuppliedBean<T> implements InjectableBean<T> {

  private final Class<T> type;
  private final Class<? extends Annotation> scope;
  private final Supplier<T> supplier;
  /**
   * Any is always added: passing the Boss literal gives {Boss, Any}, and passing nothing gives
   * {Default, Any}.
   */
  private final Set<Annotation> qualifiers = new HashSet<>();

  public SuppliedBean(Class<T> type, Class<? extends Annotation> scope, Supplier<T> supplier, Annotation... qualifiers) {
    this.type = type;
    this.scope = scope;
    this.supplier = supplier;
    this.qualifiers.addAll(Arrays.asList(qualifiers));
    if (qualifiers.length == 0) {
      this.qualifiers.add(Default.Literal.INSTANCE);
    }
    this.qualifiers.add(Any.Literal.INSTANCE);
  }

  @Override
  public String getIdentifier() {
    // The qualifier set's text is part of the id, so the two EventLoopGroup beans get different
    // ids.
    return type.getName() + qualifiers;
  }

  @Override
  public Class<?> getBeanClass() {
    return type;
  }

  @Override
  public Set<Type> getTypes() {
    // Only the given type and Object are listed, so an injection point typed with a supertype or
    // interface of it does not match.
    return Set.of(type, Object.class);
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return scope;
  }

  @Override
  public Set<Annotation> getQualifiers() {
    return qualifiers;
  }

  @Override
  public T create(CreationalContext<T> creationalContext) {
    return supplier.get();
  }

  @Override
  public T get(CreationalContext<T> creationalContext) {
    if (scope == Dependent.class) {
      return create(creationalContext);
    }
    return Arc.container().getActiveContext(scope).get(this, creationalContext);
  }

}
