/*
 * Exclamation alert with fixed flags; callers supply only title and text.
 */
package app.alert

import nl.delotto.luckyday.R

class ExclamationMessage(title: String?, text: String) : AlertViewModel(title, text, false, true, R.drawable.ic_exclamation_16dp, false)
