package di.providers;

import com.squareup.moshi.Moshi;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.analytics.x0_2;

import app.config.EnvironmentConfigKt;

import app.provider.ActionHolder;

import app.auth2.EndpointService;

import kp.c0_2;
import kp.c_2;
import kp.e_2;
import kp.t_2;
import kp.x_2;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import q0.h_2;

import rh.Intrinsics;

public final class ApiClientProvider implements dh.a_2 {
  public final Object scope;

  public final Object clientProvider;

  public final Object moshiProvider;

  public final Object serviceProvider;

  public ApiClientProvider(Object clientProvider, Object moshiProvider, x0_2 scope) {
    this.serviceProvider = new Object();
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.scope = scope;
  }

  /**
   * The new instance is discarded; only its construction happens.
   */
  public static void create(Object clientProvider, Object moshiProvider, x0_2 scope) {
    new ApiClientProvider(clientProvider, moshiProvider, scope);
  }

  /**
   * Depth-first visit that appends a node after its dependencies; fails on a cycle.
   */
  public final void visit(Object node, ArrayList result, HashSet visiting) {
    // Already placed nodes are skipped, so shared dependencies appear once in the result.
    if (result.contains(node)) {
      return;
    }
    // A node met again while its own dependencies are being visited closes a cycle.
    if (visiting.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(node);
    ArrayList dependencies = (ArrayList) ((h_2) clientProvider).getOrDefault(node, null);
    if (dependencies != null) {
      int size = dependencies.size();
      for (int i = 0; i < size; i++) {
        visit(dependencies.get(i), result, visiting);
      }
    }
    // Removed before adding so the visiting set only holds the current path.
    visiting.remove(node);
    result.add(node);
  }

  public final Object getValue() {
    // The empty synchronized block only waits for and releases the lock on serviceProvider before
    // reading.
    synchronized (serviceProvider) {}
    return clientProvider;
  }

  /**
   * Builds the CMS API client.
   */
  @Override
  public final Object get() {
    // This path needs the four-argument constructor; with the other constructors the casts here
    // fail.
    ActionHolder module = (ActionHolder) this.scope;
    OkHttpClient client = (OkHttpClient) ((dh.a_2) this.clientProvider).get();
    Moshi moshi = (Moshi) ((dh.a_2) this.moshiProvider).get();
    EndpointService endpointService = (EndpointService) ((dh.a_2) this.serviceProvider).get();
    module.getClass();
    Intrinsics.f(client, "client");
    Intrinsics.f(moshi, "moshi");
    Intrinsics.f(endpointService, "endpointService");
    mp.a_2 converterFactory = new mp.a_2(moshi);
    c0_2.a_2 builder = new c0_2.a_2();
    builder.b = client;
    Scheduler scheduler = Schedulers.b;
    // The Rx call adapter cannot be built without a scheduler, so a missing one fails at once.
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    lp.h_2 callAdapterFactory = new lp.h_2(scheduler);
    ArrayList callAdapterFactories = builder.e;
    callAdapterFactories.add(callAdapterFactory);
    ArrayList converterFactories = builder.d;
    converterFactories.add(converterFactory);
    String cmsApiUrl = EnvironmentConfigKt.getCMSApiUrl(endpointService.getEnvironment());
    Objects.requireNonNull(cmsApiUrl, "baseUrl == null");
    HttpUrl url = HttpUrl.get(cmsApiUrl);
    Objects.requireNonNull(url, "baseUrl == null");
    List<String> pathSegments = url.pathSegments();
    // The base url must end with a slash, which gives an empty last path segment; relative
    // endpoint paths are resolved against it.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }
    builder.c = url;
    Call.Factory configuredFactory = builder.b;
    // A new default OkHttpClient is used only when no call factory was set.
    Call.Factory callFactory = configuredFactory == null ? new OkHttpClient() : configuredFactory;
    x_2 platform = builder.a;
    Executor executor = platform.a();
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    kp.h_2 defaultCallAdapterFactory = new kp.h_2(executor);
    int extraFactories = platform.a ? 1 : 0;
    // When the platform flag is set, an extra adapter factory goes before the default executor
    // one; user factories always come first.
    allCallAdapterFactories.addAll(extraFactories != 0 ? Arrays.asList(new c_2.a_2[]{e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + extraFactories);
    // The built-in converter is first in the list, ahead of the Moshi converter added above, and
    // the platform converter comes last.
    allConverterFactories.add(new kp.a_2());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(extraFactories != 0 ? Collections.singletonList(t_2.a) : Collections.emptyList());
    return new c0_2(callFactory, builder.c, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories));
  }

  public ApiClientProvider(ActionHolder scope, dh.a_2 clientProvider, dh.a_2 moshiProvider, dh.a_2 serviceProvider) {
    this.scope = scope;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.serviceProvider = serviceProvider;
  }

  public ApiClientProvider() {
    scope = new w3.e_2(10, 0);
    clientProvider = new h_2<>();
    moshiProvider = new ArrayList<>();
    serviceProvider = new HashSet<>();
  }
}
