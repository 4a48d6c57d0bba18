/*
 * Enumerates four social profile kinds. Ordinals follow declaration order, so reordering the
 * constants changes their ordinal values.
 */
package in.zaldevel.android.models;

public enum SOCIAL_PROFILE {
    FACEBOOK,
    GOOGLE,
    TWITTER,
    INSTAGRAM
}
