package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanySearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyVO;

import java.util.List;

/**
 * Remote access to the jcss service for water companies (gsdd); IGsddWaterCompanyServiceImpl calls its sdk endpoints.
 */
public interface IGsddWaterCompanyService {

    List<WaterCompanyVO> list(WaterCompanySearchDTO query);
}
