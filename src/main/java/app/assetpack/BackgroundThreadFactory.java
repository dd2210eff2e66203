/*
 * Creates threads named AssetPackBackgroundExecutor through its shared INSTANCE. Each call wraps
 * the given Runnable in a new, unstarted Thread.
 */
package app.assetpack;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();


  @Override
  public final Thread newThread(final Runnable r) {
    return new Thread(r, "AssetPackBackgroundExecutor");
  }

}
