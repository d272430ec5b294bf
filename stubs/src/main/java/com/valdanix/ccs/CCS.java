// Stand-in for the central cache service client (CCS) of the maker's platform service SDK (served
// by no registry). No ZooKeeper is contacted: each connect string names one cache held in this JVM,
// values stored as JSON text (Jackson) and read back into the class asked for.
package com.valdanix.ccs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CCS implements ICentralCacheService {

    private static final Map<String, CCS> SERVICES = new ConcurrentHashMap<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, String> cache = new ConcurrentHashMap<>();

    public static ICentralCacheService getService(String zkConnectString) {
        return SERVICES.computeIfAbsent(zkConnectString, k -> new CCS());
    }

    @Override
    public boolean containsKey(String key) {
        return cache.containsKey(key);
    }

    @Override
    public void putObject(String key, Object value) {
        try {
            cache.put(key, MAPPER.writeValueAsString(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        String json = cache.get(key);
        try {
            return json == null ? null : MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void removeObject(String key) {
        cache.remove(key);
    }

    @Override
    public void removeObjects(Collection<String> keys) {
        keys.forEach(cache::remove);
    }
}
