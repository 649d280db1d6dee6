package com.microsoft.clarity.qr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The metadata of SKUs the content server gave; and the unzipping of a SKU's downloaded zips
 * into its folder.
 */
public final class l {
    private final List<com.microsoft.clarity.ar.t> skus;

    public l(List<com.microsoft.clarity.ar.t> skus) {
        this.skus = skus;
    }

    /** The SKUs' metadata. */
    public List<com.microsoft.clarity.ar.t> b() {
        return skus;
    }

    /** Unzips the zip into the folder, which it empties first. */
    public static void e(File zip, File folder) throws IOException {
        com.microsoft.clarity.rp.m.d(folder);
        final String root = folder.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                final File target = new File(folder, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside of the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    final byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /** Unzips a downloaded zip of a SKU. */
    public interface b {
        /** Whether the zip is there to unzip. */
        boolean b();

        /** Unzips it, replacing what an older one left; the flag deletes the zip afterwards. */
        void a(boolean deleteZip) throws IOException;

        /** The folder the zip goes into. */
        String c();
    }

    /** The content zip: the SKU's patterns, palettes and masks. */
    public static final class a extends Unzip {
        public a(com.microsoft.clarity.ar.t sku, boolean builtIn) {
            super(new File(com.microsoft.clarity.cs.a.b(m.a(sku, m.a.CONTENT_ZIP))),
                    new File(com.microsoft.clarity.cs.a.a(sku.skuGUID), "content"), builtIn);
        }
    }

    /** The room images zip: the SKU's thumbnail and list icons. */
    public static final class d extends Unzip {
        public d(com.microsoft.clarity.ar.t sku, boolean builtIn) {
            super(new File(com.microsoft.clarity.cs.a.b(m.a(sku, m.a.IMAGE_ZIP))),
                    com.microsoft.clarity.cs.a.a(sku.skuGUID), builtIn);
        }

        /** Keeps the content subfolder while the SKU folder is emptied and unzipped into. */
        @Override
        public void a(boolean deleteZip) throws IOException {
            final File folder = new File(c());
            final File content = new File(folder, "content");
            final File kept = new File(folder.getParentFile(), folder.getName() + ".content");
            final boolean moved = content.isDirectory() && content.renameTo(kept);
            try {
                super.a(deleteZip);
            } finally {
                if (moved && !kept.renameTo(content)) {
                    throw new IOException("can't restore " + content);
                }
            }
        }
    }

    abstract static class Unzip implements b {
        private final File zip;
        private final File folder;
        private final boolean builtIn;

        Unzip(File zip, File folder, boolean builtIn) {
            this.zip = zip;
            this.folder = folder;
            this.builtIn = builtIn;
        }

        @Override
        public boolean b() {
            return zip.isFile();
        }

        @Override
        public void a(boolean deleteZip) throws IOException {
            com.microsoft.clarity.rp.q.c("Unzip", "unzip " + zip + " to " + folder + (builtIn ? " (built in)" : ""));
            e(zip, folder);
            if (deleteZip && !zip.delete()) {
                com.microsoft.clarity.rp.q.o("Unzip", "can't delete " + zip);
            }
        }

        @Override
        public String c() {
            return folder.getAbsolutePath();
        }
    }
}
