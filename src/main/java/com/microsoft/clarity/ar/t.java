/*
 * Models the server's SKU as plain public fields, which the static method b fills from JSON text
 * through ip.a.b.n. Nested d holds the items with their Info, b and c describe the eyewear and
 * room parts, a builds a t by hand for SKUs without JSON, and e lists OK beside two failure
 * outcomes.
 */
package com.microsoft.clarity.ar;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.List;

/**
 * A SKU as the content server describes it: its type, its items (the shades) with their patterns,
 * and where its content and room images are downloaded from.
 */
public class t {
    public String skuGUID;
    public String type;
    public String subType;
    public String name;
    public String longName;
    public String vendor;
    public String content_zip;
    public String sku_images_room_zip;
    public long lastModified;
    /**
     * Kept as raw JsonElement; ar.a turns each one into text only when it is not null.
     */
    public JsonElement room;
    public JsonElement eyewear;
    /** The payload of a background SKU. */
    public com.microsoft.clarity.oq.a background;
    /**
     * Starts empty rather than null, so a t built by a has no items.
     */
    public List<d> items = Collections.emptyList();

    /** Parses the JSON of a SKU. */
    public static t b(String json) {
        return com.microsoft.clarity.ip.a.b.n(json, t.class);
    }

    /**
     * Builds the metadata of a SKU that has no JSON of its own, such as a background.
     */
    public static final class a {
        private final String guid;
        public String b;
        /**
         * b is the type and j is the lastModified; the caller sets both directly before calling
         * b().
         */
        public long j;
        private com.microsoft.clarity.oq.a payload;

        public a(String guid) {
            this.guid = guid;
        }

        /**
         * Returns this so calls chain, as in new a(guid).a(payload).b().
         */
        public a a(com.microsoft.clarity.oq.a payload) {
            this.payload = payload;
            return this;
        }

        public t b() {
            // Sets only guid, type, lastModified and background; the names, vendor, room and
            // eyewear stay null, so ar.a.a stores null room and eyewear for such a SKU.
            final t sku = new t();
            sku.skuGUID = guid;
            sku.type = b;
            sku.lastModified = j;
            sku.background = payload;
            return sku;
        }
    }

    /** The eyewear part of a SKU. */
    public static final class b {
        public a eyewearInfo;

        /** The frames of an eyewear SKU and which item wears which frame. */
        public static final class a {
            /**
             * Item and Frame share frame_id, the only link here between an item and its frame
             * thumbnail.
             */
            public List<Item> eyewear_items = Collections.emptyList();
            public Attributes eyewear_attributes = new Attributes();

            public static final class Item {
                public String item_guid;
                public String frame_id;
            }

            public static final class Attributes {
                public List<Frame> frames = Collections.emptyList();

                public static final class Frame {
                    public String frame_id;
                    public String frame_thumbnail;
                }
            }
        }
    }

    /** The room images of a SKU: its thumbnail and list icons. */
    public static final class c {
        public Room room;

        public static final class Room {
            public List<Skus> skus = Collections.emptyList();
        }

        public static final class Skus {
            public List<com.microsoft.clarity.rr.o0> sku = Collections.emptyList();
        }
    }

    /** One item (shade) of a SKU. */
    public static final class d {
        public String itemGUID;
        /**
         * Starts as an empty Info, as does itemContent, so a t.d built in code never has either
         * null.
         */
        public Info info = new Info();

        /** The wearing styles an item offers. */
        public static final class a {
            public List<b> wearingStyles = Collections.emptyList();

            public static final class b {
                public String guid;
                public String name;
                public String thumbnail;
            }
        }

        public static final class Info {
            public String name;
            public String fallbackName;
            public String longName;
            public String thumbnail;
            public String color;
            public String shoppingUrl;
            public String moreInfoUrl;
            public String customerInfo;
            public boolean hot;
            public String patternGuid;
            public String paletteGuid;
            public String handPatternGuid;
            public ItemContent itemContent = new ItemContent();
            public List<String> pattern = Collections.emptyList();
            /**
             * Reuses p.b, the type that p.m returns, so the same object serves both the server
             * form and the stored item.
             */
            public com.microsoft.clarity.ar.p.b extra;
        }

        public static final class ItemContent {
            public List<com.microsoft.clarity.sr.e> patterns = Collections.emptyList();
        }
    }

    /** Why the server gave no SKU. */
    public enum e {
        OK,
        NOT_FOUND,
        NOT_SUPPORT;

        /**
         * values() returns a fresh array on each call, in declaration order: OK, NOT_FOUND,
         * NOT_SUPPORT.
         */
        public static e[] h() {
            return values();
        }
    }
}
