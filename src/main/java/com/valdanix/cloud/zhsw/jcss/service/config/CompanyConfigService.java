package com.valdanix.cloud.zhsw.jcss.service.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.config.CompanyConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.jcss.dto.request.config.CompanyConfigSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.CompanyConfigDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * <p>
 * 单位配置，组织结构 服务类
 * </p>
 *
 */
public interface CompanyConfigService extends IService<CompanyConfig> {

    /**
     * 列表查询
     *
     * @param query
     * @return
     */
    List<CompanyConfigDTO> list(CompanyConfigQuery query);

    /**
     * 分页查询
     *
     * @param query
     * @param pageable
     * @return
     */
    DataStoreDTO<CompanyConfigDTO> page(CompanyConfigQuery query, Pageable pageable);

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    String save(CompanyConfigSaveOrUpdateDTO dto);

    /**
     * 树形结构
     *
     * @param query
     * @return
     */
    List<CompanyConfigDTO> tree(CompanyConfigQuery query);
}
