// Stand-in for the service marker of the maker's RPC library (com.valdanix.cloud.rpc, served by no
// registry): names the interface under which a bean answers RPC calls.
package com.valdanix.cloud.rpc.netcom.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RpcService {
    Class<?> value();
}
