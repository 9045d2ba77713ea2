package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Both factory methods return no extractors; this class holds no state, so the shared instance a serves
 * every caller.
 */
public final class b implements ExtractorsFactory {

  /** Singleton instance. */
  public static final b a = new b();

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[0];
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return createExtractors();
  }

}
