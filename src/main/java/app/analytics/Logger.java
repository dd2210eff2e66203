/*
 * Static logging facade: a configured Props object takes each message first, otherwise the Android
 * log is written when the backend's level permits, and in either case the message is also
 * forwarded to the current LogSink backend.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.util.Log;

import collections.LogSink;
import props.Props;
import text.AnalyticsHelper;

@Deprecated
public final class Logger {

  public static volatile LogSink backend = new DefaultLogSink();

  @SuppressLint("LogTagMismatch")
  public static void error(Object context, String message) {
    boolean isLoggable = false;

    Props props = PropsHolder.props;
    if (props != null) {
      props.error(context, message);
    } else if (backend != null && backend.level() <= 3) {
      isLoggable = true;
    }

    if (isLoggable) {
      String text = message;
      if (context != null) {
        // The context is appended after the message and a ":" separator, converted to its String
        // form.
        text = AnalyticsHelper.labelPrefix(message, ":").append(String.valueOf(context)).toString();
      }

      Log.e((String) LogTags.TAG.getValue(), text);
    }

    // The volatile backend is read once into a local so the null check and the call see the same
    // sink even if it is replaced concurrently.
    LogSink localBackend = backend;
    if (localBackend != null) localBackend.error(message);
  }

  @SuppressLint("LogTagMismatch")
  public static void warn(String message) {

    boolean isLoggable = false;

    Props props = PropsHolder.props;
    if (props != null) {
      props.warn(message);
    } else if (backend != null && backend.level() <= 2) {
      isLoggable = true;
    }

    if (isLoggable) {
      Log.w((String) LogTags.TAG.getValue(), message);
    }

    LogSink localBackend = backend;

    if (localBackend != null) localBackend.warn(message);
  }
}
