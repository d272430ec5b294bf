package com.valdanix.cloud.zhsw.jcss.service.basic;

import java.text.ParseException;

/**
 * mark declares the checked ParseException, while code does not.
 */
public interface EnterpriseCodeMarkService {

	/**
	 * 生成企业当年抽检码/评定码
	 * @param tenantId
	 * @return
	 * @throws ParseException 
	 */
    Boolean mark(String tenantId) throws ParseException;

    /**
     * 生成/刷新企业码
     * @param tenantId
     * @return
     */
	Boolean code(String tenantId);


}
