package traffic;

/**
 * The binder interface of the VPN service. The service runs in the app's process, so its binder
 * is the VpnBridge object itself.
 */
public interface IVpnBridge {
}
