package app.selection

interface Draw2 : Wager
