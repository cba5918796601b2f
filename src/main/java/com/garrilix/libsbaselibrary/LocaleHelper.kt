/*
 * Builds a context whose locale comes from the language and country stored in SPDataManager. wrap
 * changes nothing unless both are non-empty; in that case it also sets the JVM default locale and
 * the layout direction before creating a configuration context. In every case the result is
 * wrapped in a new LocaleHelper.
 */
package com.garrilix.libsbaselibrary

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.text.TextUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import java.util.Locale

class LocaleHelper(context: Context) : ContextWrapper(context) {

    fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
        config.setLocale(locale)
    }

    fun setSystemLocale(config: Configuration, locale: Locale?) {
        config.setLocale(locale)
    }

    fun wrap(context: Context, dataManager: SPDataManager) : ContextWrapper{
        var updatedContext = context
        val configuration: Configuration = context.resources.configuration
        // Null stored values become empty strings, so a missing language or country leaves the
        // original context in use.
        val languageCode = dataManager.languageCode ?: ""
        val country = dataManager.country ?: ""
        if (!TextUtils.isEmpty(languageCode) && !TextUtils.isEmpty(country)) {
            val sysLocale = Locale(languageCode, country)
            Locale.setDefault(sysLocale)
            setSystemLocale(configuration, sysLocale)
            configuration.setLayoutDirection(sysLocale)
            updatedContext = context.createConfigurationContext(configuration)
        }
        return LocaleHelper(updatedContext)
    }
}
