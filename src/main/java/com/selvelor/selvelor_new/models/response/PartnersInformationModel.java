/*
 * Holds one partner company's page as GetCompanyInformation returns it, filled by Gson. It is a
 * plain class, not a Realm object, so it lives only in memory.
 */
package com.selvelor.selvelor_new.models.response;

/** A partner company's information page. Its fields are the server's JSON keys. */
public class PartnersInformationModel {
    private String CompanyName;
    private String CompanyLogoGuid;
    private String Description;
    private String LinkedIn;
    private String Facebook;
    private String Twitter;
    private String Website;

    /**
     * This is a file guid; ApiClient.getFileUrl turns it into the logo's address under
     * UploadFiles/.
     */
    public String getCompanyLogoGuid() {
        return CompanyLogoGuid;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    /** HTML. */
    public String getDescription() {
        // BaseActivity.fromHtml turns it into styled text for display.
        return Description;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public String getFacebook() {
        return Facebook;
    }

    public String getTwitter() {
        return Twitter;
    }

    public String getWebsite() {
        return Website;
    }
}
