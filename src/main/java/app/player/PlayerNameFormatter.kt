/*
 * Joins trimmed, non-blank name parts with spaces: "Ann", null, " Lee " gives "Ann Lee".
 */
package app.player

import nl.jalsatra.android.core.openapi.player.models.PersonalDetails

fun formatFullName(player: PersonalDetails) = arrayOf(player.firstName, player.middleName, player.lastName)
        .filterNotNull()
        .filter { it.isBlank().not() }
        .joinToString(" ", transform = String::trim)
