package app.selection

interface BetSlip : Line
