// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.site.widget

import androidx.fragment.app.Fragment
import com.huawei.hms.site.api.model.SearchStatus
import com.huawei.hms.site.api.model.Site

interface SiteSelectionListener {
    fun onSiteSelected(site: Site)
    fun onError(status: SearchStatus)
}

/** HMS place search box. Without HMS Core it shows nothing and finds nothing. */
class SearchFragment : Fragment() {
    fun setApiKey(apiKey: String) {}

    fun setOnSiteSelectedListener(listener: SiteSelectionListener?) {}
}
