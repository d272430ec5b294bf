package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutlet;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;

import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * @Description 企业雨篦雨水口档案主服务类
 */
public interface EnterpriseOutletService extends IService<EnterpriseOutlet>{

    /**
     * 新增/编辑
     * @param dto
     * @return
     */
    Boolean addOrUpdate(EnterpriseOutletDTO dto);

    /**
     * 通过ID删除
     * @param dto
     * @return
     */
    Boolean deleteById(EnterpriseOutletQueryDTO dto);

    /**
     * 企业雨篦雨水口档案信息详情
     * @param dto
     * @return
     */
    EnterpriseOutletDTO getById(EnterpriseOutletQueryDTO dto);

    /**
     * 分页查询
     * @param query
     * @param pageable
     * @return
     */
    DataStoreDTO<EnterpriseOutletDTO> page(EnterpriseOutletQueryDTO query, Pageable pageable);
    
	/**
	 * 列表查询
	 * @param query
	 * @param sort
	 * @return
	 */
    List<EnterpriseOutletDTO> list(EnterpriseOutletQueryDTO query, Sort sort);

    /**
     * 导出excel
     * @param tenantId
     * @param uniqueKey
     * @return
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, EnterpriseOutletQueryDTO queryDTO, Sort sort);


    /**
     * @Description 新增、编辑导入excel模板
     * @param tenantId
     */
    HashMap<Integer, String[]> getDownMap(String tenantId);

    /**
     * @Description 导出excel获取表头字段
     * @param type
     * @return: java.lang.String
     */
    String getColumnJson(Integer type);



    /**
     * 新增方式
     * @param entity
     * @return
     */
    String updateEntity(EnterpriseOutlet entity);

    /**
     * 设施是否绑定设备属性
     * @param id paramList：id,hasBindDevice
     */
    void updateHasBindDevice(String id, Boolean hasBindDevice);

    /**
     * @Description  根据企业id获取雨水口
     * @param enterpriseOutletQueryDTO
     * @return: java.util.List<com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO>
     */
    List<EnterpriseOutletDTO> getOutlets(EnterpriseOutletQueryDTO enterpriseOutletQueryDTO);
}
