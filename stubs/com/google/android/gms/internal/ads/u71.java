// Stand-in for the Guava FutureCallback shaded into AdMob (onSuccess c, onFailure l).
package com.google.android.gms.internal.ads;

public interface u71 {
    void c(Object result);

    void l(Throwable t);
}
