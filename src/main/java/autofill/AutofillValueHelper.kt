/*
 * Forwards ViewStructure and AutofillValue calls from the Android O autofill API through one
 * object. TargetApi only tells lint these calls target O and adds no runtime check, so callers
 * have to check the SDK level themselves.
 */
package autofill

import android.annotation.TargetApi
import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

/**
 * Helper functions for autofill API calls on [ViewStructure] and [AutofillValue], targeting
 * [Build.VERSION_CODES.O].
 */
@TargetApi(Build.VERSION_CODES.O)
internal object AutofillValueHelper {

    fun getAutofillId(structure: ViewStructure): AutofillId? = structure.autofillId

    /**
     * textValue throws IllegalStateException when the value is not text, so check isTextValue
     * first.
     */
    fun getText(value: AutofillValue): CharSequence = value.textValue

    fun isTextValue(value: AutofillValue): Boolean = value.isText

    fun isListValue(value: AutofillValue): Boolean = value.isList

    fun isToggleValue(value: AutofillValue): Boolean = value.isToggle

    fun isDateValue(value: AutofillValue): Boolean = value.isDate

    fun setHints(
        structure: ViewStructure,
        hints: Array<String?>
    ) = structure.setAutofillHints(hints)

    /**
     * Gives the node a virtual id under the parent's AutofillId, so a node that is not a real View
     * can still be addressed by autofill.
     */
    fun setAutofillId(
        structure: ViewStructure,
        parent: AutofillId,
        virtualId: Int
    ) = structure.setAutofillId(parent, virtualId)

    fun setAutofillType(
        structure: ViewStructure,
        autofillType: Int
    ) = structure.setAutofillType(autofillType)
}
