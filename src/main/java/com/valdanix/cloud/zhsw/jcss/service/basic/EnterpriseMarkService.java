package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMark;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * update(EnterpriseMarkDTO) sits beside IService's own update overloads, and
 * getById(EnterpriseMarkDTO) sits beside getById(Serializable). The static argument type picks
 * which one runs. exportExcelNew takes five Strings in a row, so the compiler does not check their
 * order.
 */
public interface EnterpriseMarkService extends IService<EnterpriseMark>{

	/**
	 * 分页查询
	 * @param query
	 * @param pageable
	 * @return
	 */
	DataStoreDTO<EnterpriseMarkDTO> page(EnterpriseMarkQueryDTO query, Pageable pageable);

	/**
	 * 列表查询
	 * @param query
	 * @param sort
	 * @return
	 */
	List<EnterpriseMarkDTO> list(EnterpriseMarkQueryDTO query, Sort sort);
	
    /**
     * 编辑打分距离
     * @param dto 打分id
     * @return
     */
    Boolean update(EnterpriseMarkDTO dto);
	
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
            final String fileName, final EnterpriseMarkQueryDTO query, final Sort sort);

	/**
	 * 根据年份企业id查询
	 * @param dto
	 * @return
	 */
    EnterpriseMarkDTO getById(EnterpriseMarkDTO dto);


}
