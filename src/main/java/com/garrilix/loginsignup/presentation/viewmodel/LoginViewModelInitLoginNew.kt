/*
 * Performs the new login flow for LoginViewModel. It builds an authentication token from the email
 * and password, calls the login use case, and routes the result either to LiveData events or to
 * the view model's parseResponse. Being a suspend function, it must run inside a coroutine. It
 * reaches into the view model's use case, SP manager and invalid-login LiveData directly.
 */
package com.garrilix.loginsignup.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.loginsignup.domain.entities.LoginEntity

import retrofit2.Response

internal suspend fun initLoginNew(
    guestWishListId: String,
    loginViewModel: LoginViewModel,
    email: String,
    password: String,
    loginUserResponseEvent: MutableLiveData<Event<LoginEntity>>
) {
    // A non-empty guest wish-list id selects the wish-list login, and an empty string selects
    // plain login.
    val loginUserAuthResponse = when {
        guestWishListId.isNotEmpty() -> {
            loginViewModel.loginUseCase.loginUserWithWishList(
                loginViewModel.generateAuthenticationToken(
                    email, password
                ), guestWishListId
            )
        }

        else -> {
            loginViewModel.loginUseCase.loginUser(
                loginViewModel.generateAuthenticationToken(
                    email, password
                )
            )
        }
    }
    when (loginUserAuthResponse) {
        is ResultWrapper.Success<*> -> {
            // On a LoginEntity result, the event is posted and the stored auth is rebuilt from the
            // entity's login field rather than the typed email, paired with the same password.
            if (loginUserAuthResponse.data is LoginEntity) {
                loginUserResponseEvent.postValue(Event(loginUserAuthResponse.data as LoginEntity))
                loginViewModel.spDataManager.saveLoggedInAuth(
                    loginViewModel.generateAuthenticationToken(
                        (loginUserAuthResponse.data as LoginEntity).login,
                        password
                    )
                )
            } else if(loginUserAuthResponse.data is Response<*> && (loginUserAuthResponse.data as Response<*>).code() == 401) {
                // A Success wrapping a raw Response with code 401 is reported as an invalid login
                // instead of going to parseResponse. Any other code or data type falls through to
                // parseResponse.
                loginViewModel._invalidLoginIdOrPasswordLiveData.postValue(Event("Invalid Login"))
            } else {
                loginViewModel.parseResponse(loginUserAuthResponse)
            }
        }

        else -> {
            loginViewModel.parseResponse(loginUserAuthResponse)
        }
    }
}
