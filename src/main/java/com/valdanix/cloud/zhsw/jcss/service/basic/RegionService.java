/*
 * Declares the Region operations layered on MyBatis-Plus IService<Region>: DTO-based save, update,
 * delete, lookup, listing and paging, plus Excel import and export, column and drop-down data, and
 * counts by division. Callers pass request and query DTOs and get response DTOs back, not the
 * Region entity.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Region;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RegionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RegionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DivisionCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RegionDTO;

import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * 镇街行政区
 *
 */
public interface RegionService extends IService<Region> {

    String save(RegionSaveUpdateDTO regionSaveUpdateDTO);

    String update(RegionSaveUpdateDTO regionSaveUpdateDTO);

    /**
     * Removes ids with a userId but no tenantId.
     */
    void deleteByIds(List<String> ids, String userId);

    /**
     * Overloads the inherited IService.getById(Serializable); a call with a String argument binds
     * to this more specific version and returns a RegionDTO.
     */
    RegionDTO getById(String id);

    List<RegionDTO> list(RegionQueryDTO queryDTO, Sort sort);

    DataStoreDTO<RegionDTO> page(RegionQueryDTO queryDTO, Pageable pageable);

    /**
     * Declares a checked Exception, so every caller must catch or rethrow it. The Integer
     * arguments are boxed and can be null.
     */
    RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file,
                                 Integer startRow, Integer startCellNum, String departmentId, Integer bigType, Integer type) throws Exception;

    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RegionQueryDTO queryDTO, Sort sort);

    String getColumnJson(Integer type, Integer tenantType);

    /**
     * Keys the map by Integer, unlike WaterConsumptionService.getDownMap, which keys by String.
     */
    HashMap<Integer, String[]> getDownMap(String tenantId, Integer type);

    List<DivisionCountDTO> countByDivision(RegionQueryDTO queryDTO, Sort sort);

}
