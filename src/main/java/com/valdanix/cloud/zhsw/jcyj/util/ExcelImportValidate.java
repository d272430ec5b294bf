package com.valdanix.cloud.zhsw.jcyj.util;

import java.util.List;

/**
 * excel导入校验
 * @param <T>
 */
@FunctionalInterface
public interface ExcelImportValidate<T> {

	/**
	 * excel导入校验
	 * @param t 待校验的数据
	 * @return 校验结果信息列表
	 */
	List<String> validate(T t);

}
