/*
 * Holds a string fixed at creation. accept ignores its own argument and always passes that stored
 * string to ContentLoader.LookCacheFirstThenUpdateStrategy.markLookDownloaded.
 */
package com.renvivel.perfectlib;

final class StringConsumer implements com.microsoft.clarity.ht.d {

  private final String value;

  private StringConsumer(String value) {
    super();
    this.value = value;
  }

  public static com.microsoft.clarity.ht.d create(String value) {
    return new StringConsumer(value);
  }

  @Override
  public final void accept(Object object) {
    ContentLoader.LookCacheFirstThenUpdateStrategy.markLookDownloaded(this.value);
  }
}
