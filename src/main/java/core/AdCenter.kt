/*
 * Forwards NetworkPage's interstitial needs to AdPlacements: interConfig is re-read on every
 * access, and showInter passes all four arguments to AdPlacements.interstitial.showAd.
 */
package core

import android.app.Activity
import app.ad.events.AdPlacements

/**
 * NetworkPage's name for the interstitial placement and the keyword of its back transition.
 */
object AdCenter {
    val interConfig: String
        get() = AdPlacements.interConfig

    fun showInter(key: String, activity: Activity, keyword: String, next: () -> Unit) =
        AdPlacements.interstitial.showAd(key, activity, keyword, next)
}
