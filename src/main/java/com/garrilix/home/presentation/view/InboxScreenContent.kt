/*
 * Builds the inbox screen in Compose by picking one of the fragment's composables. It shows a
 * permission prompt when notifications are off and an empty view when there are no messages.
 * Otherwise it shows ten shimmer rows on the first frame, then the message list trimmed to the
 * global config limit. The toolbar comes first and receives whether a clean-all action should
 * show.
 */
package com.garrilix.home.presentation.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.app.NotificationManagerCompat
import com.moengage.inbox.core.model.InboxMessage

class InboxScreenContent(
    private val fragment: InboxFragment,
    private val inboxMessagesList: List<InboxMessage>
) {
    @Composable
    fun Content() {
        val showCleanAll = remember { mutableStateOf(false) }
        val showShimmerAnimation = remember { mutableStateOf(true) }
        // Runs after first composition and clears the shimmer flag, so placeholders appear only
        // briefly; when the key later changes it just sets false again.
        LaunchedEffect(showShimmerAnimation.value) {
            showShimmerAnimation.value = false
        }
        Surface(color = MaterialTheme.colors.background,) {
            // The toolbar reads the flag before the branches below update it, so a change shows on
            // the next recomposition.
            fragment.CustomToolbarScreen(showCleanAll.value)
            // Queried on every recomposition rather than observed, so turning notifications on
            // shows the list only once something triggers recomposition.
            val notificationsEnabled = NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
            if (notificationsEnabled) {
                if (inboxMessagesList.isEmpty()) {
                    showCleanAll.value = false
                    fragment.ShowNotificationsEmptyView()
                } else {
                    if (showShimmerAnimation.value) {
                        fragment.RepeatShimmerItem(10)
                    } else {
                        showCleanAll.value = true
                        // Trim the list to the configured maximum, if one is set
                        val inboxMaxLimit = fragment.globalConfig?.data?.common?.inbox_config?.inbox_maxLimit
                        if (inboxMaxLimit != null) {
                            if (inboxMessagesList.size > inboxMaxLimit) {
                                // With 25 messages and a limit of 20, the first 20 show; a limit
                                // of 0 gives an empty list.
                                fragment.InboxScreen(inboxMessagesList.subList(0, inboxMaxLimit))
                            } else {
                                fragment.InboxScreen(inboxMessagesList)
                            }
                        } else {
                            fragment.InboxScreen(inboxMessagesList)
                        }

                    }
                }
            } else {
                showCleanAll.value = false
                fragment.ShowNotificationPermissionUI()
            }
        }
    }
}
