package app.selection

interface Play : Line
