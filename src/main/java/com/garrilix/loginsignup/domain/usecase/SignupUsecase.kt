/*
 * Declares the SignupUsecase class with no constructor parameters, members or behaviour.
 */
package com.garrilix.loginsignup.domain.usecase

class SignupUsecase {
}
