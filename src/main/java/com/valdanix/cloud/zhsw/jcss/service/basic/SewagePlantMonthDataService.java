package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantMonthData;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantMonthDataSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantMonthDataDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * save and update return a boxed Boolean, so null is a possible result for callers to handle.
 */
public interface SewagePlantMonthDataService extends IService<SewagePlantMonthData> {


    /**
     * 录入
     *
     * @param dto
     * @return
     */
    Boolean save(SewagePlantMonthDataSaveOrUpdateDTO dto);

    /**
     * 录入
     *
     * @param dto
     * @return
     */
    Boolean update(SewagePlantMonthDataSaveOrUpdateDTO dto);

    /**
     * Takes only ids, with no userId or tenantId.
     */
    void delete(Collection<String> ids);

    /**
     * Needs tenantId as well as id, unlike most getById methods here.
     */
    SewagePlantMonthDataDTO getById(String tenantId, String id);

    /**
     * 分页
     *
     * @param queryDTO
     * @param pageable
     * @return
     */
    DataStoreDTO<SewagePlantMonthDataDTO> page(SewagePlantMonthDataQueryDTO queryDTO, Pageable pageable);

    /**
     * Returns every match with no paging. page gives the same DTO paged.
     */
    List<SewagePlantMonthDataDTO> list(SewagePlantMonthDataQueryDTO queryDTO, Sort sort);

    /**
     * The export is scoped by tenantId and returns a String.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SewagePlantMonthDataQueryDTO queryDTO, Sort sort);

    String getColumnJson();
}
