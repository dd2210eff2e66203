package app.analytics;

/**
 * Interface to parse raw bytes into a {@link ParsedResult}.
 */
public interface ByteArrayParser {

  /**
   * Parses the given raw data.
   *
   * @param rawData the raw bytes to parse
   * @return the parsed result
   * @throws ParseFailure when parsing was not completed successfully.
   */
  ParsedResult parse(byte[] rawData) throws ParseFailure;
}
