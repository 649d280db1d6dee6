/*
 * Gives one class two names for the home screen's code.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

/** The cart and product view model, under the names the home screen gives it. */
typealias CartViewModel = com.microsoft.clarity.j7.c

/**
 * Same class as CartViewModel, so either name accepts the other's instances.
 */
typealias ProductViewModel = com.microsoft.clarity.j7.c
