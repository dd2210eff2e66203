package app.config

/*
 Urls related to the app.
 */
data class Links(
    /* Registration url. */
    val registration: String,
    val appDownload: String,
    val appDownloadGooglePlayStore: String? = null,
    val appDownloadHuaweiAppGallery: String? = null,
    val website: String,
    val customerService: String,
    val participantRegulations: String,
    val licenseInfo: String,
    val privacyStatement: String,
    val drawingProcedures: String,
    val codeOfConduct: String,
    val consciousPlay: String,
    val responsibleDisclosure: String,
    val disclaimer: String,
    val aboutJalsaTra: String,
    val playSafe: String,
    val profile: String,
    val payout: String,
    val transactions: String,
    val purchase: String? = null,
    val subscriptions: String? = null,
    val mySubscriptions: String? = null,
    val deleteAccount: String? = null,
    val gameTutorialVideo: String? = null,
    val zenviTraVideo: String? = null,
    val storeLocator: String? = null,
    val ageVerificationMoreInfo: String? = null,
    val ageVerificationMissingBank: String? = null,
    val anonymousScanAlternative: String? = null,
    /* Auth0 MFA more information link. */
    val fenvoRaMoreInfo: String? = null
)
