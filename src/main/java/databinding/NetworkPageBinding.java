/*
 * Inflates the network page and looks up all its views once, so NetworkPage reads and fills them
 * through final fields instead of repeated findViewById calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of page_network that NetworkPage reads.
 */
public final class NetworkPageBinding {
    public final View root;
    public final View etesHeadBack;
    public final TextView etesSsidNum;
    public final TextView etesRssiNum;
    public final TextView etesBssidNum;
    public final TextView etesIpNum;
    public final View etesInfoGroup;
    public final View etesConnectBtn;
    public final View etesConfitNum;
    public final View etesNonImg;

    /**
     * The four Num fields for ssid, rssi, bssid and ip are TextViews, ready for setText. The rest
     * are typed plain View, so anything beyond View methods needs a cast. Any id the layout lacks
     * leaves its field null.
     */
    public NetworkPageBinding(View root) {
        this.root = root;
        this.etesHeadBack = root.findViewById(R.id.etes_head_back);
        this.etesSsidNum = root.findViewById(R.id.etes_ssid_num);
        this.etesRssiNum = root.findViewById(R.id.etes_rssi_num);
        this.etesBssidNum = root.findViewById(R.id.etes_bssid_num);
        this.etesIpNum = root.findViewById(R.id.etes_ip_num);
        this.etesInfoGroup = root.findViewById(R.id.etes_info_group);
        this.etesConnectBtn = root.findViewById(R.id.etes_connect_btn);
        this.etesConfitNum = root.findViewById(R.id.etes_confit_num);
        this.etesNonImg = root.findViewById(R.id.etes_non_img);
    }

    /**
     * The root is inflated without a parent, so its own layout_ attributes wait until the page
     * places it in a window.
     */
    public static NetworkPageBinding inflate(LayoutInflater inflater) {
        return new NetworkPageBinding(inflater.inflate(R.layout.page_network, null, false));
    }
}
