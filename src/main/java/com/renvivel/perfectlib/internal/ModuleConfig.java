/*
 * Finds out which optional modules are packaged by trying, during class initialization, to
 * instantiate thirteen provider classes by name, and turns each result into a public supports
 * flag. A class that is missing, has no no-argument constructor, fails while being constructed or
 * does not implement ModuleProvider leaves its provider null and its flag false. The results are
 * passed to q.c as name=value strings, and checkModuleVersions later compares the version of every
 * non-null provider against one expected string.
 */
package com.renvivel.perfectlib.internal;

import android.text.TextUtils;

import com.microsoft.clarity.rp.q;
import com.renvivel.perfectlib.exceptions.VersionMismatchError;

public abstract class ModuleConfig {
    /**
     * Each flag is set once in the static block from whether the matching provider field is
     * non-null; YMKDatabase, for one, branches on supportsProductHandler.
     */
    public final static boolean supportsFaceTracking;
    public final static boolean supportsMakeup;
    public final static boolean supportsEffectProfile;
    public final static boolean supportsHandlerCore;
    public final static boolean supportsProductHandler;
    public final static boolean supportsRecommendationHandler;
    public final static boolean supportsShadeFinder;
    public final static boolean supportsSkinCare;
    public final static boolean supportsFaceAttribute;
    public final static boolean supportsHand;
    public final static boolean supportsHandProfile;
    public final static boolean supportsTutorial;
    public final static boolean supportsHairStylist;

    /**
     * Implemented by each module class that is looked up by name; loadProvider casts the new
     * instance to this type, so a class that does not implement it counts as absent.
     */
    interface ModuleProvider {
        String getModuleName();
        String getVersionName();
    }

    /**
     * Static initializers run in textual order, so all of these fields are loaded before the
     * static block below reads them; a null field means that module is unavailable.
     */
    private final static ModuleProvider faceTrackingProvider = 
        loadProvider("com.renvivel.perfectlib.internal.ModuleFaceTracking");
    private final static ModuleProvider makeupProvider = 
        loadProvider("com.renvivel.perfectlib.internal.ModuleCosmetic");
    private final static ModuleProvider effectProfileProvider = 
        loadProvider("com.renvivel.perfectlib.internal.ModuleEffectProfile");
    private final static ModuleProvider handlerCoreProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleHandlerCore");
    private final static ModuleProvider productHandlerProvider = 
        loadProvider("com.renvivel.perfectlib.internal.ModuleProductHandler");
    private final static ModuleProvider recommendationHandlerProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleRecommendationHandler");
    private final static ModuleProvider shadeFinderProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleShadeFinder");
    private final static ModuleProvider skinCareProvider = 
        loadProvider("com.renvivel.perfectlib.internal.ModuleSkinCare");
    private final static ModuleProvider faceAttributeProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleFaceAttribute");
    private final static ModuleProvider handProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleHand");
    private final static ModuleProvider handProfileProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleHandProfile");
    private final static ModuleProvider tutorialProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleTutorial");
    private final static ModuleProvider hairStylistProvider =
        loadProvider("com.renvivel.perfectlib.internal.ModuleHairStylist");

