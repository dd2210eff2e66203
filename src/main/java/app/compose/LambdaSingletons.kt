/*
 * Keeps single instances of trivial lambdas; only alwaysTrue and noOp3 are public, exposed to Java
 * as static fields by @JvmField.
 */
package app.compose

/** Shared lambda instances. */
object LambdaSingletons {

    private val identity: (Any?) -> Any? = { it }

    @JvmField
    val alwaysTrue: (Any?) -> Boolean = { true }

    private val alwaysNull: (Any?) -> Any? = { null }

    private val noOp1: (Any?) -> Unit = {}

    private val noOp2: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val noOp3: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
}
