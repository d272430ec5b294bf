package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogAddQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LongTermManagementDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * <p>
 * 管线-操作记录 服务类
 * </p>
 *
 */
public interface LineOperationLogService extends IService<LineOperationLog> {

    /**
     * Paged with a Pageable into a DataStoreDTO. list below takes a Sort instead and returns every
     * match.
     */
    DataStoreDTO<LineOperationLogPageDTO> page(LineOperationLogQueryDTO query, Pageable pageable);

    List<LineOperationLogPageDTO> list(LineOperationLogQueryDTO query, Sort sort);

    /**
     * Takes a tenantId as well as the id, though only the id is used. The inherited single-argument
     * getById returns the entity instead.
     */
    LineOperationLogDetailDTO getById(String id, String tenantId);

    /**
     *  管线信息 查询
     *
     *  @return String
     * */
    String getColumnJson();

    String operate(LineOperationLogAddQueryDTO query);

    /**
     * Status comes before id, the reverse of the usual id-first order.
     */
    int updateInfoById(Integer status, String id);

    /**
     * Every argument before the query is a String, so a misordered call still
     * compiles.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, LineOperationLogQueryDTO query, Sort sort);

    LongTermManagementDTO longTermManagement(String tenantId);
}
