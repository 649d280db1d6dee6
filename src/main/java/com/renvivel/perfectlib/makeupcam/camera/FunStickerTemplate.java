/*
 * Loads a fun sticker template from a file in a folder and prepares it for a fixed number of face
 * slots. load runs parseTemplate, which upgrades old versions and normalizes the sticker lists. It
 * then links face distortions to face stickers by file name and fills selectedFaces and
 * selectedDistortions for the slots. The triggers passed in switch features off afterwards: mouth
 * and blink stickers are reset to always on, and distortions fall back to the default. isValid
 * checks selectedFaces, which only parsing fills, and caches its answer.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.PointF;
import android.text.TextUtils;

import com.microsoft.clarity.rp.q;
import com.microsoft.clarity.rp.r;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class FunStickerTemplate {

    /**
     * Shared placeholder with no data; isSupportedVersion treats it as supported, while isValid
     * always reports it invalid.
     */
    public static final FunStickerTemplate EMPTY = new FunStickerTemplate();

    /**
     * upgradeVersion turns MULTIFACE and MULTIFACE3 into image names; NONE is the default passed
     * when resolving hints.
     */
    public enum ActionHint {
        NONE,
        MOUTH_OPEN,
        MULTIFACE,
        MULTIFACE3,
        BLINK,
    }

    /**
     * Features that parseTemplate can switch off after loading, each handled by the switch there.
     */
    public enum StickerTrigger {
        FACE_DISTORTION, EYE_BLINKING, MOUTH;

        /**
         * values() already gives a new array, and the clone gives another, so callers may change
         * the result freely.
         */
        public static StickerTrigger[] copyValues() {
            return values().clone();
        }
    }

    /**
     * Triggers that load passes to parseTemplate, built by a helper from FACE_DISTORTION.
     */
    private static final List DEFAULT_TRIGGERS = com.microsoft.clarity.qs.e.C(StickerTrigger.FACE_DISTORTION);

    /**
     * Parsing raises 1 to 2 and 2 to 3; isSupportedVersion accepts 1 through 5.
     */
    private int version;
    private String guid;
    private List<String> categories;
    private String thumbnail;
    /**
     * Raw hint names; getActionHints resolves them to ActionHint values and caches the result.
     */
    private List<String> action_hint;
    /**
     * For version 2 files upgradeVersion overwrites this, leaving null when no multi-face hint is
     * present.
     */
    private List<String> action_hint_image;
    /**
     * Version 1 field, read only when parsing wraps it into a single MultiFaceSticker.
     */
    @Deprecated
    private String look_guid;
    /**
     * Version 1 per-face stickers; parsing moves this list into multi_face_sticker and leaves the
     * field set.
     */
    @Deprecated
    private List<FaceSticker> face_sticker;
    /**
     * Per-face sticker sets in file order; assignFaces hands them out to face slots.
     */
    private List<MultiFaceSticker> multi_face_sticker;
    private List<SceneSticker> scene_sticker;
    private List<FaceDistortion> face_distortion;
    private List<ExtraEvent> extra_event;

    /**
     * One entry per filled face slot; a MultiFaceSticker appears once for each slot it covers, so
     * the same object can repeat.
     */
    private final transient List<MultiFaceSticker> selectedFaces = new ArrayList<>();
    /**
     * Parallel to selectedFaces by index, then padded with FaceDistortion.DEFAULT up to the
     * requested face count.
     */
    private final transient List<FaceDistortion> selectedDistortions = new ArrayList<>();
    /**
     * Filled on the first getActionHints call.
     */
    private transient List cachedActionHints;
    private transient String resourcePath;
    private transient String folderPath;

    private boolean isValid;
    /**
     * Tells whether validate has run; isValid then returns isValid instead of checking again.
     */
    private boolean isValidated;

    /**
     * Uses DEFAULT_TRIGGERS. The result is never null, because a failure is thrown from
     * parseTemplate's catch block instead.
     */
    public static FunStickerTemplate load(String folderPath, String resourcePath, int supportedFaceCount) {
        return parseTemplate(folderPath, resourcePath, supportedFaceCount, DEFAULT_TRIGGERS);
    }

    private static FunStickerTemplate parseTemplate(String folderPath, String resourcePath, int supportedFaceCount, Iterable stickerTriggers) {
        try {
            // The stream for folderPath/resourcePath is handed to a helper that builds the
            // template; a null result becomes an exception caught below.
            final FunStickerTemplate template = (FunStickerTemplate) com.microsoft.clarity.ip.a.d(new FileInputStream(new File(folderPath, resourcePath)), FunStickerTemplate.class);
            Objects.requireNonNull(template, "parsed template is null!!! folder=" + folderPath);

            q.c("FunStickerTemplate", "parseTemplate folder=" + folderPath);

            template.folderPath = com.microsoft.clarity.lp.a.e(folderPath);
            template.resourcePath = com.microsoft.clarity.lp.a.e(folderPath);

            // Version 1 templates keep a single face's stickers at the top level.
            if (template.version == 1) {
                // Raised to 2 here so upgradeVersion below continues to 3 in the same pass.
                template.version = 2;
                template.multi_face_sticker = new ArrayList<>();
                final MultiFaceSticker faceSticker = new MultiFaceSticker();
                // face_count 1 means a version 1 template fills only the first face slot; the
                // other slots get no stickers and the default distortion.
                faceSticker.face_count = 1;
                faceSticker.look_guid = template.look_guid;
                faceSticker.face_sticker = template.face_sticker;
                template.multi_face_sticker.add(faceSticker);
            }

            // Runs after the version 1 conversion so both old formats end at version 3.
            template.upgradeVersion();

            // Absent lists become empty so later loops need no null checks; present ones are
            // rebuilt as new mutable lists through a helper.
            template.scene_sticker = template.scene_sticker == null ? Collections.emptyList() : new ArrayList<>(com.microsoft.clarity.qs.b.e(template.scene_sticker, com.microsoft.clarity.os.g.h()));
            template.face_distortion = template.face_distortion == null ? Collections.emptyList() : new ArrayList<>(com.microsoft.clarity.qs.b.e(template.face_distortion, com.microsoft.clarity.os.g.h()));

            template.normalizeMultiFaces();

            // Must run after normalizing, since it walks every face_sticker list and sets the
            // matchedDistortion values that assignDistortions reads.
            final FaceDistortion extraDistortion = template.resolveDistortions();

            // Faces come first because assignDistortions walks selectedFaces.
            template.assignFaces(supportedFaceCount);
            template.assignDistortions(extraDistortion, supportedFaceCount);

            // Like the lists above, but the helper also gets EnabledPredicate combined with the
            // same helper predicate.
            template.extra_event = (template.extra_event == null)
                    ? Collections.emptyList()
                    : new ArrayList<>(com.microsoft.clarity.qs.b.e(template.extra_event,
                            com.microsoft.clarity.os.g.c(com.microsoft.clarity.os.g.h(), EnabledPredicate.getInstance())));

            // Collects SupportedEventTrigger ordinals whose stickers lose their trigger.
            final Collection disabledEvents = com.microsoft.clarity.qs.j.g(new Integer[0]);
            for (StickerTrigger trigger : (Iterable<StickerTrigger>) stickerTriggers) {
                // Duplicate triggers only add the same ordinals again or repeat the reset.
                switch (trigger) {
                    case EYE_BLINKING:
                        disabledEvents.add(StickerEvent.SupportedEventTrigger.EYE_BLINKING_EVENT_ONCE.ordinal());
                        break;
                    case MOUTH:
                        disabledEvents.add(StickerEvent.SupportedEventTrigger.MOUTH_CLOSED_STATE_REPEAT.ordinal());
                        disabledEvents.add(StickerEvent.SupportedEventTrigger.MOUTH_CLOSING_EVENT_ONCE.ordinal());
                        disabledEvents.add(StickerEvent.SupportedEventTrigger.MOUTH_OPENED_STATE_REPEAT.ordinal());
                        disabledEvents.add(StickerEvent.SupportedEventTrigger.MOUTH_OPENING_EVENT_ONCE.ordinal());
                        break;
                    case FACE_DISTORTION:
                        // This undoes the matching done above, so with FACE_DISTORTION every slot
                        // ends with FaceDistortion.DEFAULT and no face sticker keeps a link.
                        template.resetDistortions(supportedFaceCount);
                        break;
                    default:
                        break;
                }
            }

            if (!r.b(disabledEvents)) {
                // Stickers with a marked event get the ALWAYS_ON index, so blink and mouth
                // gestures no longer drive them.
                template.removeDisabled(disabledEvents);
            }

            return template;
        } catch (Throwable e) {
            q.f("FunStickerTemplate", "parseTemplate folder=" + folderPath, e);
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    // Accessor for parseEnum.
    static Enum access$4200(Enum defaultValue, String name) {
        // Takes the default first, the reverse of parseEnum's argument order.
        return parseEnum(name, defaultValue);
    }

    /**
     * Returns the cached list when one exists and an immutable empty list when there are no raw
     * values. Otherwise the raw names go through a helper chain built with EnumValueFunction and
     * EnumValuePredicate for the given default. Passing null as cached, as upgradeVersion does,
     * forces a fresh resolve.
     */
    private static List resolveList(List values, List cached, Enum defaultValue) {
        if (cached != null) {
            return cached;
        }

        if (values == null) {
            return Collections.emptyList();
        }

        return com.microsoft.clarity.qs.c.q(values).x(EnumValueFunction.of(defaultValue)).m(EnumValuePredicate.of(defaultValue)).u(2).v();
    }

    /**
     * Hands out face slots in list order until supportedFaceCount are filled: face_count 0 takes
     * every remaining slot, otherwise up to face_count slots. Example with 3 slots: face_counts
     * [1, 0] give [A, B, B], and [2, 2] give [A, A, B]. A zero or negative supportedFaceCount adds
     * nothing, and a negative face_count takes no slot.
     */
    private void assignFaces(int supportedFaceCount) {
        int leftCount = supportedFaceCount;
        for (MultiFaceSticker sticker : multi_face_sticker) {

            final int validFaceCount = sticker.face_count;
            if (validFaceCount == 0) {  // all
                while (leftCount > 0) {
                    this.selectedFaces.add(sticker);
                    --leftCount;
                }
            } else {
                int faceIndex = validFaceCount;
                while (faceIndex > 0 && leftCount > 0) {
                    --leftCount;
                    this.selectedFaces.add(sticker);
                    --faceIndex;
                }
            }

            // Stops once the slots run out, so later stickers are never considered.
            if (leftCount <= 0) {
                break;
            }
        }
    }

    /**
     * Gives each selected face the distortion of its first face sticker that has one, else
     * extraDistortion, then pads with FaceDistortion.DEFAULT. Example: 3 slots and selectedFaces
     * [A, A], with A linked to D, give [D, D, DEFAULT]. selectedFaces never exceeds
     * supportedFaceCount, so the list ends with max(supportedFaceCount, 0) entries.
     */
    private void assignDistortions(FaceDistortion extraDistortion, int supportedFaceCount) {
        int leftCount = supportedFaceCount;
        for (MultiFaceSticker sticker : selectedFaces) {
            FaceDistortion distortion = extraDistortion;
            // face_sticker is not null here because normalizeMultiFaces replaced absent lists.
            for (FaceSticker fsticker : sticker.face_sticker) {
                if (fsticker.matchedDistortion != null) {
                    distortion = fsticker.matchedDistortion;
                    break;
                }
            }

            this.selectedDistortions.add(distortion);
            --leftCount;
        }


        while (leftCount > 0) {
            this.selectedDistortions.add(FaceDistortion.DEFAULT);
            --leftCount;
        }
    }

    /**
     * Gives each face sticker an image_anchor_point list, empty when absent, else rebuilt through
     * the same helper as the other lists.
     */
    private static void normalizeAnchors(Iterable faceStickers) {
        for (Object item : faceStickers) {
            FaceSticker faceSticker = (FaceSticker) item;
            faceSticker.image_anchor_point = faceSticker.image_anchor_point == null ? Collections.emptyList() : new ArrayList<>(com.microsoft.clarity.qs.b.e(faceSticker.image_anchor_point, com.microsoft.clarity.os.g.h()));
        }
    }

    /**
     * Resets every scene sticker and selected face sticker whose event index is in disabledEvents.
     * A MultiFaceSticker repeated in selectedFaces is visited once per slot, which only repeats
     * the same reset; stickers that got no slot are left as they are.
     */
    private void removeDisabled(Collection disabledEvents) {
        if (!r.b(this.scene_sticker)) {
            for (SceneSticker sticker : this.scene_sticker) {
                if (disabledEvents.contains(sticker.getEventIndex())) {
                    sticker.reset();
                }
            }
        }

        if (!r.b(this.selectedFaces)) {
            for (MultiFaceSticker multStickers : this.selectedFaces) {
                for (FaceSticker sticker : multStickers.getFaceStickers()) {
                    if (disabledEvents.contains(sticker.getEventIndex())) {
                        sticker.reset();
                    }
                }

            }
        }
    }

    /**
     * Links the distortion to the first sticker whose file_name equals its reference_sticker_name
     * and reports whether one was found. Objects.equals also matches when both names are null.
     */
    private static boolean matchDistortion(FaceDistortion distortion, Iterable faceStickers) {
        for (StickerEvent sticker : (Iterable<StickerEvent>) faceStickers) {
            if (Objects.equals(distortion.reference_sticker_name, sticker.file_name)) {
                sticker.matchedDistortion = distortion;
                return true;
            }
        }

        return false;
    }

    // True when the value differs from the default.
    static boolean access$7300(Enum defaultValue, Enum value) {
        return value != defaultValue;
    }

    /**
     * Upper-cases with Locale.US before the lookup, so "mouth_opened_state_repeat" yields
     * MOUTH_OPENED_STATE_REPEAT in any device locale. A null name, an unknown name or any other
     * failure returns the default instead of throwing.
     */
    static Enum parseEnum(String name, Enum defaultValue) {
        try {
            return Enum.valueOf(defaultValue.getClass(), name.toUpperCase(Locale.US));
        } catch (Throwable e) {
            q.o("FunStickerTemplate", "The name doesn't exist in input enum!!! class=" + defaultValue.getClass() + ", name=" + name);
            return defaultValue;
        }
    }

    /**
     * Replaces what assignDistortions built with one FaceDistortion.DEFAULT per slot and clears
     * matchedDistortion on every selected face sticker.
     */
    private void resetDistortions(int supportedFaceCount) {
        this.selectedDistortions.clear();
        int leftCount = supportedFaceCount;
        while (leftCount > 0) {
            this.selectedDistortions.add(FaceDistortion.DEFAULT);
            --leftCount;
        }

        if (!r.b(this.selectedFaces)) {
            for (MultiFaceSticker sticker : this.selectedFaces) {
                for (FaceSticker faceSticker : sticker.getFaceStickers()) {
                    faceSticker.matchedDistortion = null;
                }
            }
        }
    }

    /**
     * Throws on the first sticker with a null or empty file_name; validate turns that into false.
     */
    private static void checkFileNames(Iterable baseStickers) {
        for (Object item : baseStickers) {
            BaseSticker sticker = (BaseSticker) item;
            if (TextUtils.isEmpty(sticker.file_name)) {
                throw new NullPointerException("file_name is empty or null string.");
            }
        }
    }

    /**
     * A face sticker without model_offset throws, which validate also reports as invalid.
     */
    private static void checkModelOffsets(Iterable faceStickers) {
        for (Object item : faceStickers) {
            Objects.requireNonNull(((FaceSticker) item).model_offset, "model_offset == null");
        }

    }

    /**
     * Sees only stickers chosen into selectedFaces, so stickers that got no slot are never
     * checked.
     */
    private void validateFaces() {
        for (MultiFaceSticker multiStickers : this.selectedFaces) {
            if (multiStickers.face_count < 0) {
                throw new IllegalArgumentException("face_count < 0");
            }

            checkFileNames(multiStickers.face_sticker);
            checkModelOffsets(multiStickers.face_sticker);
        }
    }

    /**
     * Moves a version 2 template to version 3 by deriving image names from the hints; every hint
     * other than the two multi-face ones is skipped. Example: hints [MOUTH_OPEN, MULTIFACE] give
     * ["multiface"]. Other versions are left alone.
     */
    private void upgradeVersion() {
        if (this.version == 2) {
            this.version = 3;

            final List<ActionHint> hints = resolveList(this.action_hint, null, ActionHint.NONE);
            if (hints != null) {
                String string;
                final List<String> imageNames = new ArrayList<>();
                for (ActionHint hint : hints) {
                    switch (hint) {
                        case MULTIFACE:
                            string = "multiface";
                            break;
                        case MULTIFACE3:
                            string = "multiface3";
                            break;
                        default:
                            continue;
                    }
                    imageNames.add(string);
                }
                // An empty result is stored as null, replacing any list read from the file.
                this.action_hint_image = !imageNames.isEmpty() ? imageNames : null;
            }
        }

    }

    /**
     * Makes multi_face_sticker and each face_sticker list non-null and mutable, then normalizes
     * anchor points, so later steps iterate without null checks.
     */
    private void normalizeMultiFaces() {
        this.multi_face_sticker = this.multi_face_sticker == null ? Collections.emptyList() : new ArrayList<>(com.microsoft.clarity.qs.b.e(this.multi_face_sticker, com.microsoft.clarity.os.g.h()));
        for (MultiFaceSticker sticker : this.multi_face_sticker) {
            sticker.face_sticker = sticker.face_sticker == null ? Collections.emptyList() : new ArrayList<>(com.microsoft.clarity.qs.b.e(sticker.face_sticker, com.microsoft.clarity.os.g.h()));

            FunStickerTemplate.normalizeAnchors(sticker.face_sticker);
        }
    }

    /**
     * Links each file distortion to the face stickers that reference it and returns the one for
     * faces without a link. A distortion is tried on every face set not yet claimed and may claim
     * several; claimed sets are skipped by later distortions. The first distortion left unlinked
     * is marked matched and returned, otherwise FaceDistortion.DEFAULT.
     */
    private FaceDistortion resolveDistortions() {
        final Set matchedIndices = new HashSet<>();
        // Works on a copy so removing linked entries leaves face_distortion intact.
        final List distortions = new ArrayList<>(this.face_distortion);
        for (Iterator iterator = distortions.iterator(); iterator.hasNext(); ) {
            FaceDistortion distortion = (FaceDistortion) iterator.next();
            final int faceCount = this.multi_face_sticker.size();

            boolean matched = false;
            for (int i = 0; i < faceCount; ++i) {
                if (matchedIndices.contains(i)) {
                    continue;
                }

                if (matchDistortion(distortion, this.multi_face_sticker.get(i).face_sticker)) {
                    matchedIndices.add(i);
                    matched = true;
                }
            }

            if (matched) {
                iterator.remove();
            }
        }

        FaceDistortion extraDistortion = FaceDistortion.DEFAULT;
        if (!distortions.isEmpty()) {
            extraDistortion = (FaceDistortion) distortions.get(0);
            extraDistortion.matched = true;
        }
        return extraDistortion;
    }

    /**
     * Checks guid, then the version, then scene sticker file names, then the selected faces; any
     * exception from these checks makes the result false.
     */
    private boolean validate() {
        try {
            if (TextUtils.isEmpty(this.guid)) {
                throw new NullPointerException("GUID is empty or null string.");
            }

            com.microsoft.clarity.os.e.o(this.isSupportedVersion(),
                    "Unsupported version!!! version=%d, SUPPORTED_VERSION=%d", version, 5);

            checkFileNames(this.scene_sticker);
            FunStickerTemplate.this.validateFaces();
            return true;
        } catch (Throwable throwable) {
            q.p("FunStickerTemplate", "Template validate failed.", throwable);
        }
        return false;
    }

    /**
     * Versions 0 and below fail, as do versions above 5.
     */
    public final boolean isSupportedVersion() {
        return this == EMPTY || (this.version > 0 && this.version <= 5);
    }

    /**
     * Runs validate at most once per instance, so later changes are not re-checked. EMPTY is never
     * valid.
     */
    public final boolean isValid() {
        if (isValidated) {
            return isValid;
        }

        final boolean success = (this != EMPTY && this.validate());
        isValid = success;
        isValidated = true;

        return success;
    }

    /**
     * Returns the live list, one entry per face slot in the same order as getSelectedFaces.
     */
    public final List<FaceDistortion> getSelectedDistortions() {
        return this.selectedDistortions;
    }

    public final List<MultiFaceSticker> getSelectedFaces() {
        return this.selectedFaces;
    }

    public final String getFolderPath() {
        return this.folderPath;
    }

    /**
     * Falls back to an empty list for a template that was never parsed, such as EMPTY.
     */
    public final List<SceneSticker> getSceneStickers() {
        return this.scene_sticker != null ? this.scene_sticker : Collections.emptyList();
    }

    public final List<ExtraEvent> getExtraEvents() {
        return this.extra_event != null ? this.extra_event : Collections.emptyList();
    }

    @Override
    public final String toString() {
        return com.microsoft.clarity.ip.a.b.p(this);
    }

    /**
     * Pairs a trigger with a reaction, both read as strings and parsed on first use; isActive
     * holds only when neither parses to NONE.
     */
    public static final class ExtraEvent {
        public enum EventTrigger {
            NONE, BY_MOUTH_OPEN, BY_EYE_BLINK
        }

        public enum ReactAction {
            NONE, RESET_LOOK, SHIFT_LOOK
        }

        String trigger;
        String react;

        private transient EventTrigger cachedTrigger;
        private transient ReactAction cachedReact;

        /**
         * Parses once; a missing or unknown name gives NONE, which is cached too.
         */
        private EventTrigger getTrigger() {
            if (this.cachedTrigger != null) {
                return this.cachedTrigger;
            }

            return this.cachedTrigger = (EventTrigger) parseEnum(trigger, EventTrigger.NONE);
        }

        private ReactAction getReact() {
            if (this.cachedReact != null) {
                return this.cachedReact;
            }

            return this.cachedReact = (ReactAction) parseEnum(react, ReactAction.NONE);
        }

        public final int getTriggerIndex() {
            return this.getTrigger().ordinal();
        }

        public final int getReactIndex() {
            return this.getReact().ordinal();
        }

        final boolean isActive() {
            return getTrigger() != EventTrigger.NONE && getReact() != ReactAction.NONE;
        }
    }

    public static final class SceneSticker extends StickerEvent {
        enum AlignMode {
            ALIGN_STRETCH,
            ALIGN_TOP,
            ALIGN_BOTTOM,
            ALIGN_CENTER
        }

        String align_mode;
        int capInsetLeft;
        int capInsetRight;
        int capInsetTop;
        int capInsetBottom;

        /**
         * -1 means not parsed yet; a missing or unknown align_mode gives ALIGN_STRETCH, ordinal 0.
         */
        private transient int cachedAlignIndex = -1;

        public final int getAlignIndex() {
            if (cachedAlignIndex >= 0) {
                return cachedAlignIndex;
            }

            return cachedAlignIndex = ((AlignMode) parseEnum(align_mode, AlignMode.ALIGN_STRETCH)).ordinal();
        }
    }

    public static class StickerEvent extends BaseSticker {
        public enum SupportedEventTrigger {
            ALWAYS_ON, MOUTH_OPENED_STATE_REPEAT, MOUTH_OPENING_EVENT_ONCE, MOUTH_CLOSED_STATE_REPEAT, MOUTH_CLOSING_EVENT_ONCE, EYE_BLINKING_EVENT_ONCE
        }

        String trigger_event;
        /**
         * Set by matchDistortion during parsing and cleared by resetDistortions.
         */
        transient FaceDistortion matchedDistortion;

        private transient int cachedEventIndex = -1;

        public StickerEvent() {
        }

        /**
         * Sets the index to ALWAYS_ON, ordinal 0; getEventIndex then returns it without reading
         * trigger_event.
         */
        final void reset() {
            this.cachedEventIndex = SupportedEventTrigger.ALWAYS_ON.ordinal();
        }

        /**
         * Parses trigger_event once; a missing or unknown name gives ALWAYS_ON.
         */
        public final int getEventIndex() {
            if (cachedEventIndex >= 0) {
                return cachedEventIndex;
            }

            return this.cachedEventIndex = ((SupportedEventTrigger) parseEnum(trigger_event, SupportedEventTrigger.ALWAYS_ON)).ordinal();
        }
    }

    public static final class FaceSticker extends StickerEvent {
        PointF model_offset;
        float model_scale_ratio;
        float model_depth_ratio;
        List<PointF> image_anchor_point;
    }

    public static final class FaceDistortion extends BaseSticker {

        /**
         * One shared instance, the same object in every default slot of every template.
         */
        public static final FaceDistortion DEFAULT = new FaceDistortion();

        String reference_sticker_name;

        /**
         * Set on the distortion that resolveDistortions returns for faces without their own link.
         */
        transient boolean matched;

        public FaceDistortion() {
        }
    }


    public static final class MultiFaceSticker {
        String look_guid;
        /**
         * Face slots this set takes; 0 means all remaining slots, and a negative count fails
         * validation.
         */
        int face_count;
        List<FaceSticker> face_sticker;

        public final List<FaceSticker> getFaceStickers() {
            return this.face_sticker != null ? this.face_sticker : Collections.emptyList();
        }
    }

    static class BaseSticker {
        String file_name;

        private BaseSticker() {
        }

        /**
         * Plain concatenation: prefix "stickers/" with file_name "hat.png" gives
         * "stickers/hat.png", and a null file_name gives "stickers/null".
         */
        public final String prefixWithFileName(String prefix) {
            return prefix + this.file_name;
        }
    }

    public final List getActionHints() {
        // Resolves action_hint on the first call; later calls return the cached list.
        return cachedActionHints = resolveList(action_hint, cachedActionHints, ActionHint.NONE);
    }

    public final String getGuid() {
        return guid;
    }

    public final int getVersion() {
        return version;
    }


}
