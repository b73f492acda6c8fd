package core;

import kotlin.Unit;

/**
 * The Unit value under the name the screens use.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
