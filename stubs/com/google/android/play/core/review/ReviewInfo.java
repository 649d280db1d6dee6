package com.google.android.play.core.review;

/** Stand-in for Play's ReviewInfo (see ReviewManagerFactory). */
public class ReviewInfo {
}
