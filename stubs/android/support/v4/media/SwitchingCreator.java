// Stand-in for the R8-merged Parcelable.Creator that serves TrafficStats (kind 23).
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import traffic.TrafficStats;

public class SwitchingCreator implements Parcelable.Creator<TrafficStats> {
    /**
     * Ignores kind and always reads a TrafficStats, unlike the merged creator.
     */
    public SwitchingCreator(int kind) {
    }

    @Override
    public TrafficStats createFromParcel(Parcel parcel) {
        return new TrafficStats(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
    }

    @Override
    public TrafficStats[] newArray(int size) {
        return new TrafficStats[size];
    }
}
