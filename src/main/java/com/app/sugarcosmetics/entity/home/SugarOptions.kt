/*
 * Declares an empty class with no fields or behaviour.
 */
package com.app.sugarcosmetics.entity.home

class SugarOptions
