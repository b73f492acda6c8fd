/*
 * Robolectric tests of NetworkPage, with the shadowed WifiManager configured before the page is
 * built, since the texts are checked right after setup. With Wi-Fi on and a filled-in connection
 * info, the page shows SSID, signal, BSSID and IP, and its connect button reopens MainPage with
 * the "node" extra. With Wi-Fi off, the no-Wi-Fi views show and the info group is gone.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import app.evo.StartServer;

import java.net.InetAddress;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkPageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    private WifiManager wifi;

    @Before
    public void setUp() {
        // Taken from the application, so the shadow state set on it is what the page sees when it
        // asks for the Wi-Fi service.
        wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    private static String text(NetworkPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiOnShowsTheConnectionAndConnectGoesToTheMainPage() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-50);
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.0.7"));
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setConnectionInfo(info);
        // Built only after the connection info is in place; setting it later would not be
        // reflected in the texts checked just below.
        NetworkPage page = Robolectric.buildActivity(NetworkPage.class).setup().get();

        assertEquals("Home", text(page, R.id.etes_ssid_num));
        // The RSSI of -50 dBm is not shown raw: the page turns it into the level "4".
        assertEquals("4", text(page, R.id.etes_rssi_num));
        assertEquals("00:11:22:33:44:55", text(page, R.id.etes_bssid_num));
        assertEquals("192.168.0.7", text(page, R.id.etes_ip_num));
        assertEquals(View.VISIBLE, page.findViewById(R.id.etes_info_group).getVisibility());

        page.findViewById(R.id.etes_connect_btn).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("node", false));
    }

    @Test
    public void wifiOffShowsTheNoWifiViews() {
        wifi.setWifiEnabled(false);
        NetworkPage page = Robolectric.buildActivity(NetworkPage.class).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.etes_confit_num).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.etes_non_img).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.etes_info_group).getVisibility());
    }
}
