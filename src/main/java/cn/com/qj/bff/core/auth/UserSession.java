/*
 * Serializable bean for the signed-in user's code and name; SpringmvcController.getUserSession
 * reads it from the HTTP session under this class's full name.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * The signed-in user, held in the HTTP session.
 */
public class UserSession implements Serializable {

    /**
     * Fixed so that stored sessions still deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String userCode;
    private String userName;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
