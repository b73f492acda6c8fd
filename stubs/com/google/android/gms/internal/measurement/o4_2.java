// Stand-in for Google measurement's config content loader (obfuscated): the phenotype ContentProvider it reads.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class o4_2 {
    public static final String[] k = {"key", "value"};

    public ContentResolver b;
    public Uri c;
}
