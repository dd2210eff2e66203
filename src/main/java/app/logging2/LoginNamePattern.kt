package app.logging2

import java.util.regex.Pattern

/**
 * The pattern is anchored at both ends, so the whole name must match, not just part of it.
 */
object LoginNamePattern {
    // 5 to 128 characters, each a word character or one of @ . - ' +
    val pattern = Pattern.compile("^([\\w@.\\-'+]){5,128}$")
}
