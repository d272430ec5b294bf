/*
 * Obtains an ITtsDataService reference from RpcUtils, using a fixed application name, the caller's
 * connect string and a protocol that defaults to "dubbo".
 */
package com.valdanix.cloud.tts.sdk;

import com.valdanix.cloud.rpc.utils.RpcUtils;
import com.valdanix.cloud.tts.service.ITtsDataService;

import org.apache.commons.lang3.StringUtils;

public class TTS {

    public static final String APPLICATION_NAME = "tts-dataservice-provider";

    public static ITtsDataService getTtsDataService(String zkConnectString, String protocol) {
        // A null or "" protocol becomes "dubbo", but a whitespace-only value such as " " is not
        // empty and is passed through unchanged.
        if (StringUtils.isEmpty(protocol)) {
            protocol = "dubbo";
        }
        return RpcUtils.getServieReference(APPLICATION_NAME, zkConnectString, protocol, ITtsDataService.class);
    }

}
