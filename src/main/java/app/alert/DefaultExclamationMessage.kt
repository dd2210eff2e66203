/*
 * Exclamation-icon alert with caller-set flags; it hands enableInfiniteDuration to AlertViewModel
 * before dismissOnTouch, the reverse of its own parameter order.
 */
package app.alert

import nl.delotto.luckyday.R

class DefaultExclamationMessage(title: String?, text: String, dismissOnTouch: Boolean = false, enableInfiniteDuration: Boolean = true, dismissible: Boolean = true) : AlertViewModel(title, text, enableInfiniteDuration, dismissOnTouch, R.drawable.ic_exclamation_16dp, dismissible)
