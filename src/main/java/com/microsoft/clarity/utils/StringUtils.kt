package com.microsoft.clarity.utils

/** Text helpers of the trackers. */
object StringUtils {
    /** A product kind (sugar_type) as a capitalised name: 2 gives "Kit", unknown kinds "". */
    @JvmStatic
    fun firstLetterToUppercase(sugarType: Int?): String =
        com.microsoft.clarity.j5.d.f(sugarType).replaceFirstChar { it.uppercase() }
}
