package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Both factory methods hand off to c_2; this class holds no state, so the shared instance a serves
 * every caller.
 */
public final class b implements ExtractorsFactory {

  /** Singleton instance. */
  public static final b a = new b();

  @Override
  public final Extractor[] createExtractors() {
    return c_2.b();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return c_2.a(this, uri, responseHeaders);
  }

}
