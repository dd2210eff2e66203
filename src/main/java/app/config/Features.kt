/*
 * Derives effective feature states from the stored switches: a runtime maintenance flag disables
 * the app feature, which then also disables ticket scanning, and absent optional flags fall back
 * to fixed defaults. Getters recompute on every read.
 */
package app.config

import nl.jalsatra.android.core.api.config.Auth0Flag
import nl.jalsatra.android.core.api.config.Feature
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag

data class Features(
  private val app: Feature,
  val purchase: Feature,
  val myTickets: Feature,
  private val ticketScan: Feature,
  val login: Feature,
  val drawResultPage: Feature,
  val walletUpgrade: Feature,
  private val retailCode: SimpleFeatureFlag? = null,
  private val appRating: SimpleFeatureFlag? = null,
  val ageVerification: MandatoryFeatureFlag? = null,
  private val ageVerificationActive: SimpleFeatureFlag? = null,
  val auth0Login: Auth0Flag? = null,
  val auth0Registration: SimpleFeatureFlag? = null,
  val multiFactorAuthentication: SimpleFeatureFlag? = null,
) {

  /**
   * Returns a copy with disabled set while maintenance is on; the stored app value is left
   * unchanged.
   */
  val appFeature: Feature
    get() = app.let { if (FeatureFlags.isEnabled(RuntimeFlag.IN_MAINTENANCE)) it.copy(disabled = true) else it }

  /**
   * Maintenance mode still disables the result through appFeature, since only the stored value is
   * cleared.
   */
  fun ignoreAppFeature() = copy(app = app.copy(disabled = false))

  val ticketScanFeature: Feature
    get() =
      when {
        appFeature.disabled -> appFeature // disabled state inherits from the parent
        else -> ticketScan
      }

  val retailCodeFeature: SimpleFeatureFlag
    get() = retailCode ?: SimpleFeatureFlag(disabled = true) // disable when not provided

  /**
   * Forcing and a missing appRating both give enabled, so only a provided disabled appRating turns
   * review off.
   */
  val reviewFeature: SimpleFeatureFlag
    get() =
      if (FeatureFlags.isEnabled(RuntimeFlag.FORCE_REVIEW)) {
        SimpleFeatureFlag(disabled = false)
      } else {
        appRating ?: SimpleFeatureFlag(disabled = false)
      }

  val ageVerificationFeature: SimpleFeatureFlag
    get() = ageVerificationActive ?: SimpleFeatureFlag(disabled = false)

  val myTicketsSimplifiedFeature: SimpleFeatureFlag
    get() = SimpleFeatureFlag(disabled = false)
}
