/*
 * Exclamation alert that passes true for all three AlertViewModel flags.
 */
package app.alert

import nl.delotto.luckyday.R

class PersistentExclamationMessage(title: String?, text: String) : AlertViewModel(title, text, true, true, R.drawable.ic_exclamation_16dp, true)
