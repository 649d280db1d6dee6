package com.google.android.libraries.places.widget.model;

/** Stand-in for the Google Places autocomplete screen's modes. */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
