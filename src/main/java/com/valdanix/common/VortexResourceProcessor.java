/*
 * During registry post-processing, registers TypeFallbackProcessor under the bean name the context
 * uses for its @Resource processor, so the context creates this subclass for @Resource injection.
 * The subclass keeps name-based lookup except for an unnamed @Resource whose field or property
 * name points at a bean of the wrong type. That case arises because VortexBeanNameGenerator leaves
 * the short name with whichever same-named class registered first.
 */
package com.valdanix.common;

import java.lang.reflect.AnnotatedElement;

import javax.annotation.Resource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.annotation.CommonAnnotationBeanPostProcessor;
import org.springframework.stereotype.Component;

/**
 * 功能：@Resource 注入。未写 name 时按字段名查找；合并后的各服务中同名字段所指的 Bean 可能是另一个包的同名类，
 * 此时改为按字段类型注入。
 */
@Component
public class VortexResourceProcessor implements BeanDefinitionRegistryPostProcessor {

	@Override
	public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) throws BeansException {
		RootBeanDefinition definition = new RootBeanDefinition(TypeFallbackProcessor.class);
		// Marks the bean as framework infrastructure rather than an application bean.
		definition.setRole(RootBeanDefinition.ROLE_INFRASTRUCTURE);
		registry.registerBeanDefinition(AnnotationConfigUtils.COMMON_ANNOTATION_PROCESSOR_BEAN_NAME, definition);
	}

	/**
	 * Left empty: the replacement is done in the registry phase, before post-processors are
	 * created.
	 */
	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
	}

	public static class TypeFallbackProcessor extends CommonAnnotationBeanPostProcessor {

		private transient ConfigurableListableBeanFactory factory;

		@Override
		public void setBeanFactory(BeanFactory beanFactory) {
			super.setBeanFactory(beanFactory);
			// isTypeMatch and resolveDependency need the listable factory; any other BeanFactory
			// type fails this cast.
			this.factory = (ConfigurableListableBeanFactory) beanFactory;
		}

		@Override
		protected Object getResource(LookupElement element, String requestingBeanName) throws NoSuchBeanDefinitionException {
			// The member is a field or a setter method, and both implement AnnotatedElement.
			Resource resource = ((AnnotatedElement) element.getMember()).getAnnotation(Resource.class);
			String name = element.getName();
			// Example: a field "ScheduleMapper scheduleMapper" typed as patrol.ScheduleMapper
			// while bean "scheduleMapper" is shift.ScheduleMapper fails isTypeMatch, so lookup
			// switches to the field type.
			if (resource != null && resource.name().isEmpty() && factory.containsBean(name)
					&& !factory.isTypeMatch(name, element.getLookupType())) {
				// Resolves by type the way autowiring does, so zero or several candidates of that
				// type still fail.
				return factory.resolveDependency(element.getDependencyDescriptor(),
						requestingBeanName);
			}
			// An explicit name, a missing bean or a matching type keeps the stock lookup by name.
			return super.getResource(element, requestingBeanName);
		}
	}
}
