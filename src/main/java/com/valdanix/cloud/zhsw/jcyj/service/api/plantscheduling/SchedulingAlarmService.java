package com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SchedulingAlarmDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SchedulingAlarmDetailDTO;

import java.util.List;

/**
 * <p>
 * 泵站联动调度报警 服务类
 * </p>
 *
 */
public interface SchedulingAlarmService {

    /**
     * Paged form of listRecord. Both take the same IntegrationRecordQueryDTO.
     */
    DataStore<SchedulingAlarmDTO> pageRecord(IntegrationRecordQueryDTO queryDTO);

    List<SchedulingAlarmDTO> listRecord(IntegrationRecordQueryDTO queryDTO);

    /**
     * 详情
     */
    List<SchedulingAlarmDetailDTO> getById(String id);

    /**
     * 列
     * @param type
     * @return
     */
    String getExportColumnJson(Integer type);


    /**
     * Tenant, user, file extension, unique key and file name all come from the caller as strings, alongside
     * the record query.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, IntegrationRecordQueryDTO queryDTO);
}
