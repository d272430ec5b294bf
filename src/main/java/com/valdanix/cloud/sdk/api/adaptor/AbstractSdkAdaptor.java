package com.valdanix.cloud.sdk.api.adaptor;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * @description
 * SDK 屏蔽底层接口的 DTO 类，接口包返回前使用 Adaptor 适配成能够被 SDK 使用的 DTO
 */
public abstract class AbstractSdkAdaptor<T, R> {

    /**
     * @param adaptor: sdk 对象适配器
     * @description 构造函数
     */
    protected AbstractSdkAdaptor(Function<T, R> adaptor) {
        this.adaptor = adaptor;
    }

    /**
     * sdk 对象适配器
     */
    private final Function<T, R> adaptor;

    /**
     * @param t: 待适配对象
     * @return {@link R}
     * @description 单个适配
     */
    public R adapt(T t) {
        return this.adaptor.apply(t);
    }

    /**
     * @param list: 待适配对象集合
     * @return {@link Collection}
     * @description 集合批量适配
     */
    public Collection<R> adaptCollection(Collection<T> list) {
        // A null or empty input gives an immutable empty list, so callers must not add to the
        // result.
        if (null == list || list.size() == 0) {
            return Collections.emptyList();

        }
        // Elements are passed to the function as they are, so null elements can yield nulls in the
        // list.
        return list.stream()
                .map(this.adaptor)
                .collect(Collectors.toList());
    }

}
