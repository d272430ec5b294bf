/*
 * Base class for MyBatis DAOs that lets Spring inject the SqlSessionFactory bean.
 */
package com.valdanix.cloud.vfs.data.mybatis.repository;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * MyBatis Dao支持类，注入容器中的SqlSessionFactory
 */
public abstract class MybatisDaoSupport extends SqlSessionDaoSupport {

	@Autowired
	@Override
	public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}
}
