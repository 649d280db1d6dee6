/*
 * Fixes the type argument of at.a to Set<String>; DatabaseHelper reads it through d().
 */
package com.renvivel.common.utility;

import java.util.Set;

class StringSetTypeToken extends com.microsoft.clarity.at.a<Set<String>>
{
}
