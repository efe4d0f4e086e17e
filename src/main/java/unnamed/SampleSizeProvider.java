package unnamed;

/**
 * Provides information about the samples (their count and sizes) stored in the source.
 */
public interface SampleSizeProvider {

  /**
   * Returns the size of the next sample.
   *
   * @return Size of the next sample.
   */
  int readNextSampleSize();

  /**
   * Returns the fixed size of every sample in the source.
   *
   * @return The fixed size of every sample.
   */
  int getFixedSampleSize();

  /** Returns the number of samples in the sources. */
  int getSampleCount();
}
