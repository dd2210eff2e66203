/*
 * A list listener that ignores the list and refreshes its owner.
 */
package app.play

private class ListChangedHandler(private val owner: PlayViewModel2): (List<NumberSelectionViewModel>) -> Unit {
  override fun invoke(p1: List<NumberSelectionViewModel>) {
    owner.refresh()
  }
}
