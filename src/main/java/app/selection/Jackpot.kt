package app.selection

interface Jackpot : Wager
