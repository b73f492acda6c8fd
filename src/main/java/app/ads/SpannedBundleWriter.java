/*
 * A callback object whose behaviour depends on which constructor made it, recorded in kind. Every
 * kind except 1 calls y with flags on the argument cast to vr1. Kind 1 turns each item of a k5_2
 * batch into a Bundle of text, span, layout and bitmap fields and wraps the list with a long
 * value. It marshals that Bundle through a Parcel and hands the bytes to the stored p5_2 writer as
 * one sample, with a computed time and masked flags. All modes read the fields when a_6 runs, not
 * when the object is built.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;

import com.google.android.gms.internal.ads.dl0;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.ek0;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.kw0;
import com.google.android.gms.internal.ads.m41;
import com.google.android.gms.internal.ads.nk0;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.ur1;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.yi0;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class SpannedBundleWriter implements ro0, ns0 {
    /**
     * Holds the ur1 listener for kind 2, the p5_2 writer for kind 1 or a format string for kind 0;
     * kind 3 leaves it null. Only kind 1 reads it.
     */
    public Object payload;
    public int flags;
    public long timestamp;
    /**
     * Picks the branch in a_6; each constructor fixes it to a value from 0 to 3.
     */
    public final int kind;

    /**
     * Kind 2: only flags is read later, through the default branch.
     */
    public SpannedBundleWriter(int flagsParam, long timeUs, ur1 listener) {
        kind = 2;
        payload = listener;
        flags = flagsParam;
        timestamp = timeUs;
    }

    /**
     * Kind 1: the writer, time and flags are all used when a batch arrives.
     */
    public SpannedBundleWriter(p5_2 writer, long timeUs, int flagsVal) {
        kind = 1;
        payload = writer;
        timestamp = timeUs;
        flags = flagsVal;

    }

    /**
     * Kind 0: id is stored as flags and is what y receives; the format string is kept but not read
     * in a_6.
     */
    public SpannedBundleWriter(int id, long timeUs, String format) {
        kind = 0;
        flags = id;
        this.payload = format;
        timestamp = timeUs;
    }

    /**
     * Flags and timestamp keep their default 0, so a_6 calls y(0).
     */
    public SpannedBundleWriter() {
        kind = 3;
    }

    @Override
    public final void a_6(Object obj) {
        switch (kind) {
            case 0:
                ((vr1) obj).y(flags);
                break;
            case 1: {
                p5_2 writer = (p5_2) payload;
                long time = timestamp;
                int flag1 = flags;
                k5_2 batch = (k5_2) obj;
                // kw0.O is given writer.h before any item is converted.
                kw0.O(writer.h);
                m41 list = batch.a;
                // One Bundle is produced per list item, in iteration order, so the output keeps
                // the input's order and length.
                ArrayList arrayList = new ArrayList(list.size());
                e31 iterator = list.listIterator(0);
                while (iterator.hasNext()) {
                    yi0 listItem = (yi0) iterator.next();
                    listItem.getClass();
                    Bundle bundle = new Bundle();
                    CharSequence nullCheck = listItem.a;
                    // A null text leaves out both the text key and the span list for that item.
                    if (nullCheck != null) {
                        bundle.putCharSequence(yi0.p, nullCheck);
                        if (nullCheck instanceof Spanned) {
                            Spanned spanned = (Spanned) nullCheck;
                            ArrayList arrayList2 = new ArrayList();
                            // Spans are collected by class in three passes over the full text
                            // range, tagged 1, 2 and 3 for ek0.a. The first two kinds carry a
                            // Bundle of their fields; the third carries none.
                            for (dl0 singleSpan : spanned.getSpans(0, spanned.length(), dl0.class)) {
                                singleSpan.getClass();
                                Bundle bundle2 = new Bundle();
                                bundle2.putString(dl0.c, singleSpan.a);
                                bundle2.putInt(dl0.d, singleSpan.b);
                                arrayList2.add(ek0.a(spanned, singleSpan, 1, bundle2));
                            }

                            for (vl0 singleSpan2 : spanned.getSpans(0, spanned.length(), vl0.class)) {
                                singleSpan2.getClass();
                                Bundle bundle3 = new Bundle();
                                bundle3.putInt(vl0.d, singleSpan2.a);
                                bundle3.putInt(vl0.e, singleSpan2.b);
                                bundle3.putInt(vl0.f, singleSpan2.c);
                                arrayList2.add(ek0.a(spanned, singleSpan2, 2, bundle3));
                            }

                            for (nk0 singleSpan3 : spanned.getSpans(0, spanned.length(), nk0.class)) {
                                arrayList2.add(ek0.a(spanned, singleSpan3, 3, null));
                            }

                            // The span list key is written only when at least one span was found,
                            // so plain text and Spanned text without these span types produce the
                            // same Bundle.
                            if (!arrayList2.isEmpty()) {
                                bundle.putParcelableArrayList(yi0.q, arrayList2);
                            }
                        }
                    }

                    // Alignments go in as Serializable values, so a null alignment is stored as
                    // null rather than skipped.
                    Layout.Alignment alignment = listItem.b;
                    bundle.putSerializable(yi0.r, alignment);
                    Layout.Alignment alignment2 = listItem.c;
                    bundle.putSerializable(yi0.s, alignment2);
                    float offset = listItem.e;
                    bundle.putFloat(yi0.u, offset);
                    int offsetType = listItem.f;
                    bundle.putInt(yi0.v, offsetType);
                    int offsetAnchor = listItem.g;
                    bundle.putInt(yi0.w, offsetAnchor);
                    float position = listItem.h;
                    bundle.putFloat(yi0.x, position);
                    int positionAnchor = listItem.i;
                    bundle.putInt(yi0.y, positionAnchor);
                    int sizeType = listItem.l;
                    bundle.putInt(yi0.z, sizeType);
                    float size = listItem.m;
                    bundle.putFloat(yi0.A, size);
                    float width = listItem.j;
                    bundle.putFloat(yi0.B, width);
                    float height = listItem.k;
                    bundle.putFloat(yi0.C, height);

                    // These two keys always get fixed values, false and black, whatever the item
                    // holds.
                    bundle.putBoolean(yi0.E, false);
                    bundle.putInt(yi0.D, Color.BLACK);

                    int verticalType = listItem.n;
                    bundle.putInt(yi0.F, verticalType);
                    float shear = listItem.o;
                    bundle.putFloat(yi0.G, shear);

                    Bitmap bitmap = listItem.d;
                    // A bitmap, when present, is stored as PNG bytes. The quality argument 0 does
                    // not lower the quality of PNG output, since that format is lossless, and
                    // kw0.v0 receives compress's success result.
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        kw0.v0(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                        bundle.putByteArray(yi0.t, byteArrayOutputStream.toByteArray());
                    }

                    {
                        arrayList.add(bundle);
                    }
                }

                // The outer Bundle carries the item list under "c" and batch.c under "d".
                Bundle bundle4 = new Bundle();
                bundle4.putParcelableArrayList("c", arrayList);
                bundle4.putLong("d", batch.c);
                // Parcel.marshall turns the Bundle into raw bytes. The parcel is recycled right
                // afterwards, so only the returned byte array is used later.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(bundle4);
                byte[] bytes = parcel.marshall();
                parcel.recycle();
                int length = bytes.length;
                iz0 sampleData = writer.c;
                // The same byte count sizes the sample buffer fill, the writer's c call and the
                // size argument to f.
                sampleData.g(length, bytes);
                writer.a.c(length, sampleData);
                // Masking with Integer.MAX_VALUE clears the sign bit. For example, flags of
                // 0x80000001 become 1.
                int sampleFlags = flag1 & Integer.MAX_VALUE;
                long batchTime = batch.b;
                // This value equals Long.MIN_VALUE + 1. In that case the time stays the
                // constructor's timeUs, and kw0.v0 receives whether writer.h.p equals
                // Long.MAX_VALUE.
                if (batchTime == -9223372036854775807L) {
                    kw0.v0(writer.h.p == Long.MAX_VALUE);
                } else {
                    // Otherwise batch.b is added as an offset. When writer.h.p is Long.MAX_VALUE
                    // it is added to the constructor time, for example 1000 + 500 = 1500;
                    // otherwise it is added to writer.h.p and the constructor time is ignored.
                    long timestamp = writer.h.p;
                    if (timestamp == Long.MAX_VALUE) {
                        time += batchTime;
                    } else {
                        time = timestamp + batchTime;
                    }
                }
                // Submits the sample with the computed time, masked flags, byte count, offset 0
                // and a null last argument.
                writer.a.f(time, sampleFlags, length, 0, null);

                break;
            }
            default:
                ((vr1) obj).y(flags);
                break;
        }
    }
}
