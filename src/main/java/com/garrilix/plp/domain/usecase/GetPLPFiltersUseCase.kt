/*
 * An injectable use case that declares nothing beyond BaseUseCase.
 */
package com.garrilix.plp.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import javax.inject.Inject

class GetPLPFiltersUseCase @Inject constructor(): BaseUseCase()
{
}
