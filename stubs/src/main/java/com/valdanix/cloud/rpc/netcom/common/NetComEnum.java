// Stand-in for the transport choice of the maker's RPC library (com.valdanix.cloud.rpc, served by no
// registry): JETTY names calls carried over HTTP.
package com.valdanix.cloud.rpc.netcom.common;

public enum NetComEnum {
    JETTY
}
