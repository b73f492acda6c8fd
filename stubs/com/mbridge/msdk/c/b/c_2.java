// Stand-in for an R8-outlined string concatenation placed under a Mintegral name.
package com.mbridge.msdk.c.b;

public final class c_2 {
    public static String h(String text, int value) {
        return text + value;
    }
}
