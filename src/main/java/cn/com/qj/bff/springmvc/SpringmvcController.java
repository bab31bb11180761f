package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;

/**
 * Base of the controllers: the settings of bff.properties (a system property of the same name
 * overrides a setting), the request's parameters and the signed-in user.
 */
@PropertySource("classpath:bff.properties")
public abstract class SpringmvcController {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private Environment environment;

    protected abstract String getContext();

    protected String getTenantCode(HttpServletRequest request) {
        return environment.getProperty("tenantCode");
    }

    protected String getChannelCode(HttpServletRequest request) {
        return environment.getProperty("channelCode");
    }

    protected String getChannelName(String channelCode, HttpServletRequest request) {
        return environment.getProperty("channelName." + channelCode);
    }

    /** The request's parameters (the first value of each) and the tenant code. */
    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<String, Object>();
        for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
            param.put(entry.getKey(), entry.getValue()[0]);
        }
        param.put("tenantCode", getTenantCode(request));
        return param;
    }

    /** The user held in the HTTP session by the sign-in, or null. */
    protected UserSession getUserSession(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        return session == null ? null : (UserSession) session.getAttribute(UserSession.class.getName());
    }
}
