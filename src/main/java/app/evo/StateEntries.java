package app.evo;

import bridge.VpnState;
import kotlin.enums.EnumEntries;

/**
 * Entries are built once, when the class loads, from VpnState.values().
 */
public abstract class StateEntries {
    public static final EnumEntries entries = n3.j_2.l(VpnState.values());
}
