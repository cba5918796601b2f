/*
 * Marks an IOException that BaseUseCase reports as a site-offline APIError instead of
 * NetworkError.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import java.io.IOException

class SiteUnderMaintenanceException : IOException() {
}
