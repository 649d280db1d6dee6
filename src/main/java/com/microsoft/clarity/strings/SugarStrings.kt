package com.microsoft.clarity.strings

/** The texts a form's layout binds (the layouts here carry their texts themselves). */
class SugarStrings
