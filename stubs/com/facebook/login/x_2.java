// Stands for a Facebook login constant class the app reads (com.facebook.login): plain stand-in.
package com.facebook.login;

public final class x_2 {
    public static int h;
}
