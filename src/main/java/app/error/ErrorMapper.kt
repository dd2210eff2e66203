/*
 * Turns any Throwable from session, network, cache, HTTP, scanning or authentication code into an
 * Error that carries message and title strings from resources, and records each result for
 * analytics and crash logging. createError is the entry point. It picks a branch by exception type
 * and hands HTTP and API exceptions to mapHttpError. That method parses the JSON error body with
 * Moshi and passes recognized codes to mapApiError or mapScanError; otherwise it falls back to the
 * HTTP status code. Each path logs its result once, either through logError or through the
 * tracking calls inside mapApiError and mapScanError.
 */
package app.error

import android.content.Context
import android.os.Bundle
import app.error2.ApiError
import app.error2.ApiError.ApiErrorCode
import app.error2.ApiException
import app.error2.CategorizedErrorMessage
import app.error2.ErrorDialog
import app.error2.ErrorWithCode
import app.error2.ErrorWithCode.LoginErrorCode
import app.auth2.EventTracker
import app.auth2.SessionService.AuthExpiredException
import app.auth2.SessionService.InvalidSessionException
import app.auth2.SessionService.LoginRequiredException
import app.auth2.SessionService.MissingSessionException
import app.auth2.SessionService.NoSavedAuthException
import app.auth2.SessionService.PinChangeDecryptionException
import app.auth2.SessionService.PinLoginDecryptionException
import app.auth2.SessionService.PinRemovedException
import app.auth2.SessionService.SessionErrorException
import app.auth2.SessionService.SessionFailureException
import app.auth2.SessionService.SessionStateException
import app.auth2.SessionService.UnknownSessionException
import app.cache.CacheErrors
import com.auth0.android.authentication.AuthenticationException
import com.squareup.moshi.Moshi
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.AppLogger
import retrofit2.HttpException
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.ErrorCode
import nl.jalsatra.android.core.openapi.player.models.ErrorModel
import nl.jalsatra.android.core.openapi.player.models.VerificationErrorModel
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel

/**
 * Holds the collaborators every method relies on. context resolves the string resources used as
 * messages and titles, moshi builds JSON adapters for error bodies, and tracker receives one
 * analytics interaction per mapped error. The class keeps no other state, so calls do not depend
 * on one another.
 */
