/*
 * Bundles a disabled flag with a title, optional message and optional button title and URL.
 */
package nl.jalsatra.android.core.api.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from these constructor properties.
 */
@Parcelize
data class Feature(
    val disabled: Boolean,
    val title: String,
    val message: String?,
    val buttonTitle: String?,
    val buttonURL: String?,
) :
    Parcelable
