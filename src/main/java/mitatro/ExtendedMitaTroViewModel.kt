/*
 * Extends MitaTroViewModel with title, subtitle and footer text holders, each a MutableLiveData
 * that starts without a value and that the base class never reads or sets.
 */
package mitatro

import android.content.Context
import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.widget.PrizeDigitView

/**
 * [MitaTroViewModel] with additional title and description texts.
 */
class ExtendedMitaTroViewModel(
    val viewContext: Context,
    views: Array<PrizeDigitView>
) : MitaTroViewModel(viewContext, views) {

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
}
