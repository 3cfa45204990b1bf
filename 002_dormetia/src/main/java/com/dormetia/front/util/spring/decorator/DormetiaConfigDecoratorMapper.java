/*
 * Resolves SiteMesh decorators by name, and forces the "popup" decorator for any session that has
 * requested a URI containing "NoHeader". It also rewrites each resolved decorator page to sit
 * under "/decorators". The session flag is set and read in the same call, so the switch applies to
 * the triggering request itself and to every later request in that session.
 */
package com.dormetia.front.util.spring.decorator;

import com.opensymphony.module.sitemesh.Decorator;
import com.opensymphony.module.sitemesh.mapper.ConfigDecoratorMapper;
import com.opensymphony.module.sitemesh.mapper.DefaultDecorator;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.util.WebUtils;

public class DormetiaConfigDecoratorMapper extends ConfigDecoratorMapper {
	
	@Override
	public Decorator getNamedDecorator(HttpServletRequest request, String name) {
		String uri = request.getRequestURI();
		if (uri.indexOf("NoHeader")!=-1) {
			WebUtils.setSessionAttribute(request, "noheader", "y");
		}
		
		// once a "NoHeader" page was requested, the session keeps using the popup decorator
		if (request.getSession().getAttribute("noheader")!=null&&"y".equals(request.getSession().getAttribute("noheader").toString())){
			name="popup";
		}
		// A null or empty name skips the rewrite, and the parent's lookup is returned unchanged.
		if(name == null || name.length() == 0){
			return  super.getNamedDecorator(request, name);
		}
		final Decorator temp = super.getNamedDecorator(request, name);
		if (temp == null) {
			return null;
		}
		// Builds a fresh decorator instead of altering the parent's, so a page "/main.jsp" becomes
		// "/decorators/main.jsp"; the empty map gives it no parameters.
		final Decorator result = new DefaultDecorator(temp.getName(),"/decorators" + temp.getPage(), new HashMap());
		return result;
	}
}
