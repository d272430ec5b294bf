package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import lombok.Data;

/**
 * <p>
 * 排水证件详情实体类
 * </p>
 */
@Data
public class DrainageEntityLicenseDetailDTO extends DrainageEntityLicenseInfoDTO{

}
