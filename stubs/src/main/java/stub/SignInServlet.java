// Stand-in for the platform's sign-in, which is not rebuilt: no password; it puts the UserSession
// of the posted userCode and userName into the HTTP session, where SpringmvcController.getUserSession reads it.
package stub;

import cn.com.qj.bff.core.auth.UserSession;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignInServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        UserSession userSession = new UserSession();
        userSession.setUserCode(request.getParameter("userCode"));
        userSession.setUserName(request.getParameter("userName"));
        request.getSession().setAttribute(UserSession.class.getName(), userSession);
        response.setContentType("text/plain;charset=UTF-8");
        response.getWriter().println("signed in as " + userSession.getUserCode());
    }
}
