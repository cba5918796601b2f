/*
 * Declares SFCCSessionManager as a class with no members or state.
 */
package com.garrilix.garrilix

class SFCCSessionManager {

}
