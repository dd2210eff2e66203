/*
 * Forwards the ViewStructure calls used to add child nodes and set their bounds and resource ids,
 * through plain functions marked for API O.
 */
package autofill

import android.annotation.TargetApi
import android.os.Build
import android.view.ViewStructure

/**
 * Helper functions for [ViewStructure] API calls, targeting [Build.VERSION_CODES.O].
 */
@TargetApi(Build.VERSION_CODES.O)
internal object ViewStructureHelper {

    /**
     * Returns the index of the first newly added child slot, which is the index to pass to
     * newChild when filling those slots.
     */
    fun addChildCount(
        structure: ViewStructure,
        childCount: Int
    ): Int = structure.addChildCount(childCount)

    fun newChild(
        structure: ViewStructure,
        index: Int
    ): ViewStructure = structure.newChild(index)

    fun setDimens(
        structure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int
    ) = structure.setDimens(left, top, scrollX, scrollY, width, height)

    fun setViewId(
        structure: ViewStructure,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?
    ) = structure.setId(id, packageName, typeName, entryName)
}
