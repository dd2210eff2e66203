/*
 * A marker interface with no members; its key and value type parameters are both non-null.
 */
package locking

interface KeyValue<K : Any, V : Any>
