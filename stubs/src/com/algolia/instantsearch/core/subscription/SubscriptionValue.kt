// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.subscription

/** A value that tells its subscribers each time it is set. */
class SubscriptionValue<T>(initialValue: T) {
    private val subscriptions = LinkedHashSet<(T) -> Unit>()

    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.toList().forEach { it(value) }
        }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    /** Subscribes and hands over the current value at once. */
    fun subscribePast(subscription: (T) -> Unit) {
        subscribe(subscription)
        subscription(value)
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}

/** Events without a current value: subscribers hear each one sent. */
class SubscriptionEvent<T> {
    private val subscriptions = LinkedHashSet<(T) -> Unit>()

    fun send(event: T) = subscriptions.toList().forEach { it(event) }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}
