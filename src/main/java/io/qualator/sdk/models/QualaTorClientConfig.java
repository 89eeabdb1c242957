/*
 * Holds the identifiers of one micro-app and derives its repository URL and local file name from
 * them. The execution address and product id are set separately, and the three-argument
 * constructor leaves the product id null.
 */
package io.qualator.sdk.models;

public class QualaTorClientConfig {
    private String microAppId;
    private String associationKey;
    private String repoUrl;
    private String executionAddress, productId;


    /**
     * associationId is stored as the association key that getFilePath uses.
     */
    public QualaTorClientConfig(String microAppId, String associationId, String repoUrl) {
        this.microAppId = microAppId;
        this.associationKey = associationId;
        this.repoUrl = repoUrl;
    }

    public QualaTorClientConfig(String productId,String microAppId, String associationId, String repoUrl) {
        this.microAppId = microAppId;
        this.productId = productId;
        this.associationKey = associationId;
        this.repoUrl = repoUrl;
    }

    public String getExecutionAddress() {
        return executionAddress;
    }

    public void setExecutionAddress(String executionAddress) {
        this.executionAddress = executionAddress;
    }

    /**
     * With repoUrl "base" and microAppId "m1" this gives "base/m1"; a null part appears as the
     * text "null".
     */
    public String getCompleteNetworkUrl() {
        return this.repoUrl + "/" + this.microAppId;
    }

    /**
     * For microAppId "m1" and associationKey "k2" this gives "m1-k2-appsflyjson.json".
     */
    public String getFilePath() {
        return this.microAppId + "-" + this.associationKey + "-appsflyjson.json";
    }

    public String getMicroAppId() {
        return microAppId;
    }

    public void setMicroAppId(String microAppId) {
        this.microAppId = microAppId;
    }

    public String getAssociationKey() {
        return associationKey;
    }

    public void setAssociationKey(String associationKey) {
        this.associationKey = associationKey;
    }

    public String getRepoUrl() {
        return repoUrl;
    }

    public void setRepoUrl(String repoUrl) {
        this.repoUrl = repoUrl;
    }

    /**
     * productId is left out of this text.
     */
    @Override
    public String toString() {
        return "QualaTorClientConfig{" +
                "microAppId='" + microAppId + '\'' +
                ", associationKey='" + associationKey + '\'' +
                ", repoUrl='" + repoUrl + '\'' +
                ", executionAddress='" + executionAddress + '\'' +
                '}';
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
