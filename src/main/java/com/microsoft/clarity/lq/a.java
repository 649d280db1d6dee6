/*
 * Builds a look download and runs it. The static a creates a request with defaults, the setters
 * adjust it and p wraps it in b, whose run does the work. run returns early when the folder
 * already exists under cache-first with install on. Otherwise it calls task.f, fetches the zip
 * unless an earlier one is reused, and calls task.f again. With install off it returns the zip;
 * with install on it unzips into the folder, deletes the zip and writes to the writable database.
 * Every result pairs look.c() with either the zip or the folder.
 */
package com.microsoft.clarity.lq;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.Configuration;
import com.renvivel.perfectlib.DownloadCacheStrategy;
import com.renvivel.perfectlib.database.YMKDatabase;

import java.io.File;
import java.util.concurrent.Future;

/**
 * A download of a look's content: its zip is fetched from the look's address, unzipped into the
 * look's folder, and the look's metadata and cache record are stored. An update for the next
 * start fetches only the zip (install off); the start then installs from the fetched zip.
 */
public final class a {
    private final com.microsoft.clarity.vq.b look;
    /**
     * CACHE_FIRST is the only value that lets an existing folder end the run early. Every other
     * strategy forces the fetch.
     */
    private DownloadCacheStrategy strategy = DownloadCacheStrategy.CACHE_FIRST;
    private Configuration.ImageSource imageSource = Configuration.ImageSource.URL;
    private com.microsoft.clarity.eq.a task = com.microsoft.clarity.eq.a.e;
    private com.microsoft.clarity.np.s.c priority = com.microsoft.clarity.np.s.c.NORMAL;
    /**
     * install, saveMetadata and record all start true, so a plain a(look).p() run unzips the look,
     * stores its metadata and writes a cache record.
     */
    private boolean install = true;
    private boolean saveMetadata = true;
    private boolean record = true;
    /**
     * false by default, so the zip is fetched on every run unless x(true) is set and a zip file is
     * already present.
     */
    private boolean fromFetchedZip;

    private a(com.microsoft.clarity.vq.b look) {
        this.look = look;
    }

    public static a a(com.microsoft.clarity.vq.b look) {
        return new a(look);
    }

    public a h(DownloadCacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public a g(Configuration.ImageSource imageSource) {
        this.imageSource = imageSource;
        return this;
    }

    /** The task that cancels the download. */
    public a a(com.microsoft.clarity.eq.a task) {
        this.task = task;
        return this;
    }

    public a d(com.microsoft.clarity.np.s.c priority) {
        this.priority = priority;
        return this;
    }

    /** Whether the fetched zip is unzipped into the look's folder. */
    public a o(boolean install) {
        this.install = install;
        return this;
    }

    /** Whether the look's metadata is stored. */
    public a r(boolean saveMetadata) {
        this.saveMetadata = saveMetadata;
        return this;
    }

    /** Whether the look gets a cache record. */
    public a t(boolean record) {
        this.record = record;
        return this;
    }

    /** Whether a zip fetched earlier is installed instead of fetching it again. */
    public a x(boolean fromFetchedZip) {
        this.fromFetchedZip = fromFetchedZip;
        return this;
    }

    /**
     * Hands this same request to b without copying it.
     */
    public b p() {
        return new b(this);
    }

    /** The download, to run. */
    public static final class b {
        /**
         * The request is shared, not copied. Setter calls made after p() still change a run that
         * has not started, because run reads the fields when it executes.
         */
        private final a request;

        b(a request) {
            this.request = request;
        }

        /** Runs it on the download scheduler, telling the consumer the progress. */
        public com.microsoft.clarity.dt.h a(com.microsoft.clarity.ht.d progress, Object unused) {
            return com.microsoft.clarity.dt.h.t(() -> run(progress)).D(com.microsoft.clarity.js.b.h_3);
        }

        public com.microsoft.clarity.dt.h d() {
            // Passes a null progress consumer, which run hands on to e.c unchanged.
            return a(null, null);
        }

        public Future b(Object unused) {
            return d().E();
        }

        private com.microsoft.clarity.np.e.a run(com.microsoft.clarity.ht.d progress) throws Exception {
            final com.microsoft.clarity.vq.b look = request.look;
            // The zip name joins the look's d() and t() with an underscore. For example, d() "abc"
            // and t() 3 give "abc_3.zip", whose full path cs.a.b builds.
            final File folder = new File(com.microsoft.clarity.cs.a.e(look));
            final File zip = new File(com.microsoft.clarity.cs.a.b(look.d() + "_" + look.t() + ".zip"));
            com.microsoft.clarity.rp.q.c("LookDownload", "guid=" + look.d() + ", strategy=" + request.strategy
                    + ", source=" + request.imageSource + ", priority=" + request.priority);
            // All three conditions must hold. With install off, or with any strategy other than
            // CACHE_FIRST, an existing folder is ignored and the run goes on.
            if (request.install && request.strategy == DownloadCacheStrategy.CACHE_FIRST && folder.isDirectory()) {
                return new com.microsoft.clarity.np.e.a(look.c(), folder);
            }
            // task.f runs before and after the fetch. run declares Exception, so anything f throws
            // ends the run there: nothing is unzipped and nothing is stored.
            request.task.f();
            // The fetch is skipped only when x(true) was set and a file already exists at the zip
            // path. With x(true) and no file, the zip is still fetched.
            if (!(request.fromFetchedZip && zip.isFile())) {
                com.microsoft.clarity.np.e.c(look.c(), zip, progress);
            }
            request.task.f();
            // With install off, the zip itself is the result. Nothing is unzipped, deleted or
            // written, so saveMetadata and record have no effect.
            if (!request.install) {
                return new com.microsoft.clarity.np.e.a(look.c(), zip);
            }
            // This must run before the delete below, which removes the zip it reads from.
            com.microsoft.clarity.qr.l.e(zip, folder);
            // A failed delete does not stop the run. A message goes to q.o and the leftover zip
            // stays where a later x(true) run can find it.
            if (!zip.delete()) {
                com.microsoft.clarity.rp.q.o("LookDownload", "can't delete " + zip);
            }
            // Opened only on the install path. The metadata write and the record write both use
            // this one handle.
            final SQLiteDatabase db = YMKDatabase.openWritable();
            if (request.saveMetadata) {
                com.microsoft.clarity.vq.a.b(db, look.e(), look);
            }
            if (request.record) {
                // A look whose i() is NAIL gets NAIL_LOOK and every other value gets MAKEUP_LOOK.
                // The size is taken from the folder after unzipping and after the zip was deleted,
                // so the zip is not counted.
                com.microsoft.clarity.aq.a.g(db, look.d(), look.i() == com.microsoft.clarity.uq.d.b.NAIL
                        ? com.microsoft.clarity.aq.a.b.NAIL_LOOK : com.microsoft.clarity.aq.a.b.MAKEUP_LOOK,
                        folder.getAbsolutePath(), com.microsoft.clarity.util.FileUtils.sizeOf(folder));
            }
            return new com.microsoft.clarity.np.e.a(look.c(), folder);
        }
    }
}
