/*
 * Fixed alert model: infinite duration, dismissed on touch, filled icon, not dismissible.
 */
package app.alert

import nl.delotto.luckyday.R

class FilledAlertViewModel(title: String, text: String) :
    AlertViewModel(
        title,
        text,
        true,
        true,
        R.drawable.ic_alert_filled,
        false
    )
