/*
 * Finds every class under a package and its subpackages on all classpath roots. It reads each
 * class name from bytecode metadata, then loads the class with the default class loader. A class
 * that fails to load is logged and skipped. An I/O error during the scan is logged, and the
 * classes collected so far are returned.
 */
package com.valdanix.cloud.ccx.util;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;

/**
 * 扫描包(含子包)下的全部类, 目录和 jar 中的都可以.
 */
public class PackageScanner {

	private static final Logger log = LoggerFactory.getLogger(PackageScanner.class);

	public static Set<Class<?>> getClasses(String basePackage) {
		Set<Class<?>> classes = new LinkedHashSet<>();
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		MetadataReaderFactory readerFactory = new CachingMetadataReaderFactory(resolver);
		String pattern = PathMatchingResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX
				+ ClassUtils.convertClassNameToResourcePath(basePackage) + "/**/*.class";
		try {
			for (Resource resource : resolver.getResources(pattern)) {
				String className = readerFactory.getMetadataReader(resource).getClassMetadata().getClassName();
				try {
					classes.add(ClassUtils.forName(className, ClassUtils.getDefaultClassLoader()));
				} catch (Throwable e) {
					log.warn("cannot load class " + className + ": " + e.getMessage());
				}
			}
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return classes;
	}
}
