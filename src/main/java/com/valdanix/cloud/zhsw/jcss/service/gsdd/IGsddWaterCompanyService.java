/*
 * Declares the water company service on top of MyBatis-Plus IService. The operations are a shared
 * filter builder, paged and unpaged lookups returning VOs, a single-record fetch, and DTO-driven
 * insert, update and batch delete.
 */
package com.valdanix.cloud.zhsw.jcss.service.gsdd;

import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.gsdd.WaterCompany;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanySearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyVO;

import java.util.List;

/**
 * 自来水公司
 *
 */
public interface IGsddWaterCompanyService extends IService<WaterCompany> {

    /**
     * 构造通用查询
     *
     * @param queryDto
     * @return
     */
    LambdaQueryChainWrapper<WaterCompany> buildQuery(WaterCompanySearchDTO queryDto);

    /**
     * Returns one page of matches as a total count plus VO records. The search DTO carries both
     * the filter fields and the paging and sort settings.
     */
    DataStoreDTO<WaterCompanyVO> page(WaterCompanySearchDTO searchDTO);

    /**
     * 通用查询
     *
     * @param searchDTO
     * @return
     */
    List<WaterCompanyVO> listDto(WaterCompanySearchDTO searchDTO);

    /**
     * 新增
     *
     * @param dto
     * @throws Exception
     */
    void insert(WaterCompanyDTO dto) throws Exception;

    /**
     * 更新
     *
     * @param dto
     */
    void update(WaterCompanyDTO dto);

    /**
     * 批量删除
     *
     * @param idList
     */
    void delete(List<String> idList);

    /**
     * 根据id查询详情
     *
     * @param id
     * @return
     */
    WaterCompanyVO getById(String id);
}
