package com.renvivel.perfectlib.makeupcam.camera;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-feature makeup state. The EnumMaps below are unsynchronized and the ConcurrentHashMaps
 * reject null keys and values, so callers must keep to each map's rules; only activeFeatures is
 * guarded here, by its own monitor.
 */
public final class MakeupSettings {
	private final com.microsoft.clarity.as.a mPrimaryLock = new com.microsoft.clarity.as.a();
	private final com.microsoft.clarity.as.a mSecondaryLock = new com.microsoft.clarity.as.a();
	private final com.microsoft.clarity.as.a mTertiaryLock = new com.microsoft.clarity.as.a();
	/**
	 * Guarded by its own monitor in every method that touches it; callers get copies, never this
	 * set.
	 */
	private final Set activeFeatures = EnumSet.noneOf(com.microsoft.clarity.is.a.class);

	private final Map labelByFeature = new EnumMap(com.microsoft.clarity.is.a.class);
	private final Map nameByFeature = new EnumMap(com.microsoft.clarity.is.a.class);

	private final Map tagByFeature = new EnumMap(com.microsoft.clarity.is.a.class);
	private final Map listByFeature = new EnumMap(com.microsoft.clarity.is.a.class);
	private final Map intensityByFeature = new EnumMap(com.microsoft.clarity.is.a.class);
	/**
	 * ConcurrentHashMap rejects null keys and values, so a null name or preset here throws
	 * NullPointerException.
	 */
	private final Map presetsByName = new ConcurrentHashMap();
	private final Map listsByKey = new ConcurrentHashMap();
	private final Map objectByFeature = new ConcurrentHashMap();
	private final Map listsByTag = new ConcurrentHashMap();

	private volatile MakeupCache.Entry.CacheStatus status = MakeupCache.Entry.CacheStatus.DEFAULT;
	private final Map idByFeature = new EnumMap(com.microsoft.clarity.is.a.class);
	private final Map codeByFeature = new EnumMap(com.microsoft.clarity.is.a.class);

	/**
	 * Sets the item list for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param obj the item list
	 */
	public final void setListByFeature(com.microsoft.clarity.is.a paramMakeupType, List obj) {
		listByFeature.put(paramMakeupType, obj);
	}

	/**
	 * Sets the list stored under a key.
	 *
	 * @param s the key
	 * @param obj the list
	 */
	public final void setListsByKey(String s, List obj) {
		listsByKey.put(s, obj);
	}

	/**
	 * Sets the list stored under a tag.
	 *
	 * @param s the tag
	 * @param obj the list
	 */
	public final void setListsByTag(String s, List obj) {
		listsByTag.put(s, obj);
	}

	/**
	 * Sets the name for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param s the name
	 */
	public final void setNameByFeature(com.microsoft.clarity.is.a paramMakeupType, String s) {
		nameByFeature.put(paramMakeupType, s);
	}

	/**
	 * Sets the preset stored under a name.
	 *
	 * @param paramString the name
	 * @param makeupPattern the preset
	 */
	public final void setPresetByName(String paramString, MakeupPatterns.MakeupPattern makeupPattern) {
		presetsByName.put(paramString, makeupPattern);
	}

	/**
	 * Sets the label for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param s the label
	 */
	public final void setLabelByFeature(com.microsoft.clarity.is.a paramMakeupType, String s) {
		labelByFeature.put(paramMakeupType, s);
	}

	/**
	 * Sets the id for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param obj the id
	 */
	public final void setIdByFeature(com.microsoft.clarity.is.a paramMakeupType, String obj) {
		idByFeature.put(paramMakeupType, obj);
	}

	/**
	 * Sets the code for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param obj the code
	 */
	public final void setCodeByFeature(com.microsoft.clarity.is.a paramMakeupType, String obj) {
		codeByFeature.put(paramMakeupType, obj);
	}

	/**
	 * Sets the tag for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param s the tag
	 */
	public final void setTagByFeature(com.microsoft.clarity.is.a paramMakeupType, String s) {
		tagByFeature.put(paramMakeupType, s);
	}

	/**
	 * Sets the cache status.
	 *
	 * @param paramCacheStatus the status, must not be null
	 */
	public final void setStatus(MakeupCache.Entry.CacheStatus paramCacheStatus) {
		// Status is volatile and never null, so readers see the latest value without locking.
		status = Objects.requireNonNull(paramCacheStatus);
	}

	private String currentStyle;

	/**
	 * Sets the style id.
	 *
	 * @param styleId the style id
	 */
	public final void setCurrentStyle(String styleId) {
		this.currentStyle = styleId;
	}

