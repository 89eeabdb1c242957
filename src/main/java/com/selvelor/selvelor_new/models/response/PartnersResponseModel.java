package com.selvelor.selvelor_new.models.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A partner company under one sponsor filter. Its fields are the server's JSON keys, and dummy,
 * which the partners screens set from the filter's and the company's positions, keys it in Realm.
 */
public class PartnersResponseModel extends RealmObject {
    /**
     * As the primary key, dummy must be unique across all stored partners. Two companies given the
     * same value cannot both be stored.
     */
    @PrimaryKey
    private String dummy;
    private int CompanyId;
    private String CompanyName;
    private String CompanyLogoGuid;
    /**
     * getAllFieldsWithKey queries this field by the literal name "FilterName", so the field must
     * keep that spelling.
     */
    private String FilterName;

    public String getFilterName() {
        return FilterName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCompanyLogoGuid() {
        return CompanyLogoGuid;
    }
}
