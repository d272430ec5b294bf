package com.valdanix.cloud.sdk.api.dto.ljflgg;

import java.io.Serializable;

/**
 * 垃圾分类字典查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class GarbageTypeDictionarySdkSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
