/*
 * Both fields refer to the same ProfileData object, so a change made through one shows in the
 * other.
 */
package profile;

/**
 * The current profile, read under two names.
 */
public final class ProfileResult {
    public final ProfileData profile;
    public final ProfileData data;

    public ProfileResult(ProfileData profile) {
        this.profile = profile;
        this.data = profile;
    }
}
