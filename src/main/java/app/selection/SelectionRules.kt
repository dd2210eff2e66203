package app.selection

import app.common.CombinationInfo
import app.detail.DrawDetails
import app.detail.WagerDetails
import app.model.BetSlipSummary
import app.model.DisplayText
import app.model.EntryInfo
import app.model.EntryStatus
import app.model.EntrySummary
import app.model.Money
import app.model.WagerResult

interface SelectionRules : SelectionCheck {
  fun getEntryAmount(entry: Entry?): Money?

  fun getBetSlipSummary(betSlip: BetSlip?): BetSlipSummary?

  fun getEntrySummary(entry: Entry?): EntrySummary?

  fun isWagerHidden(wager: Wager?): Boolean

  fun isWagerPlayable(wager: Wager?): Boolean

  fun getSelectionIndex(selection: Selection?): Int

  fun isLineEmpty(line: Line?): Boolean

  fun isLineComplete(line: Line?): Boolean

  fun getEntryInfo(entry: Entry?): EntryInfo?

  fun getEntryStatus(entry: Entry?): EntryStatus?

  fun isLineSelected(line: Line?): Boolean

  fun isSameLine(
    one: Line?,
    other: Line?,
  ): Boolean

  fun getDrawLabel(draw: Draw2?): DisplayText?

  fun isWagerComplete(wager: Wager?): Boolean

  fun getCombinedLabel(items: ArrayList<*>?): DisplayText?

  fun getLineEntries(line: Line?): Collection<Entry>?

  fun getTicketInfo(ticket: Ticket2?): EntryInfo?

  fun getEntryLabel(entry: Entry?): DisplayText?

  fun getDrawResult(draw: Draw2?): DrawResult?

  fun isLineValid(line: Line?): Boolean

  fun getWagerAmount(wager: Wager?): Money?

  fun isEntryEmpty(entry: Entry?): Boolean

  fun isWagerSelected(wager: Wager?): Boolean

  fun getEntrySelection(entry: Entry?, index: Int): Selection?

  fun isLineVisible(line: Line?): Boolean

  fun applyLine(wager: Wager?, line: Line?)

  fun copyEntry(entry: Entry?): Entry?

  fun isEntryPlayable(entry: Entry?): Boolean

  fun isWagerFull(wager: Wager?): Boolean

  fun getSelectionAt(selections: SelectionCollection?, index: Int): Selection?

  fun getWagerSelection(wager: Wager?, index: Int): Selection?

  fun getLineStake(line: Line?, index: Int): Stake?

  fun getWagerDetails(wager: Wager?): WagerDetails?

  fun getWagerResult(wager: Wager?): WagerResult?

  fun isDrawOpen(draw: Draw2?): Boolean

  fun isLineEditable(line: Line?): Boolean

  fun getWagerInfo(wager: Wager?, detailed: Boolean): EntryInfo?

  fun getSelectedItems(wager: Wager?): Set<*>?

  fun getLineSelectionCount(line: Line?): Int

  fun isEntryValid(entry: Entry?): Boolean

  fun isStakeAvailable(stake: Stake?, line: Line?): Boolean

  fun getEntryBaseInfo(entry: Entry?): EntryInfo?

  fun getCombinationInfo(combination: Combination?): CombinationInfo?

  fun getSelectionCount(selections: SelectionCollection?): Int

  fun isDrawClosed(draw: Draw2?): Boolean

  fun canEditWager(wager: Wager?): Boolean

  fun getJackpotInfo(jackpot: Jackpot?): EntryInfo?

  fun getWagerDraw(wager: Wager?): Draw2?

  fun isSelectionSelected(selection: Selection?): Boolean

  fun copyWager(wager: Wager?): Wager?

  fun getSelectionLabel(selection: Selection?): DisplayText?

  fun isEntryFinished(entry: Entry?): Boolean

  fun isEntryActive(entry: Entry?): Boolean

  fun isWagerActive(wager: Wager?): Boolean

  fun getWagerSelections(wager: Wager?): SelectionCollection?

  fun isLineLocked(line: Line?): Boolean

  fun getEntryCount(entry: Entry?): Int

  fun getEntryExtraInfo(entry: Entry?): EntryInfo?

  fun getStakeValue(stake: Stake?): Int

  fun getDrawDetails(draw: Draw2?): DrawDetails?

  fun getTicketExtraInfo(ticket: Ticket2?): EntryInfo?

  fun getWagerBaseInfo(wager: Wager?): EntryInfo?
}
