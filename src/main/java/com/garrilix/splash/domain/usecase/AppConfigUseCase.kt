/*
 * Subclasses BaseUseCase but adds no members of its own.
 */
package com.garrilix.splash.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase

class AppConfigUseCase: BaseUseCase() {
}
