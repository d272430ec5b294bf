package com.valdanix.cloud.zhsw.jcyj.service;

/**
 * @desc redis DEMO
 */
public interface RedisDemoService {
    /**
     * @Description: valueOperations对应的是我们平时操作最普遍的String类型
     */
    void valueOperations();

    /**
     * @Description: 对应的是我们操作list队列类型的数据
     */
    void listOperations();

    /**
     * @Description: 对应的则是set类型的数据，set类型也就是我们通常认为的集合的概念，无序的，其中的元素不可重复
     */
    void setOperations();

    /**
     * @Description: 就是我们熟悉的key-value可以是基本类型也可以是JSON类型
     */
    void hashOperations();
}
