/*
 * Gets the content server's metadata for SKUs, reusing answers kept in the static ANSWERS map,
 * which every call shares. a logs the request and hands dt.h.t a lambda that runs query. query
 * splits the guids into those answered recently and those to ask, asks the latter batch by batch,
 * caches each OK answer and returns all of them wrapped in l. b lists the SKU type names.
 */
package com.microsoft.clarity.qr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SKU types the SDK asks the content server about.
 */
public final class o {
    /** The server's metadata of each SKU asked about, with the time it came. */
    private static final Map<String, Answer> ANSWERS = new ConcurrentHashMap<>();

    private o() {
    }

    /** How a SKU metadata query runs. */
    public static final class a {
        public final com.microsoft.clarity.np.s.c priority;

        a(com.microsoft.clarity.np.s.c priority) {
            this.priority = priority;
        }

        public static final class a_2 {
            /**
             * Unless a is called, a query runs at NORMAL priority.
             */
            private com.microsoft.clarity.np.s.c priority = com.microsoft.clarity.np.s.c.NORMAL;

            public a_2 a(com.microsoft.clarity.np.s.c priority) {
                this.priority = priority;
                return this;
            }

            public a c() {
                return new a(priority);
            }
        }
    }

    private static final class Answer {
        final com.microsoft.clarity.ar.t sku;
        final long time;

        Answer(com.microsoft.clarity.ar.t sku, long time) {
            this.sku = sku;
            this.time = time;
        }
    }

    /**
     * The metadata of the SKUs, asked 30 a query. An answer younger than minTtl seconds is used again;
     * with 0 every SKU is asked about.
     */
    public static com.microsoft.clarity.dt.h a(Collection skuGuids, int minTtl, a options) {
        com.microsoft.clarity.rp.q.c("SkuMetadataQuery", "query " + skuGuids.size() + " SKUs, minTtl=" + minTtl
                + ", priority=" + options.priority);
        return com.microsoft.clarity.dt.h.t(() -> query(new ArrayList<String>(skuGuids), minTtl))
                .D(com.microsoft.clarity.au.a.b());
    }

    private static l query(List<String> skuGuids, int minTtl) throws Exception {
        // Taken once, before any request, so every answer of this call is stamped with the time
        // the query started.
        final long now = System.currentTimeMillis();
        final List<com.microsoft.clarity.ar.t> skus = new ArrayList<>();
        final List<String> asked = new ArrayList<>();
        for (String guid : skuGuids) {
            final Answer answer = ANSWERS.get(guid);
            // minTtl * 1000L is long arithmetic, so a large minTtl can't overflow int. With minTtl
            // 60, an answer 45000 ms old is reused and one 61000 ms old is asked again; with 0,
            // the test is never true for a past time.
            if (answer != null && now - answer.time < minTtl * 1000L) {
                skus.add(answer.sku);
            } else {
                asked.add(guid);
            }
        }
        // Each batch is one request. An exception from it ends query, but answers cached from
        // earlier batches stay in ANSWERS.
        for (List<String> batch : com.microsoft.clarity.qs.j.i(asked, 30)) {
            final com.microsoft.clarity.or.f response =
                    (com.microsoft.clarity.or.f) new com.microsoft.clarity.vr.w(batch).e().b();
            for (com.microsoft.clarity.or.f.a result : response.a()) {
                // SKUs without an OK status or with no sku are dropped and not cached, so the
                // result can be shorter than the list asked for. Cached SKUs come first, then
                // fetched ones in batch order.
                if (result.status == com.microsoft.clarity.ar.t.e.OK && result.sku != null) {
                    ANSWERS.put(result.sku.skuGUID, new Answer(result.sku, now));
                    skus.add(result.sku);
                }
            }
        }
        return new l(skus);
    }

    /** Every SKU type, by its server name. */
    public static List<String> b() {
        final List<String> types = new ArrayList<>();
        // values() keeps declaration order, so the names come in that order.
        for (com.microsoft.clarity.is.c type : com.microsoft.clarity.is.c.values()) {
            if (type != com.microsoft.clarity.is.c.UNDEFINED) {
                types.add(type.name());
            }
        }
        return types;
    }
}
