/*
 * Exception type for deposit failures, carrying only an optional message.
 */
package app.ui

class DepositException(message: String?) : Exception(message)
