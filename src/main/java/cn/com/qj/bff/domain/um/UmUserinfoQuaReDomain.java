/*
 * Carries one row with a single key field, as paged from the gateway by UmUserinfoQuaService.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 用户资质
 */
public class UmUserinfoQuaReDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 3423373132088586L;

	/**
	 * Stored as given, with no format check.
	 */
	private String userinfoQuaKey;

	public String getUserinfoQuaKey() {
		return userinfoQuaKey;
	}
	public void setUserinfoQuaKey(String userinfoQuaKey) {
		this.userinfoQuaKey = userinfoQuaKey;
	}
}
