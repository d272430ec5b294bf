package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseCodeManagement;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeCategoryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseLatestCodeCategoryDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * exportExcelNew takes five Strings in a row, so a swapped pair compiles unnoticed. save returns a
 * boxed Boolean while deleteById returns a primitive boolean. page and list overload IService's
 * versions, and the static argument types choose which one runs.
 */
public interface EnterpriseCodeManagementService extends IService<EnterpriseCodeManagement>{

	/**
	 * 分页查询
	 * @param query
	 * @param pageable
	 * @return
	 */
	DataStoreDTO<EnterpriseCodeManagementDTO> page(EnterpriseCodeManagementQueryDTO query, Pageable pageable);

	/**
	 * 列表查询
	 * @param query
	 * @param sort
	 * @return
	 */
	List<EnterpriseCodeManagementDTO> list(EnterpriseCodeManagementQueryDTO query, Sort sort);
	
	/**
	 * 新增
     * @param enterpriseCodeManagementDTO
	 * @return
	 */
	Boolean save(EnterpriseCodeManagementDTO enterpriseCodeManagementDTO);
	
    /**
     * 通过ID删除
     * @param dto 租户id，主键id
     * @return
     */
    boolean deleteById(EnterpriseCodeManagementQueryDTO dto);
	
    /**
     * 企业码管理信息详情
     * @param dto 企业码管理id，租户id
     * @return
     */
    EnterpriseCodeManagementDTO getById(EnterpriseCodeManagementQueryDTO dto);
	
	/**
	 * 导出EXCEL
	 * @param tenantId
	 * @param userId
	 * @param extension
	 * @param uniqueKey
	 * @param fileName
	 * @param query
	 * @param sort
	 * @return
	 */
    String exportExcelNew(final String tenantId, final String userId, final String extension, final String uniqueKey,
            final String fileName, final EnterpriseCodeManagementQueryDTO query, final Sort sort);

    /**
     * Takes only exportType, while DrainageValveService.getColumnJson also takes tenantType.
     */
    String getColumnJson(Integer exportType);

    /**
     * Declared as HashMap, so implementations must return one. It is scoped by tenantId alone,
     * unlike DrainageValveService.getDownMap, which also takes pointType.
     */
    HashMap<Integer, String[]> getDownMap(String tenantId);
    
    
    /**
     * 根据行政区划id查询年度企业最新码
     * @param queryDTO
     * @return
     */
    EnterpriseLatestCodeCategoryDTO getEnterpriseLatestCodeStatistic(EnterpriseCodeManagementQueryDTO queryDTO);

    /**
     * 查询年度企业最新码
     * @param queryDTO
     * @return
     */
    List<EnterpriseLatestCodeCategoryDTO> getEnterpriseLatestCodeStatisticList(EnterpriseCodeManagementQueryDTO queryDTO);
    /**
     * 查询企业年度企业当年码/抽检码map
     * @param queryDTO
     * @return
     */
    Map<String, EnterpriseCodeManagementDTO> getEnterpriseLatestCodeMap(EnterpriseCodeManagementQueryDTO queryDTO);
    
    /**
     * 查询区域内企业码分类求和map
     * @param queryDTO
     * @return
     */
    Map<String, EnterpriseCodeCategoryDTO> getEnterpriseCodeCategoryStatistic(EnterpriseCodeManagementQueryDTO queryDTO);

}
