/*
 * Creates threads named UpdateListenerExecutor through its shared INSTANCE. Each call wraps the
 * given Runnable in a new, unstarted Thread.
 */
package app.assetpack;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
  public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();


  @Override
  public final Thread newThread(final Runnable r) {
    return new Thread(r, "UpdateListenerExecutor");
  }

}
