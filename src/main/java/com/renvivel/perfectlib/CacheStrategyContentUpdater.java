/*
 * Refreshes locally cached content recorded by the cache-first-then-update DAO and then empties
 * that DAO. updateCacheFirstThenUpdateContent wraps the work in a Completion built from an
 * ImageSourceAction for the configured image source, and hands any error to ThrowableMapper2's
 * instance. updateDownloadedRows reads every row, sends each downloaded row by its type to the
 * look or SKU updaters, and clears the DAO once the loop ends. onUpdateFailed turns a failure into
 * a logged error plus an already completed Completion.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.common.Logger;
import com.microsoft.clarity.database.CacheStrategyForCacheFirstThenUpdateDao;
import com.microsoft.clarity.reactive.Completion;
import com.microsoft.clarity.reactive.CompletionSource;
import com.renvivel.annotation.proguard.Keep;

import java.util.List;

@Keep
final class CacheStrategyContentUpdater {
  /**
   * Logs the throwable and returns a completed Completion, so a failed update does not surface as
   * an error to whoever subscribes.
   */
  static CompletionSource onUpdateFailed(Throwable e) {
    Logger.error("CacheStrategyContentUpdater", "[updateCacheFirstThenUpdateContent] failed.", e);
    return Completion.complete();
  }

  /**
   * Every Throwable raised for a row is caught inside the loop, so the clear at the end runs
   * whatever happened to individual rows; rows that are not DOWNLOADED are never passed to an
   * updater.
   */
  static void updateDownloadedRows(Configuration.ImageSource imageSource) {
    List<CacheStrategyForCacheFirstThenUpdateDao.Row> rows = CacheStrategyForCacheFirstThenUpdateDao.getAll();
    Logger.info("CacheStrategyContentUpdater",
        "[updateCacheFirstThenUpdateContent] start update rows.size=" + rows.size());
    for (CacheStrategyForCacheFirstThenUpdateDao.Row row : rows) {
      try {
        // Only downloaded content is refreshed; a failing row is logged and skipped.
        if (row.downloadState == CacheStrategyForCacheFirstThenUpdateDao.DownloadState.DOWNLOADED) {
          switch (row.type) {
            case LOOK:
              LookContentUpdater.INSTANCE.updateLook(row, imageSource);
              // The continue moves straight to the next row, so a handled type never reaches the
              // default branch below.
              continue;
            case SKU:
              SkuContentUpdater.updateSku(row, imageSource);
              continue;
            case SKU_SET:
              SkuContentUpdater.updateSkuSet(row);
              continue;
            default:
              // An unknown type throws inside the try, so it is logged by the catch below and the
              // loop carries on with the next row.
              throw new UnsupportedOperationException("type '" + row.type + "' is not supported");
          }
        }
      } catch (Throwable e) {
        Logger.error("CacheStrategyContentUpdater",
            "[updateCacheFirstThenUpdateContent] Error occurred while updating data. row=" + row, e);
      }
    }
    Logger.info("CacheStrategyContentUpdater",
        "[updateCacheFirstThenUpdateContent] update finished");
    CacheStrategyForCacheFirstThenUpdateDao.clear();
    Logger.info("CacheStrategyContentUpdater",
        "[updateCacheFirstThenUpdateContent] CacheStrategyForCacheFirstThenUpdateDao.clear() done");
  }

  @Keep
  static Completion updateCacheFirstThenUpdateContent(Configuration.ImageSource imageSource) {
    ImageSourceAction imageSourceAction = ImageSourceAction.create(imageSource);
    // Errors from the action go to ThrowableMapper2's instance through onErrorResume instead of
    // propagating directly.
    return Completion.fromAction(imageSourceAction).onErrorResume(ThrowableMapper2.instance());
  }
}