    static {
        // Depends on the provider fields above already being set; if this block were moved above
        // their declarations, every flag would be false.
        supportsFaceTracking = faceTrackingProvider != null;
        supportsMakeup = makeupProvider != null;
        supportsShadeFinder = shadeFinderProvider != null;
        supportsSkinCare = skinCareProvider != null;
        supportsEffectProfile = effectProfileProvider != null;
        supportsHandlerCore = handlerCoreProvider != null;
        supportsProductHandler = productHandlerProvider != null;
        supportsRecommendationHandler = recommendationHandlerProvider != null;
        supportsFaceAttribute = faceAttributeProvider != null;
        supportsHand = handProvider != null;
        supportsHandProfile = handProfileProvider != null;
        supportsTutorial = tutorialProvider != null;
        supportsHairStylist = hairStylistProvider != null;

        q.c("ModuleConfig", "SUPPORT_FACE_TRACKING=" + supportsFaceTracking);
        q.c("ModuleConfig", "SUPPORT_MAKEUP=" + supportsMakeup);
        q.c("ModuleConfig", "SUPPORT_SHADE_FINDER=" + supportsShadeFinder);
        q.c("ModuleConfig", "SUPPORT_SKIN_CARE_3=" + supportsSkinCare);
        q.c("ModuleConfig", "SUPPORT_EFFECT_PROFILE=" + supportsEffectProfile);
        q.c("ModuleConfig", "SUPPORT_HANDLER_CORE=" + supportsHandlerCore);
        q.c("ModuleConfig", "SUPPORT_PRODUCT_HANDLER=" + supportsProductHandler);
        q.c("ModuleConfig", "SUPPORT_RECOMMENDATION_HANDLER=" + supportsRecommendationHandler);
        q.c("ModuleConfig", "SUPPORT_FACE_ATTRIBUTE=" + supportsFaceAttribute);
        q.c("ModuleConfig", "SUPPORT_HAND=" + supportsHand);
        q.c("ModuleConfig", "SUPPORT_HAND_PROFILE=" + supportsHandProfile);
        q.c("ModuleConfig", "SUPPORT_TUTORIAL=" + supportsTutorial);
        q.c("ModuleConfig", "HAIR_STYLIST_PROVIDER=" + hairStylistProvider);

    }

    /**
     * Catches every Throwable from the lookup and returns null instead of an instance. A missing
     * class sends a message to q.c. A missing no-argument constructor, or any other failure, sends
     * one to q.e; other failures include an exception thrown by the constructor, or a
     * ClassCastException when the class does not implement ModuleProvider. For example, a class
     * that exists but skips the interface produces a message ending "because of
     * ClassCastException".
     */
    private static ModuleProvider loadProvider(String className) {
        String errMsg;
        try {
            return (ModuleProvider) Class.forName(className)
                                         .getDeclaredConstructor()
                                         .newInstance();
        } catch (ClassNotFoundException e) {
            q.c("ModuleConfig", "[getProvider] No " + className + " definition found");
            return null;
        } catch (NoSuchMethodException e) {
            errMsg = "[getProvider] No default constructor for "
                     + className;
        } catch (Throwable e) {
            errMsg = "[getProvider] Failed to invoke default constructor of "
                     + className
                     + " because of "
                     + e.getClass().getSimpleName();
        }
        q.e("ModuleConfig", errMsg);
        return null;
    }

    /**
     * Walks the providers in this fixed order, skips absent modules, and throws
     * VersionMismatchError at the first non-null provider whose getVersionName differs from the
     * expected string. TextUtils.equals counts a null version as a mismatch, so such a provider
     * also fails, with "but null" in the message. ModuleCosmetic, ModuleFaceTracking,
     * ModuleHandlerCore and ModuleProductHandler return exactly the expected literal, so they
     * pass.
     */
    public static void checkModuleVersions() {
        final ModuleProvider[] providers = new ModuleProvider[] {
                faceTrackingProvider,
                makeupProvider,
                effectProfileProvider,
                handlerCoreProvider,
                productHandlerProvider,
                recommendationHandlerProvider,
                shadeFinderProvider,
                skinCareProvider,
                faceAttributeProvider,
                handProvider,
                handProfileProvider,
                tutorialProvider,
                hairStylistProvider,
        };
        for (ModuleProvider provider : providers) {
            if (provider != null && !TextUtils.equals("5.7.0.85301703", provider.getVersionName())) {
                throw new VersionMismatchError("Expected module version of '"
                                               + provider.getModuleName()
                                               + "' is 5.7.0.85301703"
                                               + " but " + provider.getVersionName());
            }
        }
    }
}
