// Stand-in for the client proxy of the maker's RPC library (com.valdanix.cloud.rpc, served by no
// registry): each call of the interface is POSTed to the server address as a serialized map
// (className, methodName, parameterTypes, parameters); the answer is a serialized map holding
// "result" or "error".
package com.valdanix.cloud.rpc.netcom;

import com.valdanix.cloud.rpc.netcom.common.NetComEnum;
import com.valdanix.cloud.rpc.serialize.Serializer;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NetComClientProxy {

    private final String serverAddress;
    private final Serializer serializer;
    private final Class<?> iface;
    private final Duration timeout;

    public NetComClientProxy(String serverAddress, NetComEnum netcom, Serializer serializer, Class<?> iface,
            long timeoutMillis) {
        this.serverAddress = serverAddress.contains("://") ? serverAddress : "http://" + serverAddress;
        this.serializer = serializer;
        this.iface = iface;
        this.timeout = Duration.ofMillis(timeoutMillis);
    }

    public Object getObject() {
        HttpClient client = HttpClient.newBuilder().connectTimeout(timeout).build();
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Map<String, Object> request = new HashMap<>();
            request.put("className", iface.getName());
            request.put("methodName", method.getName());
            request.put("parameterTypes", Arrays.stream(method.getParameterTypes()).map(Class::getName).toArray(String[]::new));
            request.put("parameters", args);
            HttpResponse<byte[]> response = client.send(HttpRequest.newBuilder(URI.create(serverAddress)).timeout(timeout)
                    .POST(HttpRequest.BodyPublishers.ofByteArray(serializer.serialize(request))).build(),
                    HttpResponse.BodyHandlers.ofByteArray());
            if (response.statusCode() != 200) {
                throw new IllegalStateException("rpc call " + describe(method) + " answered HTTP " + response.statusCode());
            }
            Map<?, ?> answer = (Map<?, ?>) serializer.deserialize(response.body());
            if (answer.get("error") != null) {
                throw new IllegalStateException("rpc call " + describe(method) + " failed: " + answer.get("error"));
            }
            return answer.get("result");
        });
    }

    private String describe(Method method) {
        return iface.getSimpleName() + "." + method.getName() + " at " + serverAddress;
    }
}
