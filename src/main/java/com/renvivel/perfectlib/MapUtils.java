/*
 * Static helpers, logged under the ProductMaskHelper tag, that check per feature type whether
 * locally stored products lag behind a server response and that bring the database in line. In the
 * check, access$41400 compares counts, a() keys and the local c() value against the server b()
 * value, and access$7900 reduces per-type answers to one Boolean. The sync first queues every
 * local key, then removes from that queue each key the server reports as not newer (access$32800),
 * and sends the remaining new or newer server keys on to a follow-up query. Writes are expressed
 * as consumers of one SQLiteDatabase and run in list order by access$27900. The queue is shared by
 * the filtering and the writes.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.database.YMKDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

abstract class MapUtils {
    /**
     * The start is logged before qr.o.b() is called, so the log line appears even if that call
     * throws.
     */
    static com.microsoft.clarity.dt.h checkNeedToUpdate() {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[checkNeedToUpdate] start");
        return checkNeedToUpdateFor(com.microsoft.clarity.qr.o.b());
    }

    /**
     * The feature-type list is only logged and handed on here, so a null or empty list is not
     * rejected at this point.
     */
    static com.microsoft.clarity.dt.h checkNeedToUpdateFor(List list) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[checkNeedToUpdate] start. featureTypes=" + list);
        return com.microsoft.clarity.dt.e.H(list).E(ProductListCheckFunction.getInstance())
                .m(com.microsoft.clarity.qs.q.g(), BooleanSetAdder.instance()).y(ProductIdSetMapper.instance())
                .l(BooleanConsumer2.getInstance()).k(ErrorConsumer2.getInstance());
    }

    /**
     * First sync step for one feature type: vr.x is built with the type, and its c() result
     * continues into CollectProductGuidsFunction, bound to the same type so later steps touch only
     * that type's rows.
     */
    static com.microsoft.clarity.dt.j access$4200(String featureType) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] query product list for featureType=" + featureType);
        return new com.microsoft.clarity.vr.x(featureType).c().p(CollectProductGuidsFunction.create(featureType));
    }

    /**
     * Compares the server response with the local rows of one feature type. Every local key is
     * pushed onto the queue (access$18900), and access$32800 then removes those the server reports
     * as not newer. The queue therefore ends holding local keys that are either outdated or absent
     * from the server list.
     */
    static com.microsoft.clarity.dt.j access$5200(String featureType, com.microsoft.clarity.or.e response) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] collect all product GUIDs for featureType=" + featureType);
        List list = com.microsoft.clarity.ar.j.d_3.w(YMKDatabase.b(), featureType);
        // A ConcurrentLinkedQueue lets the queue be added to and removed from by separate
        // callbacks without extra locking.
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
        // GUID -> local product; every local GUID is queued for removal until it proves up-to-date
        com.microsoft.clarity.qs.f productMap = com.microsoft.clarity.qs.k.n(list, QueueGuidFunction.create(queue));
        com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                "[syncServer] has " + response.a().size() + " products in featureType=" + featureType);
        // Keeps only server items for which access$32800 returns true (new or newer), turns them
        // through ProductGuidFunction, and passes the collected result to ProductMaskSyncFunction,
        // which carries the feature type, queue and response on to access$7300.
        return com.microsoft.clarity.dt.e.H(response.a()).z(OutdatedProductPredicate.create(productMap, queue))
                .L(ProductGuidFunction.getInstance()).X()
                .p(ProductMaskSyncFunction.create(featureType, queue, response));
    }

    static com.microsoft.clarity.dt.j access$7300(String featureType, Queue queue, com.microsoft.clarity.or.e response, List list) {
        // An empty list means no server item was new or newer, so no query is made; only the
        // queued keys are handled, through ProductDeleteConsumer (see access$29000).
        if (list.isEmpty()) {
            com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                    "[syncServer] has no product need to be queried in featureType=" + featureType);
            return com.microsoft.clarity.dt.h.x(ProductDeleteConsumer.create(queue));
        }
        com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                "[syncServer] query product mask by GUIDs for featureType=" + featureType);
        // Otherwise the keys go through qs.j.i with 30, each result through
        // ProductMaskQueryFunction and ProductMaskResultMapper, and the gathered results to
        // DbConsumerFunction, which again carries feature type, queue and response toward the
        // database write.
        return com.microsoft.clarity.dt.e.H(com.microsoft.clarity.qs.j.i(list, 30)).r(ProductMaskQueryFunction.getInstance())
                .L(ProductMaskResultMapper.instance())
                .q(com.microsoft.clarity.kt.a.h()).X().y(DbConsumerFunction.create(featureType, queue, response));
    }

    /**
     * Returns TRUE if any per-type answer in the set is TRUE; an empty set, or one holding only
     * FALSE, gives FALSE.
     */
    static Boolean access$7900(Set set) {
        return set.contains(Boolean.TRUE);
    }

    /**
     * Queues the product's a() value and returns that same value. For example, products with keys
     * A and B leave the queue as [A, B] and yield A and B.
     */
    static String access$18900(Queue queue, com.microsoft.clarity.ar.h product) {
        String guid = product.a();
        queue.add(guid);
        return guid;
    }

    static void access$19700(Boolean needToUpdate) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[checkNeedToUpdate] needToUpdate=" + needToUpdate);
    }

    /**
     * Writes one feature type. For each table, every queued key is first passed to the x or w
     * call, and the rows built from response.a() or from list are then passed to q. The
     * product-list table is handled before the mask table.
     */
    static void access$20400(String featureType, Queue queue, com.microsoft.clarity.or.e response, List list, SQLiteDatabase database) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] update product list for featureType=" + featureType);
        // The same queue is walked once per table, so it must not change between the two loops, or
        // the two tables would receive different keys.
        for (String guid : (Queue<String>) queue) {
            com.microsoft.clarity.ar.j.d_3.x(database, guid);
        }
        com.microsoft.clarity.ar.j.d_3.q(database, com.microsoft.clarity.ar.h.b(response.a(), featureType));
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] update product mask for featureType=" + featureType);
        for (String guid : (Queue<String>) queue) {
            com.microsoft.clarity.ar.g.d.w(database, guid);
        }
        com.microsoft.clarity.ar.g.d.q(database, com.microsoft.clarity.ar.d.b(list, featureType));
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] DB updated for featureType=" + featureType);
    }

    /**
     * Only logs the sync error; the Throwable is not rethrown here.
     */
    static void access$23900(Throwable error) {
        com.microsoft.clarity.rp.q.f("ProductMaskHelper", "[syncServer] failed", error);
    }

    /**
     * Keys each product by its a() value; a later product with the same key replaces the earlier
     * one in the HashMap.
     */
    static void access$24900(HashMap map, com.microsoft.clarity.ar.h product) {
        map.put(product.a(), product);
    }

    /**
     * Runs the consumers in list order against the same database. The first exception is rethrown
     * as the value of rp.t.a(e), so later consumers are skipped and the exit line is not logged.
     */
    static void access$27900(List list, SQLiteDatabase database) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[runInTransaction] enter transaction");
        for (com.microsoft.clarity.ht.d consumer : (List<com.microsoft.clarity.ht.d>) list) {
            try {
                consumer.accept(database);
            } catch (Exception e) {
                throw com.microsoft.clarity.rp.t.a(e);
            }
        }
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[runInTransaction] exit transaction");
    }

    /**
     * Path taken when nothing needs querying: queued keys go to the same x and then w calls as in
     * access$20400, but no new rows are passed to q.
     */
    static void access$29000(Queue queue, SQLiteDatabase database) {
        for (String guid : (Queue<String>) queue) {
            com.microsoft.clarity.ar.j.d_3.x(database, guid);
        }
        for (String guid : (Queue<String>) queue) {
            com.microsoft.clarity.ar.g.d.w(database, guid);
        }
    }

    /**
     * Returns true for server items that must be fetched. For example, local c()=5 and server
     * b()=5 gives 5 >= 5, so the key leaves the queue and false is returned. With server b()=7, or
     * with no local row, true is returned and any local key stays queued.
     */
    static boolean access$32800(Map map, Queue queue, com.microsoft.clarity.or.e.a item) {
        com.microsoft.clarity.ar.h product = (com.microsoft.clarity.ar.h) map.get(item.a());
        if (product != null && product.c() >= item.b()) {
            queue.remove(item.a());
            return false;
        }
        return true;
    }

    static com.microsoft.clarity.dt.a syncServer() {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] start");
        return syncServerFor(com.microsoft.clarity.qr.o.b());
    }

    /**
     * Each feature type passes through StringFunction; the collected result goes to
     * SkuListConsumer, and failures go to ErrorLogger.
     */
    static com.microsoft.clarity.dt.a syncServerFor(List list) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] start. featureTypes=" + list);
        return com.microsoft.clarity.dt.e.H(list).E(StringFunction.getInstance()).X().l(SkuListConsumer.getInstance()).k(ErrorLogger.getInstance()).w();
    }

    /**
     * Check step for one feature type: the vr.x result is mapped by CompareProductsFunction, which
     * is bound to the same type.
     */
    static com.microsoft.clarity.dt.j access$34000(String featureType) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[checkNeedToUpdate] query product list for featureType=" + featureType);
        return new com.microsoft.clarity.vr.x(featureType).c().y(CompareProductsFunction.create(featureType));
    }

    /**
     * Builds the write consumer for one feature type; its arguments match access$20400 apart from
     * the database, which is supplied later.
     */
    static com.microsoft.clarity.ht.d access$35100(String featureType, Queue queue, com.microsoft.clarity.or.e response, List list) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] create DB consumer for featureType=" + featureType);
        return ProductDbUpdateConsumer.create(featureType, queue, response, list);
    }

    /**
     * Decides whether one feature type needs an update by comparing local database rows with the
     * server list. It returns TRUE at the first difference found and FALSE only after every server
     * item has been checked.
     */
    static Boolean access$41400(String featureType, com.microsoft.clarity.or.e response) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                "[checkNeedToUpdate] query product list from DB for featureType=" + featureType);
        List list = com.microsoft.clarity.ar.j.d_3.w(YMKDatabase.b(), featureType);
        List serverList = response.a();
        // Differing sizes settle the answer without comparing keys: for example, 3 local rows
        // against 4 server items gives TRUE immediately.
        if (list.size() != serverList.size()) {
            com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                    "[checkNeedToUpdate] product count is different between server and DB. featureType=" + featureType);
            return Boolean.TRUE;
        }
        com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                "[checkNeedToUpdate] compare modified date for featureType=" + featureType);
        // Local rows are indexed by key so that each server item costs one map lookup instead of a
        // scan of the list.
        Map map = (Map) com.microsoft.clarity.dt.e.H(list).m(new HashMap<>(), GuidMapCollector.getInstance()).d();
        for (com.microsoft.clarity.or.e.a item : (List<com.microsoft.clarity.or.e.a>) serverList) {
            com.microsoft.clarity.ar.h product = (com.microsoft.clarity.ar.h) map.get(item.a());
            if (product == null) {
                com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                        "[checkNeedToUpdate] have the same product count but contains different GUID for featureType="
                        + featureType);
                return Boolean.TRUE;
            }
            // For example, local c()=2 against server b()=3 gives TRUE; equal values pass, and so
            // does a local value greater than the server one.
            if (product.c() < item.b()) {
                com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                        "[checkNeedToUpdate] have outdated product for featureType=" + featureType);
                return Boolean.TRUE;
            }
        }
        com.microsoft.clarity.rp.q.c("ProductMaskHelper",
                "[checkNeedToUpdate] products are up-to-date for featureType=" + featureType);
        return Boolean.FALSE;
    }

    static void access$42600(Throwable error) {
        com.microsoft.clarity.rp.q.f("ProductMaskHelper", "[checkNeedToUpdate] failed", error);
    }

    /**
     * Opens YMKDatabase.c() once and gives it, with the consumer list, to TransactionRunnable and
     * wp.b.l; the runnable is created with the same list and database that access$27900 expects.
     */
    static void access$43400(List list) {
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] ready to update DB");
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[runInTransaction] start");
        SQLiteDatabase database = YMKDatabase.c();
        com.microsoft.clarity.wp.b.l(database, TransactionRunnable.create(list, database));
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[runInTransaction] end");
        com.microsoft.clarity.rp.q.c("ProductMaskHelper", "[syncServer] DB updated for feature types");
    }

    static com.microsoft.clarity.dt.j access$44500(List list) {
        return new com.microsoft.clarity.vr.w(list).c();
    }
}
