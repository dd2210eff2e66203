/*
 * Loads the player's account details and publishes each profile field as LiveData for the profile
 * screen. refresh shows the stored profile picture, asks the session service to refresh the
 * account and routes the result to onSuccess or onError. onSuccess fills every field and puts a
 * dash in place of missing or empty values. The three formatted fields are derived by mapping
 * their source LiveData through the formatter objects. Two helpers open web pages: one with a
 * one-time token, and one through a password-change link fetched from the API.
 */
package nl.jalsatra.android.user.account.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.AccountPageStorage
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.auth2.SessionHolder
import app.auth2.SessionService
import app.auth2.WalletRepository
import app.binding.animation.EventLiveData
import app.config.Config
import app.error.ErrorMapper
import app.error.FlaggedError
import app.logging2.ReadOnlySubject
import androidx.lifecycle.map
import app.player.formatFullName
import app.mapping.observeOnMainThreadSingle
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import org.threeten.bp.format.DateTimeFormatter

class ProfileViewModel(
    applicationContext: Context,
    analyticsService: EventTracker,
    preferenceService: AccountPageStorage,
    sessionService: SessionService,
    imageService: WalletRepository,
    endpointService: EndpointService,
    config: ReadOnlySubject<Config>,
    errorMapper: ErrorMapper,
    tokenService: SessionHolder,
    featureService: FeatureService
) : BaseProfilePhotoViewModel(tokenService, analyticsService, endpointService, errorMapper, preferenceService, imageService, config) {

    /**
     * The application context is kept to look up the string resources used for gender.
     */
    private val context: Context
    private val preferenceService3: AccountPageStorage
    private val sessionService: SessionService
    /**
     * Read once from the config's current value at construction, so later config changes do not
     * reach it.
     */
    val deleteAccountUrl: String?
    val accountId = MutableLiveData<String>()

    /** Afgeleid van [accountId] */
    val formattedAccountId: LiveData<String?>
    val email: MutableLiveData<String>
    val fullName = MutableLiveData<String>()
    val firstName: MutableLiveData<String>
    val middleName: MutableLiveData<String>
    val lastName: MutableLiveData<String>
    val gender: MutableLiveData<String>
    val birthDate: MutableLiveData<String>
    val phoneNumber: MutableLiveData<String>

    /** Afgeleid van　[phoneNumber] */
    val formattedPhoneNumber: LiveData<String>

    /** Opgehaald via een service */
    val maskedBankAccount: MutableLiveData<String>

    /** Afgeleid van　[maskedBankAccount] */
    val formattedBankAccount: LiveData<String>
    val street: MutableLiveData<String>
    val houseNumber: MutableLiveData<String>
    val houseNumberExtension: MutableLiveData<String>
    val postalCode: MutableLiveData<String>
    val city: MutableLiveData<String>
    val isSimplifiedEnabled: Boolean
    val accountStatus = MutableLiveData<AccountStatus>()
    /**
     * Emitted when a FlaggedError arrives after one has already been shown.
     */
    val closeEvent = EventLiveData<Unit?>()
    /**
     * Becomes true after the first FlaggedError and is never reset here, so every later
     * FlaggedError also fires closeEvent.
     */
    var errorShown = false


    companion object {
        /**
         * Returns "-" for null or empty text; for example, orDash("") gives "-" and orDash("abc")
         * gives "abc".
         */
        private fun orDash(text: String?): String {
            return if (text.isNullOrEmpty()) "-" else text
        }
    }

    init {
        this.context = applicationContext
        this.sessionService = sessionService
        preferenceService3 = preferenceService
        // map runs AccountIdFormatter on each new accountId once the derived LiveData has an
        // active observer.
        formattedAccountId = accountId.map(AccountIdFormatter)
        email = MutableLiveData()
        firstName = MutableLiveData<String>()
        middleName = MutableLiveData<String>()
        lastName = MutableLiveData<String>()
        gender = MutableLiveData<String>()
        birthDate = MutableLiveData<String>()
        phoneNumber = MutableLiveData<String>()
        formattedPhoneNumber = phoneNumber.map(PhoneFormatter)
        maskedBankAccount = MutableLiveData<String>()
        formattedBankAccount = maskedBankAccount.map(BankAccountFormatter)
        street = MutableLiveData<String>()
        houseNumberExtension = MutableLiveData<String>()
        houseNumber = MutableLiveData<String>()
        postalCode = MutableLiveData<String>()
        city = MutableLiveData<String>()
        isSimplifiedEnabled = featureService.purchaseEnabled
        deleteAccountUrl = config.value.links.deleteAccount
    }

    override fun refresh(force: Boolean) {

        // Taken from local storage so it shows at once, before the network call completes.
        profilePicture.value = this.preferenceService3.profilePicture()
        val getAccountRx = sessionService.refreshAccount()
        // LiveData.value must be set on the main thread, so the Single goes through
        // observeOnMainThreadSingle before onSuccess and onError write to it.
        val getAccountObservable = getAccountRx.observeOnMainThreadSingle()
        // rxkotlin's Single.subscribeBy takes onError first, which matches the order of these
        // references; the subscription is kept in disposables.
        val getAccountSubscription = getAccountObservable.subscribeBy(::onError, ::onSuccess)
        disposables.add(getAccountSubscription)
    }

    private fun onSuccess(accountDetails: PlayerAccountDetails) {

        this.accountStatus.value = accountDetails.accountStatus
        // Read from storage again, so a picture stored while the request was running still shows.
        this.profilePicture.value = this.preferenceService3.profilePicture()
        val personalDetails = accountDetails.personalDetails
        // With no personal details, the full name and each name part become "-".
        val fullNameValue = personalDetails?.let { formatFullName(it) }
        this.fullName.value = orDash(fullNameValue)
        this.accountId.value = orDash(accountDetails.accountId)
        val contactDetails = accountDetails.contactDetails
        val emailValue = contactDetails?.email
        this.email.value = orDash(emailValue)
        this.firstName.value = orDash(personalDetails?.firstName)
        this.middleName.value = orDash(personalDetails?.middleName)
        this.lastName.value = orDash(personalDetails?.lastName)

        // A null gender or null personal details turns into the string "null" here, which falls
        // through to the unknown branch.
        val genderValue = personalDetails?.gender.toString()
        val formattedGender = when {
            // FEMALE is tested first because "FEMALE" also contains "MALE"; in the reverse order,
            // every female gender would show as male.
            genderValue.contains("FEMALE") -> context.getString(R.string.general_gender_female)
            genderValue.contains("MALE") -> context.getString(R.string.general_gender_male)
            else -> context.getString(R.string.general_gender_unknown)
        }

        this.gender.value = orDash(formattedGender)
        // For example, a birth date of 7 March 1990 becomes "07-03-1990".
        val birthDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val birthDateString = personalDetails?.birthDate?.format(birthDateFormatter)
        this.birthDate.value = orDash(birthDateString)
        this.phoneNumber.value = orDash(contactDetails?.phoneNumber)
        if (accountDetails.paymentDetails?.bankAccountNumber != null) {
            val bankAccountNumber = accountDetails.paymentDetails?.bankAccountNumber
            // Mask everything except the last three characters
            val numberSpaces = bankAccountNumber!!.length - 3
            val coveredSpaces = "*".repeat(numberSpaces)
            val maskedBankAccount = StringBuilder()
                .append(bankAccountNumber, 0, 0)
                .append(coveredSpaces)
                .append(bankAccountNumber, numberSpaces, bankAccountNumber.length)
                .toString()

            this.maskedBankAccount.value = orDash(maskedBankAccount)
        } else {
            // Without a bank account number the field shows "-", and the formatted value is mapped
            // from that dash.
            this.maskedBankAccount.value = orDash(null)
        }
        val addressDetails = contactDetails?.address

        this.street.value = orDash(addressDetails?.street)
        // The house number is converted with toString only when present, so a missing one stays
        // null and becomes "-".
        this.houseNumber.value = orDash(addressDetails?.houseNumber?.toString())
        this.houseNumberExtension.value = orDash(addressDetails?.houseNumberExtension)
        this.postalCode.value = orDash(addressDetails?.postalCode)
        this.city.value = orDash(addressDetails?.city)
    }

    private fun onError(error: Throwable) {

        val mappedError = errorMapper.createError(error)
        // On the first FlaggedError, the error is only marked handled and published. On any later
        // one, the screen also gets closeEvent, and the error is reset to null, so observers see a
        // separate change, before the new error is set.
        if (mappedError is FlaggedError) {
            if (errorShown) {
                closeEvent.value = null
                errorLiveData.value = null
            }
            errorShown = true
            // Marked handled every time, including the first time.
            mappedError.handled = true
        }
        // A non-flagged error is published directly and leaves errorShown untouched.
        errorLiveData.value = mappedError
    }

    /**
     * Opens the profile page of the website with a one-time token, so the user arrives logged in.
     */
    fun openProfilePage(context: Context) {
        // The link is read from the config's current value at call time, unlike deleteAccountUrl.
        openUrlWithOneTimeToken(context, config.value.links.profile)
    }

    /**
     * Fetches the page where an Auth0 account changes its password and hands its address to
     * [onUri]; a missing link does nothing, a failure is published as an error.
     */
    fun openUri(onUri: (Uri) -> Unit) {
        // An empty string is sent when there is no access token; the subscription joins
        // disposables in the same way as the one in refresh.
        disposables.add(
            sessionService.api.getChangeAuth0PasswordLink(sessionService.accessToken.orEmpty())
                .observeOnMainThreadSingle()
                .subscribeBy(
                    onError = { errorLiveData.value = errorMapper.createError(it) },
                    onSuccess = { it.link?.let { link -> onUri(Uri.parse(link)) } }
                )
        )
    }
}
