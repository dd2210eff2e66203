/*
 * The three states a screen can be in: loading, showing content, or failed.
 */
package app.viewmodel

enum class LoadState {
  Loading,
  Content,
  Error
}