class ErrorMapper(
    val context: Context,
    val moshi: Moshi,
    val tracker: EventTracker,
) {
    /**
     * Maps e to an Error and logs it. message is only forwarded to mapHttpError, where it is read
     * just for 409 responses; for every other exception type it is ignored.
     * shouldUseErrorMessageWithLongTimeout only affects the three network exception types.
     * Branches are tested top to bottom, so an exception matching more than one is check takes the
     * earliest.
     */
    fun createError(
        e: Throwable,
        message: String? = null,
        shouldUseErrorMessageWithLongTimeout: Boolean = false,
    ): Error {
        // Branches only build the Error; logging happens once after the when, or inside
        // mapHttpError for HTTP and API exceptions.
        val error = when (e) {
            is SessionErrorException -> {
                // The exception message is expected to hold ErrorModel JSON. A null or blank
                // message skips parsing and yields null, and malformed JSON also ends as null
                // through the catch below.
                val errorModel: ErrorModel? = e.message?.takeIf { it.isNotBlank() }?.let {
                    try {
                        moshi.adapter(ErrorModel::class.java).fromJson(it)
                    } catch (exception: Exception) {
                        AppLogger.logException(exception, "Unable to parse error code from json!")
                        null
                    }
                }

                // With no parsed model the code is unknown, so the generic account message is
                // formatted with -1 in place of a code.
                if (errorModel == null) {
                    FlaggedError(
                        e,
                        context.getString(R.string.error_account_generic_with_code, -1),
                        context.getString(R.string.log_in_error_title),
                        showDialog = true,
                    )
                } else {
                    // Title and message come from two separate whens on the same code, so a new
                    // code must be added to both. Only UNAUTHORIZED gets the log-in title and
                    // unauthorized message; every other code shares the general login title and
                    // the -1 generic message.
                    val title = when (errorModel.code) {
                        ErrorCode.UNAUTHORIZED -> R.string.log_in_error_title
                        else -> R.string.error_login_general_title
                    }.let(context::getString)

                    when (errorModel.code) {
                        // This is the only ErrorModel case marked cancellable.
                        ErrorCode.UNAUTHORIZED -> FlaggedError(
                            e,
                            context.getString(R.string.error_unauthorized),
                            title,
                            showDialog = true,
                            cancellable = true,
                        )
                        else -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_generic_with_code, -1),
                            title,
                            showDialog = true,
                        )
                    }
                }
            }
            is SessionStateException -> {
                // Same null, blank and malformed-JSON handling as the ErrorModel parse above, but
                // the message is read into VerificationErrorModel.
                val errorModel: VerificationErrorModel? = e.message?.takeIf { it.isNotBlank() }?.let {
                    try {
                        moshi.adapter(VerificationErrorModel::class.java).fromJson(it)
                    } catch (exception: Exception) {
                        AppLogger.logException(exception, "Unable to parse error code from json!")
                        null
                    }
                }

                if (errorModel == null) {
                    // Same -1 fallback as the ErrorModel branch when nothing could be parsed.
                    FlaggedError(
                        e,
                        context.getString(R.string.error_account_generic_with_code, -1),
                        context.getString(R.string.log_in_error_title),
                        showDialog = true,
                    )
                } else {
                    // Each of the six listed codes has a matching title here and a matching
                    // message below. Any other code falls to the general login title and the -1
                    // generic message.
                    val title = when (errorModel.code) {
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_BLOCKED -> R.string.error_account_blocked_title
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_LOCKED -> R.string.error_account_locked_title
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_TERMINATED -> R.string.error_account_terminated_title
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_CLEANED -> R.string.error_account_cleaned_title
                        VerificationErrorModel.Code.LOGIN_ERROR_LOGIN_NOT_ALLOWED -> R.string.error_account_not_allowed_to_login_title
                        VerificationErrorModel.Code.MAXIMUM_DEPOSIT_EXCEEDED -> R.string.error_maximum_deposit_limit_title
                        else -> R.string.error_login_general_title
                    }.let(context::getString)

                    when (errorModel.code) {
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_BLOCKED -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_blocked_message),
                            title,
                            showDialog = true,
                        )
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_LOCKED -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_locked_message),
                            title,
                            showDialog = true,
                        )
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_TERMINATED -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_terminated_message),
                            title,
                            showDialog = true,
                        )
                        VerificationErrorModel.Code.LOGIN_ERROR_ACCOUNT_CLEANED -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_cleaned_message),
                            title,
                            showDialog = true,
                        )
                        VerificationErrorModel.Code.LOGIN_ERROR_LOGIN_NOT_ALLOWED -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_not_allowed_to_login_message),
                            title,
                            showDialog = true,
                        )
                        // Reuses the deposit-limit strings that mapApiError uses for
                        // ApiErrorCode.MaximumDepositExceeded.
                        VerificationErrorModel.Code.MAXIMUM_DEPOSIT_EXCEEDED -> FlaggedError(
                            e,
                            context.getString(R.string.error_maximum_deposit_limit_message),
                            title,
                            showDialog = true,
                        )
                        else -> FlaggedError(
                            e,
                            context.getString(R.string.error_account_generic_with_code, -1),
                            title,
                            showDialog = true,
                        )
                    }
                }
            }
            is UnknownSessionException -> FlaggedError(
                e,
                context.getString(R.string.error_secret_reset_message),
                context.getString(R.string.error_secret_reset_title),
                showDialog = true,
            )
            is InvalidSessionException -> FlaggedError(
                e,
                context.getString(R.string.error_secret_reset_message),
                context.getString(R.string.error_secret_reset_title),
                showDialog = true,
            )
            is SessionFailureException -> if (e.errorCode?.contains("UNAUTHORIZED") == true) {
                // errorCode is matched by substring, so any code containing UNAUTHORIZED lands
                // here. A null errorCode makes the ?. call yield null, which is not true, so it
                // takes the generic branch.
                FlaggedError(
                    e,
                    context.getString(R.string.error_unauthorized),
                    context.getString(R.string.log_in_error_title),
                    cancellable = true,
                    showDialog = true,
                )
            } else {
                // Every other session failure gets the plain Error type with the generic unknown
                // strings.
                Error(
                    e,
                    context.getString(R.string.error_unknown),
                    context.getString(R.string.error_unknown_title),
                )
            }
            is LoginRequiredException -> FlaggedError(
                e,
                context.getString(R.string.error_login_required),
                context.getString(R.string.error_login_required_title),
            )
            is MissingSessionException -> FlaggedError(
                e,
                context.getString(R.string.error_password_reset),
                context.getString(R.string.password_reset_error_title),
            )
            is SocketTimeoutException, is NoRouteToHostException, is UnknownHostException -> {
                // Timeouts, missing routes and unresolved hosts are treated alike; the caller's
                // flag only swaps in the long-form strings.
                if (shouldUseErrorMessageWithLongTimeout) {
                    SimpleError(
                        e,
                        context.getString(R.string.error_network_long),
                        context.getString(R.string.error_network_title_long),
                    )
                } else {
                    SimpleError(
                        e,
                        context.getString(R.string.error_network),
                        context.getString(R.string.error_network_title),
                    )
                }
            }
            is PinLoginDecryptionException -> ErrorDialog(
                e,
                message = context.getString(R.string.error_incorrect_pin_login),
                title = context.getString(R.string.error_incorrect_pin_login_title),
                positiveButtonTitle = context.getString(R.string.error_incorrect_pin_login_ok),
            )
            is PinChangeDecryptionException -> ErrorDialog(
                e,
                message = context.getString(R.string.error_incorrect_pin_change),
                title = context.getString(R.string.error_incorrect_pin_change_title),
            )
            is PinRemovedException -> ErrorDialog(
                e,
                message = context.getString(R.string.error_pin_removed),
                title = context.getString(R.string.error_pin_removed_title),
                positiveButtonTitle = context.getString(R.string.error_pin_removed_ok),
            )
            is NoSavedAuthException, is AuthExpiredException -> FlaggedError(
                e,
                context.getString(R.string.error_login_required),
                context.getString(R.string.error_login_required_title),
            )
            is CacheErrors.CacheMissException -> {
                // CategorizedErrorMessage derives a code and a message from the exception message.
                // The lookup tries the code table first, then numeric substrings in the message,
                // and last a generic unknown dialog.
                val msg = CategorizedErrorMessage.createInstance(e.message)
                // Returns null for a null or unlisted code, so the ?: chain below can move on to
                // the next lookup step.
                val code: (String?) -> Error? = { code ->
                    when (code) {
                        "VOUCHER_STATUS_EXPIRED",
                        "VOUCHER_INVALID_CODE",
                        "VOUCHER_STATUS_INVALID",
                        "VOUCHER_STATUS_CANCELED",
                        "NO_ACTIVE_PROMOTION_FOUND" -> {
                            // Five voucher and promotion codes share the invalid-coupon message.
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_invalid),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "VOUCHER_STATUS_INACTIVE" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_inactive),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "VOUCHER_LIMIT_REACHED" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_limit_reached),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "VOUCHER_CODE_NOT_APPLICABLE" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_not_applicable),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "PROMOTION_NOT_ENOUGH_MONEY" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_promotion_not_enough_money),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "PROMOTION_ALREADY_USED" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_promotion_already_used),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "VOUCHER_DISCOUNT_TOO_LARGE" -> {
                            // VOUCHER_DISCOUNT_TOO_LARGE reuses the invalid-coupon message rather
                            // than having its own.
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_invalid),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "UNKNOWN_VERIFICATION_ERROR" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_voucher_unknown),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "NO_ACTIVE_PROMOTION_FOR_VOUCHER" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_no_active_promotion_for_voucher),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "DRAW_TEMPORARY_UNAVAILABLE" -> {
                            // The title is null here, unlike the other coupon dialogs.
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.CheckOut_Errors_DRAW_TEMPORARY_UNAVAILABLE_COPY),
                                title = null,
                            )
                        }

                        else -> null
                    }
                }

                // Worked example: the code VOUCHER_LIMIT_REACHED returns the limit-reached dialog
                // directly. An unlisted code with a message containing 96218 yields the
                // already-used dialog. An unlisted code with a null message, or with a message
                // matching neither number, ends at the generic unknown dialog.
                code.invoke(msg.code)
                    ?: msg.message?.let { message: String ->
                        when {
                            // Both numbers are matched as substrings anywhere in the message, and
                            // 96217 is tested first, so a message holding both maps to the
                            // no-active-promotion dialog.
                            message.contains("96217") -> {
                                ErrorDialog(
                                    e,
                                    message = context.getString(R.string.error_no_active_promotion_for_voucher),
                                    title = context.getString(R.string.error_coupon_title),
                                )
                            }

                            message.contains("96218") -> {
                                // error_voucher_already_used is reachable only through this
                                // message match, not through the code table.
                                ErrorDialog(
                                    e,
                                    message = context.getString(R.string.error_voucher_already_used),
                                    title = context.getString(R.string.error_coupon_title),
                                )
                            }

                            else -> null
                        }
                    } ?: ErrorDialog(
                    e,
                    message = context.getString(R.string.error_unknown),
                    title = context.getString(R.string.error_unknown_title),
                )
            }
            is CacheErrors.CacheExpiredException -> {
                // Uses the same code-first lookup as CacheMissException, but with a different
                // table that also covers daily and weekly player limits.
                val msg = CategorizedErrorMessage.createInstance(e.message)
                // Unlike the CacheMissException table, this one has no numeric message fallback;
                // unmatched codes go on to JSON parsing.
                val code: (String?) -> Error? = { code ->
                    when (code) {
                        "VOUCHER_LIMIT_REACHED" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_limit_reached),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "VOUCHER_CODE_NOT_APPLICABLE" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_coupon_not_applicable),
                                title = context.getString(R.string.error_coupon_title),
                            )
                        }
                        "PLAYER_LIMIT_DAY_EXCEEDED" -> {
                            // The message joins the day-limit title and the day-limit message with
                            // one space, while the dialog title is the credit title. The weekly
                            // case below uses a single string.
                            ErrorDialog(
                                e,
                                message = buildString {
                                    append(context.getString(R.string.error_player_limit_day_exceeded_title))
                                    append(" ")
                                    append(context.getString(R.string.error_player_limit_day_exceeded_message))
                                },
                                title = context.getString(R.string.error_credit_title),
                            )
                        }
                        "PLAYER_LIMIT_WEEK_EXCEEDED" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.error_player_limit_week_exceeded),
                                title = context.getString(R.string.error_credit_title),
                            )
                        }
                        "DRAW_TEMPORARY_UNAVAILABLE" -> {
                            ErrorDialog(
                                e,
                                message = context.getString(R.string.CheckOut_Errors_DRAW_TEMPORARY_UNAVAILABLE_COPY),
                                title = null,
                            )
                        }

                        else -> null
                    }
                }

                // If the code table has no match, the raw exception message is tried as ErrorModel
                // JSON. A parsed model is attached to the unknown dialog. A null, blank or
                // malformed message produces the same dialog without a model.
                code.invoke(msg.code)
                    ?: (e.message?.takeIf { it.isNotBlank() }?.let {
                        try {
                            moshi.adapter(ErrorModel::class.java).fromJson(it)
                        } catch (exception: Exception) {
                            AppLogger.logException(exception, "Unable to parse error code from json!")
                            null
                        }
                    })?.let {
                        ErrorDialog(
                            e,
                            message = context.getString(R.string.error_unknown),
                            title = context.getString(R.string.error_unknown_title),
                            errorModel = it,
                        )
                    } ?: ErrorDialog(
                        e,
                        message = context.getString(R.string.error_unknown),
                        title = context.getString(R.string.error_unknown_title),
                    )
            }
            is HttpException -> mapHttpError(message, e)
            is ApiException -> mapHttpError(message, e)
            is ScanTicketViewModel.InvalidProductOrderException -> {
                // Scan failures use the plain Error type with scan-specific strings.
                Error(
                    e,
                    context.getString(R.string.invalid_scan_error_message),
                    context.getString(R.string.invalid_scan_error_title),
                )
            }
            is ScanTicketViewModel.UnknownBarcodeException -> {
                // The second argument is a fixed display name inserted into the message's format
                // placeholder.
                Error(
                    e,
                    context.getString(R.string.unknown_barcode_error_message, "Lucky Day"),
                    context.getString(R.string.unknown_barcode_error_title),
                )
            }
            is ReadBarcodeViewModel.UnknownBarcodeException -> {
                // Passes the same fixed name argument, but with the read-barcode strings for this
                // view model's exception.
                Error(
                    e,
                    context.getString(
                        R.string.read_barcode_unknown_barcode_error_message,
                        "Lucky Day",
                    ),
                    context.getString(R.string.read_barcode_unknown_barcode_error_title),
                )
            }
            is AuthenticationException -> {
                // The description is lowercased before the substring test, so the lowercase phrase
                // matches whatever capitalization the description uses. Any other authentication
                // failure gets the generic unknown error.
                val title = e.getDescription().lowercase()
                if (title.contains("your location is not allowed")) {
                    Error(
                        e,
                        context.getString(R.string.error_unauthorized_location_not_allowed),
                        context.getString(R.string.error_unauthorized_location_not_allowed_title),
                    )
                } else {
                    Error(
                        e,
                        context.getString(R.string.error_unknown),
                        context.getString(R.string.error_unknown_title),
                    )
                }
            }
            else -> {
                // Any exception type not listed above gets the generic unknown strings.
                Error(
                    e,
                    context.getString(R.string.error_unknown),
                    context.getString(R.string.error_unknown_title),
                )
            }
        }
        // Every branch above is logged here before returning, except HTTP and API errors, which
        // mapHttpError already logs.
        if (e !is HttpException && e !is ApiException) logError(error)
        return error
    }

    /**
     * Maps an HTTP or API failure in three stages. A recognized code in the JSON error body wins;
     * failing that, two known body messages are checked; last comes the HTTP response code. Every
     * return path logs once, either through logError or inside mapApiError and mapScanError.
     */
    fun mapHttpError(message: String?, exception: Throwable): Error {
        // HttpException is converted with ApiException.from, and anything else is cast. A failed
        // cast leaves null, which the run block at the end handles.
        val apiException = if (exception is HttpException) ApiException.from(exception) else exception as? ApiException

        // The return statements inside these let blocks leave mapHttpError itself, because let is
        // inline. They therefore skip the .also logging at the bottom and log on their own.
        return apiException?.let { apiError ->
            apiError.errorBody?.let { errorBody ->
                val adapter = moshi.adapter(ApiError::class.java)
                // The same body is also read as ErrorWithCode, a second body shape whose errorCode
                // is a LoginErrorCode.
                val adapter2 = moshi.adapter(ErrorWithCode::class.java)

                // Parse failures are caught below, and so is the RuntimeException that mapApiError
                // or mapScanError throw for codes they do not handle. After the catch, control
                // falls through to the response-code mapping.
                try {
                    val apiErrorModel = adapter.fromJson(errorBody)

                    // A null model, a missing code or the Unknown code means the body has no
                    // usable ApiError code. In that case the message text and the second body
                    // shape are tried instead.
                    if (apiErrorModel?.code == null || apiErrorModel.code == ApiErrorCode.Unknown) {
                        // These two server messages are recognized by substring before the second
                        // body shape is parsed, and the first match returns.
                        if (apiErrorModel?.message?.contains("Missing request header 'playerToken'") == true) {
                            return FlaggedError(
                                exception,
                                context.getString(R.string.error_login_required),
                                context.getString(R.string.error_login_required_title),
                            ).also { logError(it) }
                        }

                        if (apiErrorModel?.message?.contains("Not allowed to add poule game wagers") == true) {
                            return Error(
                                Throwable(),
                                context.getString(R.string.not_supported_game_scan_error_message),
                                context.getString(R.string.not_supported_game_scan_error_title),
                            ).also { logError(it) }
                        }

                        val loginError = adapter2.fromJson(errorBody)
                        // Only a known login code is passed on; a null or Unknown one falls
                        // through to the response-code mapping.
                        if (loginError?.errorCode != null && loginError.errorCode != LoginErrorCode.Unknown) {
                            return mapScanError(exception, loginError)
                        }
                    } else {
                        // A known ApiErrorCode is handled entirely by mapApiError, which does its
                        // own logging.
                        return mapApiError(exception, apiErrorModel)
                    }
                } catch (e: Exception) {
                    // The failure is logged and swallowed, so a malformed body or an unhandled
                    // code still produces an Error based on the response code.
                    AppLogger.logException(e, "Unable to parse error code from json!")
                }
            }

            // Reached when there was no body, the body failed to parse, or it held no recognized
            // code or message.
            when (apiError.responseCode) {
                // Both 400 and 401 are shown as login required.
                401, 400 -> {
                    FlaggedError(
                        exception,
                        context.getString(R.string.error_login_required),
                        context.getString(R.string.error_login_required_title),
                    )
                }
                // For 409 the caller-supplied message, not the response body, is searched for
                // known codes in the order below, and the first substring found wins. For example,
                // a message containing both TRANSACTION_ALREADY_PROCESSED and
                // PLAYER_LIMIT_WEEK_EXCEEDED maps to the transaction error.
                409 -> {
                    when {
                        // A null message cannot be searched, so the generic error is logged here
                        // and returned, since the return skips the .also below.
                        message == null -> {
                            val e = Error(
                                exception,
                                context.getString(R.string.error_unknown),
                                context.getString(R.string.error_unknown_title),
                            )
                            logError(e)
                            return e
                        }
                        message.contains("TRANSACTION_ALREADY_PROCESSED") -> Error(
                            exception,
                            context.getString(R.string.error_transaction_already_processed_message),
                            context.getString(R.string.error_transaction_already_processed_title),
                        )
                        message.contains("PLAYER_LIMIT_DAY_EXCEEDED") -> Error(
                            exception,
                            context.getString(R.string.error_player_limit_day_exceeded_message),
                            context.getString(R.string.error_player_limit_day_exceeded_title),
                        )
                        // This case and the weekly-limit case pass no title.
                        message.contains("ADVANCE_DRAWS_EXCEEDS_MAXIMUM_LIMITS") -> Error(
                            exception,
                            context.getString(R.string.error_max_draws),
                        )
                        message.contains("PLAYER_LIMIT_WEEK_EXCEEDED") -> Error(
                            exception,
                            context.getString(R.string.error_player_limit_week_exceeded),
                        )
                        else -> {
                            // An unmatched 409 message is logged here for the same reason as the
                            // null case.
                            val e = Error(
                                exception,
                                context.getString(R.string.error_unknown),
                                context.getString(R.string.error_unknown_title),
                            )
                            logError(e)
                            return e
                        }
                    }
                }
                else -> {
                    // Any other status code maps to the generic unknown error, logged here because
                    // the return bypasses the .also.
                    val e = Error(
                        exception,
                        context.getString(R.string.error_unknown),
                        context.getString(R.string.error_unknown_title),
                    )
                    logError(e)
                    return e
                }
            }.also { logError(it) }
        } ?: run {
            // Reached only when exception is neither HttpException nor ApiException. The Error is
            // built from the exception with a blank message and no title argument, then logged
            // here.
            val e = Error(
                exception,
                "",
            )
            logError(e)
            return e
        }
    }

    /**
     * Sends one analytics interaction and one crash-log entry per Error. The status string has the
     * form Fout <class> - <title> - <message>, and the title segment is dropped when errorTitle is
     * null. For example, a SimpleError with title T and message M gives Fout SimpleError - T - M.
     */
    fun logError(error: Error) {
        tracker.logInteraction(
            interactionContent = "Foutmelding",
            widgetName = 18,
            additionalValues = Bundle().apply {
                putString(
                    "interaction_status",
                    buildString {
                        append("Fout ").append(error.javaClass.simpleName)
                        error.errorTitle?.let { append(" - ").append(it) }
                        append(" - ").append(error.errorMessage)
                    },
                )
            },
        )

        // Wraps the error's throwable as the cause of a new Throwable whose message summarizes
        // class, title and message, so the entry keeps the original stack trace.
        AppLogger.logException(
            Throwable(
                "User error: ${error.javaClass.simpleName}, title: ${error.errorTitle}  message: ${error.errorMessage}",
                error.throwable,
            ),
        )
    }

    /**
     * Maps a parsed ApiError to an Error and logs it with the API code and message appended. Only
     * the codes listed below are handled. Any other code throws RuntimeException, which
     * mapHttpError catches before falling back to the response code; a direct caller receives it
     * instead.
     */
    fun mapApiError(throwable: Throwable, apiErrorModel: ApiError): Error {
        val error = when (apiErrorModel.code) {
            ApiErrorCode.Timeout -> Error(
                throwable,
                context.getString(R.string.error_api_timeout),
                context.getString(R.string.error_api_timeout_title),
            )
            // The comparison is exact equality, so only this message turns a Technical error into
            // the generic unknown text; any other Technical message gets the technical strings.
            ApiErrorCode.Technical -> if (apiErrorModel.message == "Central System internal error (15010)") {
                Error(
                    throwable,
                    context.getString(R.string.error_unknown),
                    context.getString(R.string.error_unknown_title),
                )
            } else {
                Error(
                    throwable,
                    context.getString(R.string.error_technical),
                    context.getString(R.string.error_technical_title),
                )
            }
            // Uses the same deposit-limit strings as the MAXIMUM_DEPOSIT_EXCEEDED verification
            // code in createError.
            ApiErrorCode.MaximumDepositExceeded -> Error(
                throwable,
                context.getString(R.string.error_maximum_deposit_limit_message),
                context.getString(R.string.error_maximum_deposit_limit_title),
            )
            ApiErrorCode.InvalidBarcode -> Error(
                throwable,
                context.getString(R.string.unknown_barcode_error_message, "Lucky Day"),
                context.getString(R.string.unknown_barcode_error_title),
            )
            // Seven voucher codes share one message, and the code itself is also passed to
            // TypedDefaultError.
            ApiErrorCode.VoucherNotFound,
            ApiErrorCode.VoucherInvalidCode,
            ApiErrorCode.VoucherStatusInvalid,
            ApiErrorCode.VoucherStatusExpired,
            ApiErrorCode.VoucherDiscountTooLarge,
            ApiErrorCode.VoucherStatusCanceled,
            ApiErrorCode.VoucherStatusInactive,
            -> {
                TypedDefaultError(
                    throwable,
                    context.getString(R.string.error_voucher_code_not_valid),
                    apiErrorModel.code,
                )
            }
            ApiErrorCode.VoucherMatchingCriteriaInvalid -> {
                TypedDefaultError(
                    throwable,
                    context.getString(R.string.error_voucher_matching_criteria_invalid),
                    apiErrorModel.code,
                )
            }
            ApiErrorCode.VoucherAlreadyPaid -> {
                TypedDefaultError(
                    throwable,
                    context.getString(R.string.error_voucher_already_paid),
                    apiErrorModel.code,
                )
            }
            // Password errors use TypedError with the ApiErrorCode as errorType. InvalidPassword
            // is the only one with a null title.
            ApiErrorCode.InvalidPassword -> TypedError(
                throwable,
                message = context.getString(R.string.change_password_errors_incorrect),
                title = null,
                errorType = apiErrorModel.code,
            )
            ApiErrorCode.NotSecurePassword -> TypedError(
                throwable,
                title = context.getString(R.string.change_password_errors_insecure_title),
                message = context.getString(R.string.change_password_errors_insecure_message),
                errorType = apiErrorModel.code,
            )
            ApiErrorCode.PasswordMustDiffer -> TypedError(
                throwable,
                title = context.getString(R.string.change_password_errors_must_differ_title),
                message = context.getString(R.string.change_password_errors_must_differ_message),
                errorType = apiErrorModel.code,
            )
            ApiErrorCode.ReusedPassword -> TypedError(
                throwable,
                title = context.getString(R.string.change_password_errors_reused_title),
                message = context.getString(R.string.change_password_errors_reused_message),
                errorType = apiErrorModel.code,
            )
            ApiErrorCode.SimilarPassword -> TypedError(
                throwable,
                title = context.getString(R.string.change_password_errors_similar_title),
                message = context.getString(R.string.change_password_errors_similar_message),
                errorType = apiErrorModel.code,
            )

            // Both subscription codes share the locked-order message.
            ApiErrorCode.SubscriptionLimitExceeded,
            ApiErrorCode.SubscriptionCannotBeUpdated,
            -> {
                TypedSimpleError(
                    throwable,
                    context.getString(R.string.play_subscription_order_error_locked),
                    apiErrorModel.code,
                )
            }

            else -> throw RuntimeException("Unknown case should not be handled in the API error mapper!")
        }

        // Logged here instead of through logError so the status string also carries the API code
        // and message, as in Fout TypedError - title - message - code - server message. Null
        // title, code or server message segments are skipped.
        tracker.logInteraction(
            interactionContent = "Foutmelding API",
            widgetName = 18,
            additionalValues = Bundle().apply {
                putString(
                    "interaction_status",
                    buildString {
                        append("Fout ").append(error.javaClass.simpleName)
                        error.errorTitle?.let { append(" - ").append(it) }
                        append(" - ").append(error.errorMessage)
                        apiErrorModel.code?.let { append(" - ").append(it) }
                        apiErrorModel.message?.let { append(" - ").append(it) }
                    },
                )
            },
        )

        // The crash-log entry mirrors logError's but appends the API code and message; the
        // original throwable stays the cause.
        AppLogger.logException(
            Throwable(
                "User error: ${error.javaClass.simpleName}, title: ${error.errorTitle}  message: ${error.errorMessage}. " +
                    "API error: ${apiErrorModel.code}, message: ${apiErrorModel.message}",
                error.throwable,
            ),
        )

        return error
    }

    /**
     * Maps an ErrorWithCode whose errorCode is a known LoginErrorCode. Three codes are handled;
     * any other, including Unknown, throws RuntimeException, which mapHttpError catches. Logging
     * mirrors mapApiError but uses the errorCode and errorMessage fields and a different
     * interaction content label.
     */
    fun mapScanError(throwable: Throwable, apiErrorModel: ErrorWithCode): Error {
        val error = when (apiErrorModel.errorCode) {
            LoginErrorCode.InvalidAccount -> {
                // InvalidAccount is the only case that keeps its code, on a TicketError.
                TicketError(
                    throwable,
                    context.getString(R.string.invalid_account),
                    apiErrorModel.errorCode,
                )
            }
            LoginErrorCode.InvalidBarcode -> {
                // Uses the same strings and fixed name argument as the InvalidBarcode case in
                // mapApiError and the scan exceptions in createError.
                Error(
                    throwable,
                    context.getString(R.string.unknown_barcode_error_message, "Lucky Day"),
                    context.getString(R.string.unknown_barcode_error_title),
                )
            }
            // Uses the same unauthorized message and log-in title as the session branches in
            // createError.
            LoginErrorCode.InvalidCredentialsProvided -> Error(
                throwable,
                context.getString(R.string.error_unauthorized),
                context.getString(R.string.log_in_error_title),
            )
            else -> {
                throw RuntimeException("Unknown case should not be handled in the API error mapper!")
            }
        }

        // The status string has the same layout as in mapApiError, with errorCode and errorMessage
        // appended when they are not null.
        tracker.logInteraction(
            interactionContent = "Foutmelding Q42",
            widgetName = 18,
            additionalValues = Bundle().apply {
                putString(
                    "interaction_status",
                    buildString {
                        append("Fout ").append(error.javaClass.simpleName)
                        error.errorTitle?.let { append(" - ").append(it) }
                        append(" - ").append(error.errorMessage)
                        apiErrorModel.errorCode?.let { append(" - ").append(it) }
                        apiErrorModel.errorMessage?.let { append(" - ").append(it) }
                    },
                )
            },
        )

        AppLogger.logException(
            Throwable(
                message = "User error: ${error.javaClass.simpleName}, title: ${error.errorTitle}  message: ${error.errorMessage}. " +
                    "API error: ${apiErrorModel.errorCode}, message: ${apiErrorModel.errorMessage}",
                cause = error.throwable,
            ),
        )

        return error
    }
}
