// Stand-in for the credential type of the risk-warning platform's HTTP client library, which no registry serves.
package com.valdanix.tool.httpclient.credential;

/**
 * Credential handed to the risk-warning client.
 */
public interface VtxCredential {
}
