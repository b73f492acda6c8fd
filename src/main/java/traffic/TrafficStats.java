/*
 * Value object for transmit and receive rates and totals. It can be sent in a Parcel, compared
 * field by field and summed with plus. Fields are mutable longs, and every member that lists them
 * uses the order txRate, rxRate, txTotal, rxTotal.
 */
package traffic;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.SwitchingCreator;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class TrafficStats implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TrafficStats> CREATOR = new SwitchingCreator(23);
    public long rxRate;
    public long rxTotal;
    public long txRate;
    public long txTotal;

    public TrafficStats() {
        // The no-argument form starts all four counters at zero.
        this(0L, 0L, 0L, 0L);
    }

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficStats)) {
            return false;
        }
        TrafficStats trafficStats = (TrafficStats) other;
        if (this.txRate == trafficStats.txRate && this.rxRate == trafficStats.rxRate && this.txTotal == trafficStats.txTotal && this.rxTotal == trafficStats.rxTotal) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. With txRate 1 and the rest 0,
        // the steps give 31, 961 and 29791, and the result is 29791.
        int txRateHash = Long.hashCode(this.txRate) * 31;
        int rxRateHash = (Long.hashCode(this.rxRate) + txRateHash) * 31;
        int txTotalHash = (Long.hashCode(this.txTotal) + rxRateHash) * 31;
        return Long.hashCode(this.rxTotal) + txTotalHash;
    }

    @Override
    public final String toString() {
        long txRate = this.txRate;
        long rxRate = this.rxRate;
        long txTotal = this.txTotal;
        long rxTotal = this.rxTotal;
        return "TrafficStats(txRate=" + txRate + ", rxRate=" + rxRate + ", txTotal=" + txTotal + ", rxTotal=" + rxTotal + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in the creator behind CREATOR.
        parcel.writeLong(this.txRate);
        parcel.writeLong(this.rxRate);
        parcel.writeLong(this.txTotal);
        parcel.writeLong(this.rxTotal);
    }

    public final TrafficStats plus(TrafficStats trafficStats) {
        Intrinsics.checkNotNullParameter(trafficStats, "other");
        // Sums each field separately into a new object, leaving both inputs unchanged. Long
        // addition wraps on overflow without an error.
        return new TrafficStats(this.txRate + trafficStats.txRate, this.rxRate + trafficStats.rxRate, this.txTotal + trafficStats.txTotal, this.rxTotal + trafficStats.rxTotal);
    }
}
