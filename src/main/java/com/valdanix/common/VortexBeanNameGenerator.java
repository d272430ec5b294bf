/*
 * Used by both the component scan and the mapper scan in VortexApplication, so every scanned class
 * and mapper interface is named here.
 */
package com.valdanix.common;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;

/**
 * 功能：Bean 命名。沿用默认名称；该名称已被另一个类占用时，改用全限定类名，使不同包中的同名类可以共存。
 */
public class VortexBeanNameGenerator extends AnnotationBeanNameGenerator {

	@Override
	public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
		// Both ScheduleMapper interfaces get the same default name here, "scheduleMapper".
		String name = super.generateBeanName(definition, registry);
		String className = definition.getBeanClassName();
		// A definition with no class name always keeps the default name.
		if (registry.containsBeanDefinition(name) && className != null) {
			BeanDefinition existing = registry.getBeanDefinition(name);
			// Mapper 扫描后的定义类为 MapperFactoryBean，接口名记在 factoryBeanObjectType 中
			if (!className.equals(existing.getBeanClassName())
					&& !className.equals(String.valueOf(existing.getAttribute("factoryBeanObjectType")))) {
				// The later of two same-named classes becomes, for example,
				// com.valdanix.cloud.zhsw.xcgl.mapper.patrol.shift.ScheduleMapper.
				return className;
			}
		}
		// The same class seen again keeps its default name.
		return name;
	}
}