	/**
	 * Sets the intensity for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param intensity the intensity
	 */
	public final void setIntensityByFeature(com.microsoft.clarity.is.a paramMakeupType, int intensity) {
		intensityByFeature.put(paramMakeupType, intensity);
	}

	private int index;	

	/**
	 * Sets the index.
	 *
	 * @param index the index
	 */
	public final void setIndex(int index) {
		this.index = index;
	}

	private MakeupPatterns.SourceType callback;

	/**
	 * Sets the callback.
	 *
	 * @param sourceType the source type
	 */
	public final void setCallback(MakeupPatterns.SourceType sourceType) {
		this.callback = sourceType;
	}

	/**
	 * Sets the object for a feature; a null object removes the entry.
	 *
	 * @param paramMakeupType the feature
	 * @param obj the object, or null
	 */
	final void setObjectByFeature(com.microsoft.clarity.is.a paramMakeupType, Object obj) {
		// The backing ConcurrentHashMap cannot hold null, so a null object means removing the
		// entry instead of storing it.
		if (obj == null) {
			objectByFeature.remove(paramMakeupType);
			return;
		}
		objectByFeature.put(paramMakeupType, obj);
	}

	/**
	 * Sets a single item for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @param hairDyeColor the item, or null to clear the list
	 */
	public final void setItemByFeature(com.microsoft.clarity.is.a paramMakeupType, MakeupPatterns.HairDyeColor hairDyeColor) {
		// Wraps one item into a single-element list; a null item stores null, and the EnumMap
		// keeps it, so getListByFeature then returns null.
		setListByFeature(paramMakeupType, hairDyeColor != null ? com.microsoft.clarity.qs.e.C(hairDyeColor) : null);
	}

	/**
	 * Deactivate feature.
	 *
	 * @param paramMakeupType the feature
	 */
	public final void deactivateFeature(com.microsoft.clarity.is.a paramMakeupType) {
		synchronized (activeFeatures) {
			activeFeatures.remove(paramMakeupType);
			return;
		}
	}

	/**
	 * Activate feature.
	 *
	 * @param paramMakeupType the feature
	 */
	public final void activateFeature(com.microsoft.clarity.is.a paramMakeupType) {
		synchronized (activeFeatures) {
			activeFeatures.add(paramMakeupType);
			return;
		}
	}

	/**
	 * Gets a copy of the active features.
	 *
	 * @return the active features
	 */
	public final Set getActiveFeatures() {
		synchronized (activeFeatures) {
			// EnumSet.copyOf on a Set throws IllegalArgumentException when the set is empty, since
			// it cannot infer the enum type from a non-EnumSet source; here the source is an
			// EnumSet, so an empty copy is fine.
			return EnumSet.copyOf(activeFeatures);
		}
	}

	/**
	 * Gets the tertiary lock.
	 *
	 * @return the tertiary lock
	 */
	public final com.microsoft.clarity.as.a getTertiaryLock() {
		return mTertiaryLock;
	}

	/**
	 * Gets the secondary lock.
	 *
	 * @return the secondary lock
	 */
	public final com.microsoft.clarity.as.a getSecondaryLock() {
		return mSecondaryLock;
	}

	/**
	 * Gets the primary lock.
	 *
	 * @return the primary lock
	 */
	public final com.microsoft.clarity.as.a getPrimaryLock() {
		return mPrimaryLock;
	}

	/**
	 * Gets the cache status.
	 *
	 * @return the cache status
	 */
	public final MakeupCache.Entry.CacheStatus getStatus() {
		return status;
	}

	/**
	 * Gets the first item by feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the first item by feature
	 */
	public final MakeupPatterns.HairDyeColor getFirstItem(com.microsoft.clarity.is.a paramMakeupType) {
		List localList = getListByFeature(paramMakeupType);
		if ((localList == null) || (localList.isEmpty())) {
			return null;
		}
		return (MakeupPatterns.HairDyeColor) localList.get(0);
	}

