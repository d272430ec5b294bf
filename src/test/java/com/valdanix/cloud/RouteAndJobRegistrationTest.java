/*
 * Cross-checks the classpath against the running context: scan() finds annotated classes under
 * com.valdanix from class metadata alone, independent of what Spring registered, and each test
 * compares them with what the handler mapping or the xxl-job executor holds. Misses are collected
 * into a list before the assertion, so one failure names every missing route or handler.
 */
package com.valdanix.cloud;

import static org.assertj.core.api.Assertions.assertThat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Controller;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import com.xxl.job.core.executor.XxlJobExecutor;
import com.xxl.job.core.handler.annotation.XxlJob;

/**
 * Every controller of the build answers all its routes, and every @XxlJob handler is registered with the executor.
 */
@ProgramTest
class RouteAndJobRegistrationTest {

	@Autowired
	private ApplicationContext context;

	@Autowired
	@Qualifier("requestMappingHandlerMapping")
	private RequestMappingHandlerMapping handlerMapping;

	private List<Class<?>> scan(Class<? extends java.lang.annotation.Annotation> annotation) throws Exception {
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(annotation));
		List<Class<?>> found = new ArrayList<>();
		for (BeanDefinition definition : scanner.findCandidateComponents("com.valdanix")) {
			// The skipped package matches the regex exclusion in VortexApplication, so classes the
			// program never scans are not expected here.
			if (!definition.getBeanClassName().startsWith("com.valdanix.cloud.test.")) {
				found.add(ClassUtils.forName(definition.getBeanClassName(), null));
			}
		}
		return found;
	}

	/**
	 * The key joins declaring class, method name and parameter types, so overloads stay apart; an
	 * inherited method is keyed by its base class on both sides, so the two sides still match.
	 */
	private static String key(Method method) {
		return method.getDeclaringClass().getName() + "#" + method.getName() + Arrays.toString(method.getParameterTypes());
	}

	@Test
	void everyControllerRouteIsMapped() throws Exception {
		Set<String> mapped = handlerMapping.getHandlerMethods().values().stream().map(HandlerMethod::getMethod)
				.map(RouteAndJobRegistrationTest::key).collect(Collectors.toSet());
		List<String> missing = new ArrayList<>();
		List<Class<?>> controllers = scan(Controller.class);
		for (Class<?> controller : controllers) {
			// A controller that is not a bean cannot have mapped routes, so its absence is
			// reported here under its own name.
			assertThat(context.getBeanNamesForType(controller)).as(controller.getName()).isNotEmpty();
			for (Method method : controller.getMethods()) {
				// hasAnnotation finds @GetMapping, @PostMapping and the like through their
				// meta-annotation RequestMapping.
				if (AnnotatedElementUtils.hasAnnotation(method, RequestMapping.class) && !mapped.contains(key(method))) {
					missing.add(key(method));
				}
			}
		}
		// Without this guard an empty scan would pass vacuously.
		assertThat(controllers).isNotEmpty();
		assertThat(missing).isEmpty();
	}

	@Test
	void everyXxlJobHandlerIsRegistered() throws Exception {
		List<String> missing = new ArrayList<>();
		for (Class<?> component : scan(Component.class)) {
			// getDeclaredMethods covers private handlers of the class but not inherited ones.
			for (Method method : component.getDeclaredMethods()) {
				XxlJob job = method.getAnnotation(XxlJob.class);
				// loadJobHandler looks the name up in the executor's static registry and yields
				// null when nothing was registered under it.
				if (job != null && XxlJobExecutor.loadJobHandler(job.value()) == null) {
					missing.add(job.value());
				}
			}
		}
		assertThat(missing).isEmpty();
	}
}
