package app.evo;

import bridge.VpnState;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Entries are built once, when the class loads, from VpnState.values().
 */
public abstract class StateEntries {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(VpnState.values());
}