	/**
	 * Gets the item list for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the item list
	 */
	public final List getListByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return (List) listByFeature.get(paramMakeupType);
	}

	/**
	 * Gets the list stored under a key.
	 *
	 * @param s the key
	 * @return the list
	 */
	public final List getListsByKey(String s) {
		return (List) listsByKey.get(s);
	}

	/**
	 * Gets the list stored under a tag.
	 *
	 * @param s the tag
	 * @return the list
	 */
	public final List getListsByTag(String s) {
		return (List) listsByTag.get(s);
	}

	/**
	 * Gets the name for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the name
	 */
	public final String getNameByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return (String) nameByFeature.get(paramMakeupType);
	}

	/**
	 * Gets the preset by name.
	 *
	 * @param s the name
	 * @return the preset by name
	 */
	public final MakeupPatterns.MakeupPattern getPresetByName(String s) {
		return (MakeupPatterns.MakeupPattern) presetsByName.get(s);
	}

	/**
	 * Gets the label for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the label
	 */
	public final String getLabelByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return (String) labelByFeature.get(paramMakeupType);
	}

	/**
	 * Gets the object for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the object
	 */
	public final Object getObjectByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return objectByFeature.get(paramMakeupType);
	}

	/**
	 * Gets the intensity by feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the intensity by feature, or -1000 if none is set
	 */
	public final int getIntensityByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		// containsKey is checked first because the stored Integer may be unboxed; a missing key
		// falls through to the -1000 marker, which lies outside every default below.
		if (intensityByFeature.containsKey(paramMakeupType)) {
			return ((Integer) intensityByFeature.get(paramMakeupType)).intValue();
		}
		return -1000;
	}

	/**
	 * Gets the index.
	 *
	 * @return the index
	 */
	public final int getIndex() {
		return index;
	}

	/**
	 * Gets the id for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the id
	 */
	public final String getIdByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return (String) idByFeature.get(paramMakeupType);
	}

	/**
	 * Gets the code for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the code
	 */
	public final String getCodeByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return (String) codeByFeature.get(paramMakeupType);
	}

	/**
	 * Gets the tag for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the tag
	 */
	public final String getTagByFeature(com.microsoft.clarity.is.a paramMakeupType) {
		return (String) tagByFeature.get(paramMakeupType);
	}

	/**
	 * Checks if is active.
	 *
	 * @param paramMakeupType the feature
	 * @return true, if is active
	 */
	public final boolean isActive(com.microsoft.clarity.is.a paramMakeupType) {
		synchronized (activeFeatures) {
			return activeFeatures.contains(paramMakeupType);
		}
	}

	/**
	 * Check is active contour side.
	 *
	 * @param type a makeup type
	 * @param side a makeup contour side
	 * @return true, if is active contour side
	 */
	public final boolean hasActiveContourSide(com.microsoft.clarity.is.a type, com.microsoft.clarity.is.b side) {
		// Held across the whole check so activation cannot change between the contains test and
		// the contour lookup.
		synchronized (activeFeatures) {
			if (!activeFeatures.contains(type)) {
				return false;
			}

			// Only FACE_CONTOUR distinguishes sides; any other active type matches every side.
			if (type != com.microsoft.clarity.is.a.FACE_CONTOUR) {
				return true;
			}

			boolean result = false;
			FaceContourSettings settings;
			Object obj = getObjectByFeature(type);

			// Also false when no object is stored or it has another type.
			if (obj instanceof FaceContourSettings) {
				settings = (FaceContourSettings) obj;
				FaceContourSettings.ContourSetting highlight = settings.getHighlight();
				FaceContourSettings.ContourSetting contour = settings.getContour();
				// A side matches if either the highlight or the contour setting uses it; a null
				// setting never matches.
				if ((highlight != null && highlight.getType() == side) || (contour != null && contour.getType() == side)) {
					result = true;
				}
			}

			return result;
		}
	}	

	/**
	 * Checks for any active.
	 *
	 * @return true, if any of the camera controller's makeup types is active
	 */
	public final boolean hasAnyActive() {
		// Each isActive call locks separately, so the answer can mix states if features change
		// mid-loop.
		for (com.microsoft.clarity.is.a localMakeupType : (Set<com.microsoft.clarity.is.a>) CameraController.MAKEUP_TYPES) {
			if(isActive(localMakeupType)) return true;
		}
		return false;
	}

	/**
	 * Returns the default intensity for a feature.
	 *
	 * @param paramMakeupType the feature
	 * @return the default intensity
	 */
	public static int getDefaultIntensity(com.microsoft.clarity.is.a paramMakeupType) {
		// Unlisted features fall back to 50; EYE_SIZE and FACE_RESHAPE start at 0.
		switch (paramMakeupType) {
		case EYE_LASHES:
			return 75;
		case EYE_BROW:
			return MakeupPatterns.EyebrowStyle.ORIGINAL.getLevel();
		case SKIN_TONER:
			return 45;
		case BLUSH:
			return 25;
		case EYE_CONTACT:
			return 40;
		case EYE_SIZE:
		case FACE_RESHAPE:
			return 0;
		default:
			break;
		}
		return 50;
	}
}
