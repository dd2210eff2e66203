package app.selection

interface SelectionCheck {
  fun isSameWager(
    left: Wager?,
    right: Wager?,
  ): Boolean
}
