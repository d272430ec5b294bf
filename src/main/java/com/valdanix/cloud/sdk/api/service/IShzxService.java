package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.shxj.sh.EventSaveDTO;

import java.util.List;

/**
 * shzx Sdk 相关操作
 *
 */
public interface IShzxService {

    /**
     * 报送入库
     *
     * @param eventSaveList
     * @return
     */
    List<String> save(List<EventSaveDTO> eventSaveList);
}
