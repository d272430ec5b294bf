package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体提供 id-name 列表(通用接口 idName)
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IdNameList {

	/** 表名, 默认为类名 */
	String table() default "";

	/** id 字段 */
	String idField() default "id";

	/** name 字段 */
	String nameField() default "name";

	/** 固定条件 */
	String where() default "";

	/** 带参数的条件, {n} 为第 n 个参数 */
	String varWhere() default "";

	/** 排序字段 */
	String sort() default "";

	/** 排序方式 */
	String order() default "asc";
}
