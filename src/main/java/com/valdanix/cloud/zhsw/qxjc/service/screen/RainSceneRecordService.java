/*
 * Adds paged DTO queries to the MyBatis-Plus base service for scene record entities.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRecord;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRecordQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainSceneRecordDTO;

import org.springframework.data.domain.Pageable;

/**
 * 计算情景记录表
 *
 */
public interface RainSceneRecordService extends IService<RainSceneRecord> {

    /**
     * Paging uses Spring Data Pageable and returns a DataStoreDTO wrapper of RainSceneRecordDTO
     * items, not a MyBatis-Plus page.
     */
    DataStoreDTO<RainSceneRecordDTO> page(RainSceneRecordQueryDTO queryDTO, Pageable pageable);
}
