/*
 * Declares the lookup contract for company configuration entries, returning a list of
 * configuration records matching a given query.
 */
package com.valdanix.cloud.zhsw.putian.ui.api;

import com.valdanix.cloud.zhsw.putian.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.putian.dto.response.config.CompanyConfigDTO;

import java.util.List;

public interface ICompanyConfigService {
    /**
     * <p>
     * 公司配置表 服务类
     * </p>
     */

    List<CompanyConfigDTO> list(CompanyConfigQuery query);

}
