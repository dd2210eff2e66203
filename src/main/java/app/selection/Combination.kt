package app.selection

interface Combination : Line
