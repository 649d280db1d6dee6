package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for the Google Places autocomplete: the intent of its search screen, and the place
 * (or error) its result carries under the extras below.
 */
public final class Autocomplete {
    public static final String PLACE_ID = "place_id";
    public static final String PLACE_NAME = "place_name";
    public static final String PLACE_ADDRESS = "place_address";
    public static final String PLACE_LAT_LNG = "place_lat_lng";
    public static final String STATUS_MESSAGE = "status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        double[] at = intent.getDoubleArrayExtra(PLACE_LAT_LNG);
        return new Place(intent.getStringExtra(PLACE_ID), intent.getStringExtra(PLACE_NAME),
                intent.getStringExtra(PLACE_ADDRESS), at == null ? null : new LatLng(at[0], at[1]));
    }

    /**
     * Always uses one fixed code and the message extra, where the Places SDK returns the status
     * the search screen stored.
     */
    public static Status getStatusFromIntent(Intent intent) {
        return new Status(13, intent.getStringExtra(STATUS_MESSAGE));
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /**
         * Ignores the requested fields, unlike the Places SDK.
         */
        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra("mode", mode.name());
        }
    }
}
