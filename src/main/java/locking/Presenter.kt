/*
 * Declares factory methods that turn supplied function values, or responder source, mode and
 * target settings, into Storage handlers, a DialogAction and a DialogHost. Each implementation
 * decides how the function it is given gets wrapped.
 */
package locking

import responder.ResponderConfig

interface Presenter {

  fun createLoader(factory: Function0<*>) : Storage.Loader

  fun createDecoder() : Storage.Decoder

  fun createMapper(factory: Function0<*>) : DialogAction

  fun createHandler() : Storage.Handler

  fun createResponder(factory: ResponderSource, factory1: ResponderConfig.Mode, factory2: ResponderTarget) : DialogHost

  fun createObserver(factory: Function1<*, *>) : Storage.Observer

  fun createTransform(factory: Function0<*>) : Storage.Transform

  fun createSubscriber(factory: Function1<*, *>) : Storage.Subscriber
}
