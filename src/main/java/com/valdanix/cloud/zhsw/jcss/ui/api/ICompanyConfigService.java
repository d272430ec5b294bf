/*
 * Declares the contract for fetching company configuration records that match a query, returned as
 * one list without paging.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.CompanyConfigDTO;

import java.util.List;

public interface ICompanyConfigService {

    /**
     * 根据条件查询企业配置
     *
     * @param query
     * @return
     */
    List<CompanyConfigDTO> list(CompanyConfigQuery query);
}
