package app.selection

internal class SelectionList(selections: Int) : ArrayList<Selection?>(selections), SelectionCollection
