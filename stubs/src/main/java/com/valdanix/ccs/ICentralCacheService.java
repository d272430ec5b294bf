// Stand-in for the central cache service client (CCS) of the maker's platform service SDK (served
// by no registry); only the members the project calls.
package com.valdanix.ccs;

import java.util.Collection;

public interface ICentralCacheService {

    boolean containsKey(String key);

    void putObject(String key, Object value);

    <T> T getObject(String key, Class<T> clazz);

    void removeObject(String key);

    void removeObjects(Collection<String> keys);
}
