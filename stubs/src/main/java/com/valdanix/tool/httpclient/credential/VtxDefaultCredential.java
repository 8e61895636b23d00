// Stand-in for the credential type of the risk-warning platform's HTTP client library, which no registry serves.
package com.valdanix.tool.httpclient.credential;

/**
 * Key and secret credential; toString shows the key only.
 */
public class VtxDefaultCredential implements VtxCredential {

    private final String accessKey;

    private final String accessSecret;

    public VtxDefaultCredential(String accessKey, String accessSecret) {
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
    }

    @Override
    public String toString() {
        return "key " + accessKey;
    }
}
