/*
 * Contract for checking active labor contracts by tenant, project and labor company.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.api;

public interface ILaborContractService {

    /**
     * 判断该项目下的该劳务方是否存在生效的劳动合同
     */
    Boolean existActiveContract(String tenantId, String projectId, String laborCompanyId);
}
