/*
 * Phone-shake-icon alert with fixed flags; callers supply only title and text.
 */
package app.alert

import nl.delotto.luckyday.R

class PhoneShakeMessage(title: String?, text: String) : AlertViewModel(title, text, true, true, R.drawable.ic_phone_shake, false)
