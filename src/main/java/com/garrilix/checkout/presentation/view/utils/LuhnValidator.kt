/*
 * Checks a card number with the Luhn checksum: digits are read from the right, every second one is
 * doubled, and the number passes when the total is a multiple of ten.
 */
package com.garrilix.checkout.presentation.view.utils

object LuhnValidator {
    fun isValid(cardNumber: String): Boolean {
        var sum = 0
        var doubledSum = 0
        val reversedCC = StringBuffer(cardNumber).reverse().toString()
        for (i in 0 until reversedCC.length) {
            val digit = Character.digit(reversedCC[i], 10)
            if (i % 2 == 0) {
                sum += digit
            } else {
                // Every second digit is doubled; doubled values above 9 lose 9
                doubledSum += digit * 2
                // Doubling 7 gives 14, and less 9 gives 5.
                if (digit >= 5) {
                    doubledSum -= 9
                }
            }
        }
        return (sum + doubledSum) % 10 == 0
    }
}
