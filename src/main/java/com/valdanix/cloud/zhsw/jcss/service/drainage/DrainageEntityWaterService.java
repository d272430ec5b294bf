/*
 * Declares the service for monthly drainage water records over MyBatis-Plus
 * IService<DrainageEntityWater>. It covers paging, listing, save, update, delete, a calculation,
 * column-header JSON, dropdown maps, and Excel import and export. The same
 * DrainageEntityWaterQueryDTO drives page, list, calculation and export, so they share one set of
 * filters.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityWater;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityWaterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterCalculationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 排水户月度用水量表 服务类
 * </p>
 *
 */
public interface DrainageEntityWaterService extends IService<DrainageEntityWater> {

    /**
     * Takes the query DTO before the Pageable, the reverse of DrainageEntityService.page.
     */
    DataStoreDTO<DrainageEntityWaterDTO> page(DrainageEntityWaterQueryDTO queryDTO, Pageable pageable);

    List<DrainageEntityWaterDTO> list(DrainageEntityWaterQueryDTO queryDTO, Sort sort);

    /**
     * Save and update both take the response-side DrainageEntityWaterDTO, and both return a
     * String.
     */
    String save(DrainageEntityWaterDTO saveUpdateDTO);

    String update(DrainageEntityWaterDTO saveUpdateDTO);

    /**
     * Accepts any Collection of ids despite the singular name.
     */
    void deleteById(Collection<String> ids);

    /**
     * Overloads the inherited IService.getById(Serializable), and a String argument selects this
     * DTO-returning version.
     */
    DrainageEntityWaterDTO getById(String id);

    /**
     * Reuses the list filters and returns one aggregate DrainageEntityWaterCalculationDTO.
     */
    DrainageEntityWaterCalculationDTO calculation(DrainageEntityWaterQueryDTO queryDTO);

    String getColumnJson();

    /**
     * A parameterless sibling of getColumnJson that returns the header JSON used for import.
     */
    String getImportColumnJson();

    /**
     * 获取下拉框集合
     *
     * @param tenantId
     * @return
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * Declares throws Exception, so callers must catch or rethrow it. The start row and start cell
     * are given separately from the uploaded file.
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile multipartFile,Integer startRowNum,Integer startCellNum) throws Exception;

    /**
     * Has the same parameter shape as DrainageEntityService.exportExcelNew, but uses the water
     * query DTO.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageEntityWaterQueryDTO queryDTO, Sort sort);

}
