package app.loader;

import java.io.IOException;

import xa.i_2;

/**
 * Named source that is loaded, observed as a string stream, then released.
 */
public interface Source {

  String getName();

  void load() throws IOException;

  i_2<String> observe();

  void release();
}
