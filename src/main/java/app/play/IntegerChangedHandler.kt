/*
 * An Int listener that ignores the value and refreshes its owner.
 */
package app.play

private class IntegerChangedHandler(private val owner: PlayViewModel2): (Int) -> Unit {
  override fun invoke(p1: Int) {
    owner.refresh()
  }
}
