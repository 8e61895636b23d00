// Stand-in for the risk-warning platform's client library, which no registry serves: it only logs what it is handed.
package com.envcloud.risk.client;

import com.envcloud.risk.dto.DeviceConnectionDTO;
import com.valdanix.tool.httpclient.credential.VtxCredential;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client of the risk-warning platform; here each device connection message is written to the log.
 */
public class RiskClient {

    private static final Logger log = LoggerFactory.getLogger(RiskClient.class);

    private final VtxCredential credential;

    public RiskClient(VtxCredential credential) {
        this.credential = credential;
    }

    public void sendConnectionMessage(DeviceConnectionDTO message) {
        log.info("risk platform ({}) device connection message: {}", credential, message);
    }
}
