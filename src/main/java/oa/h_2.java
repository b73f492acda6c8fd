package oa;

import core.SyncLazy;

import kotlin.jvm.functions.Function0;

/**
 * SyncLazy under its shortened name.
 */
public final class h_2 extends SyncLazy {
    public h_2(Function0 initializer) {
        super(initializer);
    }
}
