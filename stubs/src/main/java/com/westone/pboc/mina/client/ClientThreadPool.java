// Stand-in for com.westone.pboc.mina.client.ClientThreadPool of the Westone HSM client SDK (no registry
// serves it): hands out sessions with the in-process software HSM.
package com.westone.pboc.mina.client;

public class ClientThreadPool {

    private static final ClientThreadPool INSTANCE = new ClientThreadPool();

    public static ClientThreadPool getInstance() {
        return INSTANCE;
    }

    public void initClient() {
    }

    public Client getClient() {
        return new Client();
    }

    public void release(Client client) {
        client.getAccessRights().clear();
    }
}
