package app.evo;

import bridge.BridgeCommand;
import kotlin.enums.EnumEntries;

/**
 * Entries are built once, when the class loads, from BridgeCommand.values().
 */
public abstract class StateEntries {
    public static final EnumEntries entries = n3.j_2.l(BridgeCommand.values());
}
