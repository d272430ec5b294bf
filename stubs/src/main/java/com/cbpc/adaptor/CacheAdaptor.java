// Stand-in for the cache adaptor of the government DingTalk (Zhe Zheng Ding) SDK (com.cbpc, served by
// no registry); only the members the project calls. The SDK keeps its tokens through it.
package com.cbpc.adaptor;

public interface CacheAdaptor {

    /**
     * The value kept under key, or null when there is none (or it has expired).
     */
    String get(String key);

    /**
     * Keeps value under key for expireSeconds seconds.
     */
    void set(String key, String value, long expireSeconds);
}
