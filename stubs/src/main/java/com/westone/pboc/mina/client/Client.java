// Stand-in for com.westone.pboc.mina.client.Client of the Westone HSM client SDK (no registry serves it):
// one session with the software HSM of HSMWSTApiServiceImp, holding the key access rights granted to it.
package com.westone.pboc.mina.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Client {

    private final Map<Integer, String> accessRights = new ConcurrentHashMap<>();

    public Map<Integer, String> getAccessRights() {
        return accessRights;
    }
}
