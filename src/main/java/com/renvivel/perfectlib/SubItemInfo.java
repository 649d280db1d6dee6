/*
 * Describes one sub-item with final fields (guid, label, nested sub-items and a file URI built
 * from a path), and the only way to create one is the nested Builder. buildSubItems starts from an
 * SkuInfo's feature type and guid. It returns an empty list for five types, nested palette entries
 * read from the database for the types supportsSubItems accepts, and throws when rr.a.c is true.
 * Otherwise it returns one entry per pattern found for the guid, leaving out the patterns
 * isExcludedSubItem rejects.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.renvivel.perfectlib.database.YMKDatabase;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class SubItemInfo
{
    private SubItemInfo(final SubItemInfo.Builder arg0)
    {
        guid = arg0.guid;
        name = arg0.name;
        label = arg0.label;
        subItems = arg0.subItems;
        // Only the path is transformed: fileUri holds a file URI string when the path is
        // non-empty, and the path itself otherwise.
        fileUri = toFileUri(arg0.path);
        extras = arg0.extras;
    }

    static SubItemInfo fromPattern(final com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.MakeupPattern arg0)
    {
        // The pattern ID becomes the guid, the value from its color set's f() becomes the label,
        // and the display name becomes the path, which the constructor then turns into a file URI.
        return new Builder().setGuid(arg0.getId()).setLabel(arg0.getColorSet().f()).setPath(arg0.getDisplayName()).build();
    }

    static String toFileUri(final String arg0)
    {
        if (!TextUtils.isEmpty(arg0))
            try
            {
                return Uri.fromFile(new File(arg0)).toString();
            }
            catch (Throwable e)
            {
                // Catching Throwable keeps any URI failure from escaping; execution falls through
                // to return the raw path.
                com.microsoft.clarity.rp.q.f("SubItemInfo", "append file scheme failed with path=" + arg0, e);
            }
        return arg0;
    }

    static List<SubItemInfo> buildSubItems(final SkuInfo arg0)
    {
        final com.microsoft.clarity.is.a skuFeatureType = arg0.skuFeatureType;
        final String skuGuid = arg0.skuGuid;
        com.microsoft.clarity.ep.e.b();
        // A null or empty guid ends the method early with Collections.emptyList(), which is
        // immutable, so callers must not add to the result.
        if (TextUtils.isEmpty(skuGuid))
            return Collections.emptyList();
        switch (skuFeatureType)
        {

            // These five feature types never get sub-items and return an empty list.
            case SKIN_TONER:
            case EYE_CONTACT:
            case EYE_WEAR:
            case HAIR_BAND:
            case HAIR_DYE: 
            {
                return Collections.emptyList();
            }
            default: 
            {
                // Starts empty. For types supportsSubItems accepts, loadSubItems' list replaces
                // it; otherwise one entry per kept pattern is added.
                List list = new LinkedList();
                if (supportsSubItems(skuFeatureType))
                    list = loadSubItems(skuGuid);
                else if (com.microsoft.clarity.rr.a.c(skuFeatureType))
                    throw new UnsupportedOperationException("Pattern major isn't supported.");
                else
                {
                    // Each pattern ID found for the guid in the readable database is resolved with
                    // rr.b.J. An ID with no pattern is logged and skipped instead of failing the
                    // whole list.
                    for (final String patternId : !TextUtils.isEmpty(skuGuid) ? com.microsoft.clarity.zq.e.e(YMKDatabase.openReadable(), skuGuid, "", false) : Collections.<String>emptyList())
                    {
                        final com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.MakeupPattern pattern = com.microsoft.clarity.rr.b.J(patternId);
                        if (null != pattern)
                        {
                            // A pattern is kept unless isExcludedSubItem rejects it for this
                            // feature type and dimension; for example, a pattern that is not 3D is
                            // dropped for one of the listed types.
                            if (!isExcludedSubItem(skuFeatureType, pattern.getDimension()))
                                list.add(fromPattern(pattern));
                        }
                        else
                            com.microsoft.clarity.rp.q.e("SubItemInfo", "[getSubItems] can not get pattern, ID=" + patternId);
                    }
                }
                // An empty result is still returned; it is only logged as suspect.
                if (list.isEmpty())
                    com.microsoft.clarity.rp.q.e("SubItemInfo", "[getSubItems] beautyMode=" + skuFeatureType + " skuItem guid=" + skuGuid + " subItem size=" + list.size() + ", is it correct?");
                return com.microsoft.clarity.qs.e.y(list);
            }
        }
    }

    /**
     * When rp.r.b(args) is true the list is returned as is. Otherwise each index in args, in
     * iteration order, picks one element: list [A,B,C] with indexes [2,0] gives [C,A]. Duplicate
     * indexes repeat an element, and an index outside the list throws IndexOutOfBoundsException
     * from list.get.
     */
    static List selectItems(final List list, final Collection args)
    {
        if (com.microsoft.clarity.rp.r.b(args))
            return list;
        final List list2 = new LinkedList();
        for (final Integer idx : (Collection<Integer>) args)
            list2.add(list.get(idx.intValue()));
        return list2;
    }

    /**
     * True only for these six feature types. For them, buildSubItems reads nested palette entries
     * through loadSubItems instead of a flat pattern list.
     */
    static boolean supportsSubItems(final com.microsoft.clarity.is.a arg0)
    {
        switch (arg0)
        {

            case FACE_CONTOUR:
            case LIP_LINER:
            case EYE_SHADOW:
            case EYE_LINES:
            case BRONZER:
            case CONCEALER: 
            {
                return true;
            }
            default: 
            {
                return false;
            }
        }
    }

    // Only the listed makeup types drop patterns that are not three-dimensional.
    static boolean isExcludedSubItem(final com.microsoft.clarity.is.a arg0, final com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternDimension arg1)
    {
        // The switch uses the raw ordinal. Ordinals 3, 4, 10, 45 to 48 and 51 fall through the
        // empty case group to the is3d test, so ordinal 10 with a pattern that is not 3D returns
        // true. Every other ordinal returns false at once. Adding or reordering enum constants
        // shifts these ordinals and changes which types match.
        switch (arg0.ordinal())
        {
        default:
            return false;
        case 3:
        case 10:
        case 45:
        case 46:
        case 4:
        case 51:
        case 47:
        case 48:
        }
        return !arg1.is3d();
    }

    public final String getGuid()
    {
        return guid;
    }

    public final String getLabel()
    {
        return label;
    }

    public final List getSubItems()
    {
        return subItems;
    }

    public final String getFileUri()
    {
        return fileUri;
    }

    private static List loadSubItems(final String arg0)
    {
        final SQLiteDatabase openReadable = YMKDatabase.openReadable();
        // The data for the guid from rr.b.K is converted through rr.q.h and JobResultMapper into
        // one list before the loop, so every label selects from the same list.
        final com.microsoft.clarity.qs.e parsed = com.microsoft.clarity.qs.e.y(com.microsoft.clarity.qs.j.j(com.microsoft.clarity.rr.q.h(com.microsoft.clarity.rr.b.K(arg0)), JobResultMapper.getInstance()));
        final List list = new LinkedList();
        // One SubItemInfo per label from zq.e.o. Its guid joins the sku guid and the label through
        // ContentLoader.buildSubPaletteGuid, and its sub-items are the entries at the indexes
        // zq.b.b gives for that label.
        for (final String label : (List<String>) com.microsoft.clarity.zq.e.o(openReadable, arg0, false))
            list.add(new Builder().setGuid(ContentLoader.buildSubPaletteGuid(arg0, label)).setSubItems(SubItemInfo.selectItems(parsed, com.microsoft.clarity.zq.b.b(label))).build());
        return list;
    }

    private final String guid;
    private final String name;
    private final String label;
    private final List subItems;
    private final String fileUri;
    private final List extras;

    /**
     * Every field starts as an empty string or empty list, so a field never set (name and extras
     * have no setter) reaches SubItemInfo as that default rather than null.
     */
    static class Builder
    {
        Builder()
        {
            guid = "";
            name = "";
            label = "";
            subItems = Collections.emptyList();
            path = "";
            extras = Collections.emptyList();
        }

        /**
         * Each setter passes its value through js.c before storing it and returns this so calls
         * can chain.
         */
        final Builder setGuid(final String arg0)
        {
            guid = com.microsoft.clarity.js.c.a(arg0);
            return this;
        }
        final Builder setSubItems(final List arg0)
        {
            subItems = com.microsoft.clarity.js.c.b(arg0);
            return this;
        }

        /**
         * Each build() makes a new SubItemInfo from the builder's current fields, so one builder
         * can produce several.
         */
        final SubItemInfo build()
        {
            return new SubItemInfo(this);
        }

        final Builder setLabel(final String arg0)
        {
            label = com.microsoft.clarity.js.c.a(arg0);
            return this;
        }

        final Builder setPath(final String arg0)
        {
            path = com.microsoft.clarity.js.c.a(arg0);
            return this;
        }

        private String guid;
        private String name;
        private String label;
        private List subItems;
        private String path;
        private List extras;
    }
}
