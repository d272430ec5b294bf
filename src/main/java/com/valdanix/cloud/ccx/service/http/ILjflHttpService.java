package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.dto.CcxHttpDTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;

/**
 * 联机分类服务接口
 */
public interface ILjflHttpService {
	
	/**
	 * 获取联机分类系统登录信息
	 *
	 * @param account 用户名
	 * @param password 密码
	 * @param tenantCode 所属租户code
	 * @return
	 */
	RestResultDto<CcxHttpDTO> login(String account, String password, String tenantCode);

	/**
	 * 退出登录
	 *
	 * @param token token
	 * @return
	 */
	RestResultDto<?> logout(String token);

	/**
	 * 切换系统
     *
     * @param token token
     * @param systemCode 系统code
     * @return
     */
	RestResultDto<CcxHttpDTO> switchSystem(String token, String systemCode);
}
