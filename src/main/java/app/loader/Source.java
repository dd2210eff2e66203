/*
 * Declares a named source that can be loaded, whose result is observed as a Task of String, and
 * which can be released.
 */
package app.loader;

import java.io.IOException;

import com.google.android.gms.tasks.Task;

public interface Source {

  String getName();

  void load() throws IOException;

  Task<String> observe();

  void release();
}
