/*
 * Looks up beans from the running application's container and checks that they are the live
 * runtime objects. These are the router with its /q/ routes, the Vert.x instance the recorder
 * holds, a working managed executor, two distinct event loop groups, the command-line arguments,
 * and two security and validation beans.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.concurrent.TimeUnit;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(RunningApplication.class)
class SyntheticBeansTest {

  @Test
  void theContainerGivesTheLiveSyntheticBeans() throws Exception {
    ArcContainer container = Arc.container();

    Router router = container.instance(Router.class).get();
    assertTrue(router.getRoutes().stream().anyMatch(route -> route.getPath() != null && route.getPath().startsWith("/q/")));
    // The Mutiny router bean must wrap this same router rather than a second one.
    assertSame(router, container.instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());

    assertSame(VertxCoreRecorder.getVertx().get(), container.instance(Vertx.class).get());

    // Running a task proves the executor works, and the ten-second wait keeps a stuck executor
    // from hanging the test.
    assertEquals("done", container.instance(ManagedExecutor.class).get().supplyAsync(() -> "done").get(10, TimeUnit.SECONDS));

    // Boss and main groups share a type, so only the qualifier literal tells them apart; they must
    // be separate instances.
    EventLoopGroup boss = container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
    EventLoopGroup main = container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
    assertNotNull(boss);
    assertNotNull(main);
    assertNotSame(boss, main);

    // The arguments bean must hold exactly the ARGS passed to Quarkus.run at startup.
    assertArrayEquals(RunningApplication.ARGS, container.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {}).get());

    assertNotNull(container.instance(BasicAuthenticationMechanism.class).get());
    assertNotNull(container.instance(ResteasyConfigSupport.class).get());
  }

}
