/*
 * Declares the pipe maintenance record service on top of MyBatis-Plus IService, so the generic
 * CRUD methods come with it. The query methods take a PipeMaintenanceRecordQueryDTO from the
 * putian package, while locationRetrieval takes the jcss PipeMaintenanceQueryDTO. Results come
 * back as record DTOs, paged DataStoreDTOs, String sets or name/value counts.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PipeMaintenanceRecord;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PipeMaintenanceQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.query.basic.PipeMaintenanceRecordQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.request.basic.PipeMaintenanceRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LocationRetrievalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceRecordDTO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface PipeMaintenanceRecordService extends IService<PipeMaintenanceRecord> {
    LocationRetrievalDTO locationRetrieval(String tenantId, String userId, PipeMaintenanceQueryDTO queryDTO);

    /**
     * Takes the save DTO rather than the entity, so it overloads IService.save(T) and does not
     * override it. It returns a boxed Boolean.
     */
    Boolean save(PipeMaintenanceRecordSaveDTO saveDTO);

    /**
     * Declares a checked Exception, so every caller must catch it or pass it on.
     */
    Boolean approved(PipeMaintenanceRecordSaveDTO saveDTO) throws Exception;

    DataStoreDTO<PipeMaintenanceRecordDTO> page(PipeMaintenanceRecordQueryDTO queryDTO, Pageable pageable);

    /**
     * A String argument binds to this overload rather than IService.getById(Serializable). This
     * one returns the DTO and declares the checked IllegalAccessException.
     */
    PipeMaintenanceRecordDTO getById(String id) throws IllegalAccessException;

    List<PipeMaintenanceRecordDTO> list(PipeMaintenanceRecordQueryDTO queryDTO, Sort sort);

    void sync(String tenantId, String userId, String facilityTypeCode);

    Set<String> pointList(PipeMaintenanceRecordQueryDTO queryDTO);

    PipeMaintenanceRecordDTO getByCode(PipeMaintenanceRecordQueryDTO queryDTO);

    List<NameValueDTO> unApprovalCount(PipeMaintenanceRecordQueryDTO queryDTO);

    DataStoreDTO<String> pointPage(PipeMaintenanceRecordQueryDTO queryDTO, Pageable pageable);

    Boolean getApprovalStatus(PipeMaintenanceRecordQueryDTO queryDTO);
}
