package com.redis.example;

import com.redis.interceptor.AuditInterceptor;
import com.redis.interceptor.PromoteInterceptor;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Example host: registers the request guards in Spring MVC, with a status
 * controller standing for the application's own handlers, on port 8080.
 */
public class ExampleServer {

	@Configuration
	@EnableWebMvc
	public static class WebConfig implements WebMvcConfigurer {

		@Override
		public void addInterceptors(InterceptorRegistry registry) {
			registry.addInterceptor(new AuditInterceptor()).addPathPatterns("/audit/**");
			registry.addInterceptor(new PromoteInterceptor()).addPathPatterns("/promote/**");
		}

		@Override
		public void addViewControllers(ViewControllerRegistry registry) {
			// Status controllers write no body, so an accepted request returns 200 with empty
			// content; the interceptors run before them.
			registry.addStatusController("/audit/**", HttpStatus.OK);
			registry.addStatusController("/promote/**", HttpStatus.OK);
		}
	}

	public static void main(String[] args) throws Exception {
		AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
		context.register(WebConfig.class);
		ServletContextHandler handler = new ServletContextHandler();
		handler.addServlet(new ServletHolder(new DispatcherServlet(context)), "/");
		Server server = new Server(8080);
		server.setHandler(handler);
		server.start();
		// join blocks the main thread until the server stops.
		server.join();
	}
}
