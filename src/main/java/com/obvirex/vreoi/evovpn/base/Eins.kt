/*
 * Holds a time-stamped model whose properties have private setters that nothing here assigns,
 * exposed through read-only getters such as includes, excludes, label and enabled.
 */
package com.obvirex.vreoi.evovpn.base

import androidx.annotation.Keep

@Keep
data class Eins(val time: Long = System.nanoTime()) {
    @Keep
    var oojp: List<EArray>? = null
        private set

    @Keep
    var xyzz: EBoo? = null
        private set

    class EArray {
        @Keep
        var rk: Array<String>? = null
            private set

        @Keep
        var rr: List<String>? = null
            private set

        @Keep
        var ry: String? = null
            private set

        val includes: List<String>? get() = rr
        val excludes: Array<String>? get() = rk
        val label: String? get() = ry
    }

    class EBoo {
        @Keep
        var xyy: Boolean? = null
            private set

        val enabled: Boolean? get() = xyy
    }

}
