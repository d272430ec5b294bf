/*
 * Declares queries over pump station operation logs on top of IService. It provides paged and
 * sorted lists of page DTOs, a detail lookup scoped by tenant, a column JSON string and an Excel
 * export.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogPageDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
* 泵站基础信息-操作留痕
*/
public interface PumpStationOperationLogService extends IService<PumpStationOperationLog> {

    DataStoreDTO<PumpStationOperationLogPageDTO> page(PumpStationOperationLogQueryDTO queryParams, Pageable pageable);

    List<PumpStationOperationLogPageDTO> list(PumpStationOperationLogQueryDTO queryParams, Sort sort);

    /**
     * Takes tenantId as well as id, and both are Strings; it overloads
     * IService.getById(Serializable) and returns a detail DTO.
     */
    PumpStationOperationLogDetailDTO getById(String id,String tenantId);

    String getColumnJson();

    /**
     * Takes a PumpStationQueryDTO, not the PumpStationOperationLogQueryDTO that page and list use.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, PumpStationQueryDTO queryDTO, Sort sort);
}
