package com.garrilix.home.presentation.view

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.domain.usecase.DeepLinkUseCase
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The MoEngage inbox: loads and clears the messages and resolves a message's link to an app destination through
 * the storefront's deep link service.
 */
class InboxViewModel(private val deepLinkUseCase: DeepLinkUseCase) : BaseViewModel() {

    val inboxData = MutableLiveData<List<InboxMessage>>()
    val deepLinkLivedata = MutableLiveData<Event<DeepLinkResponse>>()
    private val loading = mutableStateOf(false)

    fun isLoading(): State<Boolean> = loading

    fun setLoadingFalse() {
        loading.value = false
    }

    fun getAllPushNotifications(context: Context) {
        viewModelScope.launch {
            inboxData.value = withContext(Dispatchers.IO) {
                MoEInboxHelper.getInstance().fetchAllMessages(context)?.inboxMessages ?: emptyList()
            }
        }
    }

    fun clearInboxMessages(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { MoEInboxHelper.getInstance().deleteAllMessages(context) }
            inboxData.value = emptyList()
        }
    }

    /**
     * Asks the deep link service which screen url stands for; the answer comes in deepLinkLivedata, a failure in
     * the error LiveData of BaseViewModel.
     */
    fun initDeepLinkReq(clientId: String, url: String) {
        loading.value = true
        viewModelScope.launch {
            parseResponse(deepLinkUseCase.initDeepLinkReq(clientId, url, ""))
        }
    }

    override fun onAPISuccess(response: Any?) {
        loading.value = false
        if (response is DeepLinkResponse) deepLinkLivedata.value = Event(response)
    }
}
