// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.connection

/** A link between two parts (a searcher and a view, a filter state and a searcher, ...) that can be made and undone. */
interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

/** A connection that links once however often connect is called, and unlinks once. */
abstract class AbstractConnection : Connection {
    final override var isConnected = false
        private set

    final override fun connect() {
        if (isConnected) return
        isConnected = true
        onConnect()
    }

    final override fun disconnect() {
        if (!isConnected) return
        isConnected = false
        onDisconnect()
    }

    protected abstract fun onConnect()
    protected abstract fun onDisconnect()
}

/** Connects each connection it is given and keeps it, so that all can be disconnected together. */
class ConnectionHandler(vararg connections: Connection) {
    private val connections = ArrayList<Connection>()

    init {
        connections.forEach { plusAssign(it) }
    }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun disconnect() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
