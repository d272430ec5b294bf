// Stand-in for the service lookup of the maker's RPC library (com.valdanix.cloud.rpc, served by no
// registry): hands on to Dubbo, referring the interface through the ZooKeeper registry it names.
package com.valdanix.cloud.rpc.utils;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.utils.ReferenceConfigCache;

public class RpcUtils {

    public static <T> T getServieReference(String applicationName, String zkConnectString, String protocol,
            Class<T> iface) {
        RegistryConfig registry = new RegistryConfig(zkConnectString);
        registry.setProtocol("zookeeper");
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setApplication(new ApplicationConfig(applicationName));
        reference.setRegistry(registry);
        reference.setProtocol(protocol);
        reference.setInterface(iface);
        return ReferenceConfigCache.getCache().get(reference);
    }
}
