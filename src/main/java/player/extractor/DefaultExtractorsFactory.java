/*
 * Builds a new array of media extractors on each call, configured from fields that chained setters
 * change. A FLAC extractor is added only when its class and no-arg constructor are found by
 * reflection when the class loads. createExtractors and the setters are synchronized on the same
 * instance, so a build never sees a configuration change halfway through.
 */
package player.extractor;

import com.vivo.google.android.exoplayer3.Format;

import java.lang.reflect.Constructor;
import java.util.Collections;

import media.AdResultBuilder;
import media.AdtsExtractor;
import media.Ac3Extractor;
import media.AviExtractor;
import media.Extractor;
import media.JpegExtractor;
import media.LazySingleton;
import media.Mp3Extractor;
import media.Mp4Extractor;
import media.OggExtractor;
import media.PayloadReaderFactory;
import media.StreamFormats;
import media.TimestampAdjuster;
import media.TsExtractor;
import media.WavExtractor;

/**
 * Default {@link ExtractorsFactory} implementation.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

  /**
   * 通过反射拿到FlacExtractor的构造方法
   * 获取失败时为null
   */
  public static final Constructor<? extends Extractor> flacConstructor;
  static {
    // Stays null if the class or its no-arg constructor is missing, and the factory then builds 11
    // extractors instead of 12.
    Constructor<? extends Extractor> flacExtractorConstructor = null;
    try {
      // Looked up by name so the FLAC extractor is used only when it is present at runtime.
      Class<?> clazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
      flacExtractorConstructor =
              clazz.asSubclass(Extractor.class).getConstructor();
    } catch (ClassNotFoundException e) {
      // Do nothing.
    } catch (NoSuchMethodException e) {
      // Do nothing.
    }
    flacConstructor = flacExtractorConstructor;
  }

  public int flags;
  public int adtsFlags;
  public int timestampMode;
  public int mode;
  public int elementaryMode = 1;

  @Override
  public synchronized Extractor[] createExtractors() {
    // Length 11 without FLAC, 12 with it; index 11 is filled only in the FLAC case.
    Extractor[] extractors = new Extractor[flacConstructor == null ? 11 : 12];
    extractors[0] =
        new TsExtractor(
            new PayloadReaderFactory(), flags);
    extractors[1] = new AdtsExtractor(mode, null, null);
    extractors[2] = new WavExtractor();
    extractors[3] = new LazySingleton(timestampMode, -9223372036854775807L);
    extractors[4] = new Ac3Extractor(0L);
    extractors[5] = new AdResultBuilder(0L);
    // Only this extractor uses elementaryMode and adtsFlags; elementaryMode defaults to 1, while
    // every other field defaults to 0.
    extractors[6] = new Mp3Extractor(elementaryMode, new TimestampAdjuster(0),
            new StreamFormats(adtsFlags, Collections.<Format>emptyList()));
    extractors[7] = new OggExtractor();
    extractors[8] = new AviExtractor();
    extractors[9] = new Mp4Extractor(new TimestampAdjuster(0));
    extractors[10] = new JpegExtractor();
    if (flacConstructor != null) {
      try {
        // A new FLAC instance is made on each call; any reflection failure is rethrown as
        // IllegalStateException, so no partly filled array is returned.
        extractors[11] = flacConstructor.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }

  /**
   * The setters return this for chaining and affect only extractors created afterwards.
   */
  public synchronized DefaultExtractorsFactory setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  public synchronized DefaultExtractorsFactory setAdtsFlags(int flags) {
    this.adtsFlags = flags;
    return this;
  }

  public synchronized DefaultExtractorsFactory setTimestampMode(int mode) {
    this.timestampMode = mode;
    return this;
  }

  public synchronized DefaultExtractorsFactory setMode(int mode) {
    this.mode = mode;
    return this;
  }
  //默认为1
  public synchronized DefaultExtractorsFactory setElementaryMode(int mode) {
    this.elementaryMode = mode;
    return this;
  }
}
