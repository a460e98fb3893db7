package player.extractor;

import media.Extractor;

/**
 * Factory for {@link Extractor} instances.
 */
public interface ExtractorsFactory {

  /**
   * Returns an array of new {@link Extractor} instances.
   *
   * @return An array of new {@link Extractor} instances.
   */
  Extractor[] createExtractors();

}
