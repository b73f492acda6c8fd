/*
 * Shows details of the current Wi-Fi connection (name, signal level, BSSID and IPv4 address), or a
 * not-connected state when Wi-Fi is off. Both the header back button and the system back press go
 * through onBackPressed, which sends tracking events and then hands the real back navigation to
 * AdCenter.showInter as its callback. The connect button leads to MainPage through startFold and
 * finishes this page.
 */
package com.obvirex.vreoi.evovpn

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import app.evo.AppState
import app.vpn.nodes.EvaNodeRepository
import core.AdCenter
import core.TrackEvent
import databinding.NetworkPageBinding
import org.json.JSONObject
import androidx.appcompat.app.AppCompatActivity

class NetworkPage : AppCompatActivity() {

    private val binding by lazy { NetworkPageBinding.inflate(layoutInflater) }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        TrackEvent("etes_page_back").send(null, true)
        val params = JSONObject()
        params.put("eey", "0")
        TrackEvent("etes_page_back_time").send(params, true)
        AdCenter.showInter("ewf_fan", this, AdCenter.interConfig) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers the lazy inflation outside runCatching, so an inflation
        // failure is not swallowed.
        val pageBinding = binding
        // Any exception inside this block is swallowed, which leaves the later views unset rather
        // than crashing the activity.
        kotlin.runCatching {
            setContentView(pageBinding.root)
            TrackEvent("etes_page").send(null, true)
            binding.etesHeadBack.setOnClickListener { onBackPressed() }

            val wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    var netName = wifiInfo.ssid!!
                    // The SSID is reported wrapped in double quotes
                    if (netName.startsWith("\"") && netName.endsWith("\"")) {
                        // For example, "Home" with its quotes becomes Home.
                        netName = netName.substring(1, netName.length - 1)
                    }
                    binding.etesSsidNum.text = netName

                    // Maps the raw RSSI in dBm onto five buckets, giving a level from 0 to 4.
                    val rssi = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                    binding.etesRssiNum.text = "$rssi"

                    val addressBurger: String? = wifiInfo.bssid
                    binding.etesBssidNum.text = addressBurger

                    // The IPv4 address is packed little-endian into an Int
                    val ipAddress: Int = wifiInfo.ipAddress
                    // Example: 0x0101A8C0 gives the bytes C0, A8, 01 and 01 in that order, shown
                    // as 192.168.1.1.
                    val ipv4 = String.format("%d.%d.%d.%d",
                        ipAddress and 0xff,
                        ipAddress shr 8 and 0xff,
                        ipAddress shr 16 and 0xff,
                        ipAddress shr 24 and 0xff)
                    binding.etesIpNum.text = ipv4
                }

                // Shown whenever Wi-Fi is enabled, even if connectionInfo was null and the fields
                // stay empty.
                binding.etesInfoGroup.visibility = View.VISIBLE
                binding.etesConnectBtn.setOnClickListener { startFold() }
            } else {
                binding.etesConfitNum.visibility = View.VISIBLE
                binding.etesNonImg.visibility = View.VISIBLE
            }
        }
    }

    /** The connect button: back to the main page, which connects there unless already connected. */
    private fun startFold() {
        if (AppState.switching) startActivity(Intent(this, MainPage::class.java))
        else AppState.openMainPage(this, EvaNodeRepository.selectedNode)
        // Finishes in both branches so this page leaves the back stack.
        finish()
    }
}
