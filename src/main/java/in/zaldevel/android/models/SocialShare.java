/*
 * Holds a logo, a referralCoin value and a social type for one share option, all as strings.
 */
package in.zaldevel.android.models;

public class SocialShare {
    private String logo;
    private String referralCoin;
    private String socialType;

    /**
     * This is the only constructor, so every instance is built with all three values given at
     * once; the setters can replace them later.
     */
    public SocialShare(String logo, String referralCoin, String socialType) {
        this.logo = logo;
        this.referralCoin = referralCoin;
        this.socialType = socialType;
    }

    public String getLogo() {
        return logo;
    }

    public String getReferralCoin() {
        return referralCoin;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setReferralCoin(String referralCoin) {
        this.referralCoin = referralCoin;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }
}
