/*
 * Works out which client names a token operation should cover when the caller passes none.
 */
package com.valdanix.cloud.ccx.service.token;

import com.valdanix.cloud.ccx.service.common.CcxApplication;

import tk.mybatis.mapper.util.StringUtil;

public class BaseClientServiceImpl {

	/**
	 * 判断client是否为空，如果为空，则返回所有client
	 * @return
	 */
	protected String[] getAllClientsIfEmpty(String... client) {
		// With no names given, the result is the application's configured client name if one is
		// set, otherwise the four defaults. Names that are passed in are returned as they are.
		if (client.length == 0) {
			if (StringUtil.isEmpty(CcxApplication.getClientName())) {
				String[] list = new String[4];
				list[0] = "web";
				list[1] = "wx";
				list[2] = "xcx";
				list[3] = "app";
				return list;
			} else {
				String[] list = new String[1];
				list[0] = CcxApplication.getClientName();
				return list;
			}
		}
		return client;
	}
	
}
