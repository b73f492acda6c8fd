// Stand-in for Google measurement's config content loader (obfuscated): the phenotype ContentProvider it reads.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class o4_2 {
    public static final String[] k = {"key", "value"};

    public final ContentResolver b;
    public final Uri c;

    public o4_2(ContentResolver resolver, Uri uri) {
        this.b = resolver;
        this.c = uri;
    }
}
