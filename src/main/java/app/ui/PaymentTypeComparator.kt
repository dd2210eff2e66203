package app.ui

import java.util.Comparator
import nl.jalsatra.android.core.api.payment.PaymentOption

/**
 * Orders options by type alone so options of one type end up next to each other.
 */
class PaymentTypeComparator : Comparator<PaymentOption> {

    override fun compare(o1: PaymentOption, o2: PaymentOption) = compareValues(o1.type, o2.type)
}
