/*
 * Empty interface: it declares no members, so implementing it adds no obligations.
 */
package app.model

interface BetSlipSummary
