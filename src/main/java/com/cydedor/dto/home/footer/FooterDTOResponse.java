/*
 * Models a response made of five sections (betting partners, payment methods, social media, secure
 * images and an info text) plus a download timestamp, each section being a nested static bean.
 * TranslationText is the shared text holder, reused by the info text and by every section's name.
 * Every nested class repeats the ignore-unknown annotation, so extra properties are skipped at
 * each level of the tree, not only at the top.
 */
package com.cydedor.dto.home.footer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FooterDTOResponse {

    private BettingPartnersResponse bettingPartners;

    private TranslationText infoText;

    /**
     * A primitive long, so it reads as 0 when the property is missing.
     */
    private long lastTimeDownloaded;

    private PaymentMethodsResponse paymentMethods;

    /**
     * This single field backs two property names through the paired accessors below.
     */
    private List<SecureImage> secureImages;

    private SocialMediasResponse socialMedias;

    public BettingPartnersResponse getBettingPartners() {
        return bettingPartners;
    }

    public TranslationText getInfoText() {
        return infoText;
    }

    public long getLastTimeDownloaded() {
        return lastTimeDownloaded;
    }

    public PaymentMethodsResponse getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Returns the same list as getSecureImages. Jackson sees two getters and therefore writes the
     * list twice on output, under "secureImage" and under "secureImages".
     */
    public List<SecureImage> getSecureImage() {
        return secureImages;
    }

    public List<SecureImage> getSecureImages() {
        return secureImages;
    }

    public SocialMediasResponse getSocialMedias() {
        return socialMedias;
    }

    public void setBettingPartners(BettingPartnersResponse bettingPartners) {
        this.bettingPartners = bettingPartners;
    }

    public void setInfoText(TranslationText infoText) {
        this.infoText = infoText;
    }

    public void setLastTimeDownloaded(long lastTimeDownloaded) {
        this.lastTimeDownloaded = lastTimeDownloaded;
    }

    public void setPaymentMethods(PaymentMethodsResponse paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Both setters write the same field, so input using either name fills it. If both names
     * appear, whichever Jackson reads later overwrites the earlier one.
     */
    public void setSecureImage(List<SecureImage> secureImages) {
        this.secureImages = secureImages;
    }

    public void setSecureImages(List<SecureImage> secureImages) {
        this.secureImages = secureImages;
    }

    public void setSocialMedias(SocialMediasResponse socialMedias) {
        this.socialMedias = socialMedias;
    }

    /**
     * Static nested classes like this can be built by Jackson through their implicit no-argument
     * constructor without an outer instance. The four strings are independent, any of them may be
     * null, and nothing here falls back from one to another.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TranslationText {

        private String bs;
        private String en;
        private String hr;
        private String sr;

        public String getBs() {
            return bs;
        }

        public String getEn() {
            return en;
        }

        public String getHr() {
            return hr;
        }

        public String getSr() {
            return sr;
        }

        public void setBs(String bs) {
            this.bs = bs;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setHr(String hr) {
            this.hr = hr;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }
    }

    /**
     * Image entries are kept as plain strings, one per element, in input order.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PaymentMethodsResponse {

        private List<String> images;

        private TranslationText name;

        public List<String> getImages() {
            return images;
        }

        public TranslationText getName() {
            return name;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setName(TranslationText name) {
            this.name = name;
        }
    }

    /**
     * Holds one image string and a translated name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BettingPartnersResponse {

        private String image;

        private TranslationText name;

        public String getImage() {
            return image;
        }

        public TranslationText getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(TranslationText name) {
            this.name = name;
        }
    }

    /**
     * Pairs a translated heading with the list of profile entries.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SocialMediasResponse {

        private TranslationText name;
        private List<SocialMediaResponse> profiles;

        public TranslationText getName() {
            return name;
        }

        public List<SocialMediaResponse> getProfiles() {
            return profiles;
        }

        public void setName(TranslationText name) {
            this.name = name;
        }

        public void setProfiles(List<SocialMediaResponse> profiles) {
            this.profiles = profiles;
        }
    }

    /**
     * An icon and url pair, with no equality or hashing of its own.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SecureImage {

        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Has the same icon and url shape as SecureImage, plus a free-form type string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SocialMediaResponse {

        private String icon;
        private String type;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
