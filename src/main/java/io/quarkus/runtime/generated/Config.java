package io.quarkus.runtime.generated;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The config roots that the startup tasks read. The first task that touches this class installs
 * the runtime config (application.properties, system properties, environment) and fills every
 * root from it, with the defaults of its config items.
 */
public class Config {

  public static ThreadPoolConfig ThreadPoolConfig;
  public static VertxConfiguration VertxConfiguration;
  public static HttpBuildTimeConfig HttpBuildTimeConfig;
  public static HttpConfiguration HttpConfiguration_2;
  public static LiveReloadConfig LiveReloadConfig_2;
  public static ShutdownConfig ShutdownConfig;
  public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
  public static ResteasyVertxConfig ResteasyVertxConfig;

  static {
    SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).withSources(new HttpHostConfigSource(0)).build();
    QuarkusConfigFactory.setConfig(config);
    // A config read before this point stays registered until it is released; the next read
    // then gets the one installed above.
    ConfigProviderResolver resolver = ConfigProviderResolver.instance();
    resolver.releaseConfig(resolver.getConfig());

    ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
    VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
    HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
    HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
    LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
    ResteasyVertxConfig = ConfigInstantiator.handleObject(ResteasyVertxConfig::new);
    // Its Optional<Set<String>> servers has no converter here, so only the flag is read.
    OpenApiRuntimeConfig = new OpenApiRuntimeConfig();
    OpenApiRuntimeConfig.enable = config.getOptionalValue("quarkus.smallrye-openapi.enable", Boolean.class).orElse(true);
  }

}
