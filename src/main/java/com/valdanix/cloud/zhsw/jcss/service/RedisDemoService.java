/*
 * Four Redis demo operations, one each for the value, list, set and hash structures.
 */
package com.valdanix.cloud.zhsw.jcss.service;

/**
 * Redis相关功能demo
 *
 */
public interface RedisDemoService {

     void valueOperations();

     void listOperations();

     void setOperations();

     void hashOperations();

}
