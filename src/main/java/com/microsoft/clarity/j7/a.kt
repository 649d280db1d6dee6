package com.microsoft.clarity.j7

/** The pay-later (BNPL) apps offered for a product, kept in the preferences as JSON. */
class a
