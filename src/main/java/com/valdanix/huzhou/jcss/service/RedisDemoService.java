/*
 * Declares four no-argument, no-result operations named for Redis value, list, set and hash
 * handling.
 */
package com.valdanix.huzhou.jcss.service;

public interface RedisDemoService {

    void valueOperations();

    void listOperations();

    void setOperations();

    void hashOperations();

}
