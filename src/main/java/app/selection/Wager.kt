package app.selection

interface Wager : Entry
