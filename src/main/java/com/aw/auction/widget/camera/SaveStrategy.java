package com.aw.auction.widget.camera;

/**
 * Where media is saved: public (album) or app-private storage, the FileProvider authority and
 * the sub-directory name.
 */
public class SaveStrategy {
  /**
   * All three fields are final and set only by the constructor.
   */
  public final boolean isPublic;
  public final String authority;
  public final String directory;

  public SaveStrategy(boolean isPublic, String authority, String directory) {
    this.isPublic = isPublic;
    this.authority = authority;
    this.directory = directory;
  }
}
