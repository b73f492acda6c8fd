package parcel;

/**
 * play-services-basement's AbstractSafeParcelable under the name the app uses.
 */
public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
