package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;

import java.util.List;

/**
 * Remote access to the jcss service for enterprise outlets; IEnterpriseOutletServiceImpl calls its sdk endpoints.
 */
public interface IEnterpriseOutletService {

    List<EnterpriseOutletDTO> getOutlets(EnterpriseOutletQueryDTO query);
}
