/*
 * Holds an age verification update as six fields that Moshi maps to JSON keys through the @Json
 * annotations, and can be passed between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order and CREATOR.createFromParcel reads them back in that same order,
 * so any change to one side must be mirrored on the other.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/**
 * Age verification update request
 *
 * @property ageValidated Age has been validated
 * @property binCode BIN code
 * @property validationSource Validation method
 * @property iDinLastName iDIN last name
 * @property iDinBirthDate iDIN birth date
 * @property iDinMiddleName iDIN middle name
 */

data class AgeVerificationUpdateRequest (
    @Json(name = "ageValidated")
    
    val ageValidated: Boolean = false,
    @Json(name = "binCode")
    
    val binCode: String,
    @Json(name = "validationSource")
    
    val validationSource: AgeVerificationUpdateRequest.ValidationSource = AgeVerificationUpdateRequest.ValidationSource.OTHER,
    @Json(name = "iDinLastName")
    
    val iDinLastName: String,
    @Json(name = "iDinBirthDate")
    
    val iDinBirthDate: LocalDate,
    @Json(name = "iDinMiddleName")
    
    val iDinMiddleName: String? = null
) : Parcelable
{

    /**
     * Validation method
     *
     * Values: IDIN, OTHER
     */
    
    enum class ValidationSource(val value: kotlin.String){
        @Json(name = "IDIN") IDIN("IDIN"), 
        @Json(name = "OTHER") OTHER("OTHER");
    }

    // Android looks up the static CREATOR field when it rebuilds the object from a parcel;
    // @JvmField exposes it as a plain static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeVerificationUpdateRequest> = object : Parcelable.Creator<AgeVerificationUpdateRequest> {
            override fun createFromParcel(source: Parcel): AgeVerificationUpdateRequest {
                // A Boolean was written as 1 or 0, so any nonzero int read here becomes true.
                val ageValidated = source.readInt() != 0
                val binCode = source.readString()!!
                // valueOf matches the constant name written by writeToParcel and throws
                // IllegalArgumentException for any name other than IDIN or OTHER.
                val validationSource = ValidationSource.valueOf(source.readString()!!)
                val iDinLastName = source.readString()!!
                // The date is carried by Java serialization, so the cast throws ClassCastException
                // if another type sits at this position.
                val iDinBirthDate = source.readSerializable() as LocalDate
                // Only the middle name may come back null; the three strings above are forced
                // non-null with !!.
                val iDinMiddleName = source.readString()
                return AgeVerificationUpdateRequest(
                ageValidated = ageValidated,
                binCode = binCode,
                validationSource = validationSource,
                iDinLastName = iDinLastName,
                iDinBirthDate = iDinBirthDate,
                iDinMiddleName = iDinMiddleName
                )
            }
            override fun newArray(size: Int): Array<AgeVerificationUpdateRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.ageValidated) 1 else 0)
        dest.writeString(this.binCode)
        dest.writeString(this.validationSource.name)
        dest.writeString(this.iDinLastName)
        dest.writeSerializable(this.iDinBirthDate)
        dest.writeString(this.iDinMiddleName)
    }
}
