// Stand-in for the Salesforce Service Chat SDK (not served by any registry): only the members this app calls.
package com.salesforce.android.chat.core

/** Where a chat session would connect: the org, button, deployment and Live Agent pod. */
class ChatConfiguration private constructor(
    val organizationId: String,
    val buttonId: String,
    val deploymentId: String,
    val liveAgentPod: String,
    val visitorName: String?
) {
    class Builder(
        private val organizationId: String,
        private val buttonId: String,
        private val deploymentId: String,
        private val liveAgentPod: String
    ) {
        private var visitorName: String? = null

        fun visitorName(visitorName: String): Builder = apply { this.visitorName = visitorName }

        fun build() = ChatConfiguration(organizationId, buttonId, deploymentId, liveAgentPod, visitorName)
    }
}
