/*
 * Does two unrelated jobs on four generic fields, and which one applies depends on the
 * constructor. With the four-argument constructor, get() pulls an OkHttpClient, a Moshi and an
 * EndpointService from the providers. It then builds a Retrofit client for the CMS API url of the
 * service's environment, with Moshi conversion and RxJava2 calls on the io scheduler. With the
 * no-argument constructor, the fields hold a pool, a node-to-dependencies map, a list and a set,
 * and visit() orders nodes so that each comes after its dependencies.
 */
package di.providers;

import com.squareup.moshi.Moshi;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.config.EnvironmentConfigKt;

import app.provider.NetworkModule;

import app.auth2.EndpointService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientProvider implements javax.inject.Provider {
  /**
   * Each field is typed Object because its content depends on the constructor; every use casts it
   * to the type it expects.
   */
  public final Object scope;

  public final Object clientProvider;

  public final Object moshiProvider;

  public final Object serviceProvider;

  public ApiClientProvider(Object clientProvider, Object moshiProvider, Pools.Pool scope) {
    this.serviceProvider = new Object();
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.scope = scope;
  }

  public static void create(Object clientProvider, Object moshiProvider, Pools.Pool scope) {
    new ApiClientProvider(clientProvider, moshiProvider, scope);
  }

  /**
   * Depth-first visit that appends a node after its dependencies; fails on a cycle.
   */
  public final void visit(Object node, ArrayList result, HashSet visiting) {
    // Nodes already placed are skipped, so a shared dependency appears once. contains is a linear
    // scan of the list.
    if (result.contains(node)) {
      return;
    }
    // A node reached again while still on the current path means a cycle. For example, with A to
    // [B] and B to [A], visit(A) reaches A again through B and throws.
    if (visiting.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(node);
    // clientProvider must be the SimpleArrayMap from the no-argument constructor; a node with no
    // entry is treated as a leaf.
    ArrayList dependencies = (ArrayList) ((SimpleArrayMap) clientProvider).get(node);
    if (dependencies != null) {
      int size = dependencies.size();
      for (int i = 0; i < size; i++) {
        visit(dependencies.get(i), result, visiting);
      }
    }
    // The node leaves the path before it is appended, so a later path that reaches it is skipped
    // by contains rather than taken for a cycle. For example, A to [B, C] and B to [C] gives the
    // result C, B, A.
    visiting.remove(node);
    result.add(node);
  }

  public final Object getValue() {
    synchronized (serviceProvider) {}
    return clientProvider;
  }

  /**
   * Builds the CMS API client.
   */
  @Override
  public final Object get() {
    // scope must be the NetworkModule from the four-argument constructor; getClass below throws
    // NullPointerException if it is null.
    NetworkModule module = (NetworkModule) this.scope;
    OkHttpClient client = (OkHttpClient) ((javax.inject.Provider) this.clientProvider).get();
    Moshi moshi = (Moshi) ((javax.inject.Provider) this.moshiProvider).get();
    EndpointService endpointService = (EndpointService) ((javax.inject.Provider) this.serviceProvider).get();
    module.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(endpointService, "endpointService");
    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(client);
    Scheduler scheduler = Schedulers.io();
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    List callAdapterFactories = builder.callAdapterFactories();
    callAdapterFactories.add(callAdapterFactory);
    List converterFactories = builder.converterFactories();
    converterFactories.add(converterFactory);
    // The base url follows the endpoint service's current environment, read each time get() builds
    // a client.
    String cmsApiUrl = EnvironmentConfigKt.getCmsApiUrl(endpointService.getEnvironment());
    Objects.requireNonNull(cmsApiUrl, "baseUrl == null");
    HttpUrl url = HttpUrl.get(cmsApiUrl);
    Objects.requireNonNull(url, "baseUrl == null");
    List<String> pathSegments = url.pathSegments();
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }
    builder.baseUrl(url);
    return builder.build();
  }

  public ApiClientProvider(NetworkModule scope, javax.inject.Provider clientProvider, javax.inject.Provider moshiProvider, javax.inject.Provider serviceProvider) {
    this.scope = scope;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Sets up the fields for visit(): the map gives each node its dependencies, and SimplePool(10)
   * keeps at most 10 pooled objects.
   */
  public ApiClientProvider() {
    scope = new Pools.SimplePool(10);
    clientProvider = new SimpleArrayMap<>();
    moshiProvider = new ArrayList<>();
    serviceProvider = new HashSet<>();
  }
}
